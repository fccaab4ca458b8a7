// Stands in for kotlin.jvm.internal.TypeIntrinsics as the copied flow code calls it (arity first);
// hands on to the real class.
package app.intrinsics;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static Object beforeCheckcastToFunctionOfArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
