/*
 * Builds ConfigMessage5 values field by field. Fourteen fields are kept here, each with one
 * presence bit in bitField0_, and m() copies them into a new message together with the matching
 * bits. Content arrives in one of two ways: from another ConfigMessage5 through mergeFromMessage,
 * which overwrites only the fields present in the source, or from input through mergeFromInput,
 * which parses a whole message with ConfigMessage5.PARSER and then merges it the same way. a() and
 * n() wrap m() and throw when the built message's j() is false, while o() returns it unchecked.
 */
package app.proto;

import java.io.Serializable;

public final class ConfigBuilder5 extends L3.H1_2 {
    /**
     * String-valued fields are declared Serializable and start as empty strings in the no-argument
     * constructor; merges store the source message's object as it is.
     */
    public Serializable category_;
    public int depth_;
    public Serializable description_;
    public Serializable notes_;
    public Serializable tags_;
    public Serializable author_;
    public Serializable source_;
    public Serializable title_;
    /**
     * Presence bits in merge order: 1 width, 2 height, 4 title, 8 description, 16 author, 32
     * depth, 64 category, 128 tags, 256 timestamp, 512 count, 1024 source, 2048 duration, 4096
     * level, 8192 notes. For example, 5 means width and title were set.
     */
    public int bitField0_;
    public int width_;
    public long timestamp_;
    public int count_;
    public long duration_;
    public int level_;
    public int height_;

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 internalFieldAccessorTable = FileDescriptors.fileAccessor;
        internalFieldAccessorTable.c(ConfigMessage5.class, ConfigBuilder5.class);
        return internalFieldAccessorTable;
    }

    /**
     * Only this constructor fills the string fields with an empty string; the parent-taking
     * constructor below does not assign them, so there they stay null until set.
     */
    public ConfigBuilder5() {
        super(null);
        title_ = "";
        description_ = "";
        author_ = "";
        category_ = "";
        tags_ = "";
        source_ = "";
        notes_ = "";
        // reading the default instance makes sure the message class is initialized
        ConfigMessage5 defaultInstance = ConfigMessage5.DEFAULT_INSTANCE;
    }

    public ConfigBuilder5(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.j1_2 f() {
        return FileDescriptors.fileField;
    }

    @Override
    public final L3.c_2 d() {
        return ConfigMessage5.DEFAULT_INSTANCE;
    }

    /**
     * Builds with m() and, when the result's j() is false, throws the exception that L3.a_2.z
     * produces for it; n() below does the same under a different return type.
     */
    @Override
    public final L3.k2 a() {
        ConfigMessage5 result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 n() {
        ConfigMessage5 result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    /**
     * Returns the built message without the j() check.
     */
    @Override
    public final L3.c_2 o() {
        return m();
    }

    /**
     * Numeric fields are copied only when their bit is set, while string fields are copied every
     * time and only their bit is conditional. Example: bitField0_ 6 (height and title) copies
     * height_ and every string, leaves width, depth and the other numerics unassigned, and stores
     * 6 in result.bitField0. The builder's own fields are left as they were.
     */
    @Override
    public final ConfigMessage5 m() {
        ConfigMessage5 result = new ConfigMessage5(this);
        // -1 means the initialized check has not yet run, so the first j() on the result computes it.
        result.memoizedIsInitialized = -1;
        int i = this.bitField0_;
        int to_bitField0_ = 0;
        if ((i & 1) != 0) {
            result.width = this.width_;
            to_bitField0_ = 0 | 1;
        }
        if ((i & 2) != 0) {
            result.height = this.height_;
            to_bitField0_ |= 2;
        }
        if ((i & 4) != 0) {
            to_bitField0_ |= 4;
        }
        // The assignment sits outside the bit test, so an unset title still carries the builder's
        // current value.
        result.title = this.title_;
        if ((i & 8) != 0) {
            to_bitField0_ |= 8;
        }
        result.description = this.description_;
        if ((i & 16) != 0) {
            to_bitField0_ |= 16;
        }
        result.author = this.author_;
        if ((i & 32) != 0) {
            result.depth = this.depth_;
            to_bitField0_ |= 32;
        }
        if ((i & 64) != 0) {
            to_bitField0_ |= 64;
        }
        result.category = this.category_;
        if ((i & 128) != 0) {
            to_bitField0_ |= 128;
        }
        result.tags = this.tags_;
        if ((i & 256) != 0) {
            result.timestamp = this.timestamp_;
            to_bitField0_ |= 256;
        }
        if ((i & 512) != 0) {
            result.count = this.count_;
            to_bitField0_ |= 512;
        }
        if ((i & 1024) != 0) {
            to_bitField0_ |= 1024;
        }
        result.source = this.source_;
        if ((i & 2048) != 0) {
            result.duration = this.duration_;
            to_bitField0_ |= 2048;
        }
        if ((i & 4096) != 0) {
            result.level = this.level_;
            to_bitField0_ |= 4096;
        }
        if ((i & 8192) != 0) {
            to_bitField0_ |= 8192;
        }
        result.notes = this.notes_;
        // The rebuilt mask holds exactly the bits read from bitField0_, since each branch ORs back
        // the bit it tested.
        result.bitField0 = to_bitField0_;
        K();
        return result;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder5) E();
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
     * Unlike x, which hands the unknown fields to I, this assigns them straight to e, replacing
     * what was there, and then calls L().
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
     * True only when bit 1, the width bit, is set; no other field is checked.
     */
    @Override
    public final boolean j() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * Messages of this exact type take the field-by-field path in mergeFromMessage; anything else
     * goes to the parent's v.
     */
    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof ConfigMessage5) {
            mergeFromMessage((ConfigMessage5) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ConfigMessage5) {
            mergeFromMessage((ConfigMessage5) other);
            return;
        }
        super.v(other);
    }

    /**
     * Each field the source marks present overwrites this builder's value and sets its bit, while
     * absent fields keep their current values and bits. Example: a builder with width 10 (bits 1)
     * merged with a source holding only height 20 ends with width 10, height 20 and bits 3.
     */
    public final void mergeFromMessage(ConfigMessage5 other) {
        // An identity check: the shared default instance is skipped entirely, including its d,
        // while a separate empty message still goes through every test below.
        if (other == ConfigMessage5.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasWidth()) {
            this.bitField0_ |= 1;
            this.width_ = other.width;
            L();
        }
        if (other.hasHeight()) {
            this.bitField0_ |= 2;
            this.height_ = other.height;
            L();
        }
        if (other.hasTitle()) {
            this.bitField0_ |= 4;
            this.title_ = other.title;
            L();
        }
        if (other.hasDescription()) {
            this.bitField0_ |= 8;
            this.description_ = other.description;
            L();
        }
        if (other.hasAuthor()) {
            this.bitField0_ |= 16;
            this.author_ = other.author;
            L();
        }
        if (other.hasDepth()) {
            this.bitField0_ |= 32;
            this.depth_ = other.depth;
            L();
        }
        if (other.hasCategory()) {
            this.bitField0_ |= 64;
            this.category_ = other.category;
            L();
        }
        if (other.hasTags()) {
            this.bitField0_ |= 128;
            this.tags_ = other.tags;
            L();
        }
        if (other.hasTimestamp()) {
            this.bitField0_ |= 256;
            this.timestamp_ = other.timestamp;
            L();
        }
        if (other.hasCount()) {
            this.bitField0_ |= 512;
            this.count_ = other.count;
            L();
        }
        if (other.hasSource()) {
            this.bitField0_ |= 1024;
            this.source_ = other.source;
            L();
        }
        if (other.hasDuration()) {
            this.bitField0_ |= 2048;
            this.duration_ = other.duration;
            L();
        }
        if (other.hasLevel()) {
            this.bitField0_ |= 4096;
            this.level_ = other.level;
            L();
        }
        if (other.hasNotes()) {
            this.bitField0_ |= 8192;
            this.notes_ = other.notes;
            L();
        }
        I(other.d);
        L();
    }

    /**
     * Parses one full message and merges it. On a parse error, the partial message carried in the
     * exception's b is merged first, so fields read before the failure stay in this builder, and
     * the error is then rethrown.
     */
    public final void mergeFromInput(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            ConfigMessage5 configMessage5 = null;
            ConfigMessage5 parsedMessage;
            try {
                try {
                    // lets the compiler accept the checked catch below
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsedMessage = (ConfigMessage5) ConfigMessage5.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    configMessage5 = (ConfigMessage5) e.b;
                    // Throws what e.f() returns rather than e itself; the outer catch still sees
                    // the partial message saved just above.
                    throw e.f();
                }
            } catch (Throwable th) {
                if (configMessage5 != null) {
                    mergeFromMessage(configMessage5);
                }
                throw th;
            }
            mergeFromMessage(parsedMessage);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through rethrow.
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
        // The unchecked cast does nothing at run time, so the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
