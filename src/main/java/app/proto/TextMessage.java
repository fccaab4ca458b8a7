/*
 * Holds one optional label, kept either as a String or as a byte form converted on demand, with
 * bit 1 of bitField0_ marking it as set. Serialization writes the label as field 1 only when set
 * and then the unknown fields in d, and size, hash and validity results are cached after the first
 * call. A message counts as initialized only when its label is set, and equality compares label
 * presence, the label text when present, and the unknown fields.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class TextMessage extends L3.V1_2 {

    public static final SingleFieldParser PARSER = new SingleFieldParser();
    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    public byte memoizedIsInitialized;
    public int bitField0_;
    /**
     * Volatile so a String stored here by getLabel is visible to other threads.
     */
    public volatile Serializable label;

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 p = TrackProto.fieldTable2;
        p.c(TextMessage.class, TokenBuilder.class);
        return p;
    }

    @Override
    public final TokenBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new TokenBuilder();
        }
        TokenBuilder builder = new TokenBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 codedOutput) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            L3.V1_2.C(codedOutput, 1, this.label);
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        int i;
        int i2 = this.c;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0_ & 1) != 0) {
            // Only a set label adds to the size; -1 in c means the total has not been computed
            // yet.
            i = L3.V1_2.u(1, this.label) + 0;
        } else {
            i = 0;
        }
        int c = this.d.c() + i;
        this.c = c;
        return c;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        Serializable serializable = this.label;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        // Any non-String value is taken as L3.j_2 and converted through o(); when bytes.k() is
        // true the String replaces the stored bytes, so later calls skip the conversion.
        L3.j_2 bytes = (L3.j_2) serializable;
        String o = bytes.o();
        if (bytes.k()) {
            this.label = o;
        }
        return o;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final int hashCode() {
        int i = this.b;
        if (i != 0) {
            return i;
        }
        // The hash is cached in b with 0 meaning not yet computed; the label's hash is folded in
        // only when set, and d's hash is added last.
        int hashCode = TrackProto.messageDescriptor2.hashCode() + 779;
        if (hasLabel()) {
            hashCode = t_2.c(hashCode, 37, 1, 53) + getLabel().hashCode();
        }
        int hashCode2 = this.d.hashCode() + (hashCode * 29);
        this.b = hashCode2;
        return hashCode2;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextMessage)) {
            return super.equals(obj);
        }
        TextMessage other = (TextMessage) obj;
        // Messages differ when only one has a label; label text is compared only when both have
        // one.
        if (hasLabel() != other.hasLabel()) {
            return false;
        }
        if ((!hasLabel() || getLabel().equals(other.getLabel())) && this.d.equals(other.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean j() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The label is the only requirement, and the answer is memoized as 1 or 0.
        if (hasLabel()) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        TokenBuilder builder = new TokenBuilder(parent);
        builder.token_ = "";
        return builder;
    }

    public TextMessage(L3.H1_2 builder) {
        super(builder);
    }

    public TextMessage() {
        this.memoizedIsInitialized = -1;
        this.label = "";
    }
}
