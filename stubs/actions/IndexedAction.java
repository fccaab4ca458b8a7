// Stand-in for an R8-merged measurement runnable (renamed copy's neighbour actions.IndexedAction),
// chosen by index; analytics sends nothing, so running it does nothing.
package actions;

public final class IndexedAction implements Runnable {
    public final int index;
    public final Object owner;

    public IndexedAction(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
