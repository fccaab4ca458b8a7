// Stand-in for the obfuscated Play services measurement class C3_2: the supplier of the flag group D3_2 (c.b.b).
// Analytics sends nothing; the group only has to exist.
package com.google.android.gms.internal.measurement;

public final class C3_2 {
    public static final C3_2 c = new C3_2();

    public final V2_2 b = new V2_2(new D3_2());
}
