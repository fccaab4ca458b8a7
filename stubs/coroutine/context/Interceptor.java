// Stands in for kotlin.coroutines.ContinuationInterceptor: the context element that decides where
// continuations resume.
package coroutine.context;

public interface Interceptor extends Element {
}
