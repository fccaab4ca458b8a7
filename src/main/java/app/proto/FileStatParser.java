/*
 * Builds a FileStat by reading tags until tag 0, setting verifyPeriod and verifyTime with their
 * presence bits, passing other tags to _unknownFields.p and stopping early when p returns false. A
 * failure attaches the message read so far to the thrown L3.c2_2, wrapping plain IOExceptions, and
 * the unknown fields are attached in either case.
 */
package app.proto;

import java.io.IOException;

/**
 * Reads FileStat. Tag 8 is field 1 (verifyPeriod) and tag 16 is field 2 (verifyTime), both
 * varint, and each sets its presence bit.
 */
public final class FileStatParser extends L3.d_2 {
    @Override
    public final Object a(
            L3.m_2 input,
            L3.D1_2 registry) {
        try {
            FileStat parsedMessage = new FileStat();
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
                        // Where default sits among the labels does not matter: tags 8 and 16 still
                        // reach their own cases, and only unmatched tags arrive here.
                        default: {
                            if (!_unknownFields.p(tag, input)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // A repeated tag overwrites the value; the bit simply stays set.
                            parsedMessage.bitField |= 0x00000001;
                            parsedMessage.verifyPeriod = input.o();
                            break;
                        }
                        case 16: {
                            parsedMessage.bitField |= 0x00000002;
                            parsedMessage.verifyTime = input.g();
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
                // Runs on failure too, so the partial message keeps the unknown fields read before
                // the error.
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
