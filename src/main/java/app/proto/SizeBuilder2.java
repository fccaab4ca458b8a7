package app.proto;

import app.metadata.CompatWrapper;
import app.wire.AbstractBuilder;
import app.wire.BuiltMessage;
import app.wire.CodedInput;
import app.wire.Descriptor;
import app.wire.ExtensionRegistry;
import app.wire.FieldAccessorTable;
import app.wire.FieldDescriptor;
import app.wire.InvalidProtocolException;
import app.wire.Mergeable;
import app.wire.MessageBuilder;
import app.wire.ParsedMessage;
import app.wire.UnknownFieldSet;

public final class SizeBuilder2 extends AbstractBuilder {

    public int presenceBits;

    public int size;
    public SizeBuilder2() {
        super(null);
        Offset defaultInstance = Offset.defaultInstance;
    }
    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = ServerProtocol.copyProjectFields;
        table.setAccessors(Offset.class, SizeBuilder2.class);
        return table;
    }

    @Override
    public final BuiltMessage build() {
        Offset result = buildPartial();
        if (!result.isInitialized()) throw Mergeable.newUninitializedMessageException(result);
        return result;
    }

    @Override
    public final Offset buildPartial() {
        Offset result = new Offset(this);
        result.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        int to = 0;
        if ((from & 0x01) != 0) {
            result.position = this.size;
            to |= 0x01;
        }
        result.bitField0 = to;
        onBuilt();
        return result;
    }

    public final void mergeFrom(Offset other) {
        if (other == Offset.defaultInstance) return;
        if ((other.bitField0 & 0x1) != 0) {
            int _v = other.position;
            this.presenceBits |= 0x01;
            this.size = _v;
            onChanged();
        }
        this.mergeUnknown(other.unknownFields);
        onChanged();
    }

    public final void parseFrom(CodedInput input, ExtensionRegistry extensions) {
        try {
            Offset partial = null;
            Offset msg;
            try {
                try {
                    msg = (Offset) Offset.parser.parsePartialFrom(input, extensions);
                } catch (InvalidProtocolException e) {
                    partial = (Offset) e.unfinishedMessage;
                    throw e.unwrap();
                }
            } catch (Throwable e) {
                // keep what was read before the failure
                if (partial != null) mergeFrom(partial);
                throw e;
            }
            mergeFrom(msg);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object clone() {
        return (SizeBuilder2) super.cloneInternal();
    }

    @Override
    public final ParsedMessage getDefaultInstanceForType() {
        return Offset.defaultInstance;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return ServerProtocol.copyProjectType;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Mergeable setField(FieldDescriptor field, Object value) {
        super.setFieldInternal(field, value);
        return this;
    }

    @Override
    public final ParsedMessage buildMessage() {
        Offset message = this.buildPartial();
        if (!message.isInitialized()) {
            throw Mergeable.newUninitializedMessageException(message);
        }
        return message;
    }

    @Override
    public final ParsedMessage buildPartialMessage() {
        Offset message = this.buildPartial();
        return message;
    }

    @Override
    public final Mergeable mergeFromStream(CodedInput input, ExtensionRegistry extensions) {
        parseFrom(input, extensions);
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensions) {
        parseFrom(input, extensions);
        return this;
    }

    @Override
    public final Mergeable mergeFrom(ParsedMessage other) {
        if (other instanceof Offset) {
            mergeFrom((Offset) other);
        } else {
            super.mergeFromInternal(other);
        }
        return this;
    }

    @Override
    public final void mergeFromInternal(ParsedMessage other) {
        if (other instanceof Offset) {
            mergeFrom((Offset) other);
        } else {
            super.mergeFromInternal(other);
        }
    }

    @Override
    public final Mergeable mergeUnknownFields(UnknownFieldSet unknownFields) {
        super.mergeUnknown(unknownFields);
        return this;
    }

    @Override
    public final Mergeable setUnknownFields(UnknownFieldSet fields) {
        this.unknownFields = fields;
        onChanged();
        return this;
    }

    @Override
    public final Mergeable addRepeatedField(FieldDescriptor field, Object value) {
        super.addRepeatedFieldInternal(field, value);
        return this;
    }

    public SizeBuilder2(CompatWrapper parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
