// Stand-in for a listener attached through app.listeners.ListenerHost (renamed copy's neighbour); its
// callers use it as a type only.
package app.listeners;

public interface Listener {
}
