// Stand-in for the obfuscated kotlinx.coroutines class k4.r_2 (StateFlowImpl): a value that is swapped
// atomically; l4.j_2.a stands for null.
package k4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class r_2 {
    public static final AtomicReferenceFieldUpdater<r_2, Object> f =
            AtomicReferenceFieldUpdater.newUpdater(r_2.class, Object.class, "state");

    public volatile Object state;

    public r_2(Object initial) {
        this.state = initial == null ? l4.j_2.a : initial;
    }

    /** Sets update only while the value is still expected. */
    public boolean a(Object expected, Object update) {
        return f.compareAndSet(this, expected, update);
    }
}
