/*
 * Parses a CostcodeRequest from a coded input stream. Tag 8 (field 1, varint) sets id_ and
 * presence bit 0x1, tag 18 (field 2, length-delimited) sets name_ and bit 0x2, and anything else
 * goes to an unknown-field set. The loop stops on tag 0 or on a tag the unknown-field set rejects.
 * The unknown fields are attached whether parsing succeeds or throws, and a thrown parse exception
 * carries the partial request.
 */
package app.proto;

import java.io.IOException;

public final class RecordParser extends L3.d_2 {
    @Override
    public final Object a(final L3.m_2 codedInput, final L3.D1_2 extensionRegistry) {
        try {
            final CostcodeRequest costcodeRequest = new CostcodeRequest();
            // Throws a NullPointerException for a null registry; nothing else here reads it.
            extensionRegistry.getClass();
            final L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked parse exception be caught below.
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        final int tag = codedInput.A();
                        if (tag != 0) {
                            if (tag == 8) {
                                // A repeated tag 8 overwrites id_, so the last occurrence in the
                                // stream wins.
                                costcodeRequest.bits |= 0x1;
                                costcodeRequest.id_ = codedInput.o();
                                continue;
                            }
                            if (tag == 18) {
                                final L3.j_2 h = codedInput.h();
                                costcodeRequest.bits |= 0x2;
                                costcodeRequest.name_ = h;
                                continue;
                            }
                            if (unknownFields.p(tag, codedInput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (L3.c2_2 ex) {
                        ex.b = costcodeRequest;
                        throw ex;
                    } catch (IOException ex2) {
                        final L3.c2_2 ex = new L3.c2_2(ex2);
                        ex.b = costcodeRequest;
                        throw ex;
                    }
                } catch (Throwable ex) {
                    costcodeRequest.d = unknownFields.a();
                    throw ex;
                }
            }
            costcodeRequest.d = unknownFields.a();
            return costcodeRequest;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape unchanged without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
