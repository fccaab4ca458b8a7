package app.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;

public final class SensorDataBuilder extends GeneratedMessageV3.Builder<SensorDataBuilder> {
    public int bitField;
    public int type;
    public Serializable name;
    public Serializable label;
    public int count;
    public int level;
    public double ratio;
    public double weight;
    public double scale;
    public double offset;
    public long timestamp;
    public int flags;
    public int code;
    public int index;
    public Serializable tag;

    public SensorDataBuilder() {
        super(null);
        name = "";
        label = "";
        tag = "";
        // Reading the default instance forces Bounds to be initialized.
        Bounds defaultInstance = Bounds.DEFAULT_INSTANCE;
    }

    public SensorDataBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final SensorDataBuilder clone() {
        return (SensorDataBuilder) super.clone();
    }

    @Override
    public final SensorDataBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        super.setField(fieldDescriptor, object);
        return this;
    }

    @Override
    public final SensorDataBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable extension = ProjectDescriptors.journalProjectFieldNames;
        extension.ensureFieldAccessorsInitialized(Bounds.class, SensorDataBuilder.class);
        return extension;
    }

    @Override
    public final Bounds build() {
        Bounds data = buildPartial();
        if (data.isInitialized()) {
            return data;
        }

        throw AbstractMessage.Builder.newUninitializedMessageException(data);
    }

    @Override
    public final boolean isInitialized() {
        return (bitField & 1) != 0;
    }

    @Override
    public final SensorDataBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        super.addRepeatedField(fieldDescriptor, object);
        return this;
    }

    @Override
    public final SensorDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        parseAndMerge(input, extensionRegistryLite);
        return this;
    }

    @Override
    public final SensorDataBuilder mergeFrom(Message message) {
        if (message instanceof Bounds) {
            Bounds data = (Bounds) message;
            mergeData(data);
            return this;
        }

        super.mergeFrom(message);
        return this;
    }

    @Override
    public final SensorDataBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        super.mergeUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final Bounds buildPartial() {
        Bounds data = new Bounds(this);
        data.memoizedIsInitialized = -1;
        int bitField = this.bitField;
        int bitField1 = 0;
        if ((bitField & 1) != 0) {
            data.type = type;
            bitField1 = 0 | 1;
        }

        if ((bitField & 2) != 0) {
            bitField1 |= 2;
        }

        data.name = name;
        if ((bitField & 4) != 0) {
            bitField1 |= 4;
        }

        data.label = label;
        if ((bitField & 8) != 0) {
            data.count = count;
            bitField1 |= 8;
        }

        if ((bitField & 16) != 0) {
            data.level = level;
            bitField1 |= 16;
        }

        if ((bitField & 32) != 0) {
            data.ratio = ratio;
            bitField1 |= 32;
        }

        if ((bitField & 64) != 0) {
            data.weight = weight;
            bitField1 |= 64;
        }

        if ((bitField & 128) != 0) {
            data.scale = scale;
            bitField1 |= 128;
        }

        if ((bitField & 256) != 0) {
            data.offset = offset;
            bitField1 |= 256;
        }

        if ((bitField & 512) != 0) {
            data.timestamp = timestamp;
            bitField1 |= 512;
        }

        if ((bitField & 1024) != 0) {
            data.flags = flags;
            bitField1 |= 1024;
        }

        if ((bitField & 2048) != 0) {
            data.code = code;
            bitField1 |= 2048;
        }

        if ((bitField & 4096) != 0) {
            bitField1 |= 4096;
        }

        data.tag = tag;
        if ((bitField & 8192) != 0) {
            data.index = index;
            bitField1 |= 8192;
        }

        data.bitField = bitField1;
        onBuilt();
        return data;
    }

    public final void mergeData(Bounds message) {
        if (message == Bounds.DEFAULT_INSTANCE) {
            return;
        }

        if (message.hasType()) {
            int n = message.type;
            bitField |= 1;
            type = n;
            onChanged();
        }

        if (message.hasName()) {
            bitField |= 2;
            name = message.name;
            onChanged();
        }

        if (message.hasLabel()) {
            bitField |= 4;
            label = message.label;
            onChanged();
        }

        if (message.hasCount()) {
            int n = message.count;
            bitField |= 8;
            count = n;
            onChanged();
        }

        if (message.hasLevel()) {
            int n = message.level;
            bitField |= 16;
            this.level = n;
            onChanged();
        }

        if (message.hasRatio()) {
            double n = message.ratio;
            bitField |= 32;
            ratio = n;
            onChanged();
        }

        if (message.hasWeight()) {
            double n = message.weight;
            bitField |= 64;
            weight = n;
            onChanged();
        }

        if (message.hasScale()) {
            double n = message.scale;
            bitField |= 128;
            scale = n;
            onChanged();
        }

        if (message.hasOffset()) {
            double n = message.offset;
            bitField |= 256;
            offset = n;
            onChanged();
        }

        if (message.hasTimestamp()) {
            long timestamp = message.timestamp;
            bitField |= 512;
            this.timestamp = timestamp;
            onChanged();
        }

        if (message.hasFlags()) {
            int n = message.flags;
            bitField |= 1024;
            this.flags = n;
            onChanged();
        }

        if (message.hasCode()) {
            int n = message.code;
            bitField |= 2048;
            this.code = n;
            onChanged();
        }

        if (message.hasTag()) {
            bitField |= 4096;
            tag = message.tag;
            onChanged();
        }

        if (message.hasIndex()) {
            int n = message.index;
            bitField |= 8192;
            this.index = n;
            onChanged();
        }

        super.mergeUnknownFields(message.getUnknownFields());
        onChanged();
    }

    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Bounds data = null;
        Bounds data2;
        try {
            data2 = (Bounds) Bounds.PARSER.parsePartialFrom(input, extensionRegistryLite);
        } catch (InvalidProtocolBufferException invalidProtocolException) {
            data = (Bounds) invalidProtocolException.getUnfinishedMessage();
            throw invalidProtocolException.unwrapIOException();
        } finally {
            if (data != null) {
                mergeData(data);
            }

        }

        mergeData(data2);
    }

    @Override
    public final Bounds getDefaultInstanceForType() {
        return Bounds.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProjectDescriptors.journalProjectKey;
    }

}
