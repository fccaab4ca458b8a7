/*
 * Wraps another JobListener and adds a fixed offset to its measure, never going below zero; nested
 * wrappers collapse into one.
 */
package layout;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetDimension implements JobListener {
    public final float offset;
    public final JobListener wrapped;

    public OffsetDimension(float offset, JobListener dimension) {
        // Flattens chains by summing offsets: OffsetDimension(2, OffsetDimension(3, d)) stores
        // offset 5 around d, so wrapped is never an OffsetDimension.
        while (dimension instanceof OffsetDimension) {
            OffsetDimension t = (OffsetDimension) dimension;
            offset += t.offset;
            dimension = t.wrapped;
        }
        this.wrapped = dimension;
        this.offset = offset;
    }

    @Override
    public final float measure(RectF rect) {
        // Clamped at zero: a measure of 1 with offset -4 gives 0, not -3.
        return Math.max(0.0f, this.wrapped.measure(rect) + this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OffsetDimension)) {
                return false;
            } else {
                JobListener jobListener = this.wrapped;
                OffsetDimension offsetDimension = (OffsetDimension) other;
                JobListener jobListener2 = offsetDimension.wrapped;
                // Both the wrapped listener and the offset must match; thanks to flattening, (2,
                // (3, d)) equals (5, d).
                return jobListener.equals(jobListener2) && this.offset == offsetDimension.offset;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, this.offset});
    }
}
