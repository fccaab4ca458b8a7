// Stands in for kotlin.coroutines.ContinuationInterceptor.Key: the key of the interceptor element.
package coroutine.context;

public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
