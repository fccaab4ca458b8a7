// Stands in for kotlinx.coroutines.flow.internal.SafeCollector: hands each value on to the
// downstream collector, after checking that it is emitted in the context the flow is collected in.
package app.flow.internal;

import app.flow.JobListener;

import coroutine.context.Continuation;
import coroutine.context.ContextOperation;
import coroutine.context.CoroutineContext;

public final class SafeCollector implements JobListener {
    public final JobListener collector;
    public final CoroutineContext collectContext;
    private final int collectContextSize;

    public SafeCollector(JobListener collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
        this.collectContextSize = (Integer) collectContext.fold(0, new ContextOperation(5));
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        CoroutineContext emitContext = continuation.getContext();
        // Every element of the emitting context must match one of the collecting context.
        if ((Integer) emitContext.fold(0, new SafeCollectorCheck(this)) != collectContextSize) {
            throw new IllegalStateException("Flow invariant is violated: collected in " + collectContext
                    + " but emitted in " + emitContext + "; use flowOn to change the context");
        }
        return collector.emit(value, continuation);
    }
}
