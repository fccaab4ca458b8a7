/*
 * Holds no elements and is shared as one instance, which ContextElement.plus and ContextOperation
 * compare by identity. Lookups return null, folding returns the initial value, and minusKey
 * returns the same instance.
 */
package coroutine.context;

import functions.Operation;

import java.io.Serializable;

import runtime.NullChecks;

/**
 * An empty coroutine context
 */
public final class EmptyContext implements CoroutineContext, Serializable {

    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Element get(ContextKey key) {
        NullChecks.checkParameter(key, "key");
        return null;
    }

    @Override
    public final Object fold(Object r, Operation operation) {
        return r;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        NullChecks.checkParameter(context, "context");
        // Adding anything to the empty context returns that context as is, with no combined
        // wrapper.
        return context;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        NullChecks.checkParameter(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
