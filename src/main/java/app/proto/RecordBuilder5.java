package app.proto;

import java.io.IOException;

/**
 * Builder for Metrics; bit i of bitField0 records that the field it guards (width = 0x1 through
 * ratio = 0x400) has been set, independent of its value.
 */
public final class RecordBuilder5 extends L3.H1_2 {
    public int bitField0;
    public int width;
    public int height;
    public long startTime;
    public long endTime;
    public long timeoutMillis;
    public long delayMillis;
    public long retryCount;
    public int priority;
    public boolean enabled;
    public double score;
    public double ratio;

    public RecordBuilder5() {
        super(null);
        // Reading the default instance makes sure Metrics is initialized.
        Metrics defaultInstance = Metrics.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = TrackProto.fieldTable13;
        table.c(Metrics.class, RecordBuilder5.class);
        return table;
    }

    /**
     * Copies only fields whose builder bit is set, and gives the result the same bit in
     * presenceBits, so an unset field stays unset rather than becoming zero or false.
     */
    @Override
    public final Metrics m() {
        Metrics result = new Metrics(this);
        // -1 leaves the initialized check uncomputed, so the first j() call on the result works it
        // out.
        result.initialized = -1;
        int from_bit = bitField0;
        int to_bit;
        if ((from_bit & 0x1) != 0) {
            result.width_ = width;
            to_bit = 0x1;
        } else {
            to_bit = 0;
        }
        if ((from_bit & 0x2) != 0) {
            result.height_ = height;
            to_bit |= 0x2;
        }
        if ((from_bit & 0x4) != 0) {
            result.startTime_ = startTime;
            to_bit |= 0x4;
        }
        if ((from_bit & 0x8) != 0) {
            result.endTime_ = endTime;
            to_bit |= 0x8;
        }
        if ((from_bit & 0x10) != 0) {
            result.timeoutMillis_ = timeoutMillis;
            to_bit |= 0x10;
        }
        if ((from_bit & 0x20) != 0) {
            result.delayMillis_ = delayMillis;
            to_bit |= 0x20;
        }
        if ((from_bit & 0x40) != 0) {
            result.retryCount_ = retryCount;
            to_bit |= 0x40;
        }
        if ((from_bit & 0x80) != 0) {
            result.priority_ = priority;
            to_bit |= 0x80;
        }
        if ((from_bit & 0x100) != 0) {
            result.enabled_ = enabled;
            to_bit |= 0x100;
        }
        if ((from_bit & 0x200) != 0) {
            result.score_ = score;
            to_bit |= 0x200;
        }
        if ((from_bit & 0x400) != 0) {
            result.ratio_ = ratio;
            to_bit |= 0x400;
        }
        // Example: with width and score set, bitField0 is 0x201 and presenceBits becomes 0x201
        // too.
        result.bitField0_ = to_bit;
        K();
        return result;
    }

    /**
     * A field present in other overwrites the value here and sets its bit; an absent field leaves
     * this builder's value and bit as they were. Merging the default instance does nothing.
     */
    public final void mergeFrom(Metrics other) {
        if (other == Metrics.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasWidth()) {
            bitField0 |= 0x1;
            width = other.width_;
            L();
        }
        if (other.hasHeight()) {
            bitField0 |= 0x2;
            height = other.height_;
            L();
        }
        if (other.hasStartTime()) {
            bitField0 |= 0x4;
            startTime = other.startTime_;
            L();
        }
        if (other.hasEndTime()) {
            bitField0 |= 0x8;
            endTime = other.endTime_;
            L();
        }
        if (other.hasTimeoutMillis()) {
            bitField0 |= 0x10;
            timeoutMillis = other.timeoutMillis_;
            L();
        }
        if (other.hasDelayMillis()) {
            bitField0 |= 0x20;
            delayMillis = other.delayMillis_;
            L();
        }
        if (other.hasRetryCount()) {
            bitField0 |= 0x40;
            retryCount = other.retryCount_;
            L();
        }
        if (other.hasPriority()) {
            bitField0 |= 0x80;
            priority = other.priority_;
            L();
        }
        if (other.hasEnabled()) {
            bitField0 |= 0x100;
            enabled = other.enabled_;
            L();
        }
        if (other.hasScore()) {
            bitField0 |= 0x200;
            score = other.score_;
            L();
        }
        if (other.hasRatio()) {
            bitField0 |= 0x400;
            ratio = other.ratio_;
            L();
        }
        // Unknown fields of other are merged in after the known ones.
        I(other.d);
        L();
    }

    /**
     * On a parse error the partial message carried by the exception is still merged in the finally
     * block before the error leaves, so fields read before the failure are kept.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
        Metrics parsed = null;
        try {
            parsed = (Metrics) Metrics.SUMMARY_INSTANCE.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            // Keep whatever was read before the failure.
            parsed = (Metrics) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    /**
     * Throws when any of the eleven fields is unset; o() builds without this check.
     */
    @Override
    public final L3.k2 a() {
        Metrics result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (RecordBuilder5) E();
    }

    @Override
    public final L3.c_2 d() {
        return Metrics.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackProto.messageDescriptor13;
    }

    /**
     * Every field is required: all eleven bits, 0x1 to 0x400, must be set, so a builder with only
     * some fields set reports false.
     */
    @Override
    public final boolean j() {
        int bits = bitField0;
        return (bits & 0x1) != 0 && (bits & 0x2) != 0 && (bits & 0x4) != 0 && (bits & 0x8) != 0 && (bits & 0x10) != 0
                && (bits & 0x20) != 0 && (bits & 0x40) != 0 && (bits & 0x80) != 0 && (bits & 0x100) != 0
                && (bits & 0x200) != 0 && (bits & 0x400) != 0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Metrics result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    /**
     * A Metrics goes through the field-by-field merge; any other message type falls back to the
     * generic merge in the superclass.
     */
    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof Metrics) {
            mergeFrom((Metrics) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Metrics) {
            mergeFrom((Metrics) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public RecordBuilder5(D3.d_2 parent) {
        super(parent);
    }
}
