/*
 * Holds an insertion-ordered map of values, and computes equality, hash code and text form from
 * that map alone; all three methods are final, so no subclass can change them.
 */
package app.extras;

import Z3.g_2;

import java.util.LinkedHashMap;

public abstract class Extras {

    public final LinkedHashMap values = new LinkedHashMap<>();

    @Override
    public final boolean equals(Object other) {
        return other instanceof Extras && g_2.a(this.values, ((Extras) other).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CreationExtras(extras=");
        sb.append(this.values);
        sb.append(")");
        return sb.toString();
    }
}
