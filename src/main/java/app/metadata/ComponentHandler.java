/*
 * Serves as one implementation of several interfaces, with the int tag given at construction as
 * its only state, and each overriding method switches on that tag to pick a branch. Under apply,
 * tag 8 reads from SQLite the transport contexts that still have events and turns each into a
 * built object, and any other tag encodes an O0_2 event to UTF-8 bytes. Under j, tag 0 builds a
 * LibraryVersionSet from every LibraryVersion the container supplies plus a shared CompatWrapper,
 * while the other tags pass the container to registrar factories or return executors.
 */
package app.metadata;

import A.m_2;

import G1.f;

import J1.j_2;

import X2.q_2;
import X2.s_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import g3.O0_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentHandler implements X2.d_2, D4.a_2, f, Q1.f, w3.a_2, t2.d_2, G1.d_2 {
    /**
     * Selects the branch taken in apply, c and j, and never changes after construction.
     */
    public final int tag;

    public ComponentHandler(int i) {
        super();
        this.tag = i;
    }

    private final void ignore(w3.b_2 provider) {}

    @Override
    public void a(Exception exception) {}

    @Override
    public Object apply(Object arg) {
        switch (tag) {
            case 8:
                {
                    // DISTINCT with the join keeps each context once, even when it has many
                    // events, and leaves out contexts that have no events.
                    Cursor cursor = ((SQLiteDatabase) arg)
                            .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        // Column 0, the _id, is selected but not read; only the name, priority and
                        // extras go into each built object.
                        while (cursor.moveToNext()) {
                            m_2 builder = j_2.a();
                            builder.G(cursor.getString(1));
                            builder.e = T1.a_2.b(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // A null extras column stays null rather than decoding to an empty
                            // array; flag 0 is Base64's default mode.
                            builder.d = extras == null ? null : Base64.decode(extras, 0);
                            list.add(builder.h());
                        }
                    } finally {
                        // Closing in finally releases the cursor even if decoding or building
                        // throws partway through the rows.
                        cursor.close();
                    }
                    return list;
                }
            default:
                {
                    O0_2 event = (O0_2) arg;
                    // The getClass call throws NullPointerException if that field is null, before
                    // any encoding happens.
                    k3.a_2.b.getClass();
                    return h3.a_2.a.h(event).getBytes(Charset.forName("UTF-8"));
                }
        }
    }

    @Override
    public Object d(F4.b_2 snapshot) {
        // Returns the same value whatever snapshot is passed in.
        return F4.a_2.b;
    }

    @Override
    public void e(Exception exception) {
        // Only logs the failure; the exception is not rethrown to the caller.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    @Override
    public void c(w3.b_2 provider) {
        switch (tag) {
            case 13:
                return;
            default:
                {
                    provider.get().getClass();
                    throw new ClassCastException();
                }
        }
    }

    @Override
    public Object j(s_2 container) {
        switch (this.tag) {
            case 0:
                {
                    Set versions = container.f(q_2.a(LibraryVersion.class));
                    CompatWrapper registrar = CompatWrapper.instance;
                    // Double-checked locking: the unsynchronized read skips the lock once the
                    // instance exists, and the second read inside the lock stops two threads from
                    // each creating one.
                    if (registrar == null) {
                        synchronized (CompatWrapper.class) {
                            registrar = CompatWrapper.instance;
                            if (registrar == null) {
                                registrar = new CompatWrapper(0);
                                CompatWrapper.instance = registrar;
                            }
                        }
                    }
                    return new LibraryVersionSet(versions, registrar);
                }
            case 2:
                return FirebaseSessionsRegistrar.b(container);
            case 3:
                return FirebaseSessionsRegistrar.a(container);
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 15:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 16:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 17:
                {
                    // Touching the field loads the registrar class
                    X2.m_2 lazyExecutor = ExecutorsRegistrar.a;
                    return Y2.j_2.INSTANCE;
                }
            case 27:
                return TransportRegistrar.c(container);
            case 28:
                return TransportRegistrar.b(container);
            // Every tag not listed above reaches this factory.
            default:
                return TransportRegistrar.a(container);
        }
    }
}
