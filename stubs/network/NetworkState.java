// Stand-in for Firebase sessions' application info (renamed copy's neighbour network.NetworkState),
// handed to a sync task.
package network;

public final class NetworkState {
}
