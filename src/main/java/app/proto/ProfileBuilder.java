/*
 * Builds ExtendedMessage values from eight fields, each with a presence bit in bitField0_. m()
 * copies them into the message along with those bits. Fields come in through mergeFromMessage,
 * which overwrites only what the source marks present, or through mergeFromInput, which parses a
 * full message with ExtendedMessage.PARSER and merges it, keeping partial results when parsing
 * fails. a() and n() reject a built message whose j() is false, and o() skips that check. The
 * builder's own j() requires seven of the eight bits.
 */
package app.proto;

import java.io.Serializable;

public final class ProfileBuilder extends L3.H1_2 {
    /**
     * Presence bits: 1 version, 2 name, 4 owner, 8 email, 16 locale, 32 created, 64 region, 128
     * updated.
     */
    public int bitField0_;
    public int version_;
    public Serializable name_;
    public Serializable owner_;
    public Serializable email_;
    public Serializable locale_;
    public long created_;
    public Serializable region_;
    public long updated_;

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 internalFieldAccessorTable = ServerProtocol.updateCustomerFields;
        internalFieldAccessorTable.c(ExtendedMessage.class, ProfileBuilder.class);
        return internalFieldAccessorTable;
    }

    /**
     * Only this constructor sets the string fields to an empty string; the parent-taking
     * constructor leaves them null until they are set.
     */
    public ProfileBuilder() {
        super(null);
        name_ = "";
        owner_ = "";
        email_ = "";
        locale_ = "";
        region_ = "";
        // reading the default instance makes sure the message class is initialized
        ExtendedMessage defaultInstance = ExtendedMessage.DEFAULT_INSTANCE;
    }

    public ProfileBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.updateCustomerType;
    }

    @Override
    public final L3.c_2 d() {
        return ExtendedMessage.DEFAULT_INSTANCE;
    }

    /**
     * Throws the exception from L3.a_2.z when the built message's j() is false; n() below behaves
     * the same.
     */
    @Override
    public final L3.k2 a() {
        ExtendedMessage result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 n() {
        ExtendedMessage result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    /**
     * Numeric fields are copied only when their bit is set, while every string field is copied
     * regardless and only its bit is conditional. Example: bitField0_ 129 (version and updated)
     * copies version_, updated_ and all five strings, leaves created unassigned, and sets
     * result.bitField0_ to 129.
     */
    @Override
    public final ExtendedMessage m() {
        ExtendedMessage result = new ExtendedMessage(this);
        result.memoizedIsInitialized = -1;
        int i = this.bitField0_;
        int to_bitField0_ = 0;
        if ((i & 1) != 0) {
            result.version = this.version_;
            to_bitField0_ = 0 | 1;
        }
        if ((i & 2) != 0) {
            to_bitField0_ |= 2;
        }
        result.name = this.name_;
        if ((i & 4) != 0) {
            to_bitField0_ |= 4;
        }
        result.owner = this.owner_;
        if ((i & 8) != 0) {
            to_bitField0_ |= 8;
        }
        result.email = this.email_;
        if ((i & 16) != 0) {
            to_bitField0_ |= 16;
        }
        result.locale = this.locale_;
        if ((i & 32) != 0) {
            result.created = this.created_;
            to_bitField0_ |= 32;
        }
        if ((i & 64) != 0) {
            to_bitField0_ |= 64;
        }
        result.region = this.region_;
        if ((i & 128) != 0) {
            result.updated = this.updated_;
            to_bitField0_ |= 128;
        }
        // The mask holds exactly the bits tested above, so the message reports the same presence
        // as the builder.
        result.bitField0_ = to_bitField0_;
        K();
        return result;
    }

    @Override
    public final Object clone() {
        return (ProfileBuilder) E();
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    /**
     * Replaces e outright and then calls L(), whereas x passes the unknown fields to I.
     */
    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    /**
     * Requires bits 1 through 64 (version, name, owner, email, locale, created, region), while
     * updated (128) is optional. Example: 127 or 255 gives true; 126 gives false because version
     * is missing.
     */
    @Override
    public final boolean j() {
        return (this.bitField0_ & 1) != 0 && (this.bitField0_ & 2) != 0 && (this.bitField0_ & 4) != 0 && (this.bitField0_ & 8) != 0 && (this.bitField0_ & 16) != 0 && (this.bitField0_ & 32) != 0 && (this.bitField0_ & 64) != 0;
    }

    /**
     * Only ExtendedMessage instances use mergeFromMessage; other messages go to the parent's v.
     */
    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof ExtendedMessage) {
            mergeFromMessage((ExtendedMessage) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ExtendedMessage) {
            mergeFromMessage((ExtendedMessage) other);
            return;
        }
        super.v(other);
    }

    /**
     * Present source fields overwrite this builder's values and set their bits, while absent ones
     * leave existing values and bits alone. Example: builder bits 1 with version 2, merged with a
     * source holding only email, ends with bits 9, version 2 and the source's email.
     */
    public final void mergeFromMessage(ExtendedMessage other) {
        // Only the shared default instance itself is skipped, by identity; its d is not merged
        // either.
        if (other == ExtendedMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasVersion()) {
            this.bitField0_ |= 1;
            this.version_ = other.version;
            L();
        }
        if (other.hasName()) {
            this.bitField0_ |= 2;
            this.name_ = other.name;
            L();
        }
        if (other.hasOwner()) {
            this.bitField0_ |= 4;
            this.owner_ = other.owner;
            L();
        }
        if (other.hasEmail()) {
            this.bitField0_ |= 8;
            this.email_ = other.email;
            L();
        }
        if (other.hasLocale()) {
            this.bitField0_ |= 16;
            this.locale_ = other.locale;
            L();
        }
        if (other.hasCreated()) {
            this.bitField0_ |= 32;
            this.created_ = other.created;
            L();
        }
        if (other.hasRegion()) {
            this.bitField0_ |= 64;
            this.region_ = other.region;
            L();
        }
        if (other.hasUpdated()) {
            this.bitField0_ |= 128;
            this.updated_ = other.updated;
            L();
        }
        I(other.d);
        L();
    }

    /**
     * On a parse error, the partial message in the exception's b is merged before the error is
     * rethrown, so fields read before the failure remain in the builder.
     */
    public final void mergeFromInput(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            ExtendedMessage extendedMessage = null;
            ExtendedMessage parsedMessage;
            try {
                try {
                    // lets the compiler accept the checked catch below
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsedMessage = (ExtendedMessage) ExtendedMessage.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    extendedMessage = (ExtendedMessage) e.b;
                    // The throwable from e.f() is what propagates; the outer catch then merges the
                    // partial message saved above.
                    throw e.f();
                }
            } catch (Throwable th) {
                if (extendedMessage != null) {
                    mergeFromMessage(extendedMessage);
                }
                throw th;
            }
            mergeFromMessage(parsedMessage);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * q and t_4 both parse into this builder and return it for chaining.
     */
    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable passes through unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
