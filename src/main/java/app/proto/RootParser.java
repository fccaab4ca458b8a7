/*
 * Builds a WrapperMessage by reading field 1 as a nested Body into child and passing any other
 * nonzero tag to _unknownFields.p. Tag 0 or a false result from p ends the loop, and on failure
 * the message read so far is attached to the thrown L3.c2_2, together with the unknown fields
 * collected up to that point.
 */
package app.proto;

import java.io.IOException;

public final class RootParser extends L3.d_2 {
    @Override
    public final Object a(
            L3.m_2 input,
            L3.D1_2 registry) throws L3.c2_2 {
        try {
            WrapperMessage parsedMessage = new WrapperMessage();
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
                        // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type.
                        case 10: {
                            // merges into an already present child message
                            SettingsBuilder subBuilder = null;
                            // The builder must be taken from the old child before the next
                            // statement replaces it; on a first occurrence bit 1 is clear,
                            // subBuilder stays null and the new child is stored as read.
                            if (((parsedMessage.presenceBits & 0x00000001) != 0)) {
                                subBuilder = parsedMessage.child.e();
                            }
                            parsedMessage.child =
                                    (Body) input.q(
                                            Body.PARSER, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(parsedMessage.child);
                                parsedMessage.child = subBuilder.m();
                            }
                            // Set only after child is stored, so a nested read that throws leaves
                            // both child and the bit as they were.
                            parsedMessage.presenceBits |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (L3.c2_2 e) {
                e.b = parsedMessage;
                throw e;
            } catch (IOException e) {
                L3.c2_2 ex = new L3.c2_2(e);
                ex.b = parsedMessage;
                throw ex;
            } finally {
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
