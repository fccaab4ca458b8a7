// Stands in for the parameter null check of kotlin.jvm.internal.Intrinsics, under the name that the
// copied coroutine-context code uses; hands on to the real Intrinsics.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
