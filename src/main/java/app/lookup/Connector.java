package app.lookup;

import app.tasks.ResultView;
import status.ConnectionStatus;

import java.util.ArrayDeque;

/**
 * The connection of one client: the calls queued while it connects, run in order once it is
 * connected, or dropped when it fails.
 */
public final class Connector {
    public final ConnectionManager manager;
    public final ResultView resultView;
    public final ArrayDeque pending = new ArrayDeque();
    public ConnectionStatus lastFailure;

    public Connector(ConnectionManager manager, ResultView resultView) {
        this.manager = manager;
        this.resultView = resultView;
    }

    /** Runs the queued calls. */
    public void process() {
        Runnable call;
        while ((call = (Runnable) this.pending.poll()) != null) {
            call.run();
        }
    }

    /** The connection failed: the status is kept and the queued calls are dropped. */
    public void handleFailure(ConnectionStatus status, Exception cause) {
        this.lastFailure = status;
        this.pending.clear();
    }
}
