// Stand-in for Firebase sessions' settings fetcher (renamed copy's neighbour source.SyncSource): fetches
// nothing.
package source;

public final class SyncSource {
}
