package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * String fields hold either a String or a byte form (j_2), and each getter converts on demand.
 * Bits 1, 2, 4 and 8 mark firstName, lastName, email and note as present.
 */
public final class TextRecord extends L3.V1_2 {
    public static final TextRecord DEFAULT_INSTANCE = new TextRecord();
    public static final TextRecordMessageParser PARSER = new TextRecordMessageParser();
    public int bitField0;
    public byte memoizedIsInitialized;
    public volatile Serializable firstName;
    public volatile Serializable lastName;
    public volatile Object email;
    public volatile Object note;

    public TextRecord() {
        memoizedIsInitialized = -1;
        firstName = "";
        lastName = "";
        email = "";
        note = "";
    }

    /**
     * When k() holds, the decoded String replaces the stored bytes so later calls skip decoding.
     * Otherwise the bytes are kept and decoded again on every call.
     */
    public final String getNote() {
        Object obj = note;
        if (obj instanceof String) {
            return (String) obj;
        }
        L3.j_2 bytes = (L3.j_2) obj;
        String value = bytes.o();
        if (bytes.k()) {
            note = value;
        }
        return value;
    }

    public final String getLastName() {
        Serializable obj = lastName;
        if (obj instanceof String) {
            return (String) obj;
        }
        L3.j_2 bytes = (L3.j_2) obj;
        String value = bytes.o();
        if (bytes.k()) {
            lastName = value;
        }
        return value;
    }

    public final String getEmail() {
        Object obj = email;
        if (obj instanceof String) {
            return (String) obj;
        }
        L3.j_2 bytes = (L3.j_2) obj;
        String value = bytes.o();
        if (bytes.k()) {
            email = value;
        }
        return value;
    }

    public final String getFirstName() {
        Serializable obj = firstName;
        if (obj instanceof String) {
            return (String) obj;
        }
        L3.j_2 bytes = (L3.j_2) obj;
        String value = bytes.o();
        if (bytes.k()) {
            firstName = value;
        }
        return value;
    }

    public final boolean hasNote() {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasLastName() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasEmail() {
        return (bitField0 & 4) != 0;
    }

    @Override
    public final FileInfoBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new FileInfoBuilder();
        }
        FileInfoBuilder builder = new FileInfoBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Fields are written in field-number order, and only when their presence bit is set, followed
     * by unknown fields.
     */
    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((bitField0 & 1) != 0) {
            L3.V1_2.C(output, 1, firstName);
        }
        if ((bitField0 & 2) != 0) {
            L3.V1_2.C(output, 2, lastName);
        }
        if ((bitField0 & 4) != 0) {
            L3.V1_2.C(output, 3, email);
        }
        if ((bitField0 & 8) != 0) {
            L3.V1_2.C(output, 4, note);
        }
        d.b(output);
    }

    /**
     * The size is cached in c, with -1 meaning not yet computed. The cached value is reused as is
     * and never reset here.
     */
    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int total;
        if ((bitField0 & 1) != 0) {
            total = L3.V1_2.u(1, firstName);
        } else {
            total = 0;
        }
        if ((bitField0 & 2) != 0) {
            total += L3.V1_2.u(2, lastName);
        }
        if ((bitField0 & 4) != 0) {
            total += L3.V1_2.u(3, email);
        }
        if ((bitField0 & 8) != 0) {
            total += L3.V1_2.u(4, note);
        }
        return this.c = d.c() + total;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Two records differ if either has a field present that the other lacks, even when the values
     * match, or if their unknown fields differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof TextRecord)) {
                return super.equals(obj);
            }
            TextRecord other = (TextRecord) obj;
            int bits = bitField0;
            if (((bits & 1) != 0) != ((other.bitField0 & 1) != 0)
                    || (bits & 1) != 0 && !getFirstName().equals(other.getFirstName())
                    || hasLastName() != other.hasLastName() || hasLastName() && !getLastName().equals(other.getLastName())
                    || hasEmail() != other.hasEmail() || hasEmail() && !getEmail().equals(other.getEmail())
                    || hasNote() != other.hasNote() || hasNote() && !getNote().equals(other.getNote())
                    || !d.equals(other.d)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result is cached in b, with 0 meaning not computed. A hash that really comes out as 0 is
     * therefore recomputed on every call.
     */
    @Override
    public final int hashCode() {
        int memoized = this.b;
        if (memoized != 0) {
            return memoized;
        }
        int hash = MessageDescriptors.setPasswordDescriptor.hashCode() + 779;
        // d3.t_2.c mixes the field number into the running hash.
        if ((bitField0 & 1) != 0) {
            hash = d3.t_2.c(hash, 37, 1, 53) + getFirstName().hashCode();
        }
        if (hasLastName()) {
            hash = d3.t_2.c(hash, 37, 2, 53) + getLastName().hashCode();
        }
        if (hasEmail()) {
            hash = d3.t_2.c(hash, 37, 3, 53) + getEmail().hashCode();
        }
        int withNote = (hasNote() ? d3.t_2.c(hash, 37, 4, 53) + getNote().hashCode() : hash) * 29;
        return this.b = d.hashCode() + withNote;
    }

    @Override
    public final L3.H2_2 i() {
        return d;
    }

    /**
     * No field is required, so this always ends up true after the first call.
     */
    @Override
    public final boolean j() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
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
        L3.U1_2 table = MessageDescriptors.setPasswordFields;
        table.c(TextRecord.class, FileInfoBuilder.class);
        return table;
    }

    /**
     * The new builder's four string fields start empty rather than null.
     */
    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        FileInfoBuilder builder = new FileInfoBuilder(parent);
        builder.title = "";
        builder.summary = "";
        builder.location = "";
        builder.owner = "";
        return builder;
    }

    public TextRecord(L3.H1_2 builder) {
        super(builder);
    }
}
