// Stand-in for the obfuscated Play services measurement script function h_2 (com.google.android.gms.internal.measurement):
// b calls it in a scope with its arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class h_2 implements zzap {
    public abstract zzap b(A0_2 scope, List<zzap> arguments);
}
