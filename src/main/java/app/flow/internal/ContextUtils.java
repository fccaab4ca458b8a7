/*
 * Runs a two-argument suspending block under a given coroutine context on the current thread. It
 * installs that context's thread elements, invokes the block with a ContinuationWrapper that
 * reports the new context but resumes the caller's continuation, and restores the previous thread
 * state whether the block returns, suspends or throws.
 */
package app.flow.internal;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import functions.Operation;

import kotlin.jvm.internal.Intrinsics;
import app.intrinsics.TypeIntrinsics;

import app.coroutines.internal.ThreadContext;

import app.request.Symbol;

import app.stdlib.Utils;

public abstract class ContextUtils {
    public static final Symbol UNINITIALIZED = new Symbol("NULL", 5);

    // Runs the block in the given context on the current thread, restoring the thread context afterwards
    public static final Object withContextUndispatched(CoroutineContext ctx, Object value, Object oldValue, Operation block, Continuation flow) {
        // The returned previous state is what restoreThreadContext needs to undo this update.
        Object previous = ThreadContext.updateThreadContext(ctx, oldValue);

        Object result;
        try {
            ContinuationWrapper wrapper;
            wrapper = new ContinuationWrapper(flow, ctx);
            if (block == null) {
                result = Utils.invokeWrapped(block, value, wrapper);
            } else {
                // Verifies that the block is a function of two arguments before calling it with
                // the value and the wrapper.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(2, block);
                result = block.invoke(value, wrapper);
            }
        } finally {
            // Restoring in finally means an exception from the block never leaves ctx's thread
            // elements installed.
            ThreadContext.restoreThreadContext(ctx, previous);
        }

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(flow, "frame");
        }

        return result;
    }
}
