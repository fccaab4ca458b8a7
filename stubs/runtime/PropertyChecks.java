// Stands in for kotlin.jvm.internal.Intrinsics' check of a lateinit property read before it was
// set; hands on to the real class, which throws.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyChecks {
    private PropertyChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
