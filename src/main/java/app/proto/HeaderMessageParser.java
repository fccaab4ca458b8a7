/*
 * Parses a Header message that has no fields of its own. Every nonzero value read by A() is handed
 * to p, and the loop ends on 0 or when p returns false. The result of unknownFields.a() is stored
 * in the message's d field. On failure, the message built so far is attached to the thrown L3.c2_2
 * in b, which is where the mergeStream methods in this document read a partial result.
 */
package app.proto;

import java.io.IOException;

public final class HeaderMessageParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 registry) {
        try {
            L3.V1_2 message = new Header();
            // rejects a null registry
            registry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;

            try {
                while (!done) {
                    try {
                        // declares the checked exception caught below
                        if (false) {
                            throw (L3.c2_2) null;
                        }

                        int tag = input.A();
                        if (tag != 0 && unknownFields.p(tag, input)) {
                            continue;
                        }

                        done = true;
                    } catch (L3.c2_2 exception) {
                        exception.b = message;
                        throw exception;
                    } catch (IOException exception) {
                        // An IOException is wrapped in L3.c2_2, so callers see a single exception
                        // type carrying the partial message.
                        L3.c2_2 wrapped = new L3.c2_2(exception);
                        wrapped.b = message;
                        throw wrapped;
                    }
                }
            } finally {
                message.d = unknownFields.a();
            }

            return message;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
