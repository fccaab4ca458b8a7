// Stand-in for kotlin.jvm.internal.Intrinsics under the name the copied fragment code uses
// (app.checks.Intrinsics); hands on to the real class.
package app.checks;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
