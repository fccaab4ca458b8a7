// Stands in for the Kotlin stdlib helper that starts a suspending block with a receiver and a
// continuation and returns its result or the suspended marker.
package app.stdlib;

import coroutine.context.Continuation;

import functions.Operation;

public final class Utils {
    private Utils() {
    }

    public static Object invokeWrapped(Operation block, Object receiver, Continuation continuation) {
        return block.invoke(receiver, continuation);
    }
}
