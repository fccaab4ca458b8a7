// Stands in for kotlinx.coroutines.flow.internal.UndispatchedContextCollector: emits each value to
// the downstream collector in the given context, on the current thread.
package app.flow;

import app.coroutines.internal.ThreadContext;
import app.flow.internal.ContextUtils;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;

import functions.Operation;

public final class UndispatchedCollector implements JobListener {
    private final CoroutineContext emitContext;
    private final Object countOrElement;
    private final Operation emitBlock;

    public UndispatchedCollector(JobListener downstream, CoroutineContext emitContext) {
        this.emitContext = emitContext;
        this.countOrElement = ThreadContext.threadContextElements(emitContext);
        this.emitBlock = (value, continuation) -> downstream.emit(value, (Continuation) continuation);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return ContextUtils.withContextUndispatched(emitContext, value, countOrElement, emitBlock, continuation);
    }
}
