package messages;

import builders.FieldBuilder;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.metadata.CompatWrapper;

/**
 * Builder for ItemList. Bit 1 marks name_ as set. Bit 2 means items_ is a private mutable copy
 * owned by this builder. Bit 4 marks the sub message as present and maps to bit 2 of the built
 * message.
 */
public final class ItemListBuilder extends FieldDescriptor {
    public int bitField;
    public Sub sub_;
    public FieldBuilder subBuilder;
    public Serializable name_;
    public List items_;

    public ItemListBuilder() {
        super(null);
        this.name_ = "";
        // items_ starts as the shared immutable empty list, so it must be copied before anything
        // is added.
        this.items_ = Collections.EMPTY_LIST;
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
        MessageDescriptor messageDescriptor = ProtoFile.itemListDescriptor;
        messageDescriptor.init(ItemList.class, ItemListBuilder.class);
        return messageDescriptor;
    }

    @Override
    public final ItemList buildPartial() {
        ItemList itemList = new ItemList(this);
        itemList.name_ = "";
        itemList.memoizedIsInitialized = (byte) -1;
        if ((this.bitField & 2) != 0) {
            // The list is frozen before the message takes it, and bit 2 is cleared so the next add
            // copies it again. The builder and the built message never share a list that can still
            // change.
            this.items_ = Collections.unmodifiableList(this.items_);
            this.bitField &= -3;
        }
        itemList.items_ = this.items_;
        int i = this.bitField;
        if (i != 0) {
            int setBits = 0;
            if ((i & 1) != 0) {
                itemList.name_ = this.name_;
                setBits = 1;
            }
            if ((i & 4) != 0) {
                FieldBuilder fieldBuilder = this.subBuilder;
                // When a nested builder exists it holds the value and sub_ is null, so the message
                // is built from it.
                itemList.sub_ = fieldBuilder == null ? this.sub_ : (Sub) fieldBuilder.build();
                // Builder bit 4 becomes message bit 2.
                setBits |= 2;
            }
            itemList.bitField |= setBits;
        }
        onBuilt();
        return itemList;
    }

