// Stands in for javax.inject.Provider under the name that the scoped provider's callers use: the
// provider whose result is memoized.
package scope;

import javax.inject.Provider;

public interface Supplier extends Provider {
}
