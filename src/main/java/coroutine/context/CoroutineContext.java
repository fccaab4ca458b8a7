package coroutine.context;

import functions.Operation;

/**
 * Persistent context for the coroutine.
 * It is an indexed set of [Element] instances.
 */

public interface CoroutineContext {

    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    Element get(ContextKey key);

    /**
     * Accumulates values starting with the initial value and applying [operation]
     * to the current accumulator value and each element of this context.
     */
    Object fold(Object obj, Operation operation);

    /**
     * Returns a context containing elements from this context and elements from the other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    CoroutineContext plus(CoroutineContext context);

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    CoroutineContext minusKey(ContextKey key);
}
