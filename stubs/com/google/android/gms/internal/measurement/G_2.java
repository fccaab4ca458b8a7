// Stand-in for the obfuscated Play services measurement class G_2: a Handler on the given looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class G_2 extends Handler {
    public final int kind;

    public G_2(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
