// Stand-in for Play services' forwarding service connection (renamed copy's neighbour internal.ForwardingServiceConnection):
// a connection that hands its callbacks on and that ConnectionTracker binds without recording.
package internal;

import android.content.ServiceConnection;

public interface ForwardingServiceConnection extends ServiceConnection {
}
