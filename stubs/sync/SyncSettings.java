// Stand-in for Firebase sessions' settings cache (renamed copy's neighbour sync.SyncSettings).
package sync;

public final class SyncSettings {
}
