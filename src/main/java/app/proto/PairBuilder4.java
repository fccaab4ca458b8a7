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

public final class PairBuilder4 extends AbstractBuilder {

    public int presenceBits;

    public int start;

    public int end;
    public PairBuilder4() {
        super(null);
        IntPairMessage defaultInstance = IntPairMessage.defaultInstance;
    }
    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = StructureDescriptors.StructureMaterialIdsTable;
        table.setAccessors(IntPairMessage.class, PairBuilder4.class);
        return table;
    }

    @Override
    public final BuiltMessage build() {
        IntPairMessage result = buildPartial();
        if (!result.isInitialized()) throw Mergeable.newUninitializedMessageException(result);
        return result;
    }

    @Override
    public final IntPairMessage buildPartial() {
        IntPairMessage result = new IntPairMessage(this);
        result.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        int to = 0;
        if ((from & 0x01) != 0) {
            result.first = this.start;
            to |= 0x01;
        }
        if ((from & 0x02) != 0) {
            result.second = this.end;
            to |= 0x02;
        }
        result.bitField0 = to;
        onBuilt();
        return result;
    }

    public final void mergeFrom(IntPairMessage other) {
        if (other == IntPairMessage.defaultInstance) return;
        if (other.hasFirst()) {
            int _v = other.first;
            this.presenceBits |= 0x01;
            this.start = _v;
            onChanged();
        }
        if (other.hasSecond()) {
            int _v = other.second;
            this.presenceBits |= 0x02;
            this.end = _v;
            onChanged();
        }
        this.mergeUnknown(other.unknownFields);
        onChanged();
    }

    public final void parseFrom(CodedInput input, ExtensionRegistry extensions) {
        try {
            IntPairMessage partial = null;
            IntPairMessage msg;
            try {
                try {
                    msg = (IntPairMessage) IntPairMessage.parser.parsePartialFrom(input, extensions);
                } catch (InvalidProtocolException e) {
                    partial = (IntPairMessage) e.unfinishedMessage;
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
        return (PairBuilder4) super.cloneInternal();
    }

    @Override
    public final ParsedMessage getDefaultInstanceForType() {
        return IntPairMessage.defaultInstance;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return StructureDescriptors.StructureMaterialIds;
    }

    @Override
    public final boolean isInitialized() {
        return (this.presenceBits & 0x01) != 0 && (this.presenceBits & 0x02) != 0;
    }

    @Override
    public final Mergeable setField(FieldDescriptor field, Object value) {
        super.setFieldInternal(field, value);
        return this;
    }

    @Override
    public final ParsedMessage buildMessage() {
        IntPairMessage message = this.buildPartial();
        if (!message.isInitialized()) {
            throw Mergeable.newUninitializedMessageException(message);
        }
        return message;
    }

    @Override
    public final ParsedMessage buildPartialMessage() {
        IntPairMessage message = this.buildPartial();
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
        if (other instanceof IntPairMessage) {
            mergeFrom((IntPairMessage) other);
        } else {
            super.mergeFromInternal(other);
        }
        return this;
    }

    @Override
    public final void mergeFromInternal(ParsedMessage other) {
        if (other instanceof IntPairMessage) {
            mergeFrom((IntPairMessage) other);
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

    public PairBuilder4(CompatWrapper parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
