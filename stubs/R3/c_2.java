// Stand-in for the obfuscated Kotlin interface R3.c_2 (kotlin.coroutines.Continuation): where a
// suspended call resumes with its result.
package R3;

import kotlin.coroutines.Continuation;

public interface c_2 extends Continuation {
}
