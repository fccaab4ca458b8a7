// Stand-in for the obfuscated Play services measurement class m0_2: the registry of measurement event
// listeners. No measurement service is bound here (h stays null), so listeners are only kept in e.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m0_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public Service h;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Runs the task on the registry's own thread. */
    public void b(Runnable task) {
        worker.execute(task);
    }

    public interface Service {
        void registerOnMeasurementEventListener(j0_2 listener) throws RemoteException;
    }
}
