/*
 * Runs one deferred action picked by kind. Kind 0 records the payload string with the target
 * LoadRequest's logger and then finishes it. Kind 1 applies a consent bundle unless an app id is
 * set. Any other kind applies a pending event to a ConfigTask and reschedules its alarm.
 */
package app.align;

import android.os.Bundle;
import android.text.TextUtils;

import analytics.AlarmScheduler;
import analytics.AppLogger;
import analytics.AppMeasurement;
import analytics.ConfigTask;
import analytics.ConsentFlow;
import analytics.EventPayload;
import tasks.ScheduledTask;

/**
 * Runnable that performs one of several deferred calls, chosen by kind.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final long timeMillis;

    public DispatchTask(Object target, Object payload, long timeMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.timeMillis = timeMillis;
    }

    /**
     * Fixes kind to 1 and stores the consent flow as payload and the bundle as target, which is
     * the layout the consent case of run casts back.
     */
    public DispatchTask(ConsentFlow flow, Bundle bundle, long timeMillis) {
        this.kind = 1;
        this.target = bundle;
        this.payload = flow;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        // Kind 0 only breaks out of the switch, so it reaches the LoadRequest code after it; every
        // other case returns first.
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                ConsentFlow flow = (ConsentFlow) this.payload;
                // An empty or null app id counts as missing, and only then is the bundle applied,
                // with source 0 and the stored time.
                if(TextUtils.isEmpty(((AppMeasurement) flow.owner).getSettings().getAppId())) {
                    flow.applyConsent((Bundle) this.target, 0, this.timeMillis);
                    return;
                }

                AppLogger logger = ((AppMeasurement) flow.owner).logger;
                AppMeasurement.ensureInitialized(logger);
                logger.info.log("Using developer consent only; google app id found");
                return;
            }
            default: {
                EventPayload event = (EventPayload) this.payload;
                long time = this.timeMillis;
                ConfigTask task = (ConfigTask) this.target;
                task.applyPending(event, false, time);
                // The pending task is cleared before rescheduling, so the ConfigTask no longer
                // points at this finished run.
                task.pendingTask = null;
                AlarmScheduler scheduler = task.owner.getScheduler();
                // Any earlier alarm is cancelled and the scheduler reset before a fresh 24 task is
                // scheduled.
                scheduler.cancel();
                scheduler.reset();
                scheduler.schedule(new ScheduledTask(scheduler, null, 24, false));
                return;
            }
        }

        LoadRequest request = (LoadRequest) this.target;
        request.logger.record((String) this.payload, this.timeMillis);
        request.logger.finish(request.toString());
    }
}
