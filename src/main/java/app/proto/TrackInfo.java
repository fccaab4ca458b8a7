/*
 * Holds a record with three optional fields: a name and a label, each stored as either a String or
 * an L3.j_2, and an int count. Bits in bitField0 record which fields are set, and the write, size,
 * equality and hash code all check those bits, so a field with a clear bit is skipped whatever its
 * value. The size and the hash are computed once and cached in the inherited fields c and b. The
 * required-field check caches its answer in memoizedIsInitialized.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;
import java.io.Serializable;

public final class TrackInfo extends L3.V1_2 {
    public static final TrackInfo DEFAULT_INSTANCE = new TrackInfo();
    public static final TrackInfoParserImpl PARSER = new TrackInfoParserImpl();
    // Presence bits: 1 = name, 2 = label, 4 = count.
    public int bitField0;
    public int count;
    /**
     * Holds -1 until j() runs once, then 0 if the check failed or 1 if it passed, so later calls
     * return at once.
     */
    public byte memoizedIsInitialized;
    /**
     * Holds either a String or an L3.j_2, which is why getName and the write and size code treat
     * it as Serializable.
     */
    public volatile Serializable name;
    public volatile Serializable label;

    public TrackInfo() {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.label = "";
    }

    public final String getLabel() {
        String value;
        Serializable anyValue = this.label;
        if (anyValue instanceof String) {
            value = (String)anyValue;
        } else {
            // The field holds an L3.j_2 here. Its o() text is returned, and the field is replaced
            // by that String only when k() is true, so later calls can take the cheap String
            // branch.
            L3.j_2 encoded = (L3.j_2)anyValue;
            value = encoded.o();
            if (encoded.k()) {
                this.label = value;
            }
        }

        return value;
    }

    public final String getName() {
        String value;
        Serializable serializable = this.name;
        if (serializable instanceof String) {
            value = (String)serializable;
        } else {
            // Same conversion as getLabel: when k() is true the String replaces the stored value,
            // and otherwise each call converts again.
            L3.j_2 encoded = (L3.j_2)serializable;
            value = encoded.o();
            if (encoded.k()) {
                this.name = value;
            }
        }

        return value;
    }

    public final boolean hasLabel() {
        boolean z = false;
        if ((this.bitField0 & 2) != 0) {
            z = true;
        }

        return z;
    }

    public final boolean hasCount() {
        boolean z = false;
        if ((this.bitField0 & 4) != 0) {
            z = true;
        }

        return z;
    }

    public final boolean hasName() {
        boolean z = false;
        if ((this.bitField0 & 1) != 0) {
            z = true;
        }

        return z;
    }

    @Override
    public final FooterBuilder e() {
        FooterBuilder builder;
        // Both branches build a new builder, but only a non-default instance copies its own fields
        // into it.
        if (this == DEFAULT_INSTANCE) {
            builder = new FooterBuilder();
        } else {
            builder = new FooterBuilder();
            builder.mergeFrom(this);
        }

        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        // The fields are written in field-number order, each only if its bit is set. For example,
        // bitField0 = 5 writes name as field 1 and count as field 3 and skips the label.
        if ((this.bitField0 & 1) != 0) {
            L3.V1_2.C(output, 1, this.name);
        }

        if ((this.bitField0 & 2) != 0) {
            L3.V1_2.C(output, 2, this.label);
        }

        if ((this.bitField0 & 4) != 0) {
            output.T(3, this.count);
        }

        // The unknown fields in d are written after the known fields.
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        // A cached value other than -1 is returned without recomputing, so the fields must not
        // change after the first call.
        if (size != -1) {
            return size;
        } else {
            if ((this.bitField0 & 1) != 0) {
                size = L3.V1_2.u(1, this.name);
            } else {
                size = 0;
            }

            if ((this.bitField0 & 2) != 0) {
                size += L3.V1_2.u(2, this.label);
            }

            if ((this.bitField0 & 4) != 0) {
                size += L3.o_2.z(3, this.count);
            }

            // The cached total includes the unknown fields' size, to match what b() writes.
            this.c = this.d.c() + size;
            return this.c;
        }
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
        // A non-TrackInfo argument falls back to the superclass comparison rather than returning
        // false.
        if (!(obj instanceof TrackInfo)) {
            return super.equals(obj);
        }
        TrackInfo other = (TrackInfo) obj;
        if (this.hasName() != other.hasName()) {
            return false;
        }
        // Values are compared only when both sides have the field set, so unset fields with
        // different stored values still compare equal.
        if (this.hasName() && !this.getName().equals(other.getName())) {
            return false;
        }
        if (this.hasLabel() != other.hasLabel()) {
            return false;
        }
        if (this.hasLabel() && !this.getLabel().equals(other.getLabel())) {
            return false;
        }
        if (this.hasCount() != other.hasCount()) {
            return false;
        }
        if (this.hasCount() && this.count != other.count) {
            return false;
        }
        if (!this.d.equals(other.d)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        // 0 marks an uncomputed hash, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (hash != 0) {
            return hash;
        } else {
            hash = ItemDescriptors.trackInfoDescriptor.hashCode() + 779;
            if (this.hasName()) {
                // Each set field mixes in its field number, so a name and a label with equal text
                // do not add the same amount.
                hash = t_2.c(hash, 37, 1, 53) + this.getName().hashCode();
            }

            if (this.hasLabel()) {
                hash = t_2.c(hash, 37, 2, 53) + this.getLabel().hashCode();
            }

            if (this.hasCount()) {
                hash = t_2.c(hash, 37, 3, 53) + this.count;
            }

            hash = this.d.hashCode() + hash * 29;
            this.b = hash;
            return hash;
        }
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasLabel()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return this.e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = ItemDescriptors.trackInfoAccessorTable;
        table.c(TrackInfo.class, FooterBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 compatWrapper) {
        // The new builder's name and label are reset to empty strings, not copied from this
        // message.
        FooterBuilder builder = new FooterBuilder(compatWrapper);
        builder.name = "";
        builder.label = "";
        return builder;
    }

    public TrackInfo(L3.H1_2 builder) {
        super(builder);
    }
}
