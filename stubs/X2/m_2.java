// Stand-in for the obfuscated Firebase components class X2.m_2 (Lazy): makes its value on first get.
package X2;

import java.util.function.Supplier;

public final class m_2 {
    private Supplier<?> supplier;
    private volatile Object value;

    public m_2(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = supplier.get();
                    supplier = null;
                }
            }
        }
        return value;
    }
}
