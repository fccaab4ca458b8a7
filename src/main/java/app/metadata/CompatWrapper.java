/*
 * Wraps one delegate object and picks its behaviour from an integer kind fixed by each
 * constructor. Each method casts the delegate to the type it needs, so it only works on an
 * instance built for the matching kind, and any other kind throws ClassCastException. Roles
 * include reading manifest meta-data into a Bundle, building and reading ContentInfo, flinging a
 * NestedScrollView, and posting request responses through an executor. Others keep a state flow
 * updated by compare-and-set, or read and merge message extension fields held in a field set.
 */
package app.metadata;





import E1.f;
import E1.m_2;
import E1.q_2;

import F3.A_2;

import L.h_2;
import L.s_2;

import L3.A1_2;
import L3.B1_2;
import L3.D1_2;
import L3.E1_2;
import L3.H1_2;
import L3.i0_2;
import L3.j1_2;
import L3.j2_2;
import L3.k2;
import L3.n2_2;
import L3.p2;
import L3.r1_2;

import S.M_2;
import S.O_2;
import S.X;
import S.Y_2;

import Y3.l_2;
import Y3.p_2;

import Z3.g_2;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.widget.NestedScrollView;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import k4.r_2;

import l4.j_2;

import app.storage.ComponentHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class CompatWrapper implements L.c_2, L.e_2, n2_2, h_2, q_2, k4.b_2, S.h_2, D3.d_2 {
    public static volatile CompatWrapper instance;
    /**
     * Set once by the constructor; getSize, e, toString and the int constructor branch on it.
     */
    public final int kind;
    /**
     * Its real class depends on kind, and methods cast it without checking.
     */
    public Object delegate;

    public CompatWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null; the flag is ignored.
     */
    public CompatWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    public CompatWrapper(l3.d_2 callback, A.h_2 target) {
        super();
        this.kind = 26;
        // delegate is assigned before this is handed to callback.m, so the callback never sees it
        // unset.
        this.delegate = target;
        callback.m(new V2.b_2(1, this));
    }

    // Reads the application's manifest meta-data
    public CompatWrapper(Context context) {
        try {
            this.kind = 6;
            g_2.e(context, "context");
            // Without GET_META_DATA the metaData field comes back null; an unknown package name
            // throws the checked NameNotFoundException.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Falling back to Bundle.EMPTY means getSessionsEnabled never reads from null.
            this.delegate = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw is never reached; it only ends the path for the
            // language's flow rules.
            throw rethrow(undeclared);
        }
    }

    public static CompatWrapper obtainCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        // obtain takes rowIndex, rowSpan, columnIndex, columnSpan, heading and selected in that
        // order; heading is always false here.
        return new CompatWrapper(16, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    public void deliverResponse(m_2 request, E1.r_2 response, R2.a_2 runnable) {
        // k is written inside the request's own monitor; the marker is then recorded before the
        // kind-4 executor runs the response task.
        synchronized (request.f) {
            request.k = true;
        }
        request.a("post-response");
        ((f) this.delegate).execute(new E1.g_2(request, response, runnable, 0));
    }

    public M.f findViewHolderForPosition(int position) {
        return null;
    }

    public int getSize() {
        // Kind 14 reports the L3.j_2 size; every other kind assumes a byte array.
        switch (this.kind) {
            case 14:
                return ((L3.j_2) this.delegate).size();
            default:
                return ((byte[]) this.delegate).length;
        }
    }

    public Boolean getSessionsEnabled() {
        BaseBundle baseBundle = (Bundle) this.delegate;
        // Returns null rather than false when the key is absent, so callers can tell unset from
        // disabled.
        if (!baseBundle.containsKey("firebase_sessions_enabled")) {
            return null;
        }
        return Boolean.valueOf(baseBundle.getBoolean("firebase_sessions_enabled"));
    }

    public X getState() {
        r_2 stateFlow = (r_2) this.delegate;
        stateFlow.getClass();
        P0.a_2 nullSymbol = j_2.a;
        // Reads the stored field through the static r_2.f, then maps the marker j_2.a back to
        // null.
        Object value = r_2.f.get(stateFlow);
        if (value == nullSymbol) {
            value = null;
        }
        return (X) value;
    }

    public void setState(X newState) {
        g_2.e(newState, "newState");
        r_2 stateFlow;
        Object next;
        Object current;
        // Each pass rereads the current value and recomputes the winner, so a lost compare-and-set
        // retries instead of writing a stale choice.
        do {
            stateFlow = (r_2) this.delegate;
            stateFlow.getClass();
            next = j_2.a;
            current = r_2.f.get(stateFlow);
            if (current == next) {
                current = null;
            }
            X state = (X) current;
            // O_2 and the Y_2.b snapshot are always replaced. A c_2 yields only to a strictly
            // higher a: current a=3 stays for newState a=3 but gives way to a=4. An M_2 is kept,
            // and any other state throws.
            if (state instanceof O_2 ? false : !g_2.a(state, Y_2.b)) {
                if (!(state instanceof S.c_2)) {
                    if (!(state instanceof M_2)) {
                        throw new A1.m_2();
                    }
                } else {
                    int version = state.a;
                    if (newState.a > version) {
                        state = newState;
                    }
                }
            } else {
                state = newState;
            }
            // The flow keeps null as its marker object
            if (current == null) {
                // The swap compares against the object actually stored, so null must become the
                // marker again.
                current = next;
            }
            if (state != null) {
                next = state;
            }
        } while (!stateFlow.a(current, next));
    }

    @Override
    public L.f a() {
        // Builds the ContentInfo from the builder and wraps it in a new kind-8 instance.
        return new L.f(new CompatWrapper(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public boolean b(float velocity) {
        // Zero velocity does nothing and returns false. Otherwise u stops any running fling, then
        // a new one starts at the truncated velocity: 1234.9 becomes 1234.
        if (velocity == 0.0f) {
            return false;
        }
        u();
        ((NestedScrollView) this.delegate).fling((int) velocity);
        return true;
    }

    @Override
    public ClipData c() {
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public int d() {
        return 2;
    }

    @Override
    public void e() {
        // Kind 11 calls E1.r_2.f; all other kinds call H1_2.L.
        switch (this.kind) {
            case 11:
                ((E1.r_2) this.delegate).f();
                return;
            default:
                ((H1_2) this.delegate).L();
                return;
        }
    }

    @Override
    public Object f(k4.c_2 value, R3.c_2 continuation) {
        // The suspended marker is passed through unchanged so the caller can resume later; any
        // finished result is replaced by N3.h_2.a.
        A_2 collector = new A_2(1, value);
        Object result = ((d0.s_2) this.delegate).f(collector, continuation);
        if (result == Q3.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return N3.h_2.a;
    }

    @Override
    public int g() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public ContentInfo h() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public Object i(p_2 transform, R3.c_2 continuation) {
        // Wraps transform with a null second argument and returns whatever the delegate returns.
        W.c_2 update = new W.c_2(transform, null);
        return ((S.h_2) this.delegate).i(update, continuation);
    }

    @Override
    public void j(Bundle extras) {
        E.e_2.m((ContentInfo.Builder) this.delegate, extras);
    }

    public CompatWrapper(int kind) {
        super();
        this.kind = kind;
        // Kind 24 seeds the flow with Y_2.b, so getState starts out returning that snapshot. Kind
        // 22 starts a counter at 0, and every kind not listed gets an empty HashSet.
        switch (kind) {
            case 17:
                this.delegate = new M.g_2(this);
                return;
            case 22:
                this.delegate = new AtomicInteger(0);
                return;
            case 24:
                {
                    Y_2 snapshot = Y_2.b;
                    this.delegate = new r_2(snapshot);
                    return;
                }
            default:
                this.delegate = new HashSet<>();
                return;
        }
    }

    @Override
    public n2_2 k(r1_2 extensionSerializer, Object value) {
        ((E1_2) this.delegate).a(extensionSerializer, value);
        // Returns this so calls can be chained; q does the same.
        return this;
    }

    @Override
    public void l(Object response) {
        String responseString = (String) response;
        // Bad JSON and a missing token both end as a RuntimeException wrapping the JSONException.
        // handleUploadResponse runs only after the check and gets the raw string, not the parsed
        // object.
        try {
            JSONObject jsonObj = new JSONObject(responseString);
            // Fails when the response carries no access token
            jsonObj.getString("access_token");
            Log.i("jsonObjectRequest", "access_token received");
            ((ComponentHolder) this.delegate).handleUploadResponse(responseString);
            return;
        } catch (JSONException exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    public void m(L3.m_2 cInput, D1_2 extensionRegistry, r1_2 extension) {
        j2_2 message;
        // Only extensions whose o() is false, and that g reports as present, get past here; the
        // other paths end in throw null, a NullPointerException.
        if (!extension.o()) {
            E1_2 fieldSet = (E1_2) this.delegate;
            if (fieldSet.g(extension)) {
                p2 e2Map = fieldSet.d;
                Object stored = e2Map.get(extension);
                // A stored k2 is turned into a message with e() and written back with n, so the
                // next read finds a j2_2 directly.
                if (stored instanceof j2_2) {
                    message = (j2_2) stored;
                } else {
                    message = ((k2) stored).e();
                    fieldSet.n(extension, message);
                }
                cInput.r(message, extensionRegistry);
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public void o(Uri uri) {
        E.e_2.l((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public int p() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public n2_2 q(r1_2 kept, Object value) {
        ((E1_2) this.delegate).n(kept, value);
        return this;
    }

    @Override
    public float r() {
        // If the attribute resolves to 48dp at density 2.0, getDimension gives 96 and this returns
        // -96.0.
        return -verticalScrollFactor((NestedScrollView) this.delegate);
    }

    // One scroll step of the view: the theme's list item height in pixels
    private static float verticalScrollFactor(NestedScrollView view) {
        TypedValue value = new TypedValue();
        // Passing true follows theme references through to the final dimension value.
        view.getContext().getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, value, true);
        return value.getDimension(view.getContext().getResources().getDisplayMetrics());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public int s(r1_2 extensionSerializer) {
        // Returns 2 when q() is true, else 1.
        if (extensionSerializer.q()) {
            return 2;
        }
        return 1;
    }

    public CompatWrapper(ClipData clipData, int source) {
        super();
        this.kind = 7;
        // a, j, o and v treat the object built here as a ContentInfo.Builder.
        this.delegate = E.e_2.h(clipData, source);
    }

    @Override
    public k4.b_2 t() {
        return ((S.h_2) this.delegate).t();
    }

    @Override
    public String toString() {
        // Only kind 8 prints the wrapped ContentInfo; other kinds use Object's default text.
        switch (this.kind) {
            case 8:
            return "ContentInfoCompat{" + ((ContentInfo) this.delegate) + "}";
            default:
        }
        return super.toString();
    }

    @Override
    public void u() {
        // A fling at zero velocity replaces the running one.
        ((NestedScrollView) this.delegate).fling(0);
    }

    @Override
    public void v(int flags) {
        E.e_2.k((ContentInfo.Builder) this.delegate, flags);
    }

    public CompatWrapper(l_2 block) {
        super();
        this.kind = 25;
        // The cast throws ClassCastException if block is not a Z3.h_2.
        this.delegate = (Z3.h_2) block;
    }

    public CompatWrapper(Handler handler) {
        super();
        this.kind = 4;
        // deliverResponse posts its work through this executor, which is built on the given
        // handler.
        this.delegate = new f(handler, 0);
    }

    public M.f findViewHolder(int position) {
        return null;
    }

    @Override
    public void x(L3.m_2 cInput, D1_2 extensionRegistry, r1_2 extension) {
        // Mirrors m for the opposite o() case, but passes the extension's field type value g along
        // to cInput.n.
        if (extension.o()) {
            throw null;
        }
        E1_2 fieldSet = (E1_2) this.delegate;
        if (fieldSet.g(extension)) {
            i0_2 fieldType = extension.c;
            p2 e2Map = fieldSet.d;
            Object stored = e2Map.get(extension);
            j2_2 message;
            if (stored instanceof j2_2) {
                message = (j2_2) stored;
            } else {
                message = ((k2) stored).e();
                fieldSet.n(extension, message);
            }
            cInput.n(fieldType.g, message, extensionRegistry);
            return;
        }
        throw null;
    }

    public CompatWrapper(NestedScrollView nestedScrollView) {
        super();
        this.kind = 9;
        // On API 35 and above the delegate is an s_2 built on the view. Below that it is a v3.d_2
        // and the view is not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.delegate = new s_2(nestedScrollView);
        } else {
            this.delegate = new v3.d_2(2);
        }
    }

    public CompatWrapper(ContentInfo contentInfo) {
        super();
        this.kind = 8;
        // getClass() acts as a null check, so a null contentInfo fails here rather than later.
        contentInfo.getClass();
        this.delegate = contentInfo;
    }

    @Override
    public void z(B1_2 registry, j1_2 descriptor, int fieldNumber) {
        registry.getClass();
        A1_2 key = new A1_2(descriptor, fieldNumber);
        // Throws ClassCastException when the registry already holds an entry for this descriptor
        // and field number; otherwise it returns without changes.
        if (registry.d.get(key) != null) {
            throw new ClassCastException();
        }
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // Always reports the action as not handled.
        return false;
    }
}