    @Override
    public final Message build() {
        ItemList buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw Shape.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Object clone() {
        return (ItemListBuilder) copy();
    }

    @Override
    public final ParsedMessage getDefaultInstanceForType() {
        return ItemList.DEFAULT_INSTANCE;
    }

    @Override
    public final FieldAccessorTable getFieldAccessorTable() {
        return ProtoFile.itemListAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Every item must be initialized. The sub message is checked only when bit 4 marks it
        // present.
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((Item) this.items_.get(i)).isInitialized()) {
                return false;
            }
        }
        if ((this.bitField & 4) == 0) {
            return true;
        }
        FieldBuilder fieldBuilder = this.subBuilder;
        return (fieldBuilder == null ? this.sub_ == null ? Sub.DEFAULT_INSTANCE : this.sub_ : (Sub) fieldBuilder.getMessage()).isInitialized();
    }

    @Override
    public final Shape mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        mergeUnknownFieldsFrom(unknownFieldSet);
        return this;
    }

    public final void mergeFrom(ItemList itemList) {
        Sub sub;
        if (itemList == ItemList.DEFAULT_INSTANCE) {
            return;
        }
        if ((itemList.bitField & 1) != 0) {
            this.name_ = itemList.name_;
            this.bitField |= 1;
            onChanged();
        }
        if (!itemList.items_.isEmpty()) {
            // If this list is empty, the source's list is shared without copying. Bit 2 stays
            // clear, so a later add copies first.
            if (this.items_.isEmpty()) {
                this.items_ = itemList.items_;
                this.bitField &= -3;
            } else {
                // Copy-on-write: copy before appending unless this builder already owns a mutable
                // list.
                if ((this.bitField & 2) == 0) {
                    this.items_ = new ArrayList(this.items_);
                    this.bitField |= 2;
                }
                this.items_.addAll(itemList.items_);
            }
            onChanged();
        }
        if (itemList.hasSub()) {
            Sub incoming = itemList.getSub();
            FieldBuilder fieldBuilder = this.subBuilder;
            if (fieldBuilder == null) {
                // With no existing sub value, the incoming one is taken as is. Otherwise the two
                // are merged field by field through a nested builder.
                if ((this.bitField & 4) == 0 || (sub = this.sub_) == null || sub == Sub.DEFAULT_INSTANCE) {
                    this.sub_ = incoming;
                } else {
                    this.bitField |= 4;
                    onChanged();
                    FieldBuilder currentBuilder = this.subBuilder;
                    if (currentBuilder == null) {
                        if (currentBuilder == null) {
                            Sub current = this.sub_;
                            if (current == null) {
                                current = Sub.DEFAULT_INSTANCE;
                            }
                            sub = current;
                        } else {
                            sub = (Sub) currentBuilder.getMessage();
                        }
                        // The nested builder is seeded with the current sub value. sub_ is cleared
                        // so the builder alone owns it.
                        CompatWrapper parent = getParent();
                        boolean clean = this.isClean;
                        this.subBuilder = new FieldBuilder(sub, parent, clean);
                        this.sub_ = null;
                    }
                    ((SubBuilder) this.subBuilder.getBuilder()).mergeFrom(incoming);
                }
            } else {
                fieldBuilder.setMessage(incoming);
            }
            // sub_ is non-null only on the direct-assignment path. The nested-builder path already
            // set bit 4 above.
            if (this.sub_ != null) {
                this.bitField |= 4;
                onChanged();
            }
        }
        mergeUnknownFieldsFrom(itemList.unknownFields);
        onChanged();
    }

    @Override
    public final Shape addRepeatedField(FieldRef fieldRef, Object obj) {
        appendRepeatedField(fieldRef, obj);
        return this;
    }

    @Override
    public final ParsedMessage buildChecked() {
        ItemList buildPartial = buildPartial();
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
        if (parsedMessage instanceof ItemList) {
            mergeFrom((ItemList) parsedMessage);
            return this;
        }
        super.mergeFromMessage(parsedMessage);
        return this;
    }

    @Override
    public final void mergeFromMessage(ParsedMessage parsedMessage) {
        if (parsedMessage instanceof ItemList) {
            mergeFrom((ItemList) parsedMessage);
            return;
        }
        super.mergeFromMessage(parsedMessage);
    }

    public ItemListBuilder(CompatWrapper compatWrapper) {
        super(compatWrapper);
    }

    /**
     * Tag 10 is field 1 (string), 18 is field 2 (repeated message) and 26 is field 3 (message).
     * Tag 0 or an end-group tag stops the loop.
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
                    if (readTag != 0) {
                        if (readTag == 10) {
                            this.name_ = codedInput.readString();
                            this.bitField |= 1;
                        } else if (readTag == 18) {
                            Item item = (Item) codedInput.readMessage(Item.PARSER, eventBuilder);
                            // The list must be a private mutable copy before each append.
                            if ((this.bitField & 2) == 0) {
                                this.items_ = new ArrayList(this.items_);
                                this.bitField |= 2;
                            }
                            this.items_.add(item);
                        } else if (readTag == 26) {
                            FieldBuilder fieldBuilder = this.subBuilder;
                            // The first occurrence of field 3 switches to a nested builder. Later
                            // occurrences then merge into it instead of replacing it.
                            if (fieldBuilder == null) {
                                Sub sub = fieldBuilder == null ? this.sub_ : (Sub) fieldBuilder.getMessage();
                                if (sub == null) {
                                    sub = Sub.DEFAULT_INSTANCE;
                                }
                                CompatWrapper parent = getParent();
                                boolean clean = this.isClean;
                                this.subBuilder = new FieldBuilder(sub, parent, clean);
                                this.sub_ = null;
                            }
                            codedInput.readMessageInto(this.subBuilder.getBuilder(), eventBuilder);
                            this.bitField |= 4;
                        } else if (!getUnknownFields().mergeFieldFrom(readTag, codedInput)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolException e) {
                    throw e.getUnfinishedMessage();
                }
            } catch (Throwable e) {
                // Data read before the failure stays in the builder and is marked changed before
                // the exception is rethrown.
                onChanged();
                throw sneakyThrow(e);
            }
        }
        onChanged();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
