/*
 * Accumulates a text value (bit 1) and a long value (bit 2) and turns them into a GroupItem. Data
 * arrives through mergeFrom from another GroupItem, from a stream via GroupItem.PARSER, or through
 * the generic u and v entry points, which send GroupItem arguments to mergeFrom. m() copies the
 * state into a new GroupItem without checks. a() and n() also require the built item's j(), and
 * they throw what a_2.z returns otherwise.
 */
package app.proto;

import D3.d_2;
import L3.D1_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.a_2;
import L3.c2_2;
import L3.c_2;
import L3.j1_2;
import L3.j2_2;
import L3.k2;
import L3.m_2;
import L3.r1_2;

import java.io.Serializable;

public final class ValueBuilder2 extends H1_2 {

    /**
     * Holds a String or a byte value, which mergeFrom and m() copy across as it is.
     */
    public Serializable text;
    public int bitField;
    public long value;

    public ValueBuilder2() {
        super(null);
        // Only the no-argument constructor sets text to empty; a builder made with a parent leaves
        // it null until it is set.
        this.text = "";
        GroupItem defaultInstance = GroupItem.DEFAULT_INSTANCE;
    }

    public ValueBuilder2(d_2 parent) {
        super(parent);
    }

    @Override
    public a_2 A(r1_2 fieldDescriptor, Object obj) {
        M(fieldDescriptor, obj);
        return this;
    }

    @Override
    public a_2 C(H2_2 unknownFieldSet) {
        this.e = unknownFieldSet;
        L();
        return this;
    }

    @Override
    public U1_2 H() {
        U1_2 fieldAccessorTable = LocationDescriptors.groupItemFieldAccessorTable;
        fieldAccessorTable.c(
                GroupItem.class,
                ValueBuilder2.class
        );
        return fieldAccessorTable;
    }

    @Override
    public a_2 l(r1_2 fieldDescriptor, Object obj) {
        D(fieldDescriptor, obj);
        return this;
    }

    @Override
    public GroupItem m() {
        int i;
        GroupItem result = new GroupItem(this);
        // text is copied even when bit 1 is clear, but the result gets bit 1 only if it is set.
        // For example, bitField 2 gives a result with bitField 2, the current text, and the copied
        // value.
        int i2 = this.bitField;
        result.memoizedIsInitialized = -1;
        if ((i2 & 1) != 0) {
            i = 1;
        } else {
            i = 0;
        }
        result.text = this.text;
        if ((i2 & 2) != 0) {
            result.value = this.value;
            i |= 2;
        }
        result.bitField = i;
        K();
        return result;
    }

    public void mergeFrom(GroupItem groupItem) {
        // Merging the shared default does nothing. Otherwise only the fields the source has set
        // overwrite this builder's, and unset ones are left alone.
        if (groupItem == GroupItem.DEFAULT_INSTANCE) {
            return;
        }
        if (groupItem.hasText()) {
            this.bitField |= 1;
            this.text = groupItem.text;
            L();
        }
        if (groupItem.hasValue()) {
            long j = groupItem.value;
            this.bitField |= 2;
            this.value = j;
            L();
        }
        I(groupItem.d);
        L();
    }

    public void mergeFromStream(m_2 codedInput, D1_2 extensionRegistry) {
        try {
            GroupItem groupItem = null;
            try {
                // lets the checked parse exception be caught below
                if (false) {
                    throw (c2_2) null;
                }
                // If parsing throws c2_2, the partial message it carries in b is taken before
                // e.f() is thrown.
                groupItem = (GroupItem) GroupItem.PARSER.a(codedInput, extensionRegistry);
            } catch (c2_2 e) {
                groupItem = (GroupItem) e.b;
                throw e.f();
            } finally {
                // Runs on success and on failure alike, so whatever was parsed is merged before
                // any exception leaves.
                if (groupItem != null) {
                    mergeFrom(groupItem);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public k2 a() {
        GroupItem groupItem = m();
        // Validity is judged on the built GroupItem, not on this builder's j().
        if (groupItem.j()) {
            return groupItem;
        }
        throw a_2.z(groupItem);
    }

    @Override
    public Object clone() {
        ValueBuilder2 valueBuilder2 = (ValueBuilder2) E();
        return valueBuilder2;
    }

    @Override
    public c_2 d() {
        return GroupItem.DEFAULT_INSTANCE;
    }

    @Override
    public j1_2 f() {
        return LocationDescriptors.groupItemDescriptor;
    }

    @Override
    public final boolean j() {
        // Both text and value must have been set; for example, bitField 1 alone returns false.
        return (this.bitField & 1) != 0 && (this.bitField & 2) != 0;
    }

    @Override
    public c_2 n() {
        GroupItem partial = m();
        if (partial.j()) {
            return partial;
        }
        throw a_2.z(partial);
    }

    @Override
    public c_2 o() {
        // Skips the validity check, so a GroupItem with missing fields can be returned.
        GroupItem partial = m();
        return partial;
    }

    @Override
    public j2_2 q(m_2 input, D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public a_2 t_4(m_2 codedInput, D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public a_2 u(c_2 message) {
        if (message instanceof GroupItem) {
            mergeFrom((GroupItem) message);
            return this;
        }
        // Other message types go to the superclass merge.
        super.v(message);
        return this;
    }

    @Override
    public void v(c_2 message) {
        if (message instanceof GroupItem) {
            mergeFrom((GroupItem) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public a_2 x(H2_2 unknownFieldSet) {
        I(unknownFieldSet);
        return this;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
