// Stands in for kotlin.jvm.internal.Intrinsics' check of a lateinit property read before it was
// set; hands on to the real class, which throws.
package lang;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
