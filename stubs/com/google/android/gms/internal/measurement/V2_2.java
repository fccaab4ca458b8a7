// Stand-in for the obfuscated Play services measurement class V2_2: the supplier of the flag
// values' holder, which the config readers touch before reading a flag.
package com.google.android.gms.internal.measurement;

public final class V2_2 {
    public static final V2_2 c = new V2_2();

    public V2_2 get() {
        return this;
    }
}
