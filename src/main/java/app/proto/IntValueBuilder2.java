package app.proto;

import app.metadata.CompatWrapper;

/**
 * Builder for IntValue2 with one int field; bit 0 of bitField0 marks it as set.
 */
public final class IntValueBuilder2 extends
        protocol.MessageBuilder
{

    public int bitField0;
    public int value;

    @Override
    public final protocol.BaseBuilder addRepeatedField(final protocol.FieldInfo field, final Object value) {
        addRepeatedFieldValue(field, value);
        return this;
    }

    @Override
    public final protocol.ParsedMessage
        getDefaultInstanceForType() {
        return IntValue2
            .defaultInstance;
    }

    @Override
    public final protocol.TypeDescriptor getDescriptorForType() {
        return ServiceDescriptors.handleResultDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        // The builder counts as complete only once value has been set.
        return (bitField0 & 0x00000001) != 0;
    }

    @Override
    public final IntValue2 buildPartial() {
        IntValue2 result = new IntValue2(this);
        // Reset so the new message checks its required field itself instead of inheriting a cached
        // answer.
        result.memoizedIsInitialized = -1;
        final int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        // Only a set value is copied; an unset value leaves the message's field at its own
        // default.
        if ((from_bitField0_ & 0x00000001) != 0) {
            result.value = value;
            to_bitField0_ |= 0x00000001;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final protocol.LiteMessage build() {
        IntValue2 result = buildPartial();
        // build rejects a message missing value; buildPartial does not.
        if (!result.isInitialized()) {
            throw protocol.BaseBuilder.newUninitializedException(result);
        }
        return result;
    }

    @Override
    public final protocol.ParsedMessage buildMessage() {
        IntValue2 result = buildPartial();
        if (!result.isInitialized()) {
            throw protocol.BaseBuilder.newUninitializedException(result);
        }
        return result;
    }

    @Override
    public final protocol.ParsedMessage buildPartialMessage() {
        return buildPartial();
    }

    @Override
    public final Object clone() {
        return (IntValueBuilder2) cloneBuilder();
    }

    @Override
    public final protocol.BaseBuilder mergeFrom(final protocol.ParsedMessage other) {
        if (other instanceof IntValue2) {
            mergeFrom((IntValue2) other);
            return this;
        } else {
            super.mergeMessage(other);
            return this;
        }
    }

    @Override
    public final void mergeMessage(final protocol.ParsedMessage other) {
        if (other instanceof IntValue2) {
            mergeFrom((IntValue2) other);
            return;
        }
        super.mergeMessage(other);
    }

    @Override
    public final protocol.BaseBuilder setUnknownFields(final protocol.UnknownFields unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final protocol.BaseBuilder setField(final protocol.FieldInfo field, final Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public final protocol.BaseBuilder mergeUnknownFields(final protocol.UnknownFields unknownFields) {
        this.combineUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final protocol.AccessorTable internalGetFieldAccessorTable() {
        protocol.AccessorTable table = ServiceDescriptors.handleResultFields;
        table.ensureInitialized(IntValue2.class, IntValueBuilder2.class);
        return table;
    }

    public final void mergeFrom(final IntValue2 other) {
        // Merging the default instance changes nothing, so it returns before onChanged is called.
        if (other == IntValue2.defaultInstance) {
            return;
        }
        // A set value in other overwrites this one; an unset value leaves this builder's value as
        // it is.
        if (other.hasValue()) {
            bitField0 |= 0x00000001;
            value = other.value;
            onChanged();
        }
        combineUnknownFields(other.unknownFields);
        onChanged();
    }

    public final void readFrom(final protocol.CodedInput input, final protocol.ExtensionLookup extensionRegistry) {
        try {
        IntValue2 parsedMessage = null;
        try {
            // the parser throws this exception without declaring it
            if (false) {
                throw (protocol.InvalidProtocolException) null;
            }
            parsedMessage = (IntValue2) IntValue2.parser.parsePartialFrom(input, extensionRegistry);
        } catch (final protocol.InvalidProtocolException invalidProtocolException) {
            // Whatever was parsed before the error is merged in the finally block, then the error
            // is rethrown unwrapped.
            parsedMessage = (IntValue2) invalidProtocolException.unfinishedMessage;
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
    public final protocol.LiteBuilder mergeFrom(final protocol.CodedInput input, final protocol.ExtensionLookup extensionRegistry) {
        readFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final protocol.BaseBuilder mergeFromStream(final protocol.CodedInput input, final protocol.ExtensionLookup extensionRegistry) {
        readFrom(input, extensionRegistry);
        return this;
    }

    public IntValueBuilder2(final CompatWrapper parent) {
        super(parent);
    }

    public IntValueBuilder2() {
        super(null);
        // reads the default instance; the value is not used
        IntValue2 defaults = IntValue2.defaultInstance;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
