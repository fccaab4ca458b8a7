/*
 * Holds eleven optional scalar fields, each with a presence bit in bitField0_ from 0x1 (width_) to
 * 0x400 (ratio_), in field-number order 1 to 11. j() requires all eleven to be present and caches
 * the answer in initialized; b() writes the present fields in ascending field order followed by d,
 * and c() computes and caches the matching size. equals and hashCode consider only present fields
 * plus d, and e() and o() create RecordBuilder5 builders, the former filled from this message.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;

public final class Metrics extends L3.V1_2
{
    public static final Metrics DEFAULT_INSTANCE = new Metrics();
    public static final MetricsParser SUMMARY_INSTANCE = new MetricsParser();
    /**
     * Bit k marks field k+1 as set: 0x1 for width_, 0x2 for height_, up to 0x400 for ratio_; a
     * value field is read only when its bit is on.
     */
    public int bitField0_;
    public int width_;
    public int height_;
    public long startTime_;
    public long endTime_;
    public long timeoutMillis_;
    public long delayMillis_;
    public long retryCount_;
    public int priority_;
    public boolean enabled_;
    public double score_;
    public double ratio_;
    /**
     * Cached result of j(): -1 not yet computed, 0 false, 1 true; the no-argument constructor
     * starts it at -1.
     */
    public byte initialized;
    
    public Metrics() {
        this.initialized = -1;
    }
    
    /**
     * Returns d, the same value b() writes after the fields and equals compares last.
     */
    @Override
    public final L3.H2_2 i() {
        return d;
    }
    
    public final boolean hasWidth() {
        return (bitField0_ & 0x1) != 0;
    }
    
    public final boolean hasHeight() {
        return (bitField0_ & 0x2) != 0;
    }
    
    public final boolean hasStartTime() {
        return (bitField0_ & 0x4) != 0;
    }
    
    public final boolean hasEndTime() {
        return (bitField0_ & 0x8) != 0;
    }
    
    public final boolean hasTimeoutMillis() {
        return (bitField0_ & 0x10) != 0;
    }
    
    public final boolean hasDelayMillis() {
        return (bitField0_ & 0x20) != 0;
    }
    
    public final boolean hasRetryCount() {
        return (bitField0_ & 0x40) != 0;
    }
    
    public final boolean hasPriority() {
        return (bitField0_ & 0x80) != 0;
    }
    
    public final boolean hasEnabled() {
        return (bitField0_ & 0x100) != 0;
    }
    
    public final boolean hasScore() {
        return (bitField0_ & 0x200) != 0;
    }
    
    public final boolean hasRatio() {
        return (bitField0_ & 0x400) != 0;
    }
    
    /**
     * The answer is computed once and cached: the first missing field, checked in field order,
     * stores 0 and returns false, and only when all eleven bits from 0x1 to 0x400 are set is 1
     * stored. Example: bitField0_ 0x7FF passes, while 0x7FE fails at hasWidth().
     */
    @Override
    public final boolean j() {
        final byte isInitialized = initialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        if (!this.hasWidth()) {
            initialized = 0;
            return false;
        }
        if (!this.hasHeight()) {
            initialized = 0;
            return false;
        }
        if (!this.hasStartTime()) {
            initialized = 0;
            return false;
        }
        if (!this.hasEndTime()) {
            initialized = 0;
            return false;
        }
        if (!this.hasTimeoutMillis()) {
            initialized = 0;
            return false;
        }
        if (!this.hasDelayMillis()) {
            initialized = 0;
            return false;
        }
        if (!this.hasRetryCount()) {
            initialized = 0;
            return false;
        }
        if (!this.hasPriority()) {
            initialized = 0;
            return false;
        }
        if (!this.hasEnabled()) {
            initialized = 0;
            return false;
        }
        if (!this.hasScore()) {
            initialized = 0;
            return false;
        }
        if (!this.hasRatio()) {
            initialized = 0;
            return false;
        }
        initialized = 1;
        return true;
    }
    
    /**
     * The field numbers passed here, 1 through 11, must match those in c() and hashCode; O takes
     * the value first and the number second. Absent fields are not written at all.
     */
    @Override
    public final void b(final L3.o_2 output) throws IOException {
        if ((this.bitField0_ & 0x1) != 0x0) {
            output.T(1, this.width_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            output.T(2, this.height_);
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            output.a0(3, this.startTime_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            output.a0(4, this.endTime_);
        }
        if ((this.bitField0_ & 0x10) != 0x0) {
            output.a0(5, this.timeoutMillis_);
        }
        if ((this.bitField0_ & 0x20) != 0x0) {
            output.a0(6, this.delayMillis_);
        }
        if ((this.bitField0_ & 0x40) != 0x0) {
            output.a0(7, this.retryCount_);
        }
        if ((this.bitField0_ & 0x80) != 0x0) {
            output.T(8, this.priority_);
        }
        if ((this.bitField0_ & 0x100) != 0x0) {
            output.L(9, this.enabled_);
        }
        if ((this.bitField0_ & 0x200) != 0x0) {
            output.O(this.score_, 10);
        }
        if ((this.bitField0_ & 0x400) != 0x0) {
            output.O(this.ratio_, 11);
        }
        d.b(output);
    }
    
    /**
     * The size is cached in c, where -1 means not yet computed. The sizes for fields 9 to 11 come
     * from their field numbers alone, so enabled_, score_ and ratio_ never change the total; d.c()
     * is added last.
     */
    @Override
    public final int c() {
        final int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((bitField0_ & 0x1) != 0x0) {
            size2 += L3.o_2.z(1, width_);
        }
        if ((bitField0_ & 0x2) != 0x0) {
            size2 += L3.o_2.z(2, height_);
        }
        if ((bitField0_ & 0x4) != 0x0) {
            size2 += L3.o_2.B(3, startTime_);
        }
        if ((bitField0_ & 0x8) != 0x0) {
            size2 += L3.o_2.B(4, endTime_);
        }
        if ((bitField0_ & 0x10) != 0x0) {
            size2 += L3.o_2.B(5, timeoutMillis_);
        }
        if ((bitField0_ & 0x20) != 0x0) {
            size2 += L3.o_2.B(6, delayMillis_);
        }
        if ((bitField0_ & 0x40) != 0x0) {
            size2 += L3.o_2.B(7, retryCount_);
        }
        if ((bitField0_ & 0x80) != 0x0) {
            size2 += L3.o_2.z(8, priority_);
        }
        if ((bitField0_ & 0x100) != 0x0) {
            size2 += L3.o_2.v(9);
        }
        if ((bitField0_ & 0x200) != 0x0) {
            size2 += L3.o_2.x(10);
        }
        if ((bitField0_ & 0x400) != 0x0) {
            size2 += L3.o_2.x(11);
        }
        return this.c = d.c() + size2;
    }
    
    /**
     * Non-Metrics arguments go to super.equals. Each field must agree on presence and, when
     * present, on value; a value stored without its bit is ignored. Doubles are compared by
     * doubleToLongBits, so two NaNs with the same bits are equal while 0.0 and -0.0 differ. d is
     * compared last.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Metrics)) {
            return super.equals(obj);
        }
        final Metrics other = (Metrics)obj;
        if (hasWidth() != other.hasWidth()) {
            return false;
        }
        if (hasWidth()){
            if (width_ != other.width_) {
                return false;
            }
        }
        if (hasHeight() != other.hasHeight()) {
            return false;
        }
        if (hasHeight()) {
            if (height_ != other.height_) {
                return false;
            }
        }
        if (this.hasStartTime() != other.hasStartTime()) {
            return false;
        }
        if (this.hasStartTime()){
            if (this.startTime_ != other.startTime_) {
                return false;
            }
        }
        if (this.hasEndTime() != other.hasEndTime()) {
            return false;
        }
        if (this.hasEndTime()) {
            if (this.endTime_ != other.endTime_) {
                return false;
            }
        }
        if (hasTimeoutMillis() != other.hasTimeoutMillis()) {
            return false;
        }
        if (hasTimeoutMillis()){
            if (timeoutMillis_ != other.timeoutMillis_) {
                return false;
            }
        }
        if (hasDelayMillis() != other.hasDelayMillis()) {
            return false;
        }
        if (hasDelayMillis()) {
            if (delayMillis_ != other.delayMillis_) {
                return false;
            }
        }
        if (hasRetryCount() != other.hasRetryCount()) {
            return false;
        }
        if (hasRetryCount()){
            if (retryCount_ != other.retryCount_) {
                return false;
            }
        }
        if (hasPriority() != other.hasPriority()) {
            return false;
        }
        if (hasPriority()) {
            if (priority_ != other.priority_) {
                return false;
            }
        }
        if (hasEnabled() != other.hasEnabled()) {
            return false;
        }
        if (hasEnabled()) {
            if (enabled_ != other.enabled_) {
                return false;
            }
        }
        if (hasScore() != other.hasScore()) {
            return false;
        }
        if (hasScore()){
            if (java.lang.Double.doubleToLongBits(score_) != java.lang.Double.doubleToLongBits(other.score_)) {
                return false;
            }
        }
        if (hasRatio() != other.hasRatio()) {
            return false;
        }
        if (hasRatio()){
            if (java.lang.Double.doubleToLongBits(ratio_) != java.lang.Double.doubleToLongBits(other.ratio_)) {
                return false;
            }
        }
        if (!d.equals(other.d)) {
            return false;
        }
        return true;
    }
    
    /**
     * The hash is cached in b with 0 meaning not computed, so a hash that comes out as 0 is
     * recomputed on every call. Starting from the descriptor's hash plus 779, each present field
     * folds in its field number through t_2.c with 37 and 53 and then its value, longs and
     * booleans converted by L3.a2_2 and doubles handled by t_2.b; absent fields leave the hash
     * unchanged, which keeps it in line with equals.
     */
    @Override
    public final int hashCode() {
        final int memoizedHashCode = this.b;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = TrackProto.messageDescriptor13.hashCode() + 779;
        if (hasWidth()) {
            hash = t_2.c(hash, 37, 1, 53) + width_;
        }
        if (hasHeight()) {
            hash = t_2.c(hash, 37, 2, 53) + height_;
        }
        if (hasStartTime()) {
            hash = t_2.c(hash, 37, 3, 53) + L3.a2_2.b(startTime_);
        }
        if (hasEndTime()) {
            hash = t_2.c(hash, 37, 4, 53) + L3.a2_2.b(endTime_);
        }
        if (hasTimeoutMillis()) {
            hash = t_2.c(hash, 37, 5, 53) + L3.a2_2.b(timeoutMillis_);
        }
        if (hasDelayMillis()) {
            hash = t_2.c(hash, 37, 6, 53) + L3.a2_2.b(delayMillis_);
        }
        if (hasRetryCount()) {
            hash = t_2.c(hash, 37, 7, 53) + L3.a2_2.b(retryCount_);
        }
        if (hasPriority()) {
            hash = t_2.c(hash, 37, 8, 53) + priority_;
        }
        if (hasEnabled()) {
            hash = t_2.c(hash, 37, 9, 53) + L3.a2_2.a(enabled_);
        }
        if (hasScore()) {
            final int mixed = t_2.c(hash, 37, 10, 53);
            hash = t_2.b(score_, mixed);
        }
        if (hasRatio()) {
            final int mixed = t_2.c(hash, 37, 11, 53);
            hash = t_2.b(ratio_, mixed);
        }
        hash = (29 * hash) + d.hashCode();
        return b = hash;
    }
    
    @Override
    public final L3.c_2 d() {
        return Metrics.DEFAULT_INSTANCE;
    }
    
    /**
     * Passes the Metrics and RecordBuilder5 classes to the shared TrackProto.fieldTable13 before
     * returning it.
     */
    @Override
    public final L3.U1_2 x() {
        final L3.U1_2 table = TrackProto.fieldTable13;
        table.c(Metrics.class, RecordBuilder5.class);
        return table;
    }
    
    /**
     * The default instance gets a fresh builder with no merge; any other message is merged into a
     * new builder through RecordBuilder5.mergeFrom.
     */
    @Override
    public final RecordBuilder5 e() {
        if (this == Metrics.DEFAULT_INSTANCE) {
            return new RecordBuilder5();
        }
        final RecordBuilder5 builder = new RecordBuilder5();
        builder.mergeFrom(this);
        return builder;
    }
    
    /**
     * Always starts from the default instance, so the builder holds nothing of this message.
     */
    @Override
    public final L3.a_2 o() {
        return Metrics.DEFAULT_INSTANCE.e();
    }
    
    /**
     * Gives the same result as e().
     */
    @Override
    public final L3.a_2 r() {
        return this.e();
    }
    
    /**
     * Passes parent to the RecordBuilder5 constructor and merges nothing from this message.
     */
    @Override
    public final L3.a_2 z(final D3.d_2 parent) {
        return new RecordBuilder5(parent);
    }
    
    public Metrics(final L3.H1_2 builder) {
        super(builder);
    }
}
