/*
 * Function reference to JobListener.emit that can be called as a three-argument function taking a
 * collector, a value and a continuation. invoke casts its arguments and forwards them to emit.
 */
package app.flow.internal;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function3;

import app.flow.JobListener;

import coroutine.context.Continuation;

public final class EmitReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 counts the receiver collector along with emit's value and continuation.
     */
    public static final EmitReference INSTANCE = new EmitReference(3, JobListener.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((JobListener) collector).emit(value, (Continuation) continuation);
    }

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
