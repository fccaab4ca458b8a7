/*
 * Continuation that reports a fixed context while passing every result to a delegate, so a block
 * can run under a substituted context and still resume the original caller.
 */
package app.flow.internal;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;

import coroutine.jvm.CoroutineStackFrame;

public final class ContinuationWrapper implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation delegate, CoroutineContext context) {
        super();
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;

        CoroutineStackFrame frame;
        // The delegate is exposed as the caller frame only when it is itself a stack frame;
        // otherwise null ends the frame chain.
        if (delegate instanceof CoroutineStackFrame) {
            frame = (CoroutineStackFrame) delegate;
        } else {
            frame = null;
        }

        return frame;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        // The result is forwarded unchanged; this.context plays no part in resumption.
        this.delegate.resumeWith(result);
    }
}
