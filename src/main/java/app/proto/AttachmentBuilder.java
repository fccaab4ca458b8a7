package app.proto;

import java.io.Serializable;

/**
 * Builder for Attachment; each field set is marked by its bit in bitField.
 */
public final class AttachmentBuilder extends L3.H1_2 {
    public int bitField;
    public int id;
    public Serializable name;
    public long size;
    public int type;
    public Serializable path;
    public int status;
    public Serializable mimeType;
    public Serializable url;
    public Serializable checksum;

    public AttachmentBuilder() {
        super(null);
        this.name = "";
        this.path = "";
        this.mimeType = "";
        this.url = "";
        this.checksum = "";
    }

    public AttachmentBuilder(D3.d_2 parent) {
        super(parent);
        this.name = "";
        this.path = "";
        this.mimeType = "";
        this.url = "";
        this.checksum = "";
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
        L3.U1_2 table = LicenseProtos.logFieldAccessorTable;
        table.c(Attachment.class, AttachmentBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return LicenseProtos.logDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return Attachment.DEFAULT_INSTANCE;
    }

    @Override
    public final Attachment m() {
        Attachment message = new Attachment(this);
        message.memoizedIsInitialized = -1;
        int from = this.bitField;
        int to = 0;
        if ((from & 0x1) != 0) {
            message.id = this.id;
            to |= 0x1;
        }
        if ((from & 0x2) != 0) {
            message.name = this.name;
            to |= 0x2;
        }
        if ((from & 0x4) != 0) {
            message.size = this.size;
            to |= 0x4;
        }
        if ((from & 0x8) != 0) {
            message.type = this.type;
            to |= 0x8;
        }
        if ((from & 0x10) != 0) {
            message.path = this.path;
            to |= 0x10;
        }
        if ((from & 0x20) != 0) {
            message.status = this.status;
            to |= 0x20;
        }
        if ((from & 0x40) != 0) {
            message.mimeType = this.mimeType;
            to |= 0x40;
        }
        if ((from & 0x80) != 0) {
            message.url = this.url;
            to |= 0x80;
        }
        if ((from & 0x100) != 0) {
            message.checksum = this.checksum;
            to |= 0x100;
        }
        message.bitField = to;
        K();
        return message;
    }

    @Override
    public final Attachment a() {
        Attachment message = m();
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

    public final void mergeFrom(Attachment other) {
        if (other == Attachment.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 0x1) != 0) {
            this.id = other.id;
            this.bitField |= 0x1;
            L();
        }
        if ((other.bitField & 0x2) != 0) {
            this.name = other.name;
            this.bitField |= 0x2;
            L();
        }
        if ((other.bitField & 0x4) != 0) {
            this.size = other.size;
            this.bitField |= 0x4;
            L();
        }
        if ((other.bitField & 0x8) != 0) {
            this.type = other.type;
            this.bitField |= 0x8;
            L();
        }
        if ((other.bitField & 0x10) != 0) {
            this.path = other.path;
            this.bitField |= 0x10;
            L();
        }
        if ((other.bitField & 0x20) != 0) {
            this.status = other.status;
            this.bitField |= 0x20;
            L();
        }
        if ((other.bitField & 0x40) != 0) {
            this.mimeType = other.mimeType;
            this.bitField |= 0x40;
            L();
        }
        if ((other.bitField & 0x80) != 0) {
            this.url = other.url;
            this.bitField |= 0x80;
            L();
        }
        if ((other.bitField & 0x100) != 0) {
            this.checksum = other.checksum;
            this.bitField |= 0x100;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Attachment) {
            mergeFrom((Attachment) other);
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
     * Parses one Attachment from input and merges it in; on a parse error the part read so far is
     * merged before the error is rethrown.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        Attachment parsed = null;
        try {
            // The parser does not declare its parse error; this keeps the catch below legal.
            if (false) {
                throw (L3.c2_2) null;
            }
            parsed = (Attachment) Attachment.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (Attachment) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final Object clone() {
        return (AttachmentBuilder) E();
    }

    @Override
    public final boolean j() {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
