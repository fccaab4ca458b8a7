package app.proto;

import d3.t_2;
import java.io.IOException;
import java.io.Serializable;
import L3.o_2;

/**
 * A licence log entry (LicenseProtos' log type): handle (1), type (2), time (3), key id (4), user
 * id (5), user handle (6), address (7), comment (8) and product code (9), under its parser's field
 * names; presence bit 1 << (n - 1) for field n.
 */
public final class Attachment extends L3.V1_2 {
    public static final Attachment DEFAULT_INSTANCE = new Attachment();
    public static final MaterialUpdateParser PARSER = new MaterialUpdateParser();
    public int bitField;
    public int id;
    public volatile Serializable name;
    public long size;
    public int type;
    public volatile Serializable path;
    public int status;
    public volatile Serializable mimeType;
    public volatile Serializable url;
    public volatile Serializable checksum;
    public byte memoizedIsInitialized;

    public Attachment() {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.path = "";
        this.mimeType = "";
        this.url = "";
        this.checksum = "";
    }

    public Attachment(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasId() {
        return (this.bitField & 0x1) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 0x2) != 0;
    }

    public final String getName() {
        Object value = this.name;
        if (value instanceof String) {
            return (String) value;
        }
        // Read as bytes; the decoded text is kept once it is known to be valid UTF-8.
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.name = text;
        }
        return text;
    }

    public final boolean hasSize() {
        return (this.bitField & 0x4) != 0;
    }

    public final boolean hasType() {
        return (this.bitField & 0x8) != 0;
    }

    public final boolean hasPath() {
        return (this.bitField & 0x10) != 0;
    }

    public final String getPath() {
        Object value = this.path;
        if (value instanceof String) {
            return (String) value;
        }
        // Read as bytes; the decoded text is kept once it is known to be valid UTF-8.
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.path = text;
        }
        return text;
    }

    public final boolean hasStatus() {
        return (this.bitField & 0x20) != 0;
    }

    public final boolean hasMimeType() {
        return (this.bitField & 0x40) != 0;
    }

    public final String getMimeType() {
        Object value = this.mimeType;
        if (value instanceof String) {
            return (String) value;
        }
        // Read as bytes; the decoded text is kept once it is known to be valid UTF-8.
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.mimeType = text;
        }
        return text;
    }

    public final boolean hasUrl() {
        return (this.bitField & 0x80) != 0;
    }

    public final String getUrl() {
        Object value = this.url;
        if (value instanceof String) {
            return (String) value;
        }
        // Read as bytes; the decoded text is kept once it is known to be valid UTF-8.
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.url = text;
        }
        return text;
    }

    public final boolean hasChecksum() {
        return (this.bitField & 0x100) != 0;
    }

    public final String getChecksum() {
        Object value = this.checksum;
        if (value instanceof String) {
            return (String) value;
        }
        // Read as bytes; the decoded text is kept once it is known to be valid UTF-8.
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.checksum = text;
        }
        return text;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.bitField & 0x1) != 0) {
            output.T(1, this.id);
        }
        if ((this.bitField & 0x2) != 0) {
            L3.V1_2.C(output, 2, this.name);
        }
        if ((this.bitField & 0x4) != 0) {
            output.a0(3, this.size);
        }
        if ((this.bitField & 0x8) != 0) {
            output.T(4, this.type);
        }
        if ((this.bitField & 0x10) != 0) {
            L3.V1_2.C(output, 5, this.path);
        }
        if ((this.bitField & 0x20) != 0) {
            output.T(6, this.status);
        }
        if ((this.bitField & 0x40) != 0) {
            L3.V1_2.C(output, 7, this.mimeType);
        }
        if ((this.bitField & 0x80) != 0) {
            L3.V1_2.C(output, 8, this.url);
        }
        if ((this.bitField & 0x100) != 0) {
            L3.V1_2.C(output, 9, this.checksum);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 0x1) != 0) {
            size += o_2.z(1, this.id);
        }
        if ((this.bitField & 0x2) != 0) {
            size += L3.V1_2.u(2, this.name);
        }
        if ((this.bitField & 0x4) != 0) {
            size += o_2.B(3, this.size);
        }
        if ((this.bitField & 0x8) != 0) {
            size += o_2.z(4, this.type);
        }
        if ((this.bitField & 0x10) != 0) {
            size += L3.V1_2.u(5, this.path);
        }
        if ((this.bitField & 0x20) != 0) {
            size += o_2.z(6, this.status);
        }
        if ((this.bitField & 0x40) != 0) {
            size += L3.V1_2.u(7, this.mimeType);
        }
        if ((this.bitField & 0x80) != 0) {
            size += L3.V1_2.u(8, this.url);
        }
        if ((this.bitField & 0x100) != 0) {
            size += L3.V1_2.u(9, this.checksum);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final AttachmentBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new AttachmentBuilder();
        }
        AttachmentBuilder builder = new AttachmentBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return super.equals(obj);
        }
        Attachment other = (Attachment) obj;
        if (hasId() != other.hasId()) {
            return false;
        }
        if (hasId() && !(this.id == other.id)) {
            return false;
        }
        if (hasName() != other.hasName()) {
            return false;
        }
        if (hasName() && !(getName().equals(other.getName()))) {
            return false;
        }
        if (hasSize() != other.hasSize()) {
            return false;
        }
        if (hasSize() && !(this.size == other.size)) {
            return false;
        }
        if (hasType() != other.hasType()) {
            return false;
        }
        if (hasType() && !(this.type == other.type)) {
            return false;
        }
        if (hasPath() != other.hasPath()) {
            return false;
        }
        if (hasPath() && !(getPath().equals(other.getPath()))) {
            return false;
        }
        if (hasStatus() != other.hasStatus()) {
            return false;
        }
        if (hasStatus() && !(this.status == other.status)) {
            return false;
        }
        if (hasMimeType() != other.hasMimeType()) {
            return false;
        }
        if (hasMimeType() && !(getMimeType().equals(other.getMimeType()))) {
            return false;
        }
        if (hasUrl() != other.hasUrl()) {
            return false;
        }
        if (hasUrl() && !(getUrl().equals(other.getUrl()))) {
            return false;
        }
        if (hasChecksum() != other.hasChecksum()) {
            return false;
        }
        if (hasChecksum() && !(getChecksum().equals(other.getChecksum()))) {
            return false;
        }
        return this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = LicenseProtos.logDescriptor.hashCode() + 779;
        if (hasId()) {
            hash = t_2.c(hash, 37, 1, 53) + this.id;
        }
        if (hasName()) {
            hash = t_2.c(hash, 37, 2, 53) + getName().hashCode();
        }
        if (hasSize()) {
            hash = t_2.c(hash, 37, 3, 53) + L3.a2_2.b(this.size);
        }
        if (hasType()) {
            hash = t_2.c(hash, 37, 4, 53) + this.type;
        }
        if (hasPath()) {
            hash = t_2.c(hash, 37, 5, 53) + getPath().hashCode();
        }
        if (hasStatus()) {
            hash = t_2.c(hash, 37, 6, 53) + this.status;
        }
        if (hasMimeType()) {
            hash = t_2.c(hash, 37, 7, 53) + getMimeType().hashCode();
        }
        if (hasUrl()) {
            hash = t_2.c(hash, 37, 8, 53) + getUrl().hashCode();
        }
        if (hasChecksum()) {
            hash = t_2.c(hash, 37, 9, 53) + getChecksum().hashCode();
        }
        hash = (hash * 29) + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = LicenseProtos.logFieldAccessorTable;
        table.c(Attachment.class, AttachmentBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new AttachmentBuilder(parent);
    }
}
