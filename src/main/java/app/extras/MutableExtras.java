/*
 * Creates an extras object whose map starts as a copy of another Extras' entries, using
 * Shape.INSTANCE as the source when none is given.
 */
package app.extras;

import Z3.g_2;

import java.util.LinkedHashMap;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras initialExtras) {
        g_2.e(initialExtras, "initialExtras");
        LinkedHashMap initialValues = initialExtras.values;
        g_2.e(initialValues, "initialExtras");

        this.values.putAll(initialValues);
    }

    public MutableExtras() {
        this(Shape.INSTANCE);
    }
}
