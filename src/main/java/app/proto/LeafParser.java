/*
 * Parses an IntValue2 from a stream. Tag 8 sets presence bit 1 and reads value through input.o().
 * Tag 0, or any tag that unknownFields.p rejects, ends the loop, and every other tag goes to the
 * unknown-field set, which is stored in d whether parsing ends normally or fails.
 */
package app.proto;

import java.io.IOException;

public final class LeafParser extends L3.d_2 {
    public LeafParser() {
    }

    @Override
    public Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            IntValue2 intValue = new IntValue2();
            // getClass is called only so that a null registry fails with NullPointerException
            // before any input is read.
            extensionRegistry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 8) {
                                intValue.presenceBits |= 1;
                                // A repeated tag 8 overwrites value, so the last one read wins.
                                intValue.value = input.o();
                                continue;
                            }
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (L3.c2_2 e) {
                        // The partial message is attached to the exception's b field so callers
                        // keep what was read before the failure; an IOException is wrapped in
                        // L3.c2_2 to carry it the same way.
                        e.b = intValue;
                        throw e;
                    } catch (IOException e2) {
                        L3.c2_2 invalidProtocolException = new L3.c2_2(e2);
                        invalidProtocolException.b = intValue;
                        throw invalidProtocolException;
                    }
                } catch (Throwable th) {
                    intValue.d = unknownFields.a();
                    throw th;
                }
            }
            intValue.d = unknownFields.a();
            return intValue;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
