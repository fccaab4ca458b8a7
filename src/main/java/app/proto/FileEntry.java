/*
 * Holds a message with two optional string fields, fileId and userId, whose presence is tracked in
 * bitField0 by bits 1 and 2. A value may be stored as a String or as an L3.j_2 and is converted to
 * a String when read. Encoding, size, hashing, equality and the initialization check all follow
 * those bits. Size, hash and the check cache their results in fields, so later calls skip the
 * work. Builders come from StringPairBuilder, either empty or merged from this message.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;

public final class FileEntry extends L3.V1_2 {
    public int bitField0;
    /**
     * Holds either a String or an L3.j_2. It is volatile so that a String cached by a getter on
     * one thread is visible to other threads.
     */
    public volatile Serializable fileId;
    /**
     * A value of -1 means not yet computed, 1 means true and 0 means false; see j().
     */
    public byte memoizedIsInitialized;
    public volatile Serializable userId;
    public static final FileEntry defaultInstance = new FileEntry();
    public static final BytesFieldsParser parser = new BytesFieldsParser();

    public FileEntry() {
        this.memoizedIsInitialized = (byte) -1;
        this.fileId = "";
        this.userId = "";
    }

    public String getUserId() {
        Object ref = this.userId;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Any value that is not a String is cast to L3.j_2. The converted String replaces it only
        // when k() holds; otherwise every call converts it again.
        L3.j_2 bs = (L3.j_2) ref;
        String s = bs.o();
        if (bs.k()) {
            this.userId = s;
        }
        return s;
    }

    public String getFileId() {
        Object ref = this.fileId;
        if (ref instanceof String) {
            return (String) ref;
        }
        L3.j_2 bs = (L3.j_2) ref;
        String s = bs.o();
        if (bs.k()) {
            this.fileId = s;
        }
        return s;
    }

    public boolean hasUserId() {
        // Presence comes only from bit 2. When the field is absent, userId still holds an empty
        // string.
        return (this.bitField0 & 2) != 0;
    }

    public boolean hasFileId() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public StringPairBuilder e() {
        if (this == defaultInstance) {
            return new StringPairBuilder();
        }
        StringPairBuilder builder = new StringPairBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void b(L3.o_2 output) throws IOException {
        // Fields are written in field-number order, 1 then 2, followed by the unknown fields kept
        // in d.
        if ((this.bitField0 & 1) != 0) {
            L3.V1_2.C(output, 1, this.fileId);
        }
        if ((this.bitField0 & 2) != 0) {
            L3.V1_2.C(output, 2, this.userId);
        }
        this.d.b(output);
    }

    @Override
    public int c() {
        // A value of -1 marks the size as not yet computed. The result is cached in c, so repeat
        // calls return it directly.
        int serializedSize = this.c;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        if ((this.bitField0 & 1) != 0) {
            size = 0 + L3.V1_2.u(1, this.fileId);
        }
        if ((this.bitField0 & 2) != 0) {
            size += L3.V1_2.u(2, this.userId);
        }
        int size2 = size + this.d.c();
        this.c = size2;
        return size2;
    }

    @Override
    public L3.c_2 d() {
        return defaultInstance;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileEntry)) {
            return super.equals(obj);
        }
        FileEntry other = (FileEntry) obj;
        // Presence is compared first, so an unset field never equals a set one, even when the set
        // value is empty. Values and unknown fields are compared only after presence matches.
        if (hasFileId() != other.hasFileId()) {
            return false;
        }
        if ((hasFileId() && !getFileId().equals(other.getFileId())) || hasUserId() != other.hasUserId()) {
            return false;
        }
        if ((!hasUserId() || getUserId().equals(other.getUserId())) && this.d.equals(other.d)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        // Each present field mixes in its number before its value, so the same string in fileId or
        // in userId gives different hashes. For example, with only fileId set, hash2 becomes ((779
        // + seed) * 37 + 1) * 53 + the fileId hash. A final hash of 0 is recomputed on every call,
        // because 0 marks the cache as unset.
        int hash2 = 779 + FileDescriptors.sharingKeyField.hashCode();
        if (hasFileId()) {
            hash2 = (((hash2 * 37) + 1) * 53) + getFileId().hashCode();
        }
        if (hasUserId()) {
            hash2 = (((hash2 * 37) + 2) * 53) + getUserId().hashCode();
        }
        int hash3 = (hash2 * 29) + this.d.hashCode();
        this.b = hash3;
        return hash3;
    }

    @Override
    public L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Only fileId is required; userId may be absent.
        if (hasFileId()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public L3.a_2 o() {
        return defaultInstance.e();
    }

    @Override
    public L3.a_2 r() {
        return e();
    }

    @Override
    public L3.U1_2 x() {
        L3.U1_2 table = FileDescriptors.sharingKeyAccessor;
        // Passes the FileEntry and StringPairBuilder classes to the shared table on every call
        // before returning it.
        table.c(FileEntry.class, StringPairBuilder.class);
        return table;
    }

    @Override
    public L3.a_2 z(D3.d_2 parent) {
        // Child builders start with both strings empty rather than copying this message.
        StringPairBuilder builder = new StringPairBuilder(parent);
        builder.firstString = "";
        builder.secondString = "";
        return builder;
    }

    public FileEntry(L3.H1_2 builder) {
        super(builder);
    }
}
