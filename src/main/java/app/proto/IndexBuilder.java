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

public final class IndexBuilder extends AbstractBuilder {

    public int presenceBits;

    public int index;
    public IndexBuilder() {
        super(null);
        Limit2 defaultInstance = Limit2.DEFAULT_INSTANCE;
    }
    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = FileDescriptors.handleAccessor;
        table.setAccessors(Limit2.class, IndexBuilder.class);
        return table;
    }

    @Override
    public final BuiltMessage build() {
        Limit2 result = buildPartial();
        if (!result.isInitialized()) throw Mergeable.newUninitializedMessageException(result);
        return result;
    }

    @Override
    public final Limit2 buildPartial() {
        Limit2 result = new Limit2(this);
        result.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        int to = 0;
        if ((from & 0x01) != 0) {
            result.limit = this.index;
            to |= 0x01;
        }
        result.bitField0 = to;
        onBuilt();
        return result;
    }

    public final void mergeFrom(Limit2 other) {
        if (other == Limit2.DEFAULT_INSTANCE) return;
        if (other.hasLimit()) {
            int _v = other.limit;
            this.presenceBits |= 0x01;
            this.index = _v;
            onChanged();
        }
        this.mergeUnknown(other.unknownFields);
        onChanged();
    }

    public final void parseFrom(CodedInput input, ExtensionRegistry extensions) {
        try {
            Limit2 partial = null;
            Limit2 msg;
            try {
                try {
                    msg = (Limit2) Limit2.PARSER.parsePartialFrom(input, extensions);
                } catch (InvalidProtocolException e) {
                    partial = (Limit2) e.unfinishedMessage;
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
        return (IndexBuilder) super.cloneInternal();
    }

    @Override
    public final ParsedMessage getDefaultInstanceForType() {
        return Limit2.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return FileDescriptors.handleField;
    }

    @Override
    public final boolean isInitialized() {
        return (this.presenceBits & 0x01) != 0;
    }

    @Override
    public final Mergeable setField(FieldDescriptor field, Object value) {
        super.setFieldInternal(field, value);
        return this;
    }

    @Override
    public final ParsedMessage buildMessage() {
        Limit2 message = this.buildPartial();
        if (!message.isInitialized()) {
            throw Mergeable.newUninitializedMessageException(message);
        }
        return message;
    }

    @Override
    public final ParsedMessage buildPartialMessage() {
        Limit2 message = this.buildPartial();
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
        if (other instanceof Limit2) {
            mergeFrom((Limit2) other);
        } else {
            super.mergeFromInternal(other);
        }
        return this;
    }

    @Override
    public final void mergeFromInternal(ParsedMessage other) {
        if (other instanceof Limit2) {
            mergeFrom((Limit2) other);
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

    public IndexBuilder(CompatWrapper parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
