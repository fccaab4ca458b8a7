// Stands in for kotlinx.coroutines.internal.ThreadState: the thread states that several
// thread-context elements replaced, kept so they can be put back.
package values;

import coroutine.context.CoroutineContext;

import tasks.ContextMarker;

public final class Value {
    private final Object[] values;
    private final ContextMarker[] elements;
    private int size;

    public Value(int count) {
        values = new Object[count];
        elements = new ContextMarker[count];
    }

    public void append(ContextMarker element, Object oldState) {
        values[size] = oldState;
        elements[size++] = element;
    }

    // Puts the states back in the reverse order of installing them.
    public void restore(CoroutineContext context) {
        for (int i = size - 1; i >= 0; i--) {
            elements[i].restoreThreadContext(context, values[i]);
        }
    }
}
