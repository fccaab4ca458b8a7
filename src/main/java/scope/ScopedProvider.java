/*
 * Caches the first value a Supplier returns and hands it out on every later get, never wrapping a
 * provider that is already scoped.
 */
package scope;

import javax.inject.Provider;

/**
 * A {@link Provider} that memoizes the result of a {@link Supplier} using double-checked locking.
 */
public final class ScopedProvider implements Provider
{

    public static final Object UNINITIALIZED = new Object();
    public volatile Supplier provider;
    public volatile Object instance;

    public static Provider of(Supplier provider) {
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scoped = new ScopedProvider();
        // A private sentinel rather than null, so a null result is cached too.
        scoped.instance = UNINITIALIZED;
        scoped.provider = provider;
        return scoped;
    }

    @Override
    public final Object get() {
        Object result = instance;
        // Fast path: a volatile read with no lock once a value is stored.
        if (result != UNINITIALIZED) {
            return result;
        }

        synchronized (this) {
            result = instance;
            if (result != UNINITIALIZED) {
                return result;
            }

            result = provider.get();
            Object current = instance;
            // The lock is reentrant, so a supplier that calls back into get can store a value
            // first; a different outer value is rejected.
            if (current != UNINITIALIZED && current != result) {
                throw new IllegalStateException("Scoped provider was invoked recursively " +
                    "returning different results: " + current + " & " + result + ". This is " +
                    "likely due to a circular dependency.");
            }
            instance = result;

            // Drop the delegate so it and everything it references can be garbage collected
            provider = null;
            return result;
        }
    }
}
