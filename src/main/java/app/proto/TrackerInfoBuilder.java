/*
 * Builds TrackerBatch messages with two optional int fields, batch and total, each tracked by a
 * presence bit (1 and 2). Values arrive by merging another TrackerBatch or by parsing a stream
 * through TrackerBatch.PARSER. m() copies the set fields and their bits into a new message, and
 * a() and n() do the same but throw when j() reports a field missing. Both fields must be set for
 * the result to count as initialized.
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

public final class TrackerInfoBuilder extends H1_2 {

    /**
     * Returns the shared accessor table after calling c on it with the message class and this
     * builder class.
     */
    @Override
    public final U1_2 H() {
        U1_2 table = ServerProtocol.userTransferFields;
        table.c(TrackerBatch.class, TrackerInfoBuilder.class);
        return table;
    }

    /**
     * Presence bits for the builder's own fields: 1 batch, 2 total; m() copies them one-to-one.
     */
    public int bitField;
    public int batch;
    public int total;

    public TrackerInfoBuilder() {
        super(null);
        TrackerBatch instance = TrackerBatch.DEFAULT_INSTANCE;
    }

    public TrackerInfoBuilder(d_2 parent) {
        super(parent);
    }

    /**
     * Replaces the unknown fields outright, unlike x, which merges them in through I.
     */
    @Override
    public final a_2 C(H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final k2 a() {
        TrackerBatch result = m();
        if (!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public final c_2 n() {
        TrackerBatch result = m();
        if (!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public final TrackerBatch m() {
        TrackerBatch result = new TrackerBatch(this);
        // Reset to -1 so the new message runs its own initialization check instead of reusing a
        // cached value.
        result.memoizedIsInitialized = -1;
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) != 0) {
            result.batch = batch;
            to_bitField = 1;
        }
        if ((from_bitField & 2) != 0) {
            result.total = total;
            to_bitField |= 2;
        }
        result.bitField = to_bitField;
        K();
        return result;
    }

    public final void mergeFrom(TrackerBatch other) {
        // The default instance has nothing to merge.
        if (other == TrackerBatch.DEFAULT_INSTANCE) {
            return;
        }
        // Only fields set in other overwrite this builder's values; unset ones leave existing
        // values in place.
        if (other.hasBatch()) {
            bitField |= 1;
            batch = other.batch;
            L();
        }
        if (other.hasTotal()) {
            bitField |= 2;
            total = other.total;
            L();
        }
        // Unknown fields are merged in, not replaced.
        I(other.d);
        L();
    }

    /**
     * Parses a TrackerBatch from input and merges it. If parsing fails with c2_2, the partially
     * read message it carries is still merged by the finally block before the underlying cause is
     * rethrown; other failures merge nothing.
     */
    public final void mergeFrom(m_2 input, D1_2 registry) {
        TrackerBatch parsed = null;
        try {
            parsed = (TrackerBatch) TrackerBatch.PARSER.a(input, registry);
        } catch (Throwable e) {
            if (e instanceof c2_2) {
                // keep whatever was read before the failure
                parsed = (TrackerBatch) ((c2_2) e).b;
                throw sneakyThrow(((c2_2) e).f());
            }
            throw sneakyThrow(e);
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final a_2 A(r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final c_2 d() {
        return TrackerBatch.DEFAULT_INSTANCE;
    }

    @Override
    public final a_2 l(r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final j1_2 f() {
        return ServerProtocol.userTransferType;
    }

    @Override
    public final boolean j() {
        int from_bitField = bitField;
        if ((from_bitField & 1) == 0 || (from_bitField & 2) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final a_2 u(c_2 other) {
        if (other instanceof TrackerBatch) {
            mergeFrom((TrackerBatch) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof TrackerBatch) {
            mergeFrom((TrackerBatch) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final a_2 x(H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final c_2 o() {
        return m();
    }

    @Override
    public final Object clone() {
        return (TrackerInfoBuilder) E();
    }

    @Override
    public final j2_2 q(m_2 input, D1_2 registry) {
        mergeFrom(input, registry);
        return this;
    }

    @Override
    public final a_2 t_4(m_2 input, D1_2 registry) {
        mergeFrom(input, registry);
        return this;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is inferred as an unchecked exception at the call site, so no throws
        // clause is needed; the RuntimeException return type lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
