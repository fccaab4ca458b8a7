/*
 * Reads a TextMessage2 with a single field, text, and sets bit 1 of bits when that field appears;
 * a repeated text tag overwrites the earlier value. Any other tag goes to the unknown-field
 * collector. The loop stops at a zero tag or at a tag the collector declines.
 */
package app.proto;

import java.io.IOException;

public final class TokenParser2 extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
        TextMessage2 token = new TextMessage2();
        // getClass fails fast with NullPointerException on a null registry.
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag != 0) {
                        if (tag == 10) {
                            L3.j_2 value = input.h();
                            token.bits |= 1;
                            token.text = value;
                        } else if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (L3.c2_2 e) {
                    // The partial token travels with the exception, and the outer catch attaches
                    // its unknown fields before rethrowing.
                    e.b = token;
                    throw e;
                } catch (IOException e2) {
                    L3.c2_2 invalidProtocolException = new L3.c2_2(e2);
                    invalidProtocolException.b = token;
                    throw invalidProtocolException;
                }
            } catch (Throwable th) {
                token.d = unknownFields.a();
                throw sneakyThrow(th);
            }
        }
        token.d = unknownFields.a();
        return token;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
