/*
 * Accumulates a Body message's six fields, two ints and four string-like values. m builds the
 * message, and n and a build it but throw when the result fails j. Presence lives in bitField0.
 * mergeFrom overwrites each field the source has set, whether the source is a Body or one parsed
 * from a stream, and a failed parse still merges what was read first.
 */
package app.proto;

import java.io.Serializable;

public final class SettingsBuilder extends L3.H1_2 {
    /**
     * Presence bits: 0x1 count, 0x2 size, 0x4 title, 0x8 author, 0x10 description, 0x20 link.
     */
    public int bitField0;
    public int count;
    public int size;
    public Serializable title;
    public Serializable author;
    public Serializable description;
    public Serializable link;

    @Override
    public final boolean j() {
        return ((bitField0 & 0x00000001) != 0);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessors = CostCodeDescriptors.costCodeFullAccessorTable;
        accessors.c(Body.class, SettingsBuilder.class);
        return accessors;

    }

    public SettingsBuilder() {
        // The strings start empty and no bit is set, so j fails until count is merged in.
        super(null);
        title = "";
        author = "";
        description = "";
        link = "";
        // Touches the default instance so that the message class gets initialized.
        Body defaultInstance = Body.DEFAULT_INSTANCE;
    }

    public SettingsBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final Body m() {
        Body result = new Body(this);
        result.memoizedIsInitialized = -1;
        int bitField0_ = bitField0;
        int to_bitField0_ = 0;
        // count and size are copied only when present. The four strings are copied whatever their
        // bits, so an unset title still reaches the message with the builder's current value.
        // Example: bitField0 0x4 gives bits 0x4, leaves count and size unset, and copies title.
        if (((bitField0_ & 0x00000001) != 0)) {
            result.count = count;
            to_bitField0_ |= 0x00000001;
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            result.size = size;
            to_bitField0_ |= 0x00000002;
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            to_bitField0_ |= 0x00000004;
        }
        result.title = title;
        if (((bitField0_ & 0x00000008) != 0)) {
            to_bitField0_ |= 0x00000008;
        }
        result.author = author;
        if (((bitField0_ & 0x00000010) != 0)) {
            to_bitField0_ |= 0x00000010;
        }
        result.description = description;
        if (((bitField0_ & 0x00000020) != 0)) {
            to_bitField0_ |= 0x00000020;
        }
        result.link = link;
        result.bits = to_bitField0_;
        K();
        return result;
    }

    @Override
    public final L3.c_2 n() {
        // Throws the value returned by L3.a_2.z when the built Body fails j.
        Body result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.k2 a() {
        Body result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    public final void mergeFrom(Body other) {
        // The shared default instance is skipped outright.
        if (other == Body.DEFAULT_INSTANCE) return;
        // Each present field overwrites this builder's value and sets its bit; absent ones are
        // left as they are.
        if (other.hasCount()) {
            bitField0 |= 0x00000001;
            count = other.count;
            L();
        }
        if (other.hasSize()) {
            bitField0 |= 0x00000002;
            size = other.size;
            L();
        }
        if (other.hasTitle()) {
            bitField0 |= 0x00000004;
            title = other.title;
            L();
        }
        if (other.hasAuthor()) {
            bitField0 |= 0x00000008;
            author = other.author;
            L();
        }
        if (other.hasDescription()) {
            bitField0 |= 0x00000010;
            description = other.description;
            L();
        }
        if (other.hasLink()) {
            bitField0 |= 0x00000020;
            link = other.link;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        // Body instances take the typed merge; anything else goes to the superclass v.
        if (other instanceof Body) {
            mergeFrom((Body) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Body) {
            mergeFrom((Body) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(
            L3.m_2 input,
            L3.D1_2 extensionRegistry) {
        try {
            Body partialMessage = null;
            Body parsedMessage;
            try {
                try {
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    // An L3.c2_2 carries the partial Body in b, which is merged before the error
                    // continues, so fields read before the failure are kept. A complete parse is
                    // merged only after it succeeds.
                    parsedMessage = (Body) Body.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    partialMessage = (Body) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable error) {
                if (partialMessage != null) {
                    mergeFrom(partialMessage);
                }
                throw error;
            }
            mergeFrom(parsedMessage);
        } catch (Throwable thrown) {
            // rethrow lets the checked error pass without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final Object clone() {
        return (SettingsBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Body.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return CostCodeDescriptors.costCodeFullDescriptor;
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
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        // q and t_4 share this stream merge and return the builder.
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
