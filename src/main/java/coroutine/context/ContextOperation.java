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

    public ContextOperation(int i) {
        this.opcode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.opcode) {
            case 0:
                String str = (String) obj;
                Element element = (Element) obj2;
                NullChecks.checkParameter(str, "acc");
                NullChecks.checkParameter(element, "element");
                // Opcode 0 joins element strings with ", ". The first element gets no leading
                // separator because the accumulator is still empty.
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 1:
                CoroutineContext acc = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                NullChecks.checkParameter(acc, "acc");
                NullChecks.checkParameter(element2, "element");
                // Opcode 1 merges one element into the accumulator. Any element with the same key
                // is dropped first, so the incoming element wins.
                CoroutineContext minusKey = acc.minusKey(element2.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey == emptyContext) {
                    return element2;
                }
                // The interceptor is taken out and put back as the outermost element, so it stays
                // last in the combined context.
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                Interceptor interceptor = (Interceptor) minusKey.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(minusKey, element2);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                if (minusKey2 == emptyContext) {
                    // When the interceptor was the only other element, the result is just the new
                    // element plus the interceptor.
                    return new CombinedContext(element2, interceptor);
                }
                return new CombinedContext(new CombinedContext(minusKey2, element2), interceptor);
            case 2:
                return (Boolean) obj;
            case 3:
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 4:
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 5:
                // Opcode 5 counts elements: each element adds 1 to the integer accumulator.
                int intValue = ((Integer) obj).intValue();
                Element element4 = (Element) obj2;
                return Integer.valueOf(intValue + 1);
            case 6:
                Element element5 = (Element) obj2;
                if (element5 instanceof ContextMarker) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    // A non-integer accumulator is counted as 1. A count of 0 returns the marker
                    // element itself instead of a number.
                    int defaultValue = count != null ? count : 1;
                    return defaultValue == 0 ? element5 : Integer.valueOf(defaultValue + 1);
                }
                return obj;
            case 7:
                ContextMarker n = (ContextMarker) obj;
                Element element6 = (Element) obj2;
                // Opcode 7 keeps the first ContextMarker it sees; later elements leave it
                // unchanged.
                return n == null ? element6 instanceof ContextMarker ? (ContextMarker) element6 : null : n;
            default:
                Value valueM = (Value) obj;
                Element element7 = (Element) obj2;
                return valueM;
        }
    }
}
