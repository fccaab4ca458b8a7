// Stand-in for the obfuscated Play services measurement class X2_2: measurement config flags, each
// read through b(). Analytics sends nothing, so every flag holds its off value.
package com.google.android.gms.internal.measurement;

public final class X2_2 {
    public static final X2_2 A = new X2_2(Boolean.FALSE);
    public static final X2_2 T = new X2_2(0L);
    public static final X2_2 W = new X2_2(0L);
    public static final X2_2 t = new X2_2(0L);
    public static final X2_2 u = new X2_2(0L);
    public static final X2_2 z = new X2_2(0L);

    public final Object value;

    public X2_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
