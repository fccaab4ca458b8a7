/*
 * Binds and unbinds Android services through one shared tracker. Before binding it refuses
 * components whose package is flagged STOPPED. Connections that are not
 * ForwardingServiceConnection are recorded in connectionMap for the life of a successful bind, and
 * unbind uses the recorded entry to choose which connection to pass to unbindService. On API level
 * Q and above, an executor selects the executor-taking bindService overload.
 */
package connection.tracker;

import internal.ForwardingServiceConnection;
import internal.Preconditions;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import wrapper.ConnectionHolder;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {

    /**
     * Double-checked locking: the volatile read lets later calls skip the lock, and the second
     * read inside the lock stops two threads from each creating a tracker.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();

    // Maps each tracked connection to the connection that was bound for it
    public final ConcurrentHashMap connectionMap = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        ConnectionTracker connectionTracker = instance;
        if (connectionTracker == null) {
            synchronized (lock) {
                connectionTracker = instance;
                if (connectionTracker == null) {
                    connectionTracker = new ConnectionTracker();
                    instance = connectionTracker;
                }
            }
        }
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    /**
     * For a tracked connection it unbinds the recorded one and removes the entry in a finally
     * block, so the entry goes even if unbinding throws. Anything else is unbound directly. In
     * both cases the three listed exception types, such as unbinding a connection that was never
     * bound, are swallowed.
     */
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof ForwardingServiceConnection) && connectionMap.containsKey(serviceConnection)) {
            try {
                ServiceConnection boundConnection = (ServiceConnection) connectionMap.get(serviceConnection);
                try {
                    context.unbindService(boundConnection);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                }
            } finally {
                connectionMap.remove(serviceConnection);
            }
            return;
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    /**
     * A package lookup that fails leaves applicationInfo null and the bind goes ahead; only a
     * package found with FLAG_STOPPED set makes the call return false without binding.
     */
    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bindService;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = ConnectionHolder.forContext(context).application.getPackageManager().getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }

        if (serviceConnection instanceof ForwardingServiceConnection) {
            if (executor == null){
                executor = null;
            }
            // The executor overload is used only on API level Q and above with a non-null
            // executor; otherwise the plain three-argument bindService is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
                bindService = context.bindService(intent, serviceConnection, flags);
            } else {
                bindService = context.bindService(intent, flags, executor, serviceConnection);
            }
        } else {
            // putIfAbsent keeps an entry that is already present, and the warning is logged only
            // when that entry holds a different object.
            ServiceConnection previousConnection = (ServiceConnection) connectionMap.putIfAbsent(serviceConnection, serviceConnection);
            if (previousConnection != null && serviceConnection != previousConnection) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            try {
                if (executor == null){
                    executor = null;
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
                    bindService = context.bindService(intent, serviceConnection, flags);
                } else {
                    bindService = context.bindService(intent, flags, executor, serviceConnection);
                }
            } catch (Throwable th) {
                // The two-argument remove deletes the entry only while it still maps to this
                // connection. This runs both when binding throws and when it returns false, so a
                // later unbind calls unbindService directly.
                connectionMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!bindService) {
                connectionMap.remove(serviceConnection, serviceConnection);
            }
        }
        return bindService;
    }
}
