// Stand-in for the measurement network watcher (renamed copy's neighbour state.StateMonitor) that the
// receiver of type 3 tells of a connectivity broadcast; analytics sends nothing, so it only notes it.
package state;

public class StateMonitor {
    public long lastUpdate;

    public void update() {
        lastUpdate = System.currentTimeMillis();
    }
}
