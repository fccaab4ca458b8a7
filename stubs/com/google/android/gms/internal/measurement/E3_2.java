// Stand-in for the obfuscated Play services measurement class E3_2: one measurement flag (a), read through b(). Analytics sends
// nothing, so it holds its off value.
package com.google.android.gms.internal.measurement;

public final class E3_2 {
    public static final X2_2 a = new X2_2(Boolean.FALSE);

    private E3_2() {
    }
}
