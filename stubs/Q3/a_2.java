// Stand-in for the obfuscated Kotlin enum Q3.a_2 (kotlin.coroutines.intrinsics.CoroutineSingletons):
// COROUTINE_SUSPENDED tells that a suspending call has not finished yet.
package Q3;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
