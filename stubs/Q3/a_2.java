// Stands in for the R8-obfuscated Q3.a (kotlin.coroutines.intrinsics.IntrinsicsKt): the suspended
// marker; hands on to the real one.
package Q3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
