// Stand-in for the Play services measurement argument checks zzh (com.google.android.gms.internal.measurement):
// zzh throws unless the named function got exactly count arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {

    public static void zzh(String name, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s",
                    name, count, arguments.size()));
        }
    }

    private zzh() {
    }
}
