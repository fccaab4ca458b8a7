/*
 * Timer task whose kind picks its job. Kind 0 checks an AutoPanView for a stale fix, and any other
 * kind starts location discovery for a GpsFragment. The target must have the type its kind casts
 * to.
 */
package app.ui;

import android.os.Looper;

import app.gps.GpsFragment;
import com.dratalia.view.AutoPanView;
import context.DelayedTask;

import java.util.TimerTask;

public final class AutoPanTimerTask extends TimerTask {
    public final Object target;
    public final int kind;
    public AutoPanTimerTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                try {
                    // Prepares a looper for this timer thread; the exception thrown when the
                    // thread already has one is ignored.
                    Looper.prepare();
                } catch (Throwable ignored) {
                }

                GpsFragment frag = (GpsFragment) this.target;
                frag.locationManager.startDiscovery(frag.requireContext(), frag);
                return;
            case 0:
                // Stale means more than 5000 ms since the last fix. For example, a fix at 10000
                // and now at 15001 posts DelayedTask 1 to the UI handler.
                if (System.currentTimeMillis() - ((AutoPanView) this.target).lastFixTime > 5000L) {
                    ((AutoPanView) this.target).uiHandler.post(new DelayedTask(1, this));
                }

        }
    }
}
