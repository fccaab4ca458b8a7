// Stands in for kotlinx.coroutines.internal.ThreadContextKt: installs the thread-context elements of
// a coroutine context on the current thread and puts the old thread state back.
package app.coroutines.internal;

import coroutine.context.ContextOperation;
import coroutine.context.CoroutineContext;

import tasks.ContextMarker;

import values.Value;

public final class ThreadContext {
    private static final Object NO_THREAD_ELEMENTS = new Object();

    private ThreadContext() {
    }

    // The number of thread-context elements, or the element itself when there is just one.
    public static Object threadContextElements(CoroutineContext context) {
        return context.fold(0, new ContextOperation(6));
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = threadContextElements(context);
        }
        if (Integer.valueOf(0).equals(countOrElement)) {
            return NO_THREAD_ELEMENTS;
        }
        if (countOrElement instanceof Integer) {
            Value state = new Value((Integer) countOrElement);
            context.fold(state, (acc, element) -> {
                if (element instanceof ContextMarker) {
                    ContextMarker marker = (ContextMarker) element;
                    ((Value) acc).append(marker, marker.updateThreadContext(context));
                }
                return acc;
            });
            return state;
        }
        return ((ContextMarker) countOrElement).updateThreadContext(context);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) {
            return;
        }
        if (oldState instanceof Value) {
            ((Value) oldState).restore(context);
            return;
        }
        ContextMarker marker = (ContextMarker) context.fold(null, new ContextOperation(7));
        marker.restoreThreadContext(context, oldState);
    }
}
