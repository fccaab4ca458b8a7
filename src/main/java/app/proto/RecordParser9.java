/*
 * Parses a Request5 from an input stream, reading tags until the end marker 0 or until the
 * unknown-field collector u declines a tag; tag 8 reads the value and sets its presence bit, and
 * any other tag is handed to u.
 */
package app.proto;

import java.io.IOException;

public final class RecordParser9 extends L3.d_2 {

    @Override
    public final Object a(L3.m_2 input,
                          L3.D1_2 extensionRegistry) throws L3.c2_2 {
        Request5 p = new Request5();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        L3.D2 u = L3.H2_2.l();
        try {
            boolean done = false;
            while (!done) {
                // the reader does not declare its checked exceptions; this keeps the catches below legal
                if (false) {
                    throw (L3.c2_2) null;
                }
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!u.p(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        p.bitField0 |= 0x00000001;
                        p.value = input.o();
                        break;
                    }
                }
            }
        } catch (L3.c2_2 e) {
            // Either failure attaches the partly filled message as e.b, which builders read to
            // keep the fields parsed so far.
            e.b = p;
            throw sneakyThrow(e);
        } catch (IOException e) {
            L3.c2_2 ipEx = new L3.c2_2(e);
            ipEx.b = p;
            throw sneakyThrow(ipEx);
        } finally {
            // Runs on success and failure alike, so both the returned and the attached message
            // carry the unknown fields collected.
            p.d = u.a();
        }
        return p;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
