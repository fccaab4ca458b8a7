package messages;

import java.io.Serializable;
import app.metadata.CompatWrapper;

/**
 * Builder for VertexList. Bits 1, 2, 4, 8 and 16 of bitField mark count_, label_, note_, enabled_
 * and visible_ as set. They map one to one onto the same bits of the built message.
 */
public final class RecordBuilder extends FieldDescriptor {
    public int bitField;
    public int count_;
    public boolean enabled_;
    public boolean visible_;
    public Serializable label_;
    public Serializable note_;

    public RecordBuilder() {
        super(null);
        // Unset string fields read as empty rather than null.
        this.label_ = "";
        this.note_ = "";
    }

    @Override
    public final Shape setField(FieldRef fieldRef, Object obj) {
        putField(fieldRef, obj);
        return this;
    }

    @Override
    public final Shape setUnknownFields(UnknownFieldSet unknownFieldSet) {
        this.unknownFieldSet = unknownFieldSet;
        onChanged();
        return this;
    }

    @Override
    public final MessageDescriptor getDescriptor() {
        MessageDescriptor messageDescriptor = ProtoFile.vertexListDescriptor;
        messageDescriptor.init(VertexList.class, RecordBuilder.class);
        return messageDescriptor;
    }

    @Override
    public final VertexList buildPartial() {
        VertexList vertexList = new VertexList(this);
        int setBits = 0;
        // Every field is first reset to its default, and then only the fields whose bit is set are
        // copied. An unset field therefore never leaks a stale builder value into the message.
        vertexList.count_ = 0;
        vertexList.label_ = "";
        vertexList.note_ = "";
        vertexList.enabled_ = false;
        vertexList.visible_ = false;
        // -1 means the initialization check has not been computed yet.
        vertexList.memoizedIsInitialized = (byte) -1;
        int i = this.bitField;
        if (i != 0) {
            if ((i & 1) != 0) {
                vertexList.count_ = this.count_;
                setBits = 1;
            }
            if ((i & 2) != 0) {
                vertexList.label_ = this.label_;
                setBits |= 2;
            }
            if ((i & 4) != 0) {
                vertexList.note_ = this.note_;
                setBits |= 4;
            }
            if ((i & 8) != 0) {
                vertexList.enabled_ = this.enabled_;
                setBits |= 8;
            }
            if ((i & 16) != 0) {
                vertexList.visible_ = this.visible_;
                setBits |= 16;
            }
            vertexList.bitField |= setBits;
        }
        onBuilt();
        return vertexList;
    }

    public final void mergeFrom(VertexList vertexList) {
        // Merging the shared default instance changes nothing, so it returns early.
        if (vertexList == VertexList.DEFAULT_INSTANCE) {
            return;
        }
        // Only fields present in the source overwrite this builder. Absent fields keep their
        // current values.
        if ((vertexList.bitField & 1) != 0) {
            this.count_ = vertexList.count_;
            this.bitField |= 1;
            onChanged();
        }
        if (vertexList.hasLabel()) {
            this.label_ = vertexList.label_;
            this.bitField |= 2;
            onChanged();
        }
        if (vertexList.hasNote()) {
            this.note_ = vertexList.note_;
            this.bitField |= 4;
            onChanged();
        }
        if (vertexList.hasEnabled()) {
            this.enabled_ = vertexList.enabled_;
            this.bitField |= 8;
            onChanged();
        }
        if (vertexList.hasVisible()) {
            this.visible_ = vertexList.visible_;
            this.bitField |= 16;
            onChanged();
        }
        mergeUnknownFieldsFrom(vertexList.unknownFields);
        onChanged();
    }

    /**
     * Reads tags until end of input. A tag is the field number shifted left by 3, or'ed with the
     * wire type. 8 is field 1 varint, 18 and 26 are fields 2 and 3 length-delimited, and 40 and 48
     * are fields 5 and 6 varint. Any other tag goes to the unknown fields.
     */
    public final void parsePartialFrom(CodedInput codedInput, EventBuilder eventBuilder) {
        if (eventBuilder == null) {
            throw new NullPointerException();
        }
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInput.readTag();
                    // Tag 0 marks the end of input.
                    if (readTag != 0) {
                        if (readTag == 8) {
                            this.count_ = codedInput.readInt32();
                            this.bitField |= 1;
                        } else if (readTag == 18) {
                            this.label_ = codedInput.readString();
                            this.bitField |= 2;
                        } else if (readTag == 26) {
                            this.note_ = codedInput.readString();
                            this.bitField |= 4;
                        } else if (readTag == 40) {
                            this.enabled_ = codedInput.readBool();
                            this.bitField |= 8;
                        } else if (readTag == 48) {
                            this.visible_ = codedInput.readBool();
                            this.bitField |= 16;
                        } else if (!getUnknownFields().mergeFieldFrom(readTag, codedInput)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolException e) {
                    // Throws whatever the exception reports as its unfinished message.
                    throw e.getUnfinishedMessage();
                }
            } catch (Throwable e) {
                // Fields read before the failure stay in the builder and are marked changed before
                // the exception is rethrown.
                onChanged();
                throw sneakyThrow(e);
            }
        }
        onChanged();
    }

    @Override
    public final Message build() {
        VertexList buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // Same check as buildChecked. buildUnchecked skips it.
        throw Shape.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Object clone() {
        return (RecordBuilder) copy();
    }

    @Override
    public final ParsedMessage getDefaultInstanceForType() {
        return VertexList.DEFAULT_INSTANCE;
    }

    @Override
    public final FieldAccessorTable getFieldAccessorTable() {
        return ProtoFile.vertexListAccessorTable;
    }

    /**
     * This builder reports itself initialized unconditionally.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Shape addRepeatedField(FieldRef fieldRef, Object obj) {
        appendRepeatedField(fieldRef, obj);
        return this;
    }

    @Override
    public final ParsedMessage buildChecked() {
        VertexList buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw Shape.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ParsedMessage buildUnchecked() {
        return buildPartial();
    }

    @Override
    public final MergeableBuilder readFrom(CodedInput codedInput, EventBuilder eventBuilder) {
        parsePartialFrom(codedInput, eventBuilder);
        return this;
    }

    @Override
    public final Shape mergeFrom(CodedInput codedInput, EventBuilder eventBuilder) {
        parsePartialFrom(codedInput, eventBuilder);
        return this;
    }

    @Override
    public final Shape mergeFrom(ParsedMessage parsedMessage) {
        // A VertexList takes the typed merge. Any other message type goes through the generic
        // field-by-field merge.
        if (parsedMessage instanceof VertexList) {
            mergeFrom((VertexList) parsedMessage);
        } else {
            super.mergeFromMessage(parsedMessage);
        }
        return this;
    }

    @Override
    public final void mergeFromMessage(ParsedMessage parsedMessage) {
        if (parsedMessage instanceof VertexList) {
            mergeFrom((VertexList) parsedMessage);
            return;
        }
        super.mergeFromMessage(parsedMessage);
    }

    @Override
    public final Shape mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        mergeUnknownFieldsFrom(unknownFieldSet);
        return this;
    }

    public RecordBuilder(CompatWrapper compatWrapper) {
        super(compatWrapper);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
