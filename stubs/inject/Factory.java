// Stand-in for Dagger's Factory as Firebase's copied code uses it (renamed copy's neighbour inject.Factory):
// get makes the instance.
package inject;

public interface Factory {
    Object get();
}
