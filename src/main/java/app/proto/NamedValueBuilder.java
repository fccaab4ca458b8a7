/*
 * Builds NamedValueMessage values holding a label, a count and a repeated tags list. Bits 1 and 2
 * of bitField0 mark label and count as set, and bit 4 records that tags is a private L3.g2_2 copy
 * this builder may add to. m() passes tags through tags.b(), gives the result to the message and
 * clears bit 4, so a later merge copies again rather than adding to a list a built message holds.
 * j() requires both label and count, so a() and n() throw unless both were merged in.
 */
package app.proto;

import java.io.Serializable;

public final class NamedValueBuilder extends L3.H1_2 {
    public int bitField0;
    public long count;
    public Serializable label;
    public L3.h2_2 tags;

    public NamedValueBuilder() {
        super(null);
        // These defaults stand until a merge sets the fields; bits 1 and 2 stay clear until then.
        this.label = "";
        this.tags = L3.g2_2.e;
        NamedValueMessage localNamedValueMessage = NamedValueMessage.defaultInstance;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ProtocolDescriptors.dataMessage;
        table.c(NamedValueMessage.class, NamedValueBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final NamedValueMessage m() {
        NamedValueMessage result = new NamedValueMessage(this);
        result.memoizedIsInitialized = -1;
        int from = this.bitField0;
        int to = 0;
        if ((from & 1) != 0) {
            // Bit 1 reaches the result only when label was set, but the label value is copied in
            // either case.
            to = 0 | 1;
        }
        result.label = this.label;
        if ((from & 2) != 0) {
            result.count = this.count;
            to |= 2;
        }
        if ((this.bitField0 & 4) != 0) {
            // tags.b() runs only when this builder owns a private copy; a shared list is handed
            // over unchanged.
            this.tags = this.tags.b();
            this.bitField0 &= -5;
        }
        result.tags = this.tags;
        result.bitField0 = to;
        K();
        return result;
    }

    public final void mergeFrom(NamedValueMessage other) {
        // Merging the default instance is a no-op and returns before L() is called.
        if (other == NamedValueMessage.defaultInstance) {
            return;
        }
        // Label and count from other replace this builder's values only when other has them, and
        // their bits are then set.
        if (other.hasLabel()) {
            this.bitField0 |= 1;
            this.label = other.label;
            L();
        }
        if (other.hasCount()) {
            long v = other.count;
            this.bitField0 |= 2;
            this.count = v;
            L();
        }
        // Example: with this.tags empty, other's list is adopted and bit 4 cleared; with this.tags
        // = [a] and bit 4 clear, [a] is copied into a new L3.g2_2, bit 4 is set, and other's [b]
        // is added, giving [a, b].
        if (!other.tags.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = other.tags;
                this.bitField0 &= -5;
            } else {
                if ((this.bitField0 & 4) == 0) {
                    this.tags = new L3.g2_2(this.tags);
                    this.bitField0 |= 4;
                }
                this.tags.addAll(other.tags);
            }
            L();
        }
        I(other.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) {
        try {
            NamedValueMessage parsed = null;
            NamedValueMessage msg;
            try {
                try {
                    // lets the catch clause below name the checked parse exception
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    msg = (NamedValueMessage) NamedValueMessage.parser.a(input, registry);
                } catch (L3.c2_2 e) {
                    parsed = (NamedValueMessage) e.b;
                    // The partly parsed message from e.b is merged before the rethrow, so values
                    // read before the failure stay in the builder.
                    throw e.f();
                }
            } catch (Throwable t) {
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                throw t;
            }
            mergeFrom(msg);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final L3.k2 a() {
        NamedValueMessage result = m();
        // A result missing label or count fails j(), and the exception from L3.a_2.z is thrown
        // instead.
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final Object clone() {
        return (NamedValueBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return NamedValueMessage.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return ProtocolDescriptors.dataDescriptor;
    }

    @Override
    public final boolean j() {
        // Example: bitField0 = 1 gives false, 3 and 7 give true; bit 4 for tags does not matter.
        return (this.bitField0 & 1) != 0 && (this.bitField0 & 2) != 0;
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
        NamedValueMessage result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof NamedValueMessage) {
            mergeFrom((NamedValueMessage) message);
            return this;
        }
        // Other message types go to the superclass's v.
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof NamedValueMessage) {
            mergeFrom((NamedValueMessage) message);
        } else {
            super.v(message);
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

    public NamedValueBuilder(D3.d_2 parent) {
        super(parent);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
