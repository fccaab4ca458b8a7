// Stands in for kotlinx.coroutines.ThreadContextElement: a context element that sets up thread state
// while its coroutine runs on a thread and puts the old state back afterwards.
package tasks;

import coroutine.context.CoroutineContext;
import coroutine.context.Element;

public interface ContextMarker extends Element {
    // Installs this element's state on the current thread and returns the state it replaced.
    Object updateThreadContext(CoroutineContext context);

    void restoreThreadContext(CoroutineContext context, Object oldState);
}
