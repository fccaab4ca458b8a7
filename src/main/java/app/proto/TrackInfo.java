package app.proto;

import app.metadata.CompatWrapper;
import d3.t_2;
import java.io.IOException;
import java.io.Serializable;
import app.wire.AccessorTable;
import app.wire.BuilderBase;
import app.wire.CodedOutput;
import app.wire.EncodedString;
import app.wire.MessageBuilder;
import app.wire.ParsedMessage;
import app.wire.Response;
import app.wire.UnknownFields;

public final class TrackInfo extends Response {
    public static final TrackInfo DEFAULT_INSTANCE = new TrackInfo();
    public static final TrackInfoParserImpl PARSER = new TrackInfoParserImpl();
    // Presence bits: 1 = name, 2 = label, 4 = count.
    public int bitField0;
    public int count;
    public byte memoizedIsInitialized;
    public volatile Serializable name;
    public volatile Serializable label;

    public TrackInfo() {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.label = "";
    }

    public final String getLabel() {
        String value;
        Serializable anyValue = this.label;
        if (anyValue instanceof String) {
            value = (String)anyValue;
        } else {
            EncodedString encoded = (EncodedString)anyValue;
            value = encoded.asString();
            if (encoded.isValidUtf8()) {
                this.label = value;
            }
        }

        return value;
    }

    public final String getName() {
        String value;
        Serializable serializable = this.name;
        if (serializable instanceof String) {
            value = (String)serializable;
        } else {
            EncodedString encoded = (EncodedString)serializable;
            value = encoded.asString();
            if (encoded.isValidUtf8()) {
                this.name = value;
            }
        }

        return value;
    }

    public final boolean hasLabel() {
        boolean z = false;
        if ((this.bitField0 & 2) != 0) {
            z = true;
        }

        return z;
    }

    public final boolean hasCount() {
        boolean z = false;
        if ((this.bitField0 & 4) != 0) {
            z = true;
        }

        return z;
    }

    public final boolean hasName() {
        boolean z = false;
        if ((this.bitField0 & 1) != 0) {
            z = true;
        }

        return z;
    }

    @Override
    public final FooterBuilder toBuilder() {
        FooterBuilder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new FooterBuilder();
        } else {
            builder = new FooterBuilder();
            builder.mergeFrom(this);
        }

        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            Response.writeString(output, 1, this.name);
        }

        if ((this.bitField0 & 2) != 0) {
            Response.writeString(output, 2, this.label);
        }

        if ((this.bitField0 & 4) != 0) {
            output.writeInt(3, this.count);
        }

        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            if ((this.bitField0 & 1) != 0) {
                size = Response.computeStringSize(1, this.name);
            } else {
                size = 0;
            }

            if ((this.bitField0 & 2) != 0) {
                size += Response.computeStringSize(2, this.label);
            }

            if ((this.bitField0 & 4) != 0) {
                size += CodedOutput.computeIntSize(3, this.count);
            }

            this.memoizedSize = this.unknownFields.size() + size;
            return this.memoizedSize;
        }
    }

    @Override
    public final ParsedMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TrackInfo)) {
            return super.equals(obj);
        }
        TrackInfo other = (TrackInfo) obj;
        if (this.hasName() != other.hasName()) {
            return false;
        }
        if (this.hasName() && !this.getName().equals(other.getName())) {
            return false;
        }
        if (this.hasLabel() != other.hasLabel()) {
            return false;
        }
        if (this.hasLabel() && !this.getLabel().equals(other.getLabel())) {
            return false;
        }
        if (this.hasCount() != other.hasCount()) {
            return false;
        }
        if (this.hasCount() && this.count != other.count) {
            return false;
        }
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            hash = ItemDescriptors.trackInfoDescriptor.hashCode() + 779;
            if (this.hasName()) {
                hash = t_2.c(hash, 37, 1, 53) + this.getName().hashCode();
            }

            if (this.hasLabel()) {
                hash = t_2.c(hash, 37, 2, 53) + this.getLabel().hashCode();
            }

            if (this.hasCount()) {
                hash = t_2.c(hash, 37, 3, 53) + this.count;
            }

            hash = this.unknownFields.hashCode() + hash * 29;
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final UnknownFields getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasLabel()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final MessageBuilder asBuilder() {
        return this.toBuilder();
    }

    @Override
    public final AccessorTable getAccessorTable() {
        AccessorTable table = ItemDescriptors.trackInfoAccessorTable;
        table.ensureInitialized(TrackInfo.class, FooterBuilder.class);
        return table;
    }

    @Override
    public final MessageBuilder createBuilder(CompatWrapper compatWrapper) {
        FooterBuilder builder = new FooterBuilder(compatWrapper);
        builder.name = "";
        builder.label = "";
        return builder;
    }

    public TrackInfo(BuilderBase builder) {
        super(builder);
    }
}
