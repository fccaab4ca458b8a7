package app.transport;

import app.access.AccessManager;
import app.access.AccessTask2;
import app.access.CheckFileDateOp;
import app.access.LicenseCallback;
import app.access.LoginOp;

import analytics.EventReceiver;

import app.tasks.ApiException;

import ui.ContentUtils;
import views.OnApplyWindowInsetsListener;
import views.WindowInsetsCompat;

import app.edit.ChangeWatcherFactory;
import app.edit.TextWatcherAdapter;

import app.emoji.EmojiMetadata;
import app.emoji.EmojiSpan;
import app.emoji.EmojiSpannable;
import app.emoji.SpanListener;

import app.flow.AppContextProvider;
import app.flow.FlowAdapter;

import render.DisplayUtil;
import render.GraphicsContext;

import app.points.BreadcrumbEventReceiver;
import common.Preconditions;

import render.gl.CircleRenderer;

import app.tabs.BehaviorHolder;

import availability.AvailabilityChecker;

import backends.BackendRegistry;
import backends.CreationContextFactory;
import backends.InstanceProvider;

import kotlin.Unit;

import buffers.ResponseBuffer;

import app.metadata.CompatWrapper;

import clocks.TimeSource;

import app.storage.ComponentHolder;

import coroutine.jvm.ContinuationImpl;

import coroutine.context.CoroutineContext;

import app.flow.Flow;
import app.flow.JobListener;

import fonts.CallbackTask;
import fonts.TypefaceResult;

import app.analytics.AnalyticsForwarder;

import inject.Factory;
import inject.Holder;

import insets.InsetsParams;

import kotlin.jvm.internal.Intrinsics;

import dratalia.export.JobFile;

import lazy.Lazy;

import app.dialog.ConfirmationListener;

import L3.a_2;
import L3.H1_2;
import L3.K1_2;
import L3.V1_2;
import messages.RepeatedMethods;

import network.NetworkUtils;


import app.persistence.EventStore;
import app.persistence.SchemaManager;
import app.persistence.StoreConfig;

import scheduling.ScheduledTask;

import settings.DefaultSettingsTransform;


import scope.Supplier;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tasks.OnCompleteListener;
import tasks.TaskResult;
import tasks.TaskSource;

import telemetry.ClientApi;

import ui.HostActivity;

import com.android.volley.Cache;
import volley.DeliveryExecutor;
import com.android.volley.ClientError;
import app.align.LoadRequest;
import app.align.LoaderException;
import volley.NetworkLog;
import volley.NetworkResult;
import com.android.volley.NoConnectionError;
import volley.Policy;
import com.android.volley.VolleyError;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.geometry.Vertex3D;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.FloatBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import com.dratalia.beltedor.R;

/**
 * One class plays many unrelated roles, chosen by kind. The meaning of primary and secondary
 * depends on which constructor set them, so each method only works for the kinds whose constructor
 * put matching types in those fields; any other kind fails with a ClassCastException or
 * NullPointerException.
 */
public class ContextUriPair implements ConfirmationListener, Flow, Factory, OnApplyWindowInsetsListener, Supplier, K1_2, LicenseCallback, OnCompleteListener, SpanListener {
    // selects which of the roles below this instance plays
    public final int kind;
    public Object primary;
    public Object secondary;

    public ContextUriPair(int kind, boolean flag) {
        this.kind = kind;
    }

