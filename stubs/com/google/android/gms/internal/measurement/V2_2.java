// Stand-in for the obfuscated Play services measurement class V2_2: a supplier of a flag group (b),
// which the config readers touch through get() before reading a flag.
package com.google.android.gms.internal.measurement;

public final class V2_2 {
    public static final V2_2 c = new V2_2(null);

    public final Object b;

    public V2_2(Object b) {
        this.b = b;
    }

    public V2_2 get() {
        return this;
    }
}
