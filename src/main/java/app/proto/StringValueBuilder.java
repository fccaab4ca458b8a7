package app.proto;

import app.metadata.CompatWrapper;
import java.io.Serializable;

/**
 * Builder for LocationInfo with one field that holds a String or raw bytes; bit 0 marks it as set.
 */
public final class StringValueBuilder extends
        protocol.MessageBuilder {

    public int bitField0;
    public Serializable value;

    @Override
    public protocol.BaseBuilder addRepeatedField(final protocol.FieldInfo field, final Object value) {
        addRepeatedFieldValue(field, value);
        return this;
    }

    @Override
    public protocol.ParsedMessage getDefaultInstanceForType() {
        return LocationInfo.defaultInstance;
    }

    @Override
    public protocol.TypeDescriptor getDescriptorForType() {
        return MessageDescriptors.sendEmailDescriptor;
    }

    @Override
    public boolean isInitialized() {
        // Complete only once value has been set.
        return (bitField0 & 0x00000001) != 0;
    }

    @Override
    public LocationInfo buildPartial() {
        LocationInfo result = new LocationInfo(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        // The value is copied whether or not its bit is set; presence in the result still follows
        // the bit alone.
        result.value = value;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public protocol.LiteMessage build() {
        LocationInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw protocol.BaseBuilder.newUninitializedException(result);
        }
        return result;
    }

    @Override
    public protocol.ParsedMessage buildMessage() {
        LocationInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw protocol.BaseBuilder.newUninitializedException(result);
        }
        return result;
    }

    @Override
    public protocol.ParsedMessage buildPartialMessage() {
        return buildPartial();
    }

    @Override
    public Object clone() {
        return (StringValueBuilder) cloneBuilder();
    }

    @Override
    public protocol.BaseBuilder mergeFrom(final protocol.ParsedMessage other) {
        if (other instanceof LocationInfo) {
            mergeFrom((LocationInfo) other);
            return this;
        } else {
            super.mergeMessage(other);
            return this;
        }
    }

    @Override
    public void mergeMessage(final protocol.ParsedMessage other) {
        if (other instanceof LocationInfo) {
            mergeFrom((LocationInfo) other);
            return;
        }
        super.mergeMessage(other);
    }

    @Override
    public protocol.BaseBuilder setUnknownFields(final protocol.UnknownFields unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public protocol.BaseBuilder setField(final protocol.FieldInfo field, final Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public protocol.BaseBuilder mergeUnknownFields(final protocol.UnknownFields unknownFields) {
        this.combineUnknownFields(unknownFields);
        return this;
    }

    @Override
    public protocol.AccessorTable internalGetFieldAccessorTable() {
        protocol.AccessorTable table = MessageDescriptors.sendEmailFields;
        table.ensureInitialized(LocationInfo.class, StringValueBuilder.class);
        return table;
    }

    public void mergeFrom(final LocationInfo other) {
        if (other == LocationInfo.defaultInstance) {
            return;
        }
        if (other.hasValue()) {
            bitField0 |= 0x00000001;
            // The String or raw-byte form is copied as is, without decoding.
            value = other.value;
            onChanged();
        }
        combineUnknownFields(other.unknownFields);
        onChanged();
    }

    public void readFrom(final protocol.CodedInput input, final protocol.ExtensionLookup extensionRegistry) {
        try {
        LocationInfo parsedMessage = null;
        try {
            // the parser throws this exception without declaring it
            if (false) {
                throw (protocol.InvalidProtocolException) null;
            }
            parsedMessage = (LocationInfo) LocationInfo.parser.parsePartialFrom(input, extensionRegistry);
        } catch (final protocol.InvalidProtocolException invalidProtocolException) {
            // A partial message from a failed parse is still merged in the finally block before
            // the error propagates.
            parsedMessage = (LocationInfo) invalidProtocolException.unfinishedMessage;
            throw invalidProtocolException.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public protocol.LiteBuilder mergeFrom(final protocol.CodedInput input, final protocol.ExtensionLookup extensionRegistry) {
        readFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public protocol.BaseBuilder mergeFromStream(final protocol.CodedInput input, final protocol.ExtensionLookup extensionRegistry) {
        readFrom(input, extensionRegistry);
        return this;
    }

    public StringValueBuilder(final CompatWrapper parent) {
        super(parent);
    }

    public StringValueBuilder() {
        super(null);
        // Starts empty so value is never null before it is first set.
        value = "";
        // reads the default instance; the value is not used
        LocationInfo defaults = LocationInfo.defaultInstance;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
