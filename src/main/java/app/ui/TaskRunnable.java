/*
 * A single Runnable whose run method switches on kind to do one of many posted jobs. These include
 * finishing the upload controller's start-up, handling the app moving to the background,
 * scheduling work for the measurement service, small UI jobs for toolbars, search fields,
 * fragments, lists and scroll animations, and a dialog asking before measuring mode is left. The
 * target field holds the object the chosen case casts to, so a kind and its target must be created
 * together. The three typed constructors set kind to 6, 15 or 19 themselves. Kinds 0 through 23
 * each return from their own case, and any other kind reaches the progress-bar code after the
 * switch.
 */
package app.ui;

import actions.Callback;

import app.gps.DialogClickListener;
import app.widget.ScrollAnimation;
import app.widget.ScrollTracker;
import app.deferred.MultiActionReceiver;
import app.lookup.Connector;
import app.metadata.CompatWrapper;
import app.model.project.TerrainSceneBase;
import app.storage.ComponentHolder;
import app.task.ProgressState;
import app.tasks.ResultView;
import app.ui2.ZoomActionListener;
import app.ui2.ZoomControls;

import analytics.AlarmScheduler;
import analytics.AppLogger;
import analytics.AppMeasurement;
import analytics.ClientConfig;
import analytics.ConfigKeys;
import analytics.ConnectionHandler;
import analytics.ConnectionState;
import analytics.ConsentFlow;
import analytics.FlagSpec;
import analytics.ForegroundTask;
import analytics.ForegroundTracker;
import analytics.MeasurementStore;
import analytics.t0_2;
import analytics.NetworkCallback;
import analytics.ReceiverManager;
import analytics.ServiceHelper;
import analytics.ServiceHolder;
import analytics.TriggerHandler;
import analytics.UploadComponent;
import analytics.UploadController;
import analytics.UploadDelegate;
import analytics.UploadListener;
import analytics.UploadResult;
import analytics.UploadWorker;

import tasks.ScheduledTask;

import actions.IndexedAction;

import panels.AnimatedPanel;

import fragment.BaseFragment;
import fragments.DialogCallback;
import androidx.fragment.app.FragmentManager;
import fragments.LayoutOwner;

import widgets.DropDownEdit;
import widgets.MenuHost;

import content.ContentUtils;

import common.Preconditions;

import app.projects.CloudProjectManager;

import ui.HostActivity;

import lists.ListRefresher;

