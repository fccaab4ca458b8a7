// Stand-in for Firebase's analytics connector (renamed copy's neighbour app.transport.ListenerHost):
// where an analytics listener registers.
package app.transport;

public interface ListenerHost {
    void addListener(Object listener);
}
