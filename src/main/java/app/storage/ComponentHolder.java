/*
 * ComponentHolder is one callback object whose behaviour is chosen by the integer kind and by the
 * runtime type of payload. Each interface method casts payload to the type it needs, so the
 * creator must pair kind and payload correctly or the call fails with ClassCastException. Upload
 * responses run as a chain: a default-kind holder handles a part upload, then creates a kind-22
 * holder that wraps it, and the multipart-completion response comes back through that holder.
 * Analytics session methods share state reached through the payload's service (lastSessionTime,
 * sessionPending, sessionId), and startSession clears the pending flag that onActivityStopped and
 * checkForeground set.
 */
package app.storage;

import app.analytics.AnalyticsForwarder;
import app.files.ClientBase;
import app.graphql.AuthInfo;
import app.graphql.ContentInfo2;
import app.projects.CloudProjectManager;
import app.task.ProgressState;
import app.ui.TaskRunnable;

import ui.ContentUtils;
import views.InsetsImpl;
import views.OnApplyWindowInsetsListener;
import views.WindowInsetsCompat;

import profile.TrackUploadJob;

import android.app.ActivityManager;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import dialog.DialogCallback;

import h4.g_2;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import coordinator.LayoutParams;

import layout.AppHelper;

import analytics.AppLogger;
import analytics.ClientConfig;
import analytics.ConsentFlow;
import analytics.ConsentStatusFactory;
import analytics.ConsentType2;
import analytics.ConsentValue;
import analytics.EventLogger;
import analytics.EventSink;
import analytics.InitState;
import analytics.ServiceHelper;

import analytics.t0_2;

import actions.Callback;

import json.JsonWriter;
import json.JsonWriterConfig;

import tasks.Cancelable;
import tasks.DynamiteHandle;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.TaskResult;

import app.assets.AssetCompleteCallback;

import settings.DefaultSettingsTransform;

import common.SettingsContext;

public final class ComponentHolder implements Callback, EventSink, OnSuccessListener, OnFailureListener, OnCompleteListener, Cancelable, TrackUploadJob, OnApplyWindowInsetsListener {
    /**
     * Object the methods act on; its expected type depends on which method is called and, for
     * several methods, on kind.
     */
    public final Object payload;
    /**
     * Selector read by onResult, handleFlightData, handleUploadResponse and toString; for the
     * int-only constructor it also decides what payload is allocated.
     */
    public final int kind;

    /**
     * Stores both values unchecked; the caller owns keeping kind and payload consistent.
     */
    public ComponentHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Copies the given entries into a fresh EnumMap keyed by ConsentType2, so later writes through
     * setConsent do not reach the caller's map; kind 4 makes toString produce the consent string.
     */
    public ComponentHolder(EnumMap enumMap) {
        kind = 4;
        payload = new EnumMap(ConsentType2.class);
        ((EnumMap) payload).putAll(enumMap);
    }

    /**
     * Allocates a payload that matches the kind: 14 nests a kind-17 holder, which itself holds a
     * new TaskResult; 16 gets a one-count latch; 4 gets an empty consent map; any other kind gets
     * an empty access-ordered LinkedHashMap.
     */
    public ComponentHolder(int type) {
        kind = type;
        switch (type) {
            case 14:
                payload = new ComponentHolder(17);
                break;
            case 16:
                payload = new CountDownLatch(1);
                break;
            case 4:
                payload = new EnumMap(ConsentType2.class);
                break;
            case 17:
                payload = new TaskResult();
                break;
            default:
                payload = new LinkedHashMap(0, 0.75f, true);
                break;
        }
    }

    /**
     * Only a string of exactly one character is converted through ConsentStatusFactory; null, ""
     * or a longer string such as "ab" gives InitState.UNINITIALIZED.
     */
    public static ComponentHolder ofSingleChar(String value) {
        return new ComponentHolder(5, !TextUtils.isEmpty(value) && value.length() <= 1 ? ConsentStatusFactory.fromChar(value.charAt(0)) : InitState.UNINITIALIZED);
    }

