// Stands in for kotlin.jvm.internal.TypeIntrinsics' function-arity check, called with the arity
// first; hands on to the real class.
package checks;

import kotlin.jvm.internal.TypeIntrinsics;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
