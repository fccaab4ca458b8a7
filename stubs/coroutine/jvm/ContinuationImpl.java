// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: the continuation of a compiled
// suspending function.
package coroutine.jvm;

import coroutine.context.Continuation;

public abstract class ContinuationImpl implements Continuation {
}
