// Stand-in for a host of listeners (renamed copy's neighbour app.listeners.ListenerHost).
package app.listeners;

public interface ListenerHost {
    void attachListener(Listener listener);
}
