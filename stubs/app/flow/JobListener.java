// Stands in for kotlinx.coroutines.flow.FlowCollector: the receiver of the values a flow emits.
package app.flow;

import coroutine.context.Continuation;

public interface JobListener {
    // Returns the suspended marker when the receiver suspends, otherwise its result.
    Object emit(Object value, Continuation continuation);
}