    public ContextUriPair(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ContextUriPair(Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 26 pairs a sparse array with the availability checker. Every other kind gets two
     * synchronized weak maps, which failPending and onComplete use.
     */
    public ContextUriPair(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26: {
                AvailabilityChecker checker = AvailabilityChecker.instance;
                this.primary = new SparseIntArray();
                this.secondary = checker;
                return;
            }
            default:
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
        }
    }

    public ContextUriPair(ClientApi api, DefaultSettingsTransform options) {
        this.kind = 18;
        this.secondary = "ClientTelemetry.API";
        this.primary = api;
    }

    public ContextUriPair(Object target) {
        this.kind = 24;
        Preconditions.checkNotNull(target);
        this.secondary = target;
        this.primary = new ArrayList<>();
    }

    public ContextUriPair(ComponentHolder componentHolder, ContextUriPair contextUriPair) {
        this.kind = 17;
        this.secondary = contextUriPair;
        componentHolder.addEventListener(new AnalyticsForwarder(0, this));
        this.primary = new HashSet<>();
    }

    public ContextUriPair(GraphicsContext graphicsContext) {
        this.kind = 12;
        this.primary = graphicsContext;
        this.secondary = new ArrayList<>();
    }

    public ContextUriPair(DefaultSettingsTransform stack) {
        this.kind = 3;
        ResponseBuffer pool = new ResponseBuffer();
        this.primary = stack;
        this.secondary = pool;
    }

    /**
     * Kind 10 keeps the context in primary and leaves secondary null for createBackend to fill.
     * Kind 25 holds the resources and a package name for getStringResource. Other kinds keep the
     * context in secondary for getCacheFile.
     */
    public ContextUriPair(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.secondary = null;
                this.primary = context;
                return;
            case 25: {
                Preconditions.checkNotNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                return;
            }
            default:
                this.secondary = context;
                this.primary = null;
                return;
        }
    }

