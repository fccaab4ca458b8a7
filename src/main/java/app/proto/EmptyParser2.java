/*
 * Parses an EmptyMessage4 from a stream. It declares no fields of its own, so every nonzero tag is
 * handed to the unknown-field set. Reading stops on tag 0, or when that set's p call returns
 * false. The gathered unknown fields are stored on the message on success and on failure alike.
 */
package app.proto;

import java.io.IOException;

public final class EmptyParser2 extends L3.d_2 {

    @Override
    public final Object a(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        try {
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            L3.V1_2 response = new EmptyMessage4();
            // The registry must be non-null even though nothing below reads it.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            while (!done) {
                try {
                    try {
                        // the stream declares no checked exceptions, this lets the catches below compile
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag != 0 && unknownFields.p(tag, codedInputStream)) {
                            continue;
                        }
                        done = true;
                    } catch (L3.c2_2 e) {
                        // Attach the partly filled message so a caller can still reach what was
                        // read before the error.
                        e.b = response;
                        throw e;
                    } catch (IOException e) {
                        L3.c2_2 exception = new L3.c2_2(e);
                        exception.b = response;
                        throw exception;
                    }
                } catch (Throwable t) {
                    // Set before rethrowing, so the partial message attached above also carries
                    // the unknown fields read so far.
                    response.d = unknownFields.a();
                    throw t;
                }
            }
            response.d = unknownFields.a();
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
