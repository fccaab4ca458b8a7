package context;

import app.ui.AutoPanTimerTask;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.view.AutoPanView;

/**
 * Work a timer hands to the UI thread; kind tells which. Kind 1: the auto-pan watchdog found no
 * fix for over five seconds, so the auto-pan view shows the GPS data state as unknown.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                AutoPanView view = (AutoPanView) ((AutoPanTimerTask) target).target;
                view.updateStatus(GPSDataStatus.UNKNOWN);
        }
    }
}
