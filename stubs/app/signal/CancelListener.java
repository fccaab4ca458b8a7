// Stand-in for a cancellation callback (renamed copy's neighbour app.signal.CancelListener).
package app.signal;

public interface CancelListener {
    void cancel();
}
