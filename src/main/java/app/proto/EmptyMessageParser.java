/*
 * Reads an EmptyMessage4 by storing every nonzero tag through _unknownFields.p until tag 0 or a
 * false result from p, and attaches the partially read message to any parse exception.
 */
package app.proto;

import java.io.IOException;

/**
 * Parses EmptyMessage4, which declares no fields of its own. Every tag other than 0 is kept as an
 * unknown field.
 */
public final class EmptyMessageParser extends L3.d_2 {
    @Override
    public final Object a(
            L3.m_2 input,
            L3.D1_2 registry) {
        try {
            EmptyMessage4 parsedMessage = new EmptyMessage4();
            // A null registry fails before any input is consumed.
            if (registry == null) {
                throw new NullPointerException();
            }
            L3.D2 _unknownFields =
                    L3.H2_2.l();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.A();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!_unknownFields.p(tag, input)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (L3.c2_2 e) {
                e.b = parsedMessage;
                throw e;
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers see one exception type carrying the
                // partial message.
                L3.c2_2 ex = new L3.c2_2(e);
                ex.b = parsedMessage;
                throw ex;
            } finally {
                // Runs on success and failure alike, so a partial message handed out through the
                // exception still holds the unknown fields read so far.
                parsedMessage.d = _unknownFields.a();
            }

            return parsedMessage;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
