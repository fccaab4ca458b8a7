package app.proto;

import java.io.Serializable;

/**
 * Builder for Profile; each field set is marked by its bit in presenceBits.
 */
public final class ProfileBuilder2 extends L3.H1_2 {
    public int presenceBits;
    public Serializable title;
    public Serializable author;
    public boolean enabled;
    public Serializable summary;
    public Serializable category;
    public Serializable tagline;
    public Serializable location;
    public int priority;
    public boolean visible;

    public ProfileBuilder2() {
        super(null);
        this.title = "";
        this.author = "";
        this.summary = "";
        this.category = "";
        this.tagline = "";
        this.location = "";
    }

    public ProfileBuilder2(D3.d_2 parent) {
        super(parent);
        this.title = "";
        this.author = "";
        this.summary = "";
        this.category = "";
        this.tagline = "";
        this.location = "";
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServiceDescriptors.userFields;
        table.c(Profile.class, ProfileBuilder2.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ServiceDescriptors.userDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return Profile.DEFAULT_INSTANCE;
    }

    @Override
    public final Profile m() {
        Profile message = new Profile(this);
        message.initState = -1;
        int from = this.presenceBits;
        int to = 0;
        if ((from & 0x1) != 0) {
            message.title = this.title;
            to |= 0x1;
        }
        if ((from & 0x2) != 0) {
            message.author = this.author;
            to |= 0x2;
        }
        if ((from & 0x4) != 0) {
            message.enabled = this.enabled;
            to |= 0x4;
        }
        if ((from & 0x8) != 0) {
            message.summary = this.summary;
            to |= 0x8;
        }
        if ((from & 0x10) != 0) {
            message.category = this.category;
            to |= 0x10;
        }
        if ((from & 0x20) != 0) {
            message.tagline = this.tagline;
            to |= 0x20;
        }
        if ((from & 0x40) != 0) {
            message.location = this.location;
            to |= 0x40;
        }
        if ((from & 0x80) != 0) {
            message.priority = this.priority;
            to |= 0x80;
        }
        if ((from & 0x100) != 0) {
            message.visible = this.visible;
            to |= 0x100;
        }
        message.presenceBits = to;
        K();
        return message;
    }

    @Override
    public final Profile a() {
        Profile message = m();
        if (!message.j()) {
            throw L3.a_2.z(message);
        }
        return message;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(Profile other) {
        if (other == Profile.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.presenceBits & 0x1) != 0) {
            this.title = other.title;
            this.presenceBits |= 0x1;
            L();
        }
        if ((other.presenceBits & 0x2) != 0) {
            this.author = other.author;
            this.presenceBits |= 0x2;
            L();
        }
        if ((other.presenceBits & 0x4) != 0) {
            this.enabled = other.enabled;
            this.presenceBits |= 0x4;
            L();
        }
        if ((other.presenceBits & 0x8) != 0) {
            this.summary = other.summary;
            this.presenceBits |= 0x8;
            L();
        }
        if ((other.presenceBits & 0x10) != 0) {
            this.category = other.category;
            this.presenceBits |= 0x10;
            L();
        }
        if ((other.presenceBits & 0x20) != 0) {
            this.tagline = other.tagline;
            this.presenceBits |= 0x20;
            L();
        }
        if ((other.presenceBits & 0x40) != 0) {
            this.location = other.location;
            this.presenceBits |= 0x40;
            L();
        }
        if ((other.presenceBits & 0x80) != 0) {
            this.priority = other.priority;
            this.presenceBits |= 0x80;
            L();
        }
        if ((other.presenceBits & 0x100) != 0) {
            this.visible = other.visible;
            this.presenceBits |= 0x100;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Profile) {
            mergeFrom((Profile) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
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

    /**
     * Parses one Profile from input and merges it in; on a parse error the part read so far is
     * merged before the error is rethrown.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        Profile parsed = null;
        try {
            parsed = (Profile) Profile.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (Profile) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final Object clone() {
        return (ProfileBuilder2) E();
    }

    @Override
    public final boolean j() {
        if ((this.presenceBits & 0x1) == 0) {
            return false;
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
