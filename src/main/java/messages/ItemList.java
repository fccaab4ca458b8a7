/*
 * Represents a message with an optional string name (field 1), a list of Item values (field 2) and
 * an optional Sub (field 3). Presence of name and sub is kept in bitField bits 1 and 2, while
 * items count as present whenever the list is nonempty. b() writes the present fields in field
 * order, and c() computes and caches the matching byte size. equals and hashCode look only at
 * present fields plus the inherited d. Instances come from ItemListBuilder through the builder
 * constructor, and e() returns a builder seeded from this message.
 */
package messages;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import d3.t_2;

public final class ItemList extends L3.V1_2 {
    public static final ItemList DEFAULT_INSTANCE;
    public static final ItemListParser PARSER;
    public int bitField;
    /**
     * Holds either a String or the undecoded bytes, so read it through getNameString rather than
     * casting.
     */
    public volatile Serializable name_;
    public List items_;
    public Sub sub_;
    /**
     * -1 means not yet checked, 0 means j() found an uninitialized nested message, and 1 means the
     * check passed.
     */
    public byte memoizedIsInitialized;

    static {
        ItemList itemList = new ItemList();
        itemList.name_ = "";
        itemList.memoizedIsInitialized = (byte) -1;
        itemList.name_ = "";
        itemList.items_ = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE = itemList;
        PARSER = new ItemListParser();
    }

    public final String getNameString() {
        Serializable serializable = this.name_;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        // name_ holds either a String or the bytes it was read as. The decoded string is cached only when the
        // bytes are valid UTF-8, so invalid bytes are decoded again on every call.
        L3.j_2 bytes = (L3.j_2) serializable;
        String stringValue = bytes.o();
        if (bytes.k()) {
            this.name_ = stringValue;
        }
        return stringValue;
    }

    /**
     * Never returns null: an unset sub reads as Sub.DEFAULT_INSTANCE, so callers must use hasSub()
     * to tell absence from an empty value.
     */
    public final Sub getSub() {
        Sub sub = this.sub_;
        return sub == null ? Sub.DEFAULT_INSTANCE : sub;
    }

    public final boolean hasSub() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final void b(L3.o_2 codedOutput) throws IOException {
        // Order is field 1, each item as field 2, field 3, then unknown fields. c()
        // must count exactly the same parts.
        if ((this.bitField & 1) != 0) {
            L3.V1_2.C(codedOutput, 1, this.name_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            codedOutput.V(2, (L3.k2) this.items_.get(i));
        }
        if ((this.bitField & 2) != 0) {
            codedOutput.V(3, getSub());
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        // Once computed, the size is stored and returned on later calls; -1 marks it as not yet
        // computed.
        int i = this.c;
        if (i != -1) {
            return i;
        }
        int computeStringSize = (this.bitField & 1) != 0 ? L3.V1_2.u(1, this.name_) : 0;
        for (int index = 0; index < this.items_.size(); index++) {
            computeStringSize += L3.o_2.C(2, (L3.k2) this.items_.get(index));
        }
        if ((this.bitField & 2) != 0) {
            computeStringSize += L3.o_2.C(3, getSub());
        }
        int serializedSize = this.d.c() + computeStringSize;
        this.c = serializedSize;
        return serializedSize;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemList)) {
            return super.equals(obj);
        }
        ItemList itemList = (ItemList) obj;
        int i = this.bitField;
        // A name set on one side and not the other makes the two unequal even when the set name is
        // empty; items compare by List equality, so order and duplicates matter.
        if ((((i & 1) != 0) != ((itemList.bitField & 1) != 0)) || ((i & 1) != 0 && !getNameString().equals(itemList.getNameString())) || !this.items_.equals(itemList.items_) || hasSub() != itemList.hasSub()) {
            return false;
        }
        return (!hasSub() || getSub().equals(itemList.getSub())) && this.d.equals(itemList.d);
    }

    @Override
    public final int hashCode() {
        int i = this.b;
        if (i != 0) {
            return i;
        }
        // A stored hash of 0 counts as not computed, so a message whose hash works out to 0
        // recomputes it on every call. Items are mixed in only when the list is nonempty.
        int hash = ProtoFile.itemListAccessorTable.hashCode() + 779;
        if ((this.bitField & 1) != 0) {
            hash = t_2.c(hash, 37, 1, 53) + getNameString().hashCode();
        }
        if (this.items_.size() > 0) {
            hash = t_2.c(hash, 37, 2, 53) + this.items_.hashCode();
        }
        if (hasSub()) {
            hash = t_2.c(hash, 37, 3, 53) + getSub().hashCode();
        }
        int hashCode = this.d.hashCode() + (hash * 29);
        this.b = hashCode;
        return hashCode;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    /**
     * The message passes only if each Item and, when present, the Sub report initialized; either
     * outcome is memoized so later calls skip the walk.
     */
    @Override
    public final boolean j() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((Item) this.items_.get(i)).j()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!hasSub() || getSub().j()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final ItemListBuilder e() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        if (this == DEFAULT_INSTANCE) {
            return new ItemListBuilder();
        }
        ItemListBuilder itemListBuilder = new ItemListBuilder();
        itemListBuilder.mergeFrom(this);
        return itemListBuilder;
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    /**
     * Builder made with a parent, starting from an empty name and the shared empty list.
     */
    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        ItemListBuilder itemListBuilder = new ItemListBuilder(parent);
        itemListBuilder.name_ = "";
        itemListBuilder.items_ = Collections.EMPTY_LIST;
        return itemListBuilder;
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 messageDescriptor = ProtoFile.itemListDescriptor;
        messageDescriptor.c(ItemList.class, ItemListBuilder.class);
        return messageDescriptor;
    }

    public ItemList() {
    }

    public ItemList(L3.H1_2 builder) {
        super(builder);
    }
}
