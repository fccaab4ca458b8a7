package app.files;

/**
 * Base of a client that works through a target: the server connection for ServiceClient, the
 * measurement core for the analytics components.
 */
public class ClientBase {
    public final Object target;
    public Object service;

    public ClientBase(Object target) {
        this.target = target;
    }

    /** Called before the client is used again; nothing to reset here. */
    public void onReset() {
    }
}
