// Stand-in for the obfuscated Play services measurement class L3_2: the flag group of the trigger
// broadcasts; b() makes sure its flags are loaded. Analytics sends nothing, so there is nothing to load.
package com.google.android.gms.internal.measurement;

public final class L3_2 {
    private L3_2() {
    }

    public static void b() {
    }
}
