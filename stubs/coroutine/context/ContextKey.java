// Stands in for kotlin.coroutines.CoroutineContext.Key: the key of a coroutine context element.
package coroutine.context;

public interface ContextKey {
}
