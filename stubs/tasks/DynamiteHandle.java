// Stand-in for a Play services dynamite loader handle (renamed copy's neighbour tasks.DynamiteHandle):
// its callback is told once the module is ready.
package tasks;

public final class DynamiteHandle {
    public final Callback callback;

    public DynamiteHandle(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void notifyReady();
    }
}
