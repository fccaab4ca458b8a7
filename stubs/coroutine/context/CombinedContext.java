// Stands in for kotlin.coroutines.CombinedContext: a context of several elements, kept as a left
// context plus the element added last.
package coroutine.context;

import functions.Operation;

public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext left;
    private final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Element get(ContextKey key) {
        CombinedContext cur = this;
        while (true) {
            Element found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(cur.left instanceof CombinedContext)) {
                return cur.left.get(key);
            }
            cur = (CombinedContext) cur.left;
        }
    }

    @Override
    public Object fold(Object initial, Operation operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context == EmptyContext.INSTANCE ? this : (CoroutineContext) context.fold(this, new ContextOperation(1));
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    private int size() {
        return (Integer) fold(0, new ContextOperation(5));
    }

    // Two contexts are equal when they hold the same elements, whatever the order of adding.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext) || ((CombinedContext) other).size() != size()) {
            return false;
        }
        CombinedContext that = (CombinedContext) other;
        return (Boolean) fold(Boolean.TRUE, (all, e) -> (Boolean) all && e.equals(that.get(((Element) e).getKey())));
    }

    @Override
    public int hashCode() {
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", new ContextOperation(0)) + "]";
    }
}
