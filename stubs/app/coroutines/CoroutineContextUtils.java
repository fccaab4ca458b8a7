// Stands in for kotlinx.coroutines.CoroutineContextKt's foldCopies: joins the context a flow is
// collected in with the context it asks for.
package app.coroutines;

import coroutine.context.CoroutineContext;

public final class CoroutineContextUtils {
    private CoroutineContextUtils() {
    }

    // No element of these contexts is copied per coroutine, so the appended context simply wins
    // over the original one, key by key.
    public static CoroutineContext foldCopies(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return original.plus(appended);
    }
}
