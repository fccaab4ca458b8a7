/*
 * Builds BundleData messages that hold a repeated items list, either by merging other BundleData
 * instances or by parsing one from a stream and merging it. Bit 1 of bitField0 records whether
 * items is a private ArrayList this builder may change. While the bit is clear, items may be
 * shared with a message or may be the empty list, so it is copied before anything is added. m()
 * hands the list to the message as unmodifiable and clears the bit, so later merges copy again and
 * never change a message already built. Methods that return L3.a_2 or L3.j2_2 return this for
 * chaining.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends L3.H1_2 {
    public int bitField0;
    public List items;

    public ListMessageBuilder() {
        super(null);
        // Starts from the shared empty list with bit 1 clear, so the first merge can adopt another
        // message's list without copying.
        this.items = Collections.emptyList();
        BundleData localBundleData = BundleData.defaultInstance;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServerProtocol.xferLicenseFields;
        table.c(BundleData.class, ListMessageBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final BundleData m() {
        BundleData bundle = new BundleData(this);
        bundle.memoizedIsInitialized = -1;
        if ((this.bitField0 & 1) != 0) {
            // The bundle receives this same wrapped list; clearing the bit makes the next
            // mergeFrom copy it into a new ArrayList instead of adding to the list the bundle now
            // holds.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
        }
        bundle.items = this.items;
        K();
        return bundle;
    }

    public final void mergeFrom(BundleData other) {
        // Merging the default instance changes nothing, so the method returns before L() is
        // called.
        if (other == BundleData.defaultInstance) {
            return;
        }
        if (!other.items.isEmpty()) {
            // Example: with this.items empty and other.items = [x], the list is adopted as is and
            // bit 1 is cleared; with this.items = [a] and bit 1 clear, [a] is copied into a new
            // ArrayList, bit 1 is set and [x] is added, giving [a, x].
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }
                this.items.addAll(other.items);
            }
            L();
        }
        I(other.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) {
        try {
            BundleData parsed = null;
            BundleData data;
            try {
                try {
                    // lets the catch clause below name the checked parse exception
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    data = (BundleData) BundleData.parser.a(input, registry);
                } catch (L3.c2_2 e) {
                    // A parse error carries the partly parsed BundleData in e.b; it is merged
                    // before the rethrow, so the builder keeps the items read before the failure.
                    parsed = (BundleData) e.b;
                    throw e.f();
                }
            } catch (Throwable t) {
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                throw t;
            }
            mergeFrom(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final L3.k2 a() {
        BundleData bundle = m();
        // a() and n() never return a bundle whose j() is false; they throw what L3.a_2.z returns
        // instead, while o() returns m() without this check.
        if (bundle.j()) {
            return bundle;
        }
        throw L3.a_2.z(bundle);
    }

    @Override
    public final Object clone() {
        return (ListMessageBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return BundleData.defaultInstance;
    }

    @Override
    public final boolean j() {
        // True only when every item's own j() is true; an empty list gives true.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((Item2) this.items.get(i)).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.xferLicenseType;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.c_2 n() {
        BundleData bundle = m();
        if (bundle.j()) {
            return bundle;
        }
        throw L3.a_2.z(bundle);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof BundleData) {
            mergeFrom((BundleData) other);
            return this;
        }
        // Messages of other types go to the superclass's v rather than to mergeFrom.
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof BundleData) {
            mergeFrom((BundleData) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public ListMessageBuilder(D3.d_2 parent) {
        super(parent);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
