/*
 * Holds a message with two long values, a flag and two nested messages, and tracks each one with a
 * bit in presenceMask. Serialization, size, equality, hashing and the completeness check all read
 * that same mask, so a field counts only once its bit is set, whatever value is stored. Builders
 * come from e(), which copies this instance through QueryOptionsBuilder.mergeQueryOptions. The
 * shared defaultInstance and parser are created once when the class loads.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;

public final class QueryOptions2 extends L3.V1_2 {
    /**
     * Bits are 1 startTime, 2 endTime, 4 enabled, 8 options and 16 bounds. For example, a mask of
     * 11 (1 + 2 + 8) marks startTime, endTime and options as present, while enabled and bounds are
     * treated as absent.
     */
    public int presenceMask;
    public long startTime;
    public long endTime;
    public boolean enabled;
    public ProductInfo options;
    public Bounds bounds;
    /**
     * Cache for j(): 1 means complete and 0 means incomplete. Any other value means not yet
     * checked; the no-arg constructor sets -1.
     */
    public byte initState;
    public static final QueryOptions2 defaultInstance = new QueryOptions2();
    public static final CostCodeBatchParser parser = new CostCodeBatchParser();

    public QueryOptions2() {
        initState = -1;
    }

    public QueryOptions2(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasStartTime() {
        return (presenceMask & 1) != 0;
    }

    public final boolean hasEndTime() {
        return (presenceMask & 2) != 0;
    }

    public final boolean hasEnabled() {
        return (presenceMask & 4) != 0;
    }

    public final boolean hasOptions() {
        return (presenceMask & 8) != 0;
    }

    public final boolean hasBounds() {
        return (presenceMask & 16) != 0;
    }

    /**
     * Falls back to the shared ProductInfo default when no nested message is stored, so callers
     * never receive null. Use hasOptions, not a null check, to tell whether the field was set.
     */
    public final ProductInfo getOptions() {
        return options == null ? ProductInfo.DEFAULT_INSTANCE : options;
    }

    public final Bounds getBounds() {
        return bounds == null ? Bounds.DEFAULT_INSTANCE : bounds;
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = ProjectDescriptors.costCodeQueryFieldNames;
        table.c(QueryOptions2.class, QueryOptionsBuilder.class);
        return table;
    }

    @Override
    public final QueryOptionsBuilder e() {
        // The default instance has no field set, so its builder starts empty without a merge.
        if (this == defaultInstance) {
            return new QueryOptionsBuilder();
        }
        QueryOptionsBuilder builder = new QueryOptionsBuilder();
        builder.mergeQueryOptions(this);
        return builder;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new QueryOptionsBuilder(parent);
    }

    @Override
    public final L3.a_2 o() {
        // Gives a fresh empty builder, whatever fields this instance holds.
        return defaultInstance.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        // Each field is emitted only when its presence bit is set, in ascending field number, and
        // the values kept in d are written after them.
        if ((presenceMask & 1) != 0) {
            output.a0(1, startTime);
        }
        if ((presenceMask & 2) != 0) {
            output.a0(2, endTime);
        }
        if ((presenceMask & 4) != 0) {
            output.L(3, enabled);
        }
        if ((presenceMask & 8) != 0) {
            output.V(4, getOptions());
        }
        if ((presenceMask & 16) != 0) {
            output.V(5, getBounds());
        }
        d.b(output);
    }

    @Override
    public final int c() {
        // this.c caches the size, with -1 meaning not yet computed, so later calls return the
        // stored total without summing again.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((presenceMask & 1) != 0) {
            size2 = 0 + L3.o_2.B(1, startTime);
        }
        if ((presenceMask & 2) != 0) {
            size2 += L3.o_2.B(2, endTime);
        }
        if ((presenceMask & 4) != 0) {
            // The flag's size is taken from its field number alone; the value of enabled is not
            // passed.
            size2 += L3.o_2.v(3);
        }
        if ((presenceMask & 8) != 0) {
            size2 += L3.o_2.C(4, getOptions());
        }
        if ((presenceMask & 16) != 0) {
            size2 += L3.o_2.C(5, getBounds());
        }
        // Example: with only startTime and enabled present, the total is B(1, startTime) plus v(3)
        // plus d.c().
        int size3 = size2 + d.c();
        this.c = size3;
        return size3;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QueryOptions2)) {
            // Objects that are not QueryOptions2 are left to the superclass comparison.
            return super.equals(other);
        }
        QueryOptions2 o = (QueryOptions2) other;
        // Presence is compared before values, so two instances that differ only in a field neither
        // has set still compare equal.
        if (hasStartTime() != o.hasStartTime()) {
            return false;
        }
        if (hasStartTime() && startTime != o.startTime) {
            return false;
        }
        if (hasEndTime() != o.hasEndTime()) {
            return false;
        }
        if (hasEndTime() && endTime != o.endTime) {
            return false;
        }
        if (hasEnabled() != o.hasEnabled()) {
            return false;
        }
        if (hasEnabled() && enabled != o.enabled) {
            return false;
        }
        if (hasOptions() != o.hasOptions()) {
            return false;
        }
        if (hasOptions() && !getOptions().equals(o.getOptions())) {
            return false;
        }
        if (hasBounds() != o.hasBounds()) {
            return false;
        }
        if (hasBounds() && !getBounds().equals(o.getBounds())) {
            return false;
        }
        if (!d.equals(o.d)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // this.b caches the hash, with 0 meaning not computed, so a hash that works out to exactly
        // 0 is recomputed on every call.
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        // Each present field passes the running hash, 37, its field number and 53 to t_2.c, then
        // adds its value's hash. Absent fields leave hash2 untouched, which matches equals
        // ignoring them.
        int hash2 = ProjectDescriptors.costCodeQueryKey.hashCode() + 779;
        if (hasStartTime()) {
            hash2 = t_2.c(hash2, 37, 1, 53) + L3.a2_2.b(startTime);
        }
        if (hasEndTime()) {
            hash2 = t_2.c(hash2, 37, 2, 53) + L3.a2_2.b(endTime);
        }
        if (hasEnabled()) {
            hash2 = t_2.c(hash2, 37, 3, 53) + L3.a2_2.a(enabled);
        }
        if (hasOptions()) {
            hash2 = t_2.c(hash2, 37, 4, 53) + getOptions().hashCode();
        }
        // Bounds is folded in the same way, then the total is multiplied by 29 before the hash of
        // d is added and stored.
        int hash3 = (hasBounds() ? t_2.c(hash2, 37, 5, 53) + getBounds().hashCode() : hash2) * 29;
        return this.b = d.hashCode() + hash3;
    }

    @Override
    public final L3.c_2 d() {
        return defaultInstance;
    }

    @Override
    public final boolean j() {
        // Answers from the cache when an earlier call already decided; otherwise the checks below
        // run and record their verdict.
        byte b = initState;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // startTime, endTime and enabled must all be present. options and bounds are optional, but
        // when present they must themselves pass j(). Example: all three scalars set plus bounds
        // set with bounds.j() false stores 0 and returns false.
        if (!hasStartTime()) {
            initState = 0;
            return false;
        } else if (!hasEndTime()) {
            initState = 0;
            return false;
        } else if (!hasEnabled()) {
            initState = 0;
            return false;
        } else if (!hasOptions() || getOptions().j()) {
            if (!hasBounds() || getBounds().j()) {
                initState = 1;
                return true;
            }
            initState = 0;
            return false;
        } else {
            initState = 0;
            return false;
        }
    }

    @Override
    public final L3.H2_2 i() {
        return d;
    }
}