    public ContextUriPair(EditText editText) {
        this.kind = 28;
        this.primary = editText;
        TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter(editText);
        this.secondary = textWatcherAdapter;
        editText.addTextChangedListener(textWatcherAdapter);
        // Double-checked creation under the factory lock, so only one factory is installed
        // process-wide. If the watcher class cannot be loaded, the factory is still installed.
        // Loading with initialize set to false runs no static initializers.
        if (ChangeWatcherFactory.instance == null) {
            Object lock = ChangeWatcherFactory.lock;
            synchronized (lock) {
                if (ChangeWatcherFactory.instance == null) {
                    ChangeWatcherFactory factory = new ChangeWatcherFactory();
                    try {
                        ChangeWatcherFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                ChangeWatcherFactory.class.getClassLoader());
                    } catch (Throwable throwable) {
                        // the watcher class is optional
                    }
                    ChangeWatcherFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(ChangeWatcherFactory.instance);
    }

    public ContextUriPair(String name, Class messageClass, Class builderClass) {
        this.kind = 13;
        RepeatedMethods methods = new RepeatedMethods(name, messageClass, builderClass);
        this.primary = methods.getRepeatedMethod.getReturnType();
        this.secondary = methods;
    }

    public ContextUriPair(ListenerHost host) {
        this.kind = 0;
        // A new instance has a null primary, so the host always gets this listener.
        if ((ListenerHost) this.primary != host) {
            this.primary = host;
            host.addListener(this);
        }
    }

    /**
     * Applies system-bar insets as padding on top of the view's starting padding, and stores them
     * on the bottom sheet behavior.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsParams insetsParams = (InsetsParams) this.secondary;
        int start = insetsParams.start;
        BehaviorHolder holder = (BehaviorHolder) this.primary;
        int insetTop = insets.d();
        BottomSheetBehavior behavior = (BottomSheetBehavior) holder.behavior;
        behavior.r = insetTop;
        WeakHashMap viewMap = ContentUtils.viewMap;
        int layoutDirection = view.getLayoutDirection();
        int rtl = 1;
        // A layout direction of 1 is right-to-left. In RTL, the left padding uses the end value
        // and the right padding uses the start value.
        if (layoutDirection != 1) {
            rtl = 0;
        }
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean bottomInset = behavior.m;
        if (bottomInset) {
            paddingBottom = (behavior.q = insets.a()) + insetsParams.bottom;
        }
        int end = insetsParams.end;
        if (behavior.n) {
            // Example in LTR: start = 16 and a left inset of 24 give a left padding of 40.
            paddingLeft = (rtl != 0 ? end : start) + insets.b();
        }
        if (behavior.o) {
            int side = rtl == 0 ? end : start;
            paddingRight = insets.c() + side;
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean gestureInsets = holder.applyGestureInsets;
        if (gestureInsets) {
            behavior.k = insets.a.f().d;
        }
        // The behavior only needs G() when it took a bottom or gesture inset. The insets always go
        // back unconsumed.
        if (!bottomInset && !gestureInsets) {
            return insets;
        }
        behavior.G();
        return insets;
    }

    /**
     * Stores "name=value", and String.valueOf turns a null value into "null". For example,
     * addEntry(5, "count") adds "count=5", which toString prints as "Target{count=5}" for a target
     * whose simple name is Target.
     */
    public void addEntry(Object value, String name) {
        int nameLength = name.length();
        String valueText = String.valueOf(value);
        int valueLength = valueText.length();
        String entry = new StringBuilder(nameLength + 1 + valueLength).append(name).append("=").append(valueText).toString();
        ((ArrayList) this.primary).add(entry);
    }

    /**
     * Fills 102 floats: a center vertex plus 33 rim vertices of 3 coordinates each. The loop runs
     * n = 0..32 inclusive, so the last rim point repeats the first and closes the circle. The
     * radius is half of diameter; with diameter = 10 and n = 8, the point is (centerX, centerY + 5, 0).
     */
    public void buildCircleVertices(Vertex3D vertex, float diameter, float[] colorValues) {
        double x = vertex.getX();
        GraphicsContext graphicsContext = (GraphicsContext) this.primary;
        float centerX = (float) (x - graphicsContext.minValue);
        float centerY = (float) (vertex.getY() - graphicsContext.maxValue);
        FloatBuffer buffer = DisplayUtil.toFloatBuffer(colorValues, colorValues.length);
        if (android.support.v4.media.session.a_2.a == null) {
            Intrinsics.throwUninitializedPropertyAccessException("m_gc");
            throw null;
        }
        float[] color = new float[buffer.remaining()];
        buffer.get(color);
        CircleRenderer circleRenderer = new CircleRenderer();
        circleRenderer.lineWidth = diameter / 2.0F;
        circleRenderer.color = color;
        // The center is the vertex shifted by the graphics context offsets, minValue for x and
        // maxValue for y.
        float[] coords = new float[102];
        circleRenderer.rawCoords = coords;
        int n = 0;
        coords[0] = centerX;
        coords[1] = centerY;
        coords[2] = 0.0F;
        int index = 3;
        for (; n <= 32; n++) {
            double angle = (float) (n * 2.0 * 3.141592653589793 / 32);
            float cos = (float) Math.cos(angle);
            float radius = circleRenderer.lineWidth;
            coords[index] = cos * radius + centerX;
            int zIndex = index + 2;
            coords[index + 1] = radius * (float) Math.sin(angle) + centerY;
            index += 3;
            coords[zIndex] = 0.0F;
        }
        float[] rawCoords = circleRenderer.rawCoords;
        LinkedList bufferPool = DisplayUtil.bufferPool;
        circleRenderer.vertexBuffer = DisplayUtil.toFloatBuffer(rawCoords, rawCoords.length);
        ((ArrayList) this.secondary).add(circleRenderer);
    }

    /**
     * The backend map is built on the first call and cached in secondary. If the metadata could
     * not be read, an empty map is cached, so the lookup is never tried again.
     */
    public CctBackendFactory createBackend(String name) {
        if ((Map) this.secondary == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA. Without it, serviceInfo.metaData
                    // stays unset.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.EMPTY_MAP;
            } else {
                HashMap backends = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // A metadata key "backend:x.Y" with value "a, b,," maps both a and b to x.Y.
                    // The 8 characters of "backend:" are cut off. Pieces that are blank after
                    // trimming are skipped.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String part : names) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            this.secondary = map;
        }
        String className = (String) ((Map) this.secondary).get(name);
        if (className == null) {
            return null;
        }
        // Every reflection failure is logged and gives null, the same as an unknown name.
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor()
                    .newInstance();
        } catch (ClassNotFoundException classNotFoundException) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", classNotFoundException);
        } catch (IllegalAccessException illegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", illegalAccessException);
        } catch (InstantiationException instantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", instantiationException);
        } catch (NoSuchMethodException noSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), noSuchMethodException);
        } catch (InvocationTargetException invocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), invocationTargetException);
        }
        return null;
    }

    /**
     * The cache directory file is created lazily and kept in primary.
     */
    public File getCacheFile() {
        if ((File) this.primary == null) {
            this.primary = new File(((Context) this.secondary).getCacheDir(), "volley");
        }
        return (File) this.primary;
    }

    public String getStringResource(String name) {
        String packageName = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        // getIdentifier returns 0 when no string resource has that name, and this method then
        // returns null.
        int resId = resources.getIdentifier(name, "string", packageName);
        if (resId == 0) {
            return null;
        }
        return resources.getString(resId);
    }

    /**
     * Events whose params have origin "clx" go to primary; all others go to secondary. Missing
     * params count as an empty bundle. An event with no name, or with no receiver for its route,
     * is dropped.
     */
    public void onAnalyticsEvent(int id, Bundle bundle) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            EventReceiver receiver;
            if ("clx".equals(params.getString("_o"))) {
                receiver = (OriginEventReceiver) this.primary;
            } else {
                receiver = (BreadcrumbEventReceiver) this.secondary;
            }
            if (receiver != null) {
                receiver.onEvent(params, name);
            }
        }
    }

    /**
     * Runs the request and retries it in place until it succeeds or a retry budget runs out.
     * Checked exceptions, including VolleyError, leave through sneakyThrow without being declared.
     */
    public NetworkResult performRequest(LoadRequest request) {
        try {
            long startTime = SystemClock.elapsedRealtime();
            while (true) {
                ResponseBuffer response = null;
                byte[] body = null;
                IOException error;
                try {
                    Cache.Entry entry = request.getCacheEntry();
                    Map headers;
                    // With no cache entry, the request carries no conditional headers.
                    if (entry == null) {
                        headers = Collections.EMPTY_MAP;
                    } else {
                        HashMap cacheHeaders = new HashMap<>();
                        String etag = entry.etag;
                        if (etag != null) {
                            cacheHeaders.put("If-None-Match", etag);
                        }
                        long lastModified = entry.lastModified;
                        // A zero or negative lastModified means unknown, so no If-Modified-Since
                        // header is sent. The HTTP date format needs English day and month names,
                        // hence the US locale, and the GMT zone.
                        if (lastModified > 0L) {
                            Locale locale = Locale.US;
                            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            cacheHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                        }
                        headers = cacheHeaders;
                    }
                    response = ((DefaultSettingsTransform) this.primary).execute(request, headers);
                    int statusCode = response.statusCode;
                    List responseHeaders = Collections.unmodifiableList(response.headers);
                    // A 304 response means the cached copy is still current. It returns at once,
                    // without reading any body.
                    if (statusCode == 304) {
                        SystemClock.elapsedRealtime();
                        return NetworkUtils.notModified(request, responseHeaders);
                    }
                    InputStream content = (InputStream) response.content;
                    if (content != null) {
                        body = NetworkUtils.readBytes(content, response.contentLength, (ResponseBuffer) this.secondary);
                    } else {
                        // A response with no content stream counts as an empty body, not a missing
                        // one.
                        body = new byte[0];
                    }
                    long lifetime = SystemClock.elapsedRealtime() - startTime;
                    // Slow requests are logged even when debug logging is off. The lifetime counts
                    // from the first attempt, because startTime is set outside the retry loop.
                    if (NetworkLog.enabled || lifetime > 3000L) {
                        Object size;
                        if (body != null) {
                            size = body.length;
                        } else {
                            size = "null";
                        }
                        Object[] args = new Object[]{request, lifetime, size, statusCode,
                                request.retryPolicy.currentRetryCount};
                        NetworkLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                                args);
                    }
                    // Any non-2xx status goes through the shared IOException path below. By then
                    // body is set, so that path can tell a bad status apart from a failed read.
                    if (statusCode < 200 || statusCode > 299) {
                        throw new IOException();
                    }
                    SystemClock.elapsedRealtime();
                    return new NetworkResult(statusCode, body, false, responseHeaders);
                } catch (IOException iOException) {
                    error = iOException;
                }
                ContextUriPair attempt;
                // Only timeouts, 401 and 403 with a body, and failed body reads retry. A bad URL,
                // no response at all, other 4xx codes and any other status end the request at
                // once.
                if (error instanceof SocketTimeoutException) {
                    attempt = new ContextUriPair("socket", new LoaderException(), 4, false);
                } else {
                    String url = request.getUrl();
                    if (error instanceof MalformedURLException) {
                        throw new RuntimeException("Bad URL " + url, error);
                    }
                    if (response == null) {
                        throw new NoConnectionError(error);
                    }
                    int statusCode = response.statusCode;
                    NetworkLog.error("Unexpected response code %d for %s", new Object[]{statusCode, url});
                    if (body != null) {
                        List responseHeaders = Collections.unmodifiableList(response.headers);
                        SystemClock.elapsedRealtime();
                        NetworkResult result = new NetworkResult(statusCode, body, false, responseHeaders);
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw new ClientError(result);
                            }
                            throw new LoaderException(result);
                        }
                        attempt = new ContextUriPair("auth", new LoaderException(result), 4, false);
                    } else {
                        // Reaching here with a response but a null body means reading the body
                        // failed.
                        attempt = new ContextUriPair("network", new LoaderException(), 4, false);
                    }
                }
                String reason = (String) attempt.primary;
                Policy policy = request.retryPolicy;
                int timeout = policy.currentTimeout;
                try {
                    VolleyError retryError = (VolleyError) attempt.secondary;
                    // Each retry raises the count and grows the timeout by timeout *
                    // backoffMultiplier. For example, 2500 ms with a multiplier of 1.0 becomes
                    // 5000 ms. The request gives up once the count exceeds maxRetries.
                    int retries = ++policy.currentRetryCount;
                    policy.currentTimeout = (int) (timeout * policy.backoffMultiplier) + timeout;
                    if (retries > policy.maxRetries) {
                        throw retryError;
                    }
                } catch (VolleyError volleyError) {
                    // The marker shows the timeout from before this attempt's growth.
                    request.addMarker(reason + "-timeout-giveup [timeout=" + timeout + "]");
                    throw volleyError;
                }
                request.addMarker(reason + "-retry [timeout=" + timeout + "]");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Snapshots each map under its own lock, so the callbacks below run without holding either
     * lock. With all false, only entries whose value is true are affected.
     */
    public void failPending(boolean all, Status status) {
        HashMap results;
        synchronized ((Map) this.primary) {
            results = new HashMap<>((Map) this.primary);
        }
        HashMap sources;
        synchronized ((Map) this.secondary) {
            sources = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            if (all || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).setException(new ApiException(status));
        }
    }

    @Override
    public Object getFieldValue(H1_2 builder) {
        Object[] args = new Object[0];
        return V1_2.invokeOrDie(((RepeatedMethods) this.secondary).getMethodBuilder, builder, args);
    }

    @Override
    public Object getReflectedValue(V1_2 message) {
        Object[] args = new Object[0];
        return V1_2.invokeOrDie(((RepeatedMethods) this.secondary).getMethod, message, args);
    }

    /**
     * Repeated fields have no presence bit, so presence checks are refused.
     */
    @Override
    public boolean hasField(V1_2 message) {
        throw new UnsupportedOperationException("hasField() called on a repeated field.");
    }

    @Override
    public a_2 newBuilder() {
        throw new UnsupportedOperationException("newBuilderForField() called on a non-Message type.");
    }

    @Override
    public a_2 getFieldBuilder(H1_2 builder) {
        throw new UnsupportedOperationException("getFieldBuilder() called on a non-Message type.");
    }

    /**
     * Replaces the whole repeated field: it clears it first, then adds each element of value,
     * which must be a List.
     */
    @Override
    public void setRepeatedField(H1_2 builder, Object value) {
        Object[] args = new Object[0];
        V1_2.invokeOrDie(((RepeatedMethods) this.secondary).clearMethod, builder, args);
        for (Object element : (List) value) {
            addRepeated(builder, element);
        }
    }

    @Override
    public boolean hasField(H1_2 builder) {
        throw new UnsupportedOperationException("hasField() called on a repeated field.");
    }

    /**
     * Kinds 7 and 11 build their results from holders and providers. Every other kind builds an
     * EventStore from primary's schema and secondary's lazy value.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 7: {
                Context context = (Context) ((Holder) this.primary).value;
                CoroutineContext coroutineContext = (CoroutineContext) ((Holder) this.secondary).value;
                return new AppContextProvider(context, coroutineContext);
            }
            case 11: {
                Context context = (Context) ((Holder) this.primary).value;
                Object factory = ((InstanceProvider) this.secondary).get();
                return new BackendRegistry(context, (CreationContextFactory) factory);
            }
            default: {
                TimeSource timeSource = new TimeSource(6);
                DefaultSettingsTransform defaultSettingsTransform = new DefaultSettingsTransform(5);
                StoreConfig config = StoreConfig.defaults;
                Object schema = ((InstanceProvider) this.primary).get();
                return new EventStore(timeSource, defaultSettingsTransform, config, (SchemaManager) schema, (Lazy) this.secondary);
            }
        }
    }

    /**
     * Result code 0 delivers the typeface. Any other code is passed to the failure callback.
     */
    public void dispatchResult(TypefaceResult result) {
        int resultCode = result.resultCode;
        DeliveryExecutor executor = (DeliveryExecutor) this.secondary;
        CompatWrapper compatWrapper = (CompatWrapper) this.primary;
        if (resultCode == 0) {
            executor.execute(new ScheduledTask(compatWrapper, 5, result.typeface));
            return;
        }
        executor.execute(new CallbackTask(resultCode, 0, compatWrapper));
    }

    /**
     * Metadata with flag bit 4 set gets no span, but true is still returned so processing goes on.
     */
    @Override
    public boolean applySpan(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        if ((metadata.flags & 4) > 0) {
            return true;
        }
        // The spannable is created on the first span only. An input that is already Spannable is
        // wrapped as is; any other input is copied into a SpannableString.
        if ((EmojiSpannable) this.primary == null) {
            this.primary = new EmojiSpannable(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        ((DefaultSettingsTransform) this.secondary).getClass();
        EmojiSpan span = new EmojiSpan(metadata);
        ((EmojiSpannable) this.primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Null until at least one span has been applied.
     */
    @Override
    public Object getSpannedText() {
        return (EmojiSpannable) this.primary;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 24: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) this.primary;
                int n = entries.size();
                for (int i = 0; i < n; i++) {
                    builder.append((String) entries.get(i));
                    if (i < n - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Drops this pair's task source from the owner's map, so a later failPending no longer fails
     * it.
     */
    @Override
    public void onComplete(TaskResult task) {
        ((Map) ((ContextUriPair) this.secondary).secondary).remove((TaskSource) this.primary);
    }

    /**
     * The format string gets the job file name as its only argument.
     */
    @Override
    public void onTaskResult(app.access.AccessTask operation, Throwable throwable) {
        AccessManager manager = AccessManager.instance;
        Context context = (HostActivity) this.primary;
        LoginOp credentials = manager.createOperation(context);
        String format = context.getString(R.string.checking_file);
        JobFile jobFile = (JobFile) this.secondary;
        String message = String.format(format, new Object[]{jobFile.getName()});
        String title = context.getString(R.string.file_missing_on_server);
        CheckFileDateOp checkOp = new CheckFileDateOp(101, message, title, jobFile);
        new AccessTask2(context, null).startOps(credentials, checkOp);
    }

    /**
     * The suspended marker is passed through so the caller suspends. Any other result means the
     * collection completed.
     */
    @Override
    public Object collect(JobListener collector, ContinuationImpl continuation) {
        FlowAdapter adapter = new FlowAdapter(collector, (AppContextProvider) this.secondary, 0);
        Object result = ((Flow) this.primary).collect(adapter, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void addRepeated(H1_2 builder, Object object) {
        V1_2.invokeOrDie(((RepeatedMethods) this.secondary).addRepeatedMethod, builder, new Object[]{object});
    }

    /**
     * Always switches to tab index 1, whatever the result, then reports primary as the selected
     * tab.
     */
    @Override
    public void onResult(boolean confirmed) {
        int defaultResult = TabbedFilelistActionBar.defaultResult;
        TabbedFilelistActionBar tabbedFilelistActionBar = (TabbedFilelistActionBar) this.secondary;
        tabbedFilelistActionBar.tabHost.setCurrentTab(1);
        tabbedFilelistActionBar.onTabChanged((String) this.primary);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
