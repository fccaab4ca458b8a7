/*
 * Collects the four fields of a NameTags message, name, path, kind and content, with presence bits
 * 1, 2, 4 and 8 in bitField0, and builds the message through m(). mergeNode copies each field the
 * other message marks present and sets the matching bit; parseNode routes parsed or partially
 * parsed input through it, and u and v use it for NameTags while deferring other types to the
 * superclass. a() and n() share one path that rejects a built message failing its own check.
 */
package app.proto;

import java.io.Serializable;

/**
 * Builder for {@link NameTags} messages.
 */
public final class FileNodeBuilder extends L3.H1_2 {
    public int bitField0;
    /**
     * Typed Object and Serializable rather than String, so a value merged from another message is
     * stored as it comes.
     */
    public Object name;
    public Object path;
    public Object kind;
    public Serializable content;

    public FileNodeBuilder() {
        super(null);
        name = "";
        path = "";
        kind = "";
        content = "";
        // reading the default instance makes sure the message class is initialized
        NameTags defaults = NameTags.DEFAULT_INSTANCE;
    }

    public FileNodeBuilder(D3.d_2 compatWrapper) {
        super(compatWrapper);
    }

    @Override
    public final L3.a_2 A(final L3.r1_2 field, final Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(
            L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 _descriptor = MessageDescriptors.checkUpdateFields;
        _descriptor.c(NameTags.class, FileNodeBuilder.class);
        return _descriptor;
    }

    @Override
    public final NameTags a() {
        NameTags result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final NameTags m() {
        NameTags result = new NameTags(this);
        result.memoizedIsInitialized = -1;
        // All four values are copied whatever their bits say and only the presence bits are
        // filtered: after merging just a path, bitField0 is 2, the result gets presenceBits 2 and
        // the path, and name, kind and content stay "".
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 1) != 0)) {
            to_bitField0 |= 1;
        }
        result.name = name;
        if (((from_bitField0 & 2) != 0)) {
            to_bitField0 |= 2;
        }
        result.path = path;
        if (((from_bitField0 & 4) != 0)) {
            to_bitField0 |= 4;
        }
        result.kind = kind;
        if (((from_bitField0 & 8) != 0)) {
            to_bitField0 |= 8;
        }
        result.content = content;
        result.presenceBits = to_bitField0;
        K();
        return result;
    }

    public final void mergeNode(NameTags other) {
        if (other == NameTags.DEFAULT_INSTANCE) return;
        // Presence of name is read straight from bit 1 of the other message's presenceBits, the
        // bit m() writes for name; the other fields go through their has methods.
        if ((other.presenceBits & 1) != 0) {
            bitField0 |= 1;
            name = other.name;
            L();
        }
        if (other.hasPath()) {
            bitField0 |= 2;
            path = other.path;
            L();
        }
        if (other.hasKind()) {
            bitField0 |= 4;
            kind = other.kind;
            L();
        }
        if (other.hasContent()) {
            bitField0 |= 8;
            content = other.content;
            L();
        }
        I(other.d);
        L();
    }

    // Merges whatever was parsed, including a partial message when parsing fails.
    public final void parseNode(L3.m_2 codedInput, L3.D1_2 registry) {
        try {
            NameTags parsedMessage = null;
            try {
                parsedMessage = (NameTags) NameTags.PARSER.a(codedInput, registry);
            } catch (L3.c2_2 e) {
                parsedMessage = (NameTags) e.b;
                throw e.f();
            } finally {
                if (parsedMessage != null) {
                    mergeNode(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object clone() {
        return (FileNodeBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return NameTags.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return MessageDescriptors.checkUpdateDescriptor;
    }

    @Override
    public final boolean j() {
        // No field's presence is checked here, so the builder always reports initialized; a()
        // still checks the built NameTags.
        return true;
    }

    @Override
    public final L3.a_2 l(final L3.r1_2 field, final Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        // Delegates to a(), so n() and a() reject the same results.
        return a();
    }

    @Override
    public final L3.c_2 o() {
        // Skips the check that a() makes.
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input,
                           L3.D1_2 registry) {
        this.parseNode(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(
            L3.m_2 input,
            L3.D1_2 extensionRegistry) {
        this.parseNode(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof NameTags) {
            mergeNode((NameTags) other);
            return this;
        }
        // Other message types go to the superclass merge.
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof NameTags) {
            mergeNode((NameTags) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(final L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
