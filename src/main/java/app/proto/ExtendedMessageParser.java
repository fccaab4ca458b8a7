/*
 * Reads a CostcodeDetail from an input stream one tagged field at a time. Each recognized field's
 * value is recorded and a matching bit is set in bits; any other tag goes to an unknown-field
 * collector. Parsing ends on a tag of 0 or when the collector declines a tag. What was collected
 * is stored in d on success and on failure, and a failing parse carries the partly filled message
 * in the exception's b.
 */
package app.proto;

import java.io.IOException;

public final class ExtendedMessageParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            CostcodeDetail costcodeDetail = new CostcodeDetail();
            // Calling getClass() throws NullPointerException for a null registry before anything
            // is read.
            extensionRegistry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tag is (field number << 3) | wire type.
                        int tag = input.A();
                        if (tag != 0) {
                            // Tags 8, 24, 32 and 48 are fields 1, 3, 4 and 6 with wire type 0
                            // (varint). Tags 18, 42 and 58 are fields 2, 5 and 7 with wire type 2
                            // (length-delimited). Bits 1 through 64 mark fields 1 through 7 in
                            // order.
                            if (tag == 8) {
                                // A repeated tag overwrites the earlier value, and the bit stays
                                // set.
                                costcodeDetail.bits |= 1;
                                costcodeDetail.id_ = input.o();
                            } else if (tag == 18) {
                                L3.j_2 bytes = input.h();
                                costcodeDetail.bits |= 2;
                                costcodeDetail.title_ = bytes;
                            } else if (tag == 24) {
                                costcodeDetail.bits |= 4;
                                costcodeDetail.code_ = input.o();
                            } else if (tag == 32) {
                                costcodeDetail.bits |= 8;
                                costcodeDetail.level_ = input.o();
                            } else if (tag == 42) {
                                L3.j_2 bytes = input.h();
                                costcodeDetail.bits |= 16;
                                costcodeDetail.description_ = bytes;
                            } else if (tag == 48) {
                                costcodeDetail.bits |= 32;
                                costcodeDetail.amount_ = input.p();
                            } else if (tag != 58) {
                                // A false result from p ends the loop without an error, leaving
                                // the message as parsed so far.
                                if (!unknownFields.p(tag, input)) {
                                    done = true;
                                }
                            } else {
                                L3.j_2 bytes = input.h();
                                costcodeDetail.bits |= 64;
                                costcodeDetail.remark_ = bytes;
                            }
                        } else {
                            done = true;
                        }
                    } catch (L3.c2_2 e) {
                        // The partial message travels on the exception so callers can still merge
                        // what was read.
                        e.b = costcodeDetail;
                        throw e;
                    } catch (IOException e2) {
                        // An IOException is wrapped in L3.c2_2, so callers see one exception type,
                        // again carrying the partial message.
                        L3.c2_2 c2_2 = new L3.c2_2(e2);
                        c2_2.b = costcodeDetail;
                        throw c2_2;
                    }
                } catch (Throwable th) {
                    // Runs for every failure, so the message keeps the unknown fields seen before
                    // the error.
                    costcodeDetail.d = unknownFields.a();
                    throw th;
                }
            }
            costcodeDetail.d = unknownFields.a();
            return costcodeDetail;
        } catch (Throwable undeclared) {
            // rethrow lets the checked exception escape without the compiler requiring a
            // declaration.
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
