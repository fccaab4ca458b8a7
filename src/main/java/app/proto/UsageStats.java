/*
 * Message with two optional numbers: total (a long, bit 1 of flags, written as field 1) and level
 * (an int, bit 2, field 2). Serialization, size, equality and hash each look only at the fields
 * whose bit is set, then at the unknown fields in d. Size and hash are cached in c and b. j() has
 * no field to require and caches true. e() makes a MetricBuilder filled through mergeFromMessage.
 */
package app.proto;

import java.io.IOException;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a2_2;
import L3.a_2;
import L3.c_2;
import L3.o_2;
import d3.t_2;

public final class UsageStats extends V1_2 {

    public static final UsageStats DEFAULT_INSTANCE = new UsageStats();
    public static final UsageStatsParser PARSER =
            new UsageStatsParser();
    /**
     * Bit 1 marks total and bit 2 marks level; a field with a clear bit is neither written nor
     * compared.
     */
    public int flags;
    public long total;
    public int level;
    public byte initialized;

    public UsageStats(H1_2 builder) {
        super(builder);
    }

    public UsageStats() {
        // -1 means j() has not been evaluated yet.
        this.initialized = (byte) -1;
    }


    public final boolean hasLevel() {
        return (this.flags & 2) != 0;
    }

    @Override
    public final MetricBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new MetricBuilder();
        }
        MetricBuilder builder = new MetricBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }


    @Override
    public final void b(o_2 output) throws IOException {
        // Fields are written in field-number order, total before level, and the unknown fields
        // follow.
        if ((this.flags & 1) != 0) {
            output.a0(1, this.total);
        }
        if ((this.flags & 2) != 0) {
            output.T(2, this.level);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        // The first call sums each set field's size plus the unknown fields' size; for example,
        // with only level set, total adds nothing.
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.flags & 1) != 0) {
                size += o_2.B(1, this.total);
            }
            if ((this.flags & 2) != 0) {
                size += o_2.z(2, this.level);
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
        } else if (!(o instanceof UsageStats)) {
            return super.equals(o);
        } else {
            UsageStats other = (UsageStats) o;
            // Presence of total must match, and its value is compared only when both have it;
            // level is then checked the same way.
            if (((this.flags & 1) != 0)
                    != ((other.flags & 1) != 0)) {
                return false;
            } else {
                if ((this.flags & 1) != 0 && this.total != other.total) {
                    return false;
                } else {
                    if (this.hasLevel() != other.hasLevel()) {
                        return false;
                    } else {
                        if (this.hasLevel() && this.level != other.level) {
                            return false;
                        } else {
                            if (!this.d.equals(other.d)) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int h = this.b;
        if (h != 0) {
            return h;
        } else {
            h = 779 + ServerProtocol.convertDclType.hashCode();
            // Each field adds to the hash only when its bit is set, in field order.
            if ((this.flags & 1) != 0) {
                h = t_2.c(h, 37, 1, 53) + a2_2.b(this.total);
            }
            if (this.hasLevel()) {
                h = t_2.c(h, 37, 2, 53) + this.level;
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
        // Nothing is required, so a -1 starting value becomes 1 and true is returned.
        byte isInitialized = this.initialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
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
        U1_2 table = ServerProtocol.convertDclFields;
        table.c(UsageStats.class, MetricBuilder.class);
        return table;
    }

    @Override
    public final a_2 z(D3.d_2 parent) {
        // Unlike Description and Summary, the parented builder gets no field set here.
        return new MetricBuilder(parent);
    }

}
