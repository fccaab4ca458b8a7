// Stand-in for the obfuscated Play services measurement class Y_2: the task that registers a wrapped
// listener with the measurement service once it is bound; with none bound it does nothing.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class Y_2 implements Runnable {
    public final m0_2 registry;
    public final j0_2 listener;
    public final int kind;

    public Y_2(m0_2 registry, j0_2 listener, int kind) {
        this.registry = registry;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (registry.h == null) {
            return;
        }
        try {
            registry.h.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(registry.a, "Failed to register event listener", e);
        }
    }
}