import callbacks.IndexedCallback;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.smartsuite.view.FlightProcessingView;
import com.dratalia.view.AutoPanView;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicLong;
import java.util.WeakHashMap;
import com.dratalia.beltedor.R;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the case in run. Values 0 to 23 have their own case, and any other value runs the
     * code after the switch.
     */
    public final int kind;
    /**
     * The object the chosen case casts to. A mismatched pair fails with ClassCastException only
     * when run is called.
     */
    public final Object target;
    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 6 and keeps the callback as the target.
     */
    public TaskRunnable(Connector client, Callback task) {
        this.kind = 6;
        this.target = task;
    }

    /**
     * Fixes kind 15, whose case restarts uploads through this delegate's controller.
     */
    public TaskRunnable(UploadDelegate clearTask, boolean fetchUrls) {
        this.kind = 15;
        this.target = clearTask;
    }

    /**
     * Fixes kind 19, the controller start-up case, with the controller as the target.
     */
    public TaskRunnable(UploadController controller, ScheduledTask task) {
        this.kind = 19;
        this.target = controller;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 19: {
                // Builds the upload components in a fixed order. Each one is stored on the
                // controller only after its initialize call returns, and the connection handler
                // and upload delegate are assigned directly.
                UploadController controller = (UploadController) this.target;
                controller.worker().checkOnWorker();
                controller.connectionHandler = new ConnectionHandler(controller);
                TriggerHandler handler = new TriggerHandler(controller);
                handler.initialize();
                controller.triggerHandler = handler;
                AppMeasurement.Settings settings = controller.settings();
                final ClientConfig clientSettings = controller.config;
                // A null config fails here, before the settings take it.
                Preconditions.checkNotNull(clientSettings);
                settings.config = clientSettings;

                NetworkCallback networkCallback = new NetworkCallback(controller);
                networkCallback.initialize();
                controller.networkCallback = networkCallback;
                ReceiverManager receiverStub = new ReceiverManager(controller);
                receiverStub.initialize();
                controller.receiverManager = receiverStub;
                UploadWorker scheduler = new UploadWorker(controller, 1);
                scheduler.initialize();
                controller.uploadWorker = scheduler;
                UploadComponent uploadComponent = new UploadComponent(controller);
                uploadComponent.initialize();
                controller.uploadComponent = uploadComponent;
                controller.uploadDelegate = new UploadDelegate(controller);
                // A difference between the initialized and created counts is only logged, and
                // start-up still continues.
                if (controller.initializedComponents.get() != controller.createdComponents) {
                    controller.logger().error.logWithTwoArgs(Integer.valueOf(controller.initializedComponents.get()),
                            Integer.valueOf(controller.createdComponents),
                            "Not all upload components initialized");
                }
                // The initialized flag is set only after every component field above has been
                // assigned.
                controller.initialized.set(true);
                controller.logger().verbose.log("UploadController is now fully initialized");
                controller.worker().checkOnWorker();
                TriggerHandler triggerHandler = controller.triggerHandler;
                UploadController.checkComponent(triggerHandler);
                // The trigger handler prunes first, and only then may stale rows be deleted from
                // its database.
                triggerHandler.prune();
                triggerHandler = controller.triggerHandler;
                UploadController.checkComponent(triggerHandler);
                triggerHandler.checkOnWorkerThread();
                triggerHandler.checkInitialized();
                if (triggerHandler.hasDatabase()) {
                    FlagSpec maxAge = ConfigKeys.TRIGGER_URI_MAX_AGE;
                    // A max age of 0 turns off the stale-row delete. Otherwise a row is deleted
                    // when its timestamp differs from now by more than the max age. For example,
                    // with a max age of 1000, a row 1500 ms old is removed.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = triggerHandler.database();
                        AppMeasurement triggerHost = (AppMeasurement) triggerHandler.service;
                        triggerHost.clock.getClass();
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(
                                        maxAge.get(null))});
                        if (deleted > 0) {
                            AppLogger logger = triggerHost.logger;
                            AppMeasurement.checkInitialized(logger);
                            Integer rowsDeleted = deleted;
                            logger.verbose.logWithArg(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // firstRunTime is only written while it is still 0, so a later start-up keeps the
                // first recorded time.
                if (controller.networkCallback.firstRunTime.get() == 0L) {
                    AtomicLong firstRunTime = controller.networkCallback.firstRunTime;
                    controller.clock().getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                // Uploads start last, after all components exist and the stale trigger rows have
                // been cleared.
                controller.startUploads();

                return;
            }
            case 18: {
                // Handles the app going to the background. It marks the session state as
                // backgrounded and the helper as active, and stops the foreground timer unless
                // settings are disabled. It then logs the timestamp and may schedule an upload
                // request and a batch upload.
                ForegroundTask task = (ForegroundTask) this.target;
                ServiceHelper inHelper = task.tracker.helper;
                inHelper.checkOnWorkerThread();
                AppMeasurement service = (AppMeasurement) inHelper.target;
                AppLogger logger = service.logger;
                AppMeasurement.checkInitialized(logger);
                logger.info.log("Application going to the background");
                t0_2.Sessions state = service.state;
                AppMeasurement.checkInitialized(state);
                state.backgrounded.set(true);

                inHelper.checkOnWorkerThread();
                inHelper.active = true;
                AppMeasurement.Settings settings = service.config;
                if (!settings.isDisabled()) {
                    long elapsedTime = task.elapsedTime;
                    ForegroundTracker runner = inHelper.runner;
                    // Passes the task's elapsed time to the tracker before its timer is cancelled.
                    runner.update(false, false, elapsedTime);
                    runner.timer.cancel();
                }

                AppLogger backgroundLogger = service.logger;
                AppMeasurement.checkInitialized(backgroundLogger);
                Long timestamp = task.timestamp;
                backgroundLogger.debug.logWithArg(timestamp, "Application backgrounded at: timestamp_millis");
                ConsentFlow consentFlow = service.consentFlow;
                AppMeasurement.checkInitialized(consentFlow);
                consentFlow.checkOnWorkerThread();
                consentFlow.checkInitialized();
                AppMeasurement flowHost = (AppMeasurement) consentFlow.owner;
                AlarmScheduler scheduler = flowHost.getScheduler();
                scheduler.checkOnWorkerThread();
                scheduler.checkInitialized();
                // The labelled block lets a connected scheduler whose store reports a service
                // version below 242600 skip the request. A disconnected scheduler, or one at
                // 242600 or above, creates a request and schedules it as ScheduledTask type 2.
                upload: {
                    if (scheduler.isConnected()) {
                        MeasurementStore store = ((AppMeasurement) scheduler.target).store;
                        AppMeasurement.checkInitialized(store);
                        if (store.serviceVersion() < 242600) {
                            break upload;
                        }
                    }
                    AlarmScheduler nextScheduler = flowHost.getScheduler();
                    nextScheduler.checkOnWorkerThread();
                    nextScheduler.checkInitialized();
                    UploadResult request = nextScheduler.createRequest(true);
                    nextScheduler.schedule(new ScheduledTask(nextScheduler, request, 2, false));
                }
                // The batch upload is only scheduled when the SGTM_BATCH_UPLOAD flag is on.
                if (settings.isEnabled(null, ConfigKeys.SGTM_BATCH_UPLOAD)) {
                    MeasurementStore measurementStore = service.store;
                    AppMeasurement.checkInitialized(measurementStore);
                    Context context = service.context;
                    long latencyMillis;
                    // When the store matches this package and app id, the latency is fixed at 1000
                    // ms. Otherwise it is read per package from the BATCH_UPLOAD_LATENCY setting.
                    if (measurementStore.matchesApp(context.getPackageName(), settings.getAppId())) {
                        latencyMillis = 1000L;
                    } else {
                        latencyMillis = settings.getLong(context.getPackageName(),
                                ConfigKeys.BATCH_UPLOAD_LATENCY);
                    }

                    AppMeasurement.checkInitialized(backgroundLogger);
                    Long latency = latencyMillis;
                    backgroundLogger.verbose.logWithArg(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    AppMeasurement.checkInitialized(service.alarmScheduler);
                    service.alarmScheduler.schedule(latencyMillis);
                }

                return;
            }
            case 17: {
                // Reaches the alarm scheduler through the callback's owner and enqueues
                // IndexedAction 2 for it on the measurement's ConnectionState, rather than running
                // it on this thread.
                AlarmScheduler alarmScheduler = ((ServiceHolder) ((IndexedCallback) this.target).owner).scheduler;
                ConnectionState worker = ((AppMeasurement) alarmScheduler.target).scheduler;
                AppMeasurement.checkInitialized(worker);
                worker.enqueue(new IndexedAction(2, alarmScheduler));
                return;
            }
            case 16: {
                // Reports a disconnect for a component named by this app's context and a fixed
                // service class name.
                AlarmScheduler alarmScheduler = ((ServiceHolder) this.target).scheduler;
                Context context = ((AppMeasurement) alarmScheduler.target).context;
                AlarmScheduler.onDisconnected(alarmScheduler,
                        new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 15: {
                // Starts uploads again through the controller held by the delegate.
                UploadDelegate clearTaskHost = (UploadDelegate) this.target;
                clearTaskHost.controller.startUploads();
                return;
            }
            case 14: {
                // Toolbar's own API opens the overflow menu of its menu view, when it has one.
                ((Toolbar) this.target).showOverflowMenu();
                return;
            }
            case 13: {
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
                // Shows the keyboard only while the field has focus (AppCompat keeps its pending
                // flag to itself).
                if (autoComplete.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) autoComplete.getContext()
                            .getSystemService("input_method");
                    imm.showSoftInput(autoComplete, 0);
                    return;
                }
                return;
            }
            case 12: {
                DropDownEdit edit = (DropDownEdit) this.target;
                // The pending runnable is cleared before the drawable state refresh.
                edit.pendingRunnable = null;
                edit.drawableStateChanged();
                return;
            }
            case 11: {
                // Tells the owner's list view that a focusable view, the list itself, is
                // available.
                ViewGroup host = ((LayoutOwner) this.target).listView;
                host.focusableViewAvailable(host);
                return;
            }
            case 10: {
                FragmentManager manager = (FragmentManager) this.target;
                // Runs any queued fragment transactions now rather than on a later main-loop pass.
                manager.executePendingTransactions();
                return;
            }
            case 9: {
                BaseFragment fragment = (BaseFragment) this.target;
                if (fragment.rootView != null) {
                    fragment.requireHost().getClass();
                }

                return;
            }
            case 8: {
                DialogCallback callback = (DialogCallback) this.target;
                // Calls the callback's dismiss listener with the dialog it was built for.
                callback.dismissListener.onDismiss(callback.dialog);
                return;
            }
            case 7:
                // Only two failures of the back press are ignored, each matched by its exact
                // message: an action attempted after onSaveInstanceState, and a missing fragment
                // host handler. Any other exception, including one of these types with a different
                // message, is rethrown.
                try {
                    ((HostActivity) this.target).onBackPressed();
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }

                    throw e;
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }

                    throw e;
                }
            case 6:
                throw null;
            case 5: {
                // The connector is unwrapped from the wrapper's delegate. Its result view's title
                // becomes its class name followed by the signed-out notice.
                Connector connector = (Connector) ((CompatWrapper) this.target).delegate;
                ResultView resultView = connector.resultView;
                String message = new StringBuilder(resultView.getClass().getName())
                        .append(" disconnecting because it was signed out.")
                        .toString();
                resultView.setTitle(message);
                return;
            }
            case 4: {
                Connector connector = (Connector) this.target;
                connector.process();
                return;
            }
            case 3: {
                ListRefresher refresher = (ListRefresher) this.target;
                // Sets the refresher back to state 0.
                refresher.setState(0);
                return;
            }
            case 2: {
                // Runs one frame of auto-scroll while the tracker is animating. The frame resets
                // the ramp if needed, stops when the ramp has ended, and otherwise scrolls the
                // list and posts itself again for the next animation frame.
                ScrollTracker scrollTracker = (ScrollTracker) this.target;
                if (scrollTracker.animating) {
                    ScrollAnimation model = scrollTracker.scroller;
                    // On the first frame after a reset, the ramp restarts at the current time with
                    // no stop time and a stop value of 0.5.
                    if (scrollTracker.needsReset) {
                        scrollTracker.needsReset = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        model.startTime = startTime;
                        model.stopTime = -1L;
                        model.lastTime = startTime;
                        model.stopValue = 0.5F;
                    }

                    // The frame ends the animation once a stop time is set and now is past that
                    // stop time plus the ramp-down duration, or when shouldAnimate is false. In
                    // those cases animating is cleared and nothing is posted again.
                    if (model.stopTime <= 0L
                            || AnimationUtils.currentAnimationTimeMillis() <= model.stopTime + model.rampDownDuration) {
                        if (scrollTracker.shouldAnimate()) {
                            View targetView = scrollTracker.target;
                            // Sends one synthetic ACTION_CANCEL to the target view before the
                            // first scroll step, then recycles the event.
                            if (scrollTracker.needsCancel) {
                                scrollTracker.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis,
                                        uptimeMillis,
                                        MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                                targetView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }

                            // A lastTime of 0 means the ramp was never started, so no time delta
                            // exists.
                            if (model.lastTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }

                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float animationTime = model.valueAt(now);
                            long elapsed = now - model.lastTime;
                            model.lastTime = now;
                            // The scroll step is the elapsed ms times 4t(1 - t) of the ramp value
                            // t times the velocity. For example, t = 0.5 gives 1, so 16 ms at
                            // velocity 2 scrolls 32 px.
                            scrollTracker.listView.scrollListBy((int) (elapsed
                                    * (animationTime * 4.0F + -4.0F * animationTime * animationTime) * model.velocity));
                            WeakHashMap viewMap = ContentUtils.viewMap;
                            // Posting this same runnable again keeps the loop going once per
                            // animation frame.
                            targetView.postOnAnimation(this);
                            return;
                        }
                    }

                    scrollTracker.animating = false;
                    return;
                }

                return;
            }
            case 1: {
                ZoomControls controls = (ZoomControls) this.target;
                // Moves the controls into position first, then tells every zoom listener that they
                // are visible.
                controls.updatePosition();
                for (ZoomActionListener listener : controls.zoomListeners) {
                    listener.onVisibilityChanged(true);
                }

                return;
            }
            case 0: {
                // Asks before measuring is left, but only when an activity and a project exist and
                // there are picks or measuring mode is on. Picks select the picks message and add
                // an OK button tied to listener action 0. Measuring mode adds a stop button tied
                // to action 1. The cancel button is always shown.
                BelteDorActivity activity = ((AutoPanView) this.target).activity;
                if (activity != null) {
                    TerrainSceneBase scene = activity.project;
                    if (scene != null) {
                        boolean pick = scene.measureMode;
                        boolean hasPicks = scene.picks
                                .size() > 0;
                        if (hasPicks || pick) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                            dialog.setTitle(activity.getString(R.string.measure_leave_title));
                            if (hasPicks) {
                                dialog.setMessage(activity.getString(R.string.measure_leave_picks_message));
                            } else {
                                dialog.setMessage(activity.getString(R.string.measure_leave_message));
                            }

                            dialog.setNegativeButton(activity.getString(R.string.cancel), null);
                            if (hasPicks) {
                                dialog.setPositiveButton(activity.getString(R.string.ok), new DialogClickListener(activity, 0));
                            }

                            if (pick) {
                                dialog.setNeutralButton(activity.getString(R.string.measure_stop), new DialogClickListener(activity, 1));
                            }

                            dialog.create().show();
                        }
                    }
                }

                return;
            }
            case 22: {
                AnimatedPanel view = (AnimatedPanel) this.target;
                ValueAnimator animator = view.animator;
                // Only animation states 1 and 2 continue, and state 1 first cancels the running
                // animator. Other states leave the panel unchanged.
                if (view.animationState != 1) {
                    if (view.animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }

                // Marks the panel as state 3 and animates it from its current value down to 0 over
                // 500 ms. The current animated value must be a Float.
                view.animationState = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 23: {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) this.target;
                // Makes the grid reassign items to spans on its next layout.
                layoutManager.invalidateSpanAssignments();
                return;
            }
            case 20: {
                AppMeasurement measurement = (AppMeasurement) this.target;
                MeasurementStore store = measurement.store;
                AppMeasurement.checkInitialized(store);
                store.checkOnWorkerThread();
                // A trigger is registered only when the store's eligibility is exactly 1. Any
                // earlier listener is cancelled and IndexedAction 3 runs on a new thread. Any
                // other value just logs a warning.
                if (store.eligibility() == 1L) {
                    ConsentFlow consentFlow = measurement.consentFlow;
                    AppMeasurement.checkInitialized(consentFlow);
                    consentFlow.checkOnWorkerThread();
                    UploadListener listener = consentFlow.listener;
                    if (listener != null) {
                        listener.cancel();
                    }
                    AppMeasurement.checkInitialized(consentFlow);
                    IndexedAction registerTask = new IndexedAction(3, consentFlow);
                    new Thread(registerTask).start();
                } else {
                    AppLogger logger = measurement.logger;
                    AppMeasurement.checkInitialized(logger);
                    logger.warning.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 21: {
                MultiActionReceiver receiver = (MultiActionReceiver) this.target;
                AppMeasurement measurement = (AppMeasurement) receiver.target;
                AppMeasurement.checkInitialized(measurement.alarmScheduler);
                // Schedules the measurement alarm using the configured UPLOAD_DELAY.
                measurement.alarmScheduler.schedule((Long) ConfigKeys.UPLOAD_DELAY.get(null));
                return;
            }
        }

        // Unwraps a chain of nested holders and callbacks down to the progress state, then sets
        // the progress bar to that state's errorCount.
        ProgressState progressState = (ProgressState) ((dialog.DialogCallback) ((CloudProjectManager) ((dialog.DialogCallback) ((ComponentHolder) ((ComponentHolder) this.target).payload).payload).second).progressCallback).second;
        FlightProcessingView processingView = progressState.progressView;
        processingView.progressBar.setProgress(progressState.errorCount);
        return;
    }
}
