// Stand-in for the obfuscated Play services measurement script object j_2 (com.google.android.gms.internal.measurement):
// a tells whether it has a property, d gives the property's value.
package com.google.android.gms.internal.measurement;

public interface j_2 {
    boolean a(String name);

    zzap d(String name);
}
