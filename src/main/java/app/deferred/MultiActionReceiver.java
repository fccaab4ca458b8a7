/*
 * Routes broadcast intents to one of several targets, chosen by an integer type fixed at
 * construction: upload progress for a DeferredUploader, connectivity changes that wake the
 * DeferredOperationManager, zoom control refresh, state monitor updates and, by default,
 * measurement actions. The target is kept as a plain Object and cast in onReceive, so type and
 * target must match or a ClassCastException follows.
 */
package app.deferred;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.dratalia.access.service.AccessService;
import com.google.android.gms.internal.measurement.L3_2;

import analytics.AppLogger;
import analytics.AppMeasurement;
import analytics.ConfigKeys;
import analytics.ConnectionState;
import state.StateMonitor;
import app.ui.TaskRunnable;
import app.ui2.ZoomControls;

/**
 * <p>Separate broadcast receiver class to receive broadcast intents.</p>
 *
 */
public final class MultiActionReceiver extends BroadcastReceiver
{
	/**
	 * Type selects the branch in onReceive, and target must be of the class that branch casts to;
	 * for example, type 0 needs a DeferredUploader.
	 */
	public MultiActionReceiver(int type, Object target) {
		super();
		this.type = type;
		this.target = target;
	}

	public MultiActionReceiver(Object target, int type, boolean flag) {
		super();
		this.type = type;
		this.target = target;
	}


	/**
	 * <p>Handles receiving a broadcasted intent.</p>
	 *
	 * @param context the application context
	 * @param intent  the intent sent as a broadcast
	 */
	@Override
	public final void onReceive(Context context, Intent intent)
	{
		int type = this.type;
		Object targetObject = target;
		// Any type other than 0 to 3 falls to the measurement branch, so its target must be an
		// AppMeasurement.
		switch (type) {
			case 0: {
				// upload progress update
				Bundle b = intent.getExtras();
				long when = b.getLong("com.dratalia.access.service.update.when");
				double progress = intent.getExtras().getDouble("com.dratalia.access.service.update.percentage");
				DeferredUploader uploader = (DeferredUploader) targetObject;
				// The job is found by the time stamp carried in the intent; if it is no longer in
				// the database, no listener is told.
				UploadJob job = uploader.database.findJobByTime(when);
				if (job != null) {
					for (JobListener listener : uploader.listeners) {
						listener.onProgress(job, progress);
					}
				}
				break;
			}

			case 1: {
				// network connectivity change
				if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
					ConnectivityManager connMgr =
							(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
					// A null NetworkInfo means there is no active network, so nothing is woken.
					if (networkInfo != null && networkInfo.isAvailable()) {
						AccessService service = (AccessService) targetObject;
						DeferredOperationManager defOpMgr = service.deferredOperationManager;
						if (defOpMgr != null) {
							// Resume starts a worker only when none exists; the notifyAll below
							// also wakes a worker that is waiting out its retry delay, so it tries
							// again at once instead of after the back-off.
							if (defOpMgr.thread == null) {
								defOpMgr.resume();
							}
							DeferredOperationManager current = service.deferredOperationManager;
							synchronized (current) {
								current.notifyAll();
							}
						}
					}
				}
				break;
			}

			case 2: {
				// zoom controls refresh
				ZoomControls zoomControls = (ZoomControls) targetObject;
				// Dropping any queued message 2 before sending a new one stops repeated broadcasts
				// from piling up refreshes.
				zoomControls.handler.removeMessages(2);
				zoomControls.handler.sendEmptyMessage(2);
				break;
			}

			case 3: {
				((StateMonitor) targetObject).update();
				break;
			}

			default: {
				// measurement broadcast intents
				final AppMeasurement measurement = (AppMeasurement) this.target;
				if (intent == null) {
					AppLogger logger = measurement.logger;
					AppMeasurement.checkInitialized(logger);
					logger.error.log("App receiver called with null intent");
					break;
				}

				String action = intent.getAction();
				if (action == null) {
					AppLogger logger = measurement.logger;
					AppMeasurement.checkInitialized(logger);
					logger.error.log("App receiver called with null action");
					break;
				}
				int c = -1;
				// Switching on String.hashCode and then confirming with equals maps the action to
				// an index; any other action leaves c at -1 and is logged as unknown.
				switch (action.hashCode()) {
					case -1928239649: {
						if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
							c = 0;
						}
						break;
					}

					case 1279883384: {
						if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
							c = 1;
						}
					}
				}

				switch (c) {
					case 0: {
						L3_2.b();
						if (measurement.config.isEnabled(null, ConfigKeys.TRIGGERS_AVAILABLE_FLAG)) {
							AppLogger logger = measurement.logger;
							AppMeasurement.checkInitialized(logger);
							logger.info.log("App receiver notified triggers are available");
							ConnectionState scheduler = measurement.scheduler;
							AppMeasurement.checkInitialized(scheduler);
							scheduler.enqueue(new TaskRunnable(20, measurement));
						}
						break;
					}

					case 1: {
						if (measurement.config.isEnabled(null, ConfigKeys.BATCHES_AVAILABLE_FLAG)) {
							AppLogger logger = measurement.logger;
							AppMeasurement.checkInitialized(logger);
							logger.info.log("[sgtm] App Receiver notified batches are available");
							ConnectionState scheduler = measurement.scheduler;
							AppMeasurement.checkInitialized(scheduler);
							// The batch task gets this receiver as its argument, while the trigger
							// task above gets the measurement object.
							scheduler.enqueue(new TaskRunnable(21, this));
						}
						break;
					}

					default: {
						AppLogger logger = measurement.logger;
						AppMeasurement.checkInitialized(logger);
						logger.error.log("App receiver called with unknown action");
						break;
					}
				}
				break;
			}
		}
	}

	public final int type;
	public final Object target;
}
