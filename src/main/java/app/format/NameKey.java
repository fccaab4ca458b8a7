/*
 * Wraps a string name so it can serve as a map key: equality and hash follow the name, and
 * toString returns the name unchanged.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey {
    public final String name;

    public NameKey(String str) {
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof NameKey) {
            return Intrinsics.areEqual(this.name, ((NameKey) obj).name);
        }
        return false;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }
}
