// Stand-in for the obfuscated Play services measurement class f4_2: measurement flags b, c and e, read through b(). Analytics
// sends nothing, so each holds its off value.
package com.google.android.gms.internal.measurement;

public final class f4_2 {
    public static final X2_2 b = new X2_2(Boolean.FALSE);
    public static final X2_2 c = new X2_2(Boolean.FALSE);
    public static final X2_2 e = new X2_2(Boolean.FALSE);

    private f4_2() {
    }
}
