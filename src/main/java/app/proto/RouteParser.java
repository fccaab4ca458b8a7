/*
 * Parses a Route message with a loop that reads no fields into Route itself. Each nonzero value
 * from A() goes to p, and a 0 or a false from p ends the loop. The finally block stores
 * unknownFields.a() in d whether parsing finished or failed.
 */
package app.proto;

import java.io.IOException;

public final class RouteParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 registry) {
        try {
            L3.V1_2 message = new Route();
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
                        // A parse error gets the partial Route attached in b before it is
                        // rethrown, so a caller can recover what was read.
                        exception.b = message;
                        throw exception;
                    } catch (IOException exception) {
                        // An IOException is wrapped the same way, so only L3.c2_2 leaves the loop.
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
