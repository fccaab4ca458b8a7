package coroutine.context;

import functions.Operation;

import com.google.android.gms.internal.measurement.z1;

import runtime.NullChecks;

/**
 * An element of the [CoroutineContext]. An element of the coroutine context is a singleton context by itself.
 */
public abstract class ContextElement implements Element {
    /**
     * Key for this element.
     */
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public Element get(ContextKey key) {
        return z1.i(this, key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return z1.j(this, key);
    }

    @Override
    public final Object fold(Object r, Operation operation) {
        // A single element folds once: the operation is applied to the start value and this
        // element.
        return operation.invoke(r, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        NullChecks.checkParameter(context, "context");
        // Adding the empty context returns this element unchanged. Otherwise the other context is
        // folded with this element as the start value, so each of its elements replaces any
        // element here with the same key.
        return context == EmptyContext.INSTANCE ? this : (CoroutineContext) context.fold(this, new ContextOperation(1));
    }
}
