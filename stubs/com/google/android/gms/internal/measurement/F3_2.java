// Stand-in for the obfuscated Play services measurement class F3_2: the supplier of the flag group G3_2 (c.b.b).
// Analytics sends nothing; the group only has to exist.
package com.google.android.gms.internal.measurement;

public final class F3_2 {
    public static final F3_2 c = new F3_2();

    public final V2_2 b = new V2_2(new G3_2());
}
