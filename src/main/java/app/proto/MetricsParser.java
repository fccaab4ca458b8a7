/*
 * Reads a Metrics message from input one tag at a time, stopping at a zero tag or when the
 * unknown-field set signals an end. Each known tag stores one value and sets that field's presence
 * bit in bitField0_. Unrecognized tags are kept in an unknown-field set, which is attached to the
 * message on success and on failure alike. Parse errors carry the partially filled message with
 * them.
 */
package app.proto;

import java.io.IOException;

public final class MetricsParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            Metrics request = new Metrics();
            // Fails with a NullPointerException when no registry is passed.
            extensionRegistry.getClass();
            L3.D2 unknown = L3.H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // never runs; lets the parse exception be caught below
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        // A tag is the field number times 8 plus the wire type: 8 is field 1 with
                        // type 0, and 81 is field 10 with type 1. Tags 8 through 72 cover fields 1
                        // to 9, and a repeated tag simply overwrites the earlier value.
                        int tag = input.A();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // The presence bit is set before the read, so if the read fails,
                                // the partial message already reports width as present.
                                request.bitField0_ |= 1;
                                request.width_ = input.o();
                                break;
                            case 16:
                                request.bitField0_ |= 2;
                                request.height_ = input.o();
                                break;
                            case 24:
                                request.bitField0_ |= 4;
                                request.startTime_ = input.p();
                                break;
                            case 32:
                                request.bitField0_ |= 8;
                                request.endTime_ = input.p();
                                break;
                            case 40:
                                request.bitField0_ |= 16;
                                request.timeoutMillis_ = input.p();
                                break;
                            case 48:
                                request.bitField0_ |= 32;
                                request.delayMillis_ = input.p();
                                break;
                            case 56:
                                request.bitField0_ |= 64;
                                request.retryCount_ = input.p();
                                break;
                            case 64:
                                request.bitField0_ |= 128;
                                request.priority_ = input.o();
                                break;
                            case 72:
                                request.bitField0_ |= 256;
                                request.enabled_ = input.g();
                                break;
                            case 81:
                                request.bitField0_ |= 512;
                                // Wire type 1 means an eight-byte little-endian value, read here
                                // for score and ratio.
                                request.score_ = input.i();
                                break;
                            case 89:
                                request.bitField0_ |= 1024;
                                request.ratio_ = input.i();
                                break;
                            default:
                                // Unrecognized tags are copied into the unknown set; when p
                                // returns false, the loop stops as if the input had ended.
                                if (unknown.p(tag, input)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (L3.c2_2 e) {
                        // The partly built message rides on the exception so callers can keep what
                        // was read.
                        e.b = request;
                        throw e;
                    } catch (IOException e3) {
                        // Plain I/O errors are wrapped in the same exception type, again carrying
                        // the partial message.
                        L3.c2_2 e4 = new L3.c2_2(e3);
                        e4.b = request;
                        throw e4;
                    }
                } catch (Throwable th) {
                    // Unknown fields gathered so far are attached before rethrowing, so the
                    // partial message holds everything read up to the failure.
                    request.d = unknown.a();
                    throw th;
                }
            }
            request.d = unknown.a();
            return request;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
