/*
 * Message with one optional string field, summary, whose presence is bit 1 of bitField0. The value
 * is held as a String or a j_2 and is decoded on read. Serialized size, hash and the j() answer
 * are cached in c, b and initialized, so these results assume no later change. e() makes a
 * LabelMessageBuilder filled through mergeFromMessage. j() is false while summary is absent.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.j_2;
import L3.o_2;
import d3.t_2;

public final class Summary extends V1_2 {

    /**
     * Shared empty instance, used by d() and by o() as the starting point for new builders.
     */
    public static final Summary DEFAULT_INSTANCE = new Summary();
    public static final TokenParser PARSER =
            new TokenParser();
    public int bitField0;
    /**
     * volatile so that getSummary's replacement of a j_2 by its String is seen by other threads.
     */
    public volatile Serializable summary;
    public byte initialized;

    public Summary(H1_2 builder) {
        super(builder);
    }

    public Summary() {
        // initialized starts at -1, meaning j() has not been evaluated yet.
        this.initialized = -1;
        this.summary = "";
    }


    public final boolean hasSummary() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final LabelMessageBuilder e() {
        // No copy is needed for the default instance, so a blank builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new LabelMessageBuilder();
        }
        LabelMessageBuilder builder = new LabelMessageBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }


    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            V1_2.C(output, 1, this.summary);
        }

        this.d.b(output);
    }

    @Override
    public final int c() {
        // -1 means not computed. Otherwise the cached value is returned without looking at summary
        // again.
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
                size += V1_2.u(1, this.summary);
            }

            size += this.d.c();
            this.c = size;
            return size;
        }
    }

    @Override
    public final c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Summary)) {
            return super.equals(o);
        } else {
            Summary other = (Summary) o;

            // Presence must match first; values are compared only when both are set, and the
            // unknown fields are compared last.
            if (this.hasSummary() != other.hasSummary()) {
                return false;
            } else if (this.hasSummary()
                    && !this.getSummary().equals(other.getSummary())) {
                return false;
            } else if (!this.d.equals(other.d)) {
                return false;

            } else {
                return true;
            }
        }
    }

    public final String getSummary() {
        Serializable ref = this.summary;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            j_2 byteStr = (j_2) ref;
            String b = byteStr.o();
            // The decoded String replaces the j_2 only when k() is true, so later reads then take
            // the fast String branch.
            if (byteStr.k()) {
                this.summary = b;
            }

            return b;
        }
    }

    @Override
    public final int hashCode() {
        // A hash of 0 is treated as not yet computed.
        int h = this.b;
        if (h != 0) {
            return h;
        } else {
            h = 779 + VehicleProto.assetIdType.hashCode();
            if (this.hasSummary()) {
                h = t_2.c(h, 37, 1, 53) + this.getSummary().hashCode();
            }

            h = 29 * h + this.d.hashCode();
            this.b = h;
            return h;
        }
    }

    @Override
    public final H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte isInitialized = this.initialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if (!this.hasSummary()) {
            this.initialized = 0;
            return false;
        } else {
            this.initialized = 1;
            return true;
        }
    }

    @Override
    public final a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final a_2 r() {
        return this.e();
    }

    @Override
    public final U1_2 x() {
        // Registers Summary with LabelMessageBuilder in the shared accessor table on each call.
        U1_2 table = VehicleProto.assetIdAccessorTable;
        table.c(Summary.class, LabelMessageBuilder.class);
        return table;
    }

    @Override
    public final a_2 z(D3.d_2 parent) {
        LabelMessageBuilder builder = new LabelMessageBuilder(parent);
        // A builder created with a parent starts with label set to the empty string.
        builder.label = "";

        return builder;
    }

}
