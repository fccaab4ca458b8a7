package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.UnknownFieldSet;
import d3.t_2;

import java.io.IOException;

public final class ConfigMessage extends GeneratedMessageV3 {
    public static final CostcodeParser emptyInstance;

    public static final ConfigMessage defaultInstance;

    public byte initState;

    public ConfigMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public ConfigMessage() {
        initState = -1;
    }

    @Override
    public final ConfigBuilder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final ConfigBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new ConfigBuilder(parent);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }

        i = unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object instanceof ConfigMessage) {
            ConfigMessage config = (ConfigMessage) object;
            return unknownFields.equals(config.unknownFields);
        }

        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        int i = memoizedHashCode;
        if (i != 0) {
            return i;
        }

        i = t_2.d(MaterialServiceDescriptors.emptyRefDescriptor, 779, 29) + unknownFields.hashCode();
        memoizedHashCode = i;
        return i;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable extension = MaterialServiceDescriptors.emptyRefFieldAccessors;
        extension.ensureFieldAccessorsInitialized(ConfigMessage.class, ConfigBuilder.class);
        return extension;
    }

    @Override
    public final boolean isInitialized() {
        byte b = initState;
        if (b == 1) {
            return true;
        }

        if (b == 0) {
            return false;
        }

        initState = 1;
        return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final ConfigBuilder toBuilder() {
        if (this == ConfigMessage.defaultInstance) {
            return new ConfigBuilder();
        }

        ConfigBuilder builder = new ConfigBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final ConfigMessage getDefaultInstanceForType() {
        return ConfigMessage.defaultInstance;
    }

    static {
        defaultInstance = new ConfigMessage();
        emptyInstance = new CostcodeParser();
    }
}
