/*
 * Parses a Span message from L3.m_2 input by reading tags in a loop and passing each one to an
 * unknown-field builder. Whether the parse succeeds or throws, the collected unknown fields are
 * stored in the message's d field. Any failure is thrown again through rethrow, so the checked
 * type is not declared.
 */
package app.proto;

import java.io.IOException;

public final class TrackInfoParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionLite) throws L3.c2_2 {
        try {
            L3.V1_2 message = new Span();
            // Throws NullPointerException when extensionLite is null, before any input is read.
            extensionLite.getClass();
            L3.D2 unknownFieldsBuilder = L3.H2_2.l();
            int error = 0;
            while (error == 0) {
                try {
                    try {
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        int tag = input.A();
                        // Tag 0, or a false return from p, ends the loop by setting error. Any
                        // other tag continues reading.
                        if (tag != 0 && unknownFieldsBuilder.p(tag, input)) {
                            continue;
                        }

                        error = 1;
                    }
                    catch (L3.c2_2 invalidProtocolException) {
                        // The partly built message is attached to the exception so that callers
                        // can inspect it.
                        invalidProtocolException.b = message;
                        throw invalidProtocolException;
                    }
                    catch (IOException iOException) {
                        L3.c2_2 wrapped = new L3.c2_2(iOException);
                        wrapped.b = message;
                        throw wrapped;
                    }
                }
                catch (Throwable throwable0) {
                    // The unknown fields read so far are kept on the message even when parsing
                    // fails.
                    message.d = unknownFieldsBuilder.a();
                    throw throwable0;
                }
            }

            message.d = unknownFieldsBuilder.a();
            return message;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged, and the
        // declared return type only lets callers write "throw rethrow(...)".
        throw (T) exception;
    }
}
