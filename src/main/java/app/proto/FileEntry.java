package app.proto;

import java.io.IOException;
import java.io.Serializable;

import app.metadata.BuilderParent;
import messages.AbstractMessageBuilder;
import messages.ByteString;
import messages.CodedOutputStream;
import messages.FieldAccessorTable;
import messages.GeneratedMessageV3;
import messages.GeneratedMessageV3Builder;
import messages.Message;
import messages.UnknownFieldSet;

public final class FileEntry extends GeneratedMessageV3 {
    public int bitField0;
    public volatile Serializable fileId;
    public byte memoizedIsInitialized;
    public volatile Serializable userId;
    public static final FileEntry DEFAULT_INSTANCE = new FileEntry();
    public static final FileEntryMessageParser PARSER = new FileEntryMessageParser();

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
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.userId = s;
        }
        return s;
    }

    public String getFileId() {
        Object ref = this.fileId;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.fileId = s;
        }
        return s;
    }

    public boolean hasUserId() {
        return (this.bitField0 & 2) != 0;
    }

    public boolean hasFileId() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public StringPairBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new StringPairBuilder();
        }
        StringPairBuilder builder = new StringPairBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            GeneratedMessageV3.writeString(output, 1, this.fileId);
        }
        if ((this.bitField0 & 2) != 0) {
            GeneratedMessageV3.writeString(output, 2, this.userId);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = this.memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        if ((this.bitField0 & 1) != 0) {
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.fileId);
        }
        if ((this.bitField0 & 2) != 0) {
            size += GeneratedMessageV3.computeStringSize(2, this.userId);
        }
        int size2 = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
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
        if (hasFileId() != other.hasFileId()) {
            return false;
        }
        if ((hasFileId() && !getFileId().equals(other.getFileId())) || hasUserId() != other.hasUserId()) {
            return false;
        }
        if ((!hasUserId() || getUserId().equals(other.getUserId())) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        int hash2 = 779 + FileEntryDescriptors.fileEntryDescriptor.hashCode();
        if (hasFileId()) {
            hash2 = (((hash2 * 37) + 1) * 53) + getFileId().hashCode();
        }
        if (hasUserId()) {
            hash2 = (((hash2 * 37) + 2) * 53) + getUserId().hashCode();
        }
        int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        if (hasFileId()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public AbstractMessageBuilder toMessageBuilder() {
        return toBuilder();
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = FileEntryDescriptors.fileEntryAccessorTable;
        table.ensureFieldAccessorsInitialized(FileEntry.class, StringPairBuilder.class);
        return table;
    }

    @Override
    public AbstractMessageBuilder newBuilderForType(BuilderParent parent) {
        StringPairBuilder builder = new StringPairBuilder(parent);
        builder.fileId = "";
        builder.userId = "";
        return builder;
    }

    public FileEntry(GeneratedMessageV3Builder builder) {
        super(builder);
    }
}
