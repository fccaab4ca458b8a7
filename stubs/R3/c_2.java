// Stand-in for the obfuscated Kotlin interface R3.c_2 (kotlin.coroutines.Continuation): where a
// suspended call resumes with its result.
package R3;

public interface c_2 {
    void resumeWith(Object result);
}
