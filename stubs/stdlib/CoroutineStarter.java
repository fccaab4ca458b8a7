// Stands in for kotlin.coroutines.intrinsics' createCoroutineUnintercepted; hands on to the real function.
package stdlib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineStarter {

    /** A coroutine that runs block with receiver and completion when first resumed. */
    public static Continuation<Unit> createUnintercepted(Object receiver, Continuation<?> completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    private CoroutineStarter() {
    }
}
