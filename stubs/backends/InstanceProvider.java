// Stand-in for a Dagger provider in datatransport's graph (renamed copy's neighbour backends.InstanceProvider).
package backends;

public interface InstanceProvider {
    Object get();
}
