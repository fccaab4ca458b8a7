package app.lookup;

import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one connector per client key and the handler that all connection work is posted to.
 */
public final class ConnectionManager {
    public final Handler handler;
    public final ConcurrentHashMap connectors = new ConcurrentHashMap();

    public ConnectionManager(Handler handler) {
        this.handler = handler;
    }
}
