// Stand-in for the obfuscated Play services measurement scope A0_2 (com.google.android.gms.internal.measurement):
// b is the evaluator that turns an argument into its value in a scope.
package com.google.android.gms.internal.measurement;

public final class A0_2 {
    public final Evaluator b;

    public A0_2(Evaluator b) {
        this.b = b;
    }

    public interface Evaluator {
        zzap a(A0_2 scope, zzap value);
    }
}
