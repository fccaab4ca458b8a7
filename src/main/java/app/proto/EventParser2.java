/*
 * Reads an Event3 one tag at a time. Tags 8 and 16 load number and size through o(), and tags 26
 * and 34 keep title and description as raw L3.j_2 values. Each sets its own presence bit in bits
 * (1, 2, 4, 8). Other nonzero tags go to the unknown-field set, and tag 0 or a tag that set's p
 * call rejects ends the loop. On error, the partial Event3 and its unknown fields travel on the
 * thrown L3.c2_2.
 */
package app.proto;

import java.io.IOException;

public final class EventParser2 extends L3.d_2 {

    @Override
    public final Object a(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            Event3 event3 = new Event3();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            while (!done) {
                try {
                    try {
                        // the stream declares no checked exceptions, this lets the catches below compile
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag != 0) {
                            if (tag == 8) {
                                event3.bits |= 1;
                                event3.number = codedInputStream.o();
                                continue;
                            }
                            if (tag == 16) {
                                event3.bits |= 2;
                                event3.size = codedInputStream.o();
                                continue;
                            }
                            if (tag == 26) {
                                L3.j_2 bs = codedInputStream.h();
                                // Same effect as bits |= 4: marks title as present.
                                event3.bits = 4 | event3.bits;
                                event3.title = bs;
                                continue;
                            }
                            if (tag == 34) {
                                L3.j_2 bs = codedInputStream.h();
                                event3.bits |= 8;
                                event3.description = bs;
                                continue;
                            }
                            // Tags not matched above are kept as unknown fields; when p returns
                            // false, reading stops as if the input had ended.
                            if (unknownFields.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (L3.c2_2 e) {
                        // The half-built Event3 rides on the exception, so a caller can still use
                        // the fields read before the error.
                        e.b = event3;
                        throw e;
                    } catch (IOException e2) {
                        L3.c2_2 exception = new L3.c2_2(e2);
                        exception.b = event3;
                        throw exception;
                    }
                } catch (Throwable t) {
                    // Unknown fields are attached before any rethrow, so the partial Event3
                    // carries them too.
                    event3.d = unknownFields.a();
                    throw t;
                }
            }
            event3.d = unknownFields.a();
            return event3;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
