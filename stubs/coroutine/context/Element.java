// Stands in for kotlin.coroutines.CoroutineContext.Element: an element of a coroutine context, a
// context by itself, found under its key.
package coroutine.context;

public interface Element extends CoroutineContext {
    ContextKey getKey();
}
