package tasks;

import app.drawing.layers.LayerManager;
import status.ConnectionStatus;

/**
 * A call posted to a handler, chosen by kind: kind 11 reports a failed sign-in of the target
 * (a LayerManager) with the status that the payload holds.
 */
public final class ScheduledTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;
    public final boolean flag;

    public ScheduledTask(Object target, Object payload, int kind, boolean flag) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (this.kind == 11) {
            ((LayerManager) this.target).reportSignInFailure((ConnectionStatus) this.payload);
        }
    }
}
