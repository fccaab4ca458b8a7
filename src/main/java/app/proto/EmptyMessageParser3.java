/*
 * Parses a SettingsMessage3 from input by handing every nonzero tag to an unknown-field builder,
 * because no tag is matched to a named field. Reading stops at tag 0 or when unknownBuilder.p
 * returns false. On any failure the partly filled message is attached to the thrown L3.c2_2, so
 * callers can keep what was read.
 */
package app.proto;

import java.io.IOException;

public final class EmptyMessageParser3 extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 registry) {
        try {
            SettingsMessage3 message = new SettingsMessage3();
            // Throws NullPointerException when registry is null; the registry is not used
            // otherwise.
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
                        // Any nonzero tag is offered to unknownBuilder, and a false result ends
                        // parsing just as tag 0 does.
                        if (tag == 0 || !unknownBuilder.p(tag, input)) {
                            stop = true;
                        }
                    } catch (L3.c2_2 e) {
                        e.b = message;
                        throw e;
                    } catch (IOException e2) {
                        // An IOException is wrapped so that only L3.c2_2 leaves the loop, carrying
                        // the partial message in b.
                        L3.c2_2 ipe = new L3.c2_2(e2);
                        ipe.b = message;
                        throw ipe;
                    }
                } catch (Throwable t) {
                    // Assigns the unknown fields before rethrowing, so the message attached to the
                    // exception holds everything read up to the failure.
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
