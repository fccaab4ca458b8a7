// Stands in for Play services measurement's obfuscated flag class K1_2: a named flag with its default
// value and kind (0 long, 1 boolean, 3 string), made by a flag factory; g is the shared flag lock.
package com.google.android.gms.internal.measurement;

public final class K1_2 {
    public static final Object g = new Object();

    public final Object factory;
    public final String name;
    public final Object defaultValue;
    public final int kind;

    public K1_2(Object factory, String name, Object defaultValue, int kind) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
