// Stands in for the R8-merged class z1 whose i and j are the default get and minusKey of
// kotlin.coroutines.CoroutineContext.Element, as the copied coroutine-context code calls them.
package com.google.android.gms.internal.measurement;

import coroutine.context.ContextKey;
import coroutine.context.CoroutineContext;
import coroutine.context.Element;
import coroutine.context.EmptyContext;

public final class z1 {
    private z1() {
    }

    // An element holds only itself: it answers its own key.
    public static Element i(Element element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    // Removing the element's own key leaves the empty context; any other key leaves it unchanged.
    public static CoroutineContext j(Element element, ContextKey key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }
}
