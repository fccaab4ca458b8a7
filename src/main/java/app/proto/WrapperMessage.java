/*
 * Wraps one required Body child, tracked by bit 0x1 of presenceBits. j() demands both the bit and
 * a passing child check. b() and c() write and size the child under field 1, followed by the
 * unknown fields, and equals and hashCode include the child only when it is present. j(), c() and
 * hashCode() cache their results in memoizedIsInitialized, c and b.
 */
package app.proto;

import java.io.IOException;

public final class WrapperMessage extends L3.V1_2 {
    /**
     * Built by the no-argument constructor, so it has no child and fails j().
     */
    public static final WrapperMessage defaultInstance = new WrapperMessage();
    public static final RootParser parser = new RootParser();
    public int presenceBits;
    public Body child;
    public byte memoizedIsInitialized;

    public WrapperMessage(L3.H1_2 memoBuilder) {
        super(memoBuilder);
    }

    public WrapperMessage() {
        this.memoizedIsInitialized = -1;
    }

    public boolean hasChild() {
        return (this.presenceBits & 1) != 0;
    }

    /**
     * Never returns null: an unset child reads as Body.DEFAULT_INSTANCE.
     */
    public Body getChild() {
        Body materialComment = this.child;
        return materialComment == null ? Body.DEFAULT_INSTANCE : materialComment;
    }

    @Override
    public boolean j() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        if (this.memoizedIsInitialized == 0) {
            return false;
        }
        // A missing child and a failing child both cache 0; only a present child that passes
        // caches 1.
        if (!hasChild()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!getChild().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void b(L3.o_2 codedOutput) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            // getChild() is used rather than child, so a set bit with a null child writes the
            // default Body.
            codedOutput.V(1, getChild());
        }
        d.b(codedOutput);
    }

    @Override
    public int c() {
        int i = this.c;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if ((this.presenceBits & 1) != 0) {
            // -1 in c means not yet computed. For example, a message with no child sizes to just
            // its unknown fields.
            i2 = 0 + L3.o_2.C(1, getChild());
        }
        int c = i2 + this.d.c();
        this.c = c;
        return c;
    }

    @Override
    public L3.c_2 d() {
        return defaultInstance;
    }

    @Override
    public L3.H2_2 i() {
        return this.d;
    }

    @Override
    public L3.a_2 o() {
        return defaultInstance.e();
    }

    @Override
    public L3.a_2 r() {
        return e();
    }

    @Override
    public WrapperBuilder e() {
        if (this == defaultInstance) {
            return new WrapperBuilder();
        }
        WrapperBuilder wrapperBuilder = new WrapperBuilder();
        wrapperBuilder.mergeFrom(this);
        return wrapperBuilder;
    }

    @Override
    public L3.a_2 z(D3.d_2 parent) {
        // Unlike e(), this parent-bound builder copies nothing from this message.
        return new WrapperBuilder(parent);
    }

    @Override
    public L3.U1_2 x() {
        L3.U1_2 table = CostCodeDescriptors.costCodeFieldAccessorTable;
        table.c(WrapperMessage.class, WrapperBuilder.class);
        return table;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WrapperMessage)) {
            return super.equals(obj);
        }
        WrapperMessage other = (WrapperMessage) obj;
        if (hasChild() != other.hasChild()) {
            return false;
        }
        // Children are compared only when both messages have one, and the unknown fields must
        // always match.
        if ((!hasChild() || getChild().equals(other.getChild())) && this.d.equals(other.d)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.b;
        if (i != 0) {
            return i;
        }
        int hashCode = CostCodeDescriptors.costCodeFieldDescriptor.hashCode() + 779;
        // With no child the hash is (descriptor hash + 779) * 29 plus the unknown-field hash; when
        // a child is present, field 1 and the child's hash are first folded in through d3.t_2.c.
        int hashCode2 = (hasChild() ? d3.t_2.c(hashCode, 37, 1, 53) + getChild().hashCode() : hashCode) * 29;
        hashCode2 = this.d.hashCode() + hashCode2;
        this.b = hashCode2;
        return hashCode2;
    }
}
