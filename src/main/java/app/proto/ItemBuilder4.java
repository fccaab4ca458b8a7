package app.proto;

import app.metadata.CompatWrapper;
import app.wire.AbstractBuilder;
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

public final class ItemBuilder4 extends AbstractBuilder {

    public int presenceBits;

    public int value;

    public boolean enabled;

    public boolean active;
    public ItemBuilder4() {
        super(null);
        OptionsMessage defaultInstance = OptionsMessage.defaultInstance;
    }
    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = ProjectDescriptors.fieldAccessorTable;
        table.setAccessors(OptionsMessage.class, ItemBuilder4.class);
        return table;
    }

    @Override
    public final OptionsMessage build() {
        OptionsMessage result = buildPartial();
        if (!result.isInitialized()) throw Mergeable.newUninitializedMessageException(result);
        return result;
    }

    @Override
    public final OptionsMessage buildPartial() {
        OptionsMessage result = new OptionsMessage(this);
        result.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        int to = 0;
        if ((from & 0x01) != 0) {
            result.value = this.value;
            to |= 0x01;
        }
        if ((from & 0x02) != 0) {
            result.enabled = this.enabled;
            to |= 0x02;
        }
        if ((from & 0x04) != 0) {
            result.active = this.active;
            to |= 0x04;
        }
        result.bitField0 = to;
        onBuilt();
        return result;
    }

    public final void mergeFrom(OptionsMessage other) {
        if (other == OptionsMessage.defaultInstance) return;
        if (other.hasValue()) {
            int _v = other.value;
            this.presenceBits |= 0x01;
            this.value = _v;
            onChanged();
        }
        if (other.hasEnabled()) {
            boolean _v = other.enabled;
            this.presenceBits |= 0x02;
            this.enabled = _v;
            onChanged();
        }
        if (other.hasActive()) {
            boolean _v = other.active;
            this.presenceBits |= 0x04;
            this.active = _v;
            onChanged();
        }
        this.mergeUnknown(other.unknownFields);
        onChanged();
    }

    public final void parseFrom(CodedInput input, ExtensionRegistry extensions) {
        try {
            OptionsMessage partial = null;
            OptionsMessage msg;
            try {
                try {
                    msg = (OptionsMessage) OptionsMessage.parser.parsePartialFrom(input, extensions);
                } catch (InvalidProtocolException e) {
                    partial = (OptionsMessage) e.unfinishedMessage;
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
        return (ItemBuilder4) super.cloneInternal();
    }

    @Override
    public final ParsedMessage getDefaultInstanceForType() {
        return OptionsMessage.defaultInstance;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return ProjectDescriptors.descriptor;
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
        return this.build();
    }

    @Override
    public final ParsedMessage buildPartialMessage() {
        return this.buildPartial();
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
        if (other instanceof OptionsMessage) {
            mergeFrom((OptionsMessage) other);
        } else {
            super.mergeFromInternal(other);
        }
        return this;
    }

    @Override
    public final void mergeFromInternal(ParsedMessage other) {
        if (other instanceof OptionsMessage) {
            mergeFrom((OptionsMessage) other);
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

    public ItemBuilder4(CompatWrapper parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
