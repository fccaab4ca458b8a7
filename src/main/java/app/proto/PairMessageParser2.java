/*
 * Parses a ValueMessage2 from input. Tag 8 sets priority with presence bit 1, tag 16 sets weight
 * with bit 2, and any other nonzero tag goes to an unknown-field builder. Reading ends at tag 0 or
 * when that builder's p returns false. On any failure the partial message is attached to the
 * thrown L3.c2_2.
 */
package app.proto;

import java.io.IOException;

public final class PairMessageParser2 extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
        try {
            ValueMessage2 message = new ValueMessage2();
            // Throws NullPointerException for a null registry; the registry is not used otherwise.
            registry.getClass();
            L3.D2 unknownBuilder = L3.H2_2.l();
            boolean stop = false;
            while (!stop) {
                try {
                    try {
                        // lets the catch clause below name the checked parse exception
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        int tag = input.A();
                        if (tag == 0) {
                            stop = true;
                        } else if (tag == 8) {
                            message.bitField0 |= 1;
                            message.priority = input.o();
                        } else if (tag == 16) {
                            message.bitField0 |= 2;
                            message.weight = input.o();
                        } else if (!unknownBuilder.p(tag, input)) {
                            stop = true;
                        }
                    } catch (L3.c2_2 e) {
                        // The message built so far rides on the exception, so callers can recover
                        // the fields already read.
                        e.b = message;
                        throw e;
                    } catch (IOException e2) {
                        L3.c2_2 ipe = new L3.c2_2(e2);
                        ipe.b = message;
                        throw ipe;
                    }
                } catch (Throwable t) {
                    // The unknown fields are stored before rethrowing, so the partial message also
                    // holds them.
                    message.d = unknownBuilder.a();
                    throw t;
                }
            }
            message.d = unknownBuilder.a();
            return message;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
