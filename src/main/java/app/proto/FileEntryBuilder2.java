package app.proto;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.metadata.BuilderParent;
import messages.AbstractMessageBuilder;
import messages.CodedInputStream;
import messages.Descriptor;
import messages.ExtensionRegistryLite;
import messages.FieldAccessorTable;
import messages.FieldDescriptor;
import messages.GeneratedMessageV3Builder;
import messages.InvalidProtocolBufferException;
import messages.Message;
import messages.MessageLiteBuilder;
import messages.UnknownFieldSet;

public final class FileEntryBuilder2 extends GeneratedMessageV3Builder {
    public int bitField0;
    public int handle_;
    public Serializable fileId;
    public Serializable userId;
    public List entries;
    public Serializable name;

    public FileEntryBuilder2() {
        super(null);
        this.fileId = "";
        this.userId = "";
        this.entries = Collections.emptyList();
        this.name = "";
        // Touches the default instance so the message class is loaded.
        Tracking fileEntry = Tracking.DEFAULT_INSTANCE;
    }

    @Override
    public AbstractMessageBuilder setField(FieldDescriptor field, Object value) {
        super.setFieldInternal(field, value);
        return this;
    }

    @Override
    public AbstractMessageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = TrackProto.trackingAccessorTable;
        table.ensureFieldAccessorsInitialized(Tracking.class, FileEntryBuilder2.class);
        return table;
    }

    @Override
    public Tracking build() {
        Tracking result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessageBuilder.newUninitializedMessageException(result);
    }

    @Override
    public Tracking buildPartial() {
        Tracking result = new Tracking(this);
        result.memoizedIsInitialized = -1;
        int resultField = 0;
        int fromBitField = this.bitField0;
        if ((fromBitField & 1) != 0) {
            resultField = 0 | 1;
        }
        result.fileId = this.fileId;
        if ((fromBitField & 2) != 0) {
            resultField |= 2;
        }
        result.userId = this.userId;
        if ((fromBitField & 4) != 0) {
            result.handle = this.handle_;
            resultField |= 4;
        }
        if ((this.bitField0 & 8) != 0) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField0 &= -9;
        }
        result.entries = this.entries;
        if ((fromBitField & 16) != 0) {
            resultField |= 8;
        }
        result.name = this.name;
        result.bitField0 = resultField;
        onBuilt();
        return result;
    }

    public final void mergeFrom(Tracking other) {
        if (other == Tracking.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasFileId()) {
            this.bitField0 |= 1;
            this.fileId = other.fileId;
            onChanged();
        }
        if (other.hasUserId()) {
            this.bitField0 |= 2;
            this.userId = other.userId;
            onChanged();
        }
        if (other.hasHandle()) {
            int value = other.handle;
            this.bitField0 |= 4;
            this.handle_ = value;
            onChanged();
        }
        if (!other.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = other.entries;
                this.bitField0 &= -9;
            } else {
                if ((this.bitField0 & 8) == 0) {
                    this.entries = new ArrayList(this.entries);
                    this.bitField0 |= 8;
                }
                this.entries.addAll(other.entries);
            }
            onChanged();
        }
        if (other.hasName()) {
            this.bitField0 |= 16;
            this.name = other.name;
            onChanged();
        }
        mergeUnknownFieldsInternal(other.unknownFields);
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Tracking parsedMessage = null;
        try {
            parsedMessage = (Tracking) Tracking.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Tracking) e.unfinishedMessage;
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public Object clone() {
        return (FileEntryBuilder2) super.cloneInternal();
    }

    @Override
    public Tracking getDefaultInstanceForType() {
        return Tracking.DEFAULT_INSTANCE;
    }

    @Override
    public Descriptor getDescriptorForType() {
        return TrackProto.trackingDescriptor;
    }

    @Override
    public boolean isInitialized() {
        if ((this.bitField0 & 1) == 0) {
            return false;
        }
        for (int i = 0; i < this.entries.size(); i++) {
            if (!((FileEntryBuilder) this.entries.get(i)).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public AbstractMessageBuilder addRepeatedField(FieldDescriptor field, Object value) {
        super.addRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public Message buildChecked() {
        return build();
    }

    @Override
    public Message buildPartialMessage() {
        return buildPartial();
    }

    @Override
    public MessageLiteBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public AbstractMessageBuilder mergeFromStreamAlt(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public AbstractMessageBuilder mergeFromMessage(Message other) {
        if (other instanceof Tracking) {
            mergeFrom((Tracking) other);
            return this;
        }
        super.mergeFromUnchecked(other);
        return this;
    }

    @Override
    public final void mergeFromUnchecked(Message other) {
        if (other instanceof Tracking) {
            mergeFrom((Tracking) other);
        } else {
            super.mergeFromUnchecked(other);
        }
    }

    @Override
    public AbstractMessageBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        mergeUnknownFieldsInternal(unknownFields);
        return this;
    }

    public FileEntryBuilder2(BuilderParent parent) {
        super(parent);
    }
}
