/*
 * Reads one TextValue from the input stream tag by tag, filling text and number and setting their
 * bits. Every other tag goes into an unknown-field collector, which is attached to the result on
 * success and on failure alike.
 */
package app.proto;

import java.io.IOException;

public final class PayloadParser2 extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
        boolean done = false;
        TextValue result = new TextValue();
        // Fails with a NullPointerException right away when no registry is given.
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    // A tag of 0 ends the message; so does a false return from unknownFields.p.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        L3.j_2 readBytes = input.h();
                        result.bitField0 |= 1;
                        result.text = readBytes;
                    } else if (tag != 16) {
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                    } else {
                        result.bitField0 |= 2;
                        result.number = input.o();
                    }
                } catch (L3.c2_2 e) {
                    // The half-filled result rides on the exception so that the mergeFrom callers
                    // can keep it.
                    e.b = result;
                    throw e;
                } catch (IOException e2) {
                    L3.c2_2 e3 = new L3.c2_2(e2);
                    e3.b = result;
                    throw e3;
                }
            } catch (Throwable th) {
                result.d = unknownFields.a();
                throw sneakyThrow(th);
            }
        }
        result.d = unknownFields.a();
        return result;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
