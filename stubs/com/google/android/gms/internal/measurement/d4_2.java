// Stand-in for the obfuscated Play services measurement class d4_2: the supplier of the f4_2 flags, touched before they are read.
package com.google.android.gms.internal.measurement;

public final class d4_2 {
    public static final V2_2 c = new V2_2(null);

    private d4_2() {
    }
}
