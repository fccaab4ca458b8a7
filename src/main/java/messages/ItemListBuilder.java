/*
 * Collects ItemList fields from setters, from another ItemList via mergeFrom, or from protobuf
 * wire data via parsePartialFrom, then builds an ItemList with m(). The builder's bitField uses
 * bit 1 for name, bit 4 for sub, and bit 2 to mark items_ as its own mutable ArrayList. Without
 * bit 2 the list may be shared with a built message or a merged source, and it is copied before
 * any add. a() and n() build the same way but throw unless j() on the result passes.
 */
package messages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends L3.H1_2 {
    public int bitField;
    public Sub sub_;
    public Serializable name_;
    public List items_;

    public ItemListBuilder() {
        super(null);
        this.name_ = "";
        this.items_ = Collections.EMPTY_LIST;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldRef, Object obj) {
        M(fieldRef, obj);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFieldSet) {
        this.e = unknownFieldSet;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 messageDescriptor = ProtoFile.itemListDescriptor;
        messageDescriptor.c(ItemList.class, ItemListBuilder.class);
        return messageDescriptor;
    }

    @Override
    public final ItemList m() {
        ItemList itemList = new ItemList(this);
        itemList.name_ = "";
        itemList.memoizedIsInitialized = (byte) -1;
        // Wraps the owned list read-only and drops ownership, so the message and the builder share
        // it and the builder copies it before its next add.
        if ((this.bitField & 2) != 0) {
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
                itemList.sub_ = this.sub_;
                setBits |= 2;
            }
            itemList.bitField |= setBits;
        }
        K();
        return itemList;
    }

    @Override
    public final L3.k2 a() {
        ItemList buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public final Object clone() {
        return (ItemListBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return ItemList.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ProtoFile.itemListAccessorTable;
    }

    /**
     * The Sub is checked only when bit 4 is set; a null sub with bit 4 set is judged as
     * Sub.DEFAULT_INSTANCE.
     */
    @Override
    public final boolean j() {
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((Item) this.items_.get(i)).j()) {
                return false;
            }
        }
        if ((this.bitField & 4) == 0) {
            return true;
        }
        return (this.sub_ == null ? Sub.DEFAULT_INSTANCE : this.sub_).j();
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFieldSet) {
        I(unknownFieldSet);
        return this;
    }

    /**
     * Name is replaced, items are appended after the builder's own, and sub is replaced or merged;
     * the source's unknown fields are passed on last.
     */
    public final void mergeFrom(ItemList itemList) {
        Sub sub;
        if (itemList == ItemList.DEFAULT_INSTANCE) {
            return;
        }
        if ((itemList.bitField & 1) != 0) {
            this.name_ = itemList.name_;
            this.bitField |= 1;
            L();
        }
        if (!itemList.items_.isEmpty()) {
            // An empty builder list adopts the source list itself without copying; clearing bit 2
            // makes the next add here copy it first, so the source message's list is not changed
            // by this builder.
            if (this.items_.isEmpty()) {
                this.items_ = itemList.items_;
                this.bitField &= -3;
            } else {
                // For example, builder items [a] and incoming [b, c] give a fresh ArrayList [a, b,
                // c] with bit 2 set.
                if ((this.bitField & 2) == 0) {
                    this.items_ = new ArrayList(this.items_);
                    this.bitField |= 2;
                }
                this.items_.addAll(itemList.items_);
            }
            L();
        }
        if (itemList.hasSub()) {
            Sub incoming = itemList.getSub();
            // With no existing sub value, the incoming one is taken as is. Otherwise the two are
            // merged field by field through a sub builder.
            if ((this.bitField & 4) == 0 || (sub = this.sub_) == null || sub == Sub.DEFAULT_INSTANCE) {
                this.sub_ = incoming;
            } else {
                SubBuilder subBuilder = sub.e();
                subBuilder.mergeFrom(incoming);
                this.sub_ = subBuilder.m();
            }
            this.bitField |= 4;
            L();
        }
        I(itemList.d);
        L();
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fieldRef, Object obj) {
        D(fieldRef, obj);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        ItemList buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInput, L3.D1_2 eventBuilder) {
        parsePartialFrom(codedInput, eventBuilder);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInput, L3.D1_2 eventBuilder) {
        parsePartialFrom(codedInput, eventBuilder);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 parsedMessage) {
        if (parsedMessage instanceof ItemList) {
            mergeFrom((ItemList) parsedMessage);
            return this;
        }
        super.v(parsedMessage);
        return this;
    }

    @Override
    public final void v(L3.c_2 parsedMessage) {
        if (parsedMessage instanceof ItemList) {
            mergeFrom((ItemList) parsedMessage);
            return;
        }
        super.v(parsedMessage);
    }

    public ItemListBuilder(D3.d_2 parent) {
        super(parent);
    }

    /**
     * Reads tags until tag 0, or until an unrecognized tag cannot be kept. Tags follow the
     * protobuf rule field number times 8 plus wire type: 10 is field 1, 18 is field 2 and 26 is
     * field 3, all length-delimited.
     */
    public final void parsePartialFrom(L3.m_2 codedInput, L3.D1_2 eventBuilder) {
        if (eventBuilder == null) {
            throw new NullPointerException();
        }
        L3.D2 unknownFields = L3.H2_2.l();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInput.A();
                    if (readTag != 0) {
                        if (readTag == 10) {
                            this.name_ = codedInput.h();
                            this.bitField |= 1;
                        } else if (readTag == 18) {
                            // Each occurrence of field 2 appends one parsed Item, copying a shared
                            // list first.
                            Item item = (Item) codedInput.q(Item.PARSER, eventBuilder);
                            if ((this.bitField & 2) == 0) {
                                this.items_ = new ArrayList(this.items_);
                                this.bitField |= 2;
                            }
                            this.items_.add(item);
                        } else if (readTag == 26) {
                            // Later occurrences of field 3 merge into the first instead of replacing it.
                            SubBuilder subBuilder = (this.sub_ == null ? Sub.DEFAULT_INSTANCE : this.sub_).e();
                            codedInput.r(subBuilder, eventBuilder);
                            this.sub_ = subBuilder.m();
                            this.bitField |= 4;
                        } else if (!unknownFields.p(readTag, codedInput)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (L3.c2_2 e) {
                    throw e.f();
                }
            } catch (Throwable e) {
                I(unknownFields.a());
                L();
                throw sneakyThrow(e);
            }
        }
        I(unknownFields.a());
        L();
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it, because the cast to T
     * is unchecked after erasure; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
