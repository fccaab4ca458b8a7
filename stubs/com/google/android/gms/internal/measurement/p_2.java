// Stand-in for the obfuscated Play services measurement function call p_2 (com.google.android.gms.internal.measurement):
// b is the called function's name.
package com.google.android.gms.internal.measurement;

public final class p_2 {
    public final String b;

    public p_2(String b) {
        this.b = b;
    }
}
