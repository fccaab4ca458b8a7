/*
 * Implements the fold callbacks used by coroutine contexts, with invoke choosing its behaviour
 * from the opcode given at construction. Opcode 1 is what ContextElement.plus passes to fold, so
 * adding a context runs case 1 once per element of the added context, starting from the receiving
 * element as the accumulator. Other opcodes join element strings, count elements, re-add elements
 * through plus, or look for a ContextMarker.
 */
package coroutine.context;

import functions.Operation;

import runtime.NullChecks;

import tasks.ContextMarker;

import values.Value;

/**
 * Fold operations over the elements of a coroutine context.
 * The operation performed is selected by {@link #opcode}.
 */
public final class ContextOperation implements Operation {
    /**
     * Selects which operation {@link #invoke} performs.
     */
    public final int opcode;

    public ContextOperation(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object accumulator, Object item) {
        switch (this.opcode) {
            case 0:
                String joined = (String) accumulator;
                Element element = (Element) item;
                NullChecks.checkParameter(joined, "acc");
                NullChecks.checkParameter(element, "element");
                // The first element is written without a separator, e.g. "" then A gives "A", and
                // then B gives "A, B".
                return joined.length() == 0 ? element.toString() : joined + ", " + element;
            case 1:
                CoroutineContext acc = (CoroutineContext) accumulator;
                Element added = (Element) item;
                NullChecks.checkParameter(acc, "acc");
                NullChecks.checkParameter(added, "element");
                // Any element with the same key is removed first, so the added element replaces it
                // instead of duplicating the key.
                CoroutineContext rest = acc.minusKey(added.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (rest == emptyContext) {
                    return added;
                }
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                Interceptor interceptor = (Interceptor) rest.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(rest, added);
                }
                CoroutineContext restWithoutInterceptor = rest.minusKey(interceptorKey);
                if (restWithoutInterceptor == emptyContext) {
                    return new CombinedContext(added, interceptor);
                }
                return new CombinedContext(new CombinedContext(restWithoutInterceptor, added), interceptor);
            case 2:
                // The Boolean accumulator is returned unchanged, whatever the element.
                return (Boolean) accumulator;
            case 3:
                // Each element is re-added to the accumulated context through plus.
                return ((CoroutineContext) accumulator).plus((Element) item);
            case 4:
                return ((CoroutineContext) accumulator).plus((Element) item);
            case 5:
                // One is added per element whatever it holds, so folding from 0 yields the element
                // count.
                int elementCount = ((Integer) accumulator).intValue();
                Element counted = (Element) item;
                return Integer.valueOf(elementCount + 1);
            case 6:
                Element candidate = (Element) item;
                // Only ContextMarker elements change the accumulator: a non-Integer accumulator
                // counts as 1, 0 is replaced by the marker itself, and any other count rises by
                // one, e.g. 2 becomes 3.
                if (candidate instanceof ContextMarker) {
                    Integer count = accumulator instanceof Integer ? (Integer) accumulator : null;
                    int defaultValue = count != null ? count : 1;
                    return defaultValue == 0 ? candidate : Integer.valueOf(defaultValue + 1);
                }
                return accumulator;
            case 7:
                ContextMarker found = (ContextMarker) accumulator;
                Element next = (Element) item;
                // The first ContextMarker found is kept, and later elements are ignored once it is
                // non-null.
                return found == null ? next instanceof ContextMarker ? (ContextMarker) next : null : found;
            default:
                // Any other opcode passes the Value accumulator through untouched.
                Value value = (Value) accumulator;
                Element ignored = (Element) item;
                return value;
        }
    }
}
