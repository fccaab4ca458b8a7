// Stand-in for the obfuscated Play services measurement class k3_2: the supplier of the flag group l3_2 (c.b.b).
// Analytics sends nothing; the group only has to exist.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    public static final k3_2 c = new k3_2();

    public final V2_2 b = new V2_2(new l3_2());
}
