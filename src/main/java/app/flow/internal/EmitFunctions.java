/*
 * Holds the shared emit function reference, checked once at class load to be a three-argument
 * function.
 */
package app.flow.internal;

import app.intrinsics.TypeIntrinsics;

public abstract class EmitFunctions {
    public static final EmitReference EMIT_FUNCTION;

    static {
        EmitReference emitReference = EmitReference.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(3, emitReference);
        EMIT_FUNCTION = emitReference;
    }
}
