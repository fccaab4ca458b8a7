// Stands in for kotlin.coroutines.jvm.internal.CoroutineStackFrame: a frame in the chain of
// suspended callers.
package coroutine.jvm;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
