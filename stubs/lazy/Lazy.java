// Stand-in for Dagger's DoubleCheck (renamed copy's neighbour lazy.Lazy): asks its factory once and keeps
// the value.
package lazy;

import inject.Factory;

public final class Lazy implements Factory {
    private Factory factory;
    private volatile Object value;

    public Lazy(Factory factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = factory.get();
                    factory = null;
                }
            }
        }
        return value;
    }
}
