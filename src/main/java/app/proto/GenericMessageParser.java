/*
 * Parses an EmptyMessage4, which has no recognized fields. Every nonzero tag goes to the
 * unknown-field collector, and parsing stops at tag 0 or when the collector returns false. The
 * collected fields go into d whether parsing succeeds or fails, and errors carry the partial
 * message in b.
 */
package app.proto;

import java.io.IOException;

public final class GenericMessageParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            L3.V1_2 message = new EmptyMessage4();
            // Throws NullPointerException for a null registry before reading.
            extensionRegistry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            int i = 0;
            while (i == 0) {
                try {
                    try {
                        // No known fields: everything goes to the unknown-field set.
                        int tag = input.A();
                        if (tag == 0 || !unknownFields.p(tag, input)) {
                            i = 1;
                        }
                    } catch (L3.c2_2 e) {
                        e.b = message;
                        throw e;
                    } catch (IOException e2) {
                        // An IOException becomes an L3.c2_2 that carries the partial message, like
                        // the parser's own exceptions.
                        L3.c2_2 c2_2 = new L3.c2_2(e2);
                        c2_2.b = message;
                        throw c2_2;
                    }
                } catch (Throwable th) {
                    message.d = unknownFields.a();
                    throw th;
                }
            }
            message.d = unknownFields.a();
            return message;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
