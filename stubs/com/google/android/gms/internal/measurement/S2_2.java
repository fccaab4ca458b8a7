// Stand-in for the obfuscated Play services measurement class S2_2: the supplier of the flag group T2_2 (c.b.b).
// Analytics sends nothing; the group only has to exist.
package com.google.android.gms.internal.measurement;

public final class S2_2 {
    public static final S2_2 c = new S2_2();

    public final V2_2 b = new V2_2(new T2_2());
}