    @Override
    public boolean slideOut(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) payload;
        // Nothing moves unless the behaviour accepts the view; the return value tells the caller
        // whether the slide happened.
        if (behavior.r(view)) {
            WeakHashMap viewMap = ContentUtils.viewMap;
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = behavior.c;
            // The view is pushed one full width sideways: direction 0 in right-to-left layout, or
            // direction 1 in left-to-right layout, moves it left; every other combination moves it
            // right, so a 300-pixel view in LTR with direction 0 is offset by +300.
            view.offsetLeftAndRight(direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    @Override
    public void logError(String origin, String message, Bundle params) {
        ConsentFlow self = (ConsentFlow) payload;
        if (TextUtils.isEmpty(origin)) {
            t0_2 parent = (t0_2) self.service;
            // getClass() on a field throws NullPointerException when that field is null, so these
            // calls act as presence checks before the clock is read.
            parent.o.getClass();
            self.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
            return;
        }
        self.getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public void release() {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public void onResult(Object parties) {
        // Kind 15 wraps another holder whose payload is a DynamiteHandle and reports it ready;
        // every other kind treats payload as a latch and releases one count.
        switch (kind) {
            case 15:
                Void v = (Void) parties;
                ((DynamiteHandle) ((ComponentHolder) payload).payload).callback.notifyReady();
                break;
            default:
                ((CountDownLatch) payload).countDown();
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public void onInstallResult(int code, Serializable serializable) {
        String resultName;
        // Codes 1 to 8, 10 and 11 get a name; 9 and any unknown code log an empty message.
        switch (code) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                resultName = "";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with the Serializable cast to Throwable, so for
        // these codes the caller must pass a Throwable or null.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
        ((ProfileInstallReceiver) payload).setResultCode(code);
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Builds a JsonWriter from the encoders and null-handling flag held in payload, writes the
     * value, then finishes and flushes before the buffer is read.
     */
    public String serialize(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriterConfig jsonWriterConfig = (JsonWriterConfig) payload;
            JsonWriter jsonWriter = new JsonWriter(stringWriter, jsonWriterConfig.objectEncoders, jsonWriterConfig.valueEncoders, jsonWriterConfig.fallbackEncoder, jsonWriterConfig.ignoreNulls);
            jsonWriter.write(value);
            jsonWriter.finish();
            jsonWriter.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    @Override
    public void onComplete(TaskResult task) {
        Exception e = task.getException();
        // The exception is tested first, so a failed task is reported as a failure through the
        // wrapped exception even if it is also marked canceled; a canceled task without exception
        // passes null to m, and a successful one passes its result to o.
        if (e == null) {
            if (task.canceled) {
                ((g_2) payload).m(null);
            } else {
                ((g_2) payload).o(task.getResult());
            }
        } else {
            ((g_2) payload).o(Z1_2.g(e));
        }
    }

    public void handleFlightData(String s) {
        // Kind 22 only logs a failed completion call; other kinds log a failed part upload and
        // still raise doneCount, so failed parts count toward progress.
        switch (kind) {
            case 22:
                errLog(".HxDRGraphQL", "handleFlightData - error completeMultipartUpload", s);
                return;
            default:
                errLog(".HxDRGraphQL", "handleFlightData - error uploadFile", s);
                CloudProjectManager cpm = (CloudProjectManager) ((DialogCallback) payload).second;
                ProgressState ps = (ProgressState) ((DialogCallback) cpm.progressCallback).second;
                ++ps.doneCount;
        }
    }

    public void handleUploadResponse(String responseStr) throws JSONException {
        Object componentHolderObj = payload;
        // Kind 21 reads a token response, kind 22 handles a completed multipart upload, and any
        // other kind handles one finished part upload.
        switch (kind) {
            case 21: {
                // A missing key throws JSONException, and a non-numeric expires_in throws
                // NumberFormatException, before any credentials field changes.
                JSONObject responseJO = new JSONObject(responseStr);
                String accessToken = responseJO.getString("access_token");
                String refresh_token = responseJO.getString("refresh_token");
                int expires_in = Integer.parseInt(responseJO.getString("expires_in"));
                ProgressState progressState = (ProgressState) componentHolderObj;
                progressState.credentials.setAuthToken(accessToken);
                progressState.credentials.uploadSessionId = refresh_token;
                // expires_in is in seconds; multiplying by 1000L keeps the sum in long arithmetic,
                // so 3600 gives an expiry one hour after now.
                Date date = new Date(expires_in * 1000L + System.currentTimeMillis());
                progressState.credentials.lastRefresh = date;
                return;
            }
            case 22: {
                // The payload here is the default-kind holder created in the default branch below,
                // whose own payload is the DialogCallback for this upload.
                ComponentHolder parent = (ComponentHolder) componentHolderObj;
                // Posts a kind-24 TaskRunnable to the main thread of the Context held weakly in
                // the progress state; that Context must still be reachable when the response
                // arrives.
                new Handler(((Context) ((ProgressState) ((DialogCallback) ((CloudProjectManager) ((DialogCallback) parent.payload).second).progressCallback).second).contextRef.get())
                        .getMainLooper()).post(new TaskRunnable(24, this));
                DialogCallback dialogCallback = (DialogCallback) parent.payload;
                CloudProjectManager cpm = (CloudProjectManager) dialogCallback.second;
                ProgressState progressState = (ProgressState) ((DialogCallback) cpm.progressCallback).second;
                String assetId = ((AuthInfo) cpm.authInfo).token;
                String baseUrl = progressState.baseUrl;
                // errorCount acts as the count of completed files here; when it reaches totalCount
                // (for example the third response when totalCount is 3) the asset completion call
                // is made.
                progressState.errorCount++;
                Log.i("y1.a".concat(".HxDRGraphQL"), String.format("checkForUploadCompletion: completed file %d of %d", Integer.valueOf(progressState.errorCount), Integer.valueOf(progressState.totalCount)));
                if (progressState.errorCount == progressState.totalCount) {
                    Log.i("y1.a".concat(".HxDRGraphQL"), "Ready to complete Asset");
                    try {
                        progressState.credentials.completeAsset2(assetId, new AssetCompleteCallback(progressState, assetId, baseUrl));
                    } catch (Exception e) {
                        Log.e("y1.a".concat(".HxDRGraphQL"), "checkForUploadCompletion - exception completeAsset", e);
                    }
                }
                DialogCallback progressCallback = (DialogCallback) ((CloudProjectManager) dialogCallback.second).progressCallback;
                ProgressState currentProgress = (ProgressState) progressCallback.second;
                // The latch in progressCallback.first is released only after the last file,
                // letting the thread that started the uploads continue.
                if (currentProgress.errorCount == currentProgress.totalCount) {
                    ((CountDownLatch) progressCallback.first).countDown();
                }
                return;
            }
            default: {
                // Raises doneCount and publishes it as a one-element string array before asking
                // for the multipart completion.
                String[] arrayOfString = new String[1];
                DialogCallback dialogCallback = (DialogCallback) componentHolderObj;
                ProgressState progress = (ProgressState) ((DialogCallback) ((CloudProjectManager) dialogCallback.second).progressCallback).second;
                arrayOfString[0] = String.valueOf(++progress.doneCount);
                ProgressState.publishProgressArray(progress, arrayOfString);

                try {
                    CloudProjectManager projectManager = (CloudProjectManager) dialogCallback.second;
                    ProgressState progressState_1 = (ProgressState) ((DialogCallback) projectManager.progressCallback).second;
                    // Passes a new kind-22 holder wrapping this one, so the completion response
                    // comes back through the kind-22 branch above with access to this holder's
                    // DialogCallback.
                    progressState_1.credentials.completeMultipartUpload2((String) projectManager.assetId, responseStr, ((ContentInfo2) dialogCallback.first).content, new ComponentHolder(22, this));
                } catch (Exception e) {
                    errLog(".HxDRGraphQL", "handleFlightData - exception completeMultipartUpload", e);
                }
                return;
            }
        }
    }

    /**
     * Prefixes the tag with a fixed string, logs the message and prints the raw error text to
     * standard output.
     */
    private void errLog(String tag, String msg, String errMsg) {
        // touches ProgressState so its static state is initialized
        int q = ProgressState.NO_ERROR;
        Log.e("y1.a" + tag, msg);
        System.out.println(errMsg);
    }

    private void errLog(String tag, String msg, Exception e) {
        // touches ProgressState so its static state is initialized
        int q = ProgressState.NO_ERROR;
        Log.e("y1.a" + tag, msg, e);
    }

    /**
     * Settings version 3 uses an AppHelper transform; any other version is logged and falls back
     * to DefaultSettingsTransform; a missing settings_version key throws JSONException.
     */
    public Sample parseSettings(JSONObject json) throws JSONException {
        SettingsTransform settingsTransform;

        int version = json.getInt("settings_version");
        switch (version) {
            default:
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". " + "Using default settings values.", null);
                settingsTransform = new DefaultSettingsTransform(17);
                break;
            case 3:
                settingsTransform = new AppHelper(18);
                break;
        }
        // The transform receives payload as the SettingsContext, so this method needs a holder
        // built around one.
        return settingsTransform.fromJson((SettingsContext) payload, json);
    }

    public void addEventListener(AnalyticsForwarder analyticsForwarder) {
        m0_2 eventRegistry = (m0_2) payload;
        eventRegistry.getClass();
        ArrayList arrayList = eventRegistry.e;
        j0_2 eventListenerWrapper;
        // The duplicate check and the add share one lock on the list, so two concurrent calls with
        // equal forwarders register only one wrapper.
        synchronized (arrayList) {
            for (int i = 0; i < arrayList.size(); i++) {
                // Duplicates are found with equals on the forwarder, not on the wrapper; a repeat
                // only logs a warning.
                if (analyticsForwarder.equals(((Pair) arrayList.get(i)).first)) {
                    Log.w(eventRegistry.a, "OnEventListener already registered.");
                    return;
                }
            }
            eventListenerWrapper = new j0_2(analyticsForwarder);
            arrayList.add(new Pair(analyticsForwarder, eventListenerWrapper));
        }
        // Registration runs outside the lock; a direct call is tried first and returns on success.
        if (eventRegistry.h != null) {
            try {
                eventRegistry.h.registerOnMeasurementEventListener(eventListenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(eventRegistry.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when there is no direct service or the direct call threw one of the listed
        // exceptions; registration is then queued as a task on the registry.
        eventRegistry.b(new Y_2(eventRegistry, eventListenerWrapper, 3));
    }

    /**
     * Must run on the worker thread; when the session has timed out it marks one as pending, and
     * it starts a session only if the process importance is 100, the platform's foreground value,
     * otherwise leaving it pending.
     */
    public void checkForeground() {
        ServiceHelper helper = (ServiceHelper) payload;
        helper.checkOnWorkerThread();
        t0_2 app = (t0_2) helper.service;
        t0_2.i(app.i);
        app.o.getClass();
        if (app.i.isSessionTimedOut(System.currentTimeMillis())) {
            t0_2.i(app.i);
            app.i.sessionPending.set(true);

            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                t0_2.k(app.j);
                app.j.debug.log("Detected application was in foreground");
                app.o.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * i - 1 chooses the logger: 1 gives verbose, 2 an error logger, 4 debug, 5 a warning logger,
     * and every other value, 3 included, gives info; for error and warning, service wins over
     * monitor.
     */
    public void logEvent(int i, String msg, List args, boolean service, boolean monitor) {
        ClientBase clientBase = (ClientConfig) payload;
        t0_2 appMeasurement;
        AppLogger appLogger;
        EventLogger eventLogger;

        switch (i - 1) {
            case 0:
                appMeasurement = (t0_2) clientBase.service;
                appLogger = appMeasurement.j;
                t0_2.k(appLogger);
                eventLogger = appLogger.verbose;
                break;
            case 1:
                if (service) {
                    appMeasurement = (t0_2) clientBase.service;
                    appLogger = appMeasurement.j;
                    t0_2.k(appLogger);
                    eventLogger = appLogger.errorService;
                } else if (!monitor) {
                    appMeasurement = (t0_2) clientBase.service;
                    appLogger = appMeasurement.j;
                    t0_2.k(appLogger);
                    eventLogger = appLogger.error;
                } else {
                    appMeasurement = (t0_2) clientBase.service;
                    appLogger = appMeasurement.j;
                    t0_2.k(appLogger);
                    eventLogger = appLogger.errorMonitor;
                }
                break;
            case 3:
                appMeasurement = (t0_2) clientBase.service;
                appLogger = appMeasurement.j;
                t0_2.k(appLogger);
                eventLogger = appLogger.debug;
                break;
            case 4:
                if (service) {
                    appMeasurement = (t0_2) clientBase.service;
                    appLogger = appMeasurement.j;
                    t0_2.k(appLogger);
                    eventLogger = appLogger.warningService;
                } else if (!monitor) {
                    appMeasurement = (t0_2) clientBase.service;
                    appLogger = appMeasurement.j;
                    t0_2.k(appLogger);
                    eventLogger = appLogger.warning;
                } else {
                    appMeasurement = (t0_2) clientBase.service;
                    appLogger = appMeasurement.j;
                    t0_2.k(appLogger);
                    eventLogger = appLogger.warningMonitor;
                }
                break;
            default:
                appMeasurement = (t0_2) clientBase.service;
                appLogger = appMeasurement.j;
                t0_2.k(appLogger);
                eventLogger = appLogger.info;
                break;
        }

        // One to three arguments are passed to the matching method; an empty list or more than
        // three logs only the message and drops the arguments.
        switch (args.size()) {
            case 1:
                eventLogger.logWithArg(args.get(0), msg);
                break;
            case 2:
                eventLogger.logWithTwoArgs(args.get(0), args.get(1), msg);
                break;
            case 3:
                // The three-argument form takes the message first, unlike the one- and
                // two-argument forms.
                eventLogger.logWithThreeArgs(msg, args.get(0), args.get(1), args.get(2));
                break;
            default:
                eventLogger.log(msg);
                break;
        }
    }

    /**
     * A timeout at the given time marks a session pending and resets the current one;
     * lastSessionTime is then always set to time, and a pending session (new or left over from an
     * earlier call) is started.
     */
    public void onActivityStopped(long time) {
        ServiceHelper helper = (ServiceHelper) payload;
        helper.checkOnWorkerThread();
        helper.checkInitialized();
        t0_2 app = (t0_2) helper.service;
        t0_2.i(app.i);
        if (app.i.isSessionTimedOut(time)) {
            t0_2.i(app.i);
            app.i.sessionPending.set(true);

            app.n().resetSession();
        }
        t0_2.i(app.i);
        app.i.lastSessionTime.set(time);

        if (app.i.sessionPending.get()) {
            startSession(time);
        }
    }

    /**
     * Does nothing unless app.f() is true, and in that case sessionPending stays set so a later
     * call can start the session.
     */
    public void startSession(long time) {
        ServiceHelper helper = (ServiceHelper) payload;
        helper.checkOnWorkerThread();
        t0_2 app = (t0_2) helper.service;
        if (app.f()) {
            t0_2.i(app.i);
            app.i.lastSessionTime.set(time);
            app.o.getClass();

            long elapsed = SystemClock.elapsedRealtime();
            t0_2.k(app.j);
            app.j.debug.logWithArg(elapsed, "Session started, time");
            // The session id is the time in whole seconds, so 5,432,100 ms gives id 5432, stored
            // both as the "_sid" user property and in sessionId.
            long sessionId = time / 1000;
            Long boxedSessionId = sessionId;

            t0_2.j(app.q);
            app.q.setUserProperty(time, boxedSessionId, "auto", "_sid");
            t0_2.i(app.i);
            app.i.sessionId.set(sessionId);
            app.i.sessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            t0_2.j(app.q);
            app.q.logEventAt(time, bundle, "auto", "_s");
            // A rollout state is reported in a separate "_ssr" event only when it is non-empty.
            String rolloutState = app.i.rolloutState.get();
            if (!TextUtils.isEmpty(rolloutState)) {
                Bundle rolloutBundle = new Bundle();
                rolloutBundle.putString("_ffr", rolloutState);
                t0_2.j(app.q);
                app.q.logEventAt(time, rolloutBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public String toString() {
        // Kind 4 encodes the consent map as "1" followed by one code per ConsentType2 in enum
        // order, with a missing entry written as UNSET's code; two unset types give "1" plus two
        // UNSET codes.
        switch (kind) {
            default:
                return super.toString();
            case 4:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType2 type : ConsentType2.values()) {
                    ConsentValue consentValue = (ConsentValue) ((EnumMap) payload).get(type);
                    if (consentValue == null) {
                        consentValue = ConsentValue.UNSET;
                    }
                    sb.append(consentValue.code);
                }
                return sb.toString();
        }
    }

    /**
     * Statuses -20 and 0 both map to API; any status not listed maps to UNSET, and an existing
     * entry for the type is overwritten.
     */
    public void setConsent(ConsentType2 type, int istatus) {
        ConsentValue consentValue;
        switch (istatus) {
            case -30:
                consentValue = ConsentValue.TCF;
                break;
            case -20:
                consentValue = ConsentValue.API;
                break;
            case -10:
                consentValue = ConsentValue.MANIFEST;
                break;
            case 0:
                consentValue = ConsentValue.API;
                break;
            case 30:
                consentValue = ConsentValue.INITIALIZATION;
                break;
            default:
                consentValue = ConsentValue.UNSET;
                break;
        }
        ((EnumMap) payload).put(type, consentValue);
    }

    /**
     * Stores the value directly, replacing any earlier one for that type; payload must be the
     * consent EnumMap.
     */
    public void putConsentStatus(ConsentType2 type, ConsentValue value) {
        ((EnumMap) payload).put(type, value);
    }

    /** The insets last applied to each layout (the library keeps them in a field of its own). */
    private static final WeakHashMap<View, WindowInsetsCompat> lastInsets = new WeakHashMap<>();

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) payload;
        if (!Objects.equals(lastInsets.get(coordinatorLayout), windowInsets)) {
            lastInsets.put(coordinatorLayout, windowInsets);
            boolean drawStatusBarBackground = (windowInsets.d() > 0);
            // The layout skips drawing only when d() is zero or less and it has no background;
            // otherwise it must draw.
            coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.getBackground() == null);
            InsetsImpl insetsImpl = windowInsets.a;
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakhashmap = ContentUtils.viewMap;
                    if (child.getFitsSystemWindows() && ((LayoutParams) child.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested after every change of insets, and the insets are returned
            // unchanged.
            coordinatorLayout.requestLayout();
        }
        return windowInsets;
    }
}
