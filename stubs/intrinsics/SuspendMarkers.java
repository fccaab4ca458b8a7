// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt's COROUTINE_SUSPENDED: the value a suspending
// call returns when it suspended; hands on to the real marker.
package intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarkers() {
    }
}
