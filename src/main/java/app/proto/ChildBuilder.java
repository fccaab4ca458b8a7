package app.proto;

import java.io.Serializable;

/**
 * Builder for Preferences2: width (required), title, author, height, summary, depth and enabled,
 * bits 0x1 to 0x40 of bitField0 in that order.
 */
public final class ChildBuilder extends L3.H1_2 {
    public int bitField0;
    public int width;
    public Serializable title;
    public Serializable author;
    public int height;
    public Serializable summary;
    public int depth;
    public boolean enabled;

    public ChildBuilder() {
        super(null);
        title = "";
        author = "";
        summary = "";
        // Touches the default instance so that the message class gets initialized.
        Preferences2 defaultInstance = Preferences2.defaultInstance;
    }

    public ChildBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final boolean j() {
        return (bitField0 & 0x00000001) != 0;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessors = TrackerProtos.handleFieldAccessorTable;
        accessors.c(Preferences2.class, ChildBuilder.class);
        return accessors;
    }

    @Override
    public final Preferences2 m() {
        Preferences2 result = new Preferences2(this);
        result.memoizedIsInitialized = -1;
        int from = bitField0;
        int to = 0;
        // The strings are copied even when unset, so an unset one carries the empty default.
        if ((from & 0x00000001) != 0) {
            result.width = width;
            to |= 0x00000001;
        }
        if ((from & 0x00000002) != 0) {
            to |= 0x00000002;
        }
        result.title = title;
        if ((from & 0x00000004) != 0) {
            to |= 0x00000004;
        }
        result.author = author;
        if ((from & 0x00000008) != 0) {
            result.height = height;
            to |= 0x00000008;
        }
        if ((from & 0x00000010) != 0) {
            to |= 0x00000010;
        }
        result.summary = summary;
        if ((from & 0x00000020) != 0) {
            result.depth = depth;
            to |= 0x00000020;
        }
        if ((from & 0x00000040) != 0) {
            result.enabled = enabled;
            to |= 0x00000040;
        }
        result.bitField0 = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 n() {
        Preferences2 result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.k2 a() {
        Preferences2 result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    /** Fields present in other overwrite this builder's; absent ones are left as they are. */
    public final void mergeFrom(Preferences2 other) {
        if (other == Preferences2.defaultInstance) return;
        if (other.hasWidth()) {
            bitField0 |= 0x00000001;
            width = other.width;
            L();
        }
        if (other.hasTitle()) {
            bitField0 |= 0x00000002;
            title = other.title;
            L();
        }
        if (other.hasAuthor()) {
            bitField0 |= 0x00000004;
            author = other.author;
            L();
        }
        if (other.hasHeight()) {
            bitField0 |= 0x00000008;
            height = other.height;
            L();
        }
        if (other.hasSummary()) {
            bitField0 |= 0x00000010;
            summary = other.summary;
            L();
        }
        if (other.hasDepth()) {
            bitField0 |= 0x00000020;
            depth = other.depth;
            L();
        }
        if (other.hasEnabled()) {
            bitField0 |= 0x00000040;
            enabled = other.enabled;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Preferences2) {
            mergeFrom((Preferences2) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            Preferences2 partialMessage = null;
            Preferences2 parsedMessage;
            try {
                try {
                    parsedMessage = (Preferences2) Preferences2.parser.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    partialMessage = (Preferences2) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable error) {
                // A failed parse still merges the partial message before the error is rethrown.
                if (partialMessage != null) {
                    mergeFrom(partialMessage);
                }
                throw error;
            }
            mergeFrom(parsedMessage);
        } catch (Throwable thrown) {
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
        return (ChildBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Preferences2.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackerProtos.handleDescriptor;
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
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
