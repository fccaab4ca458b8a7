// Stand-in for Dagger's InstanceFactory (renamed copy's neighbour inject.Holder): a factory that gives
// the one value it holds.
package inject;

public final class Holder implements Factory {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
