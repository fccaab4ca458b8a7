// Stands in for kotlin.jvm.internal.Intrinsics' check of a lateinit property read before it was
// set; hands on to the real class, which throws.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void failUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
