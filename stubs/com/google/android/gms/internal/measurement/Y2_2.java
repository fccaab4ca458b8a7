// Stand-in for the obfuscated Play services measurement class Y2_2: the supplier of the flag group Z2_2 (c.b.b).
// Analytics sends nothing; the group only has to exist.
package com.google.android.gms.internal.measurement;

public final class Y2_2 {
    public static final Y2_2 c = new Y2_2();

    public final V2_2 b = new V2_2(new Z2_2());
}
