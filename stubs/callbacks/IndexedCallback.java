// Stand-in for an R8-merged measurement callback (renamed copy's neighbour callbacks.IndexedCallback),
// chosen by index; analytics sends nothing, so running it does nothing.
package callbacks;

public final class IndexedCallback implements Runnable {
    public final int index;
    public final Object owner;

    public IndexedCallback(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
