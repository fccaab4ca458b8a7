/*
 * Parses an AclDescriptor from a stream, storing the bytes of tag 10 as the message's name and
 * collecting every other nonzero tag as unknown fields until tag 0 or a stop. On success or
 * failure the unknown fields are attached to the message's d, and failures carry the partial
 * message in the exception's b.
 */
package app.proto;

import java.io.IOException;

public final class TextValueMessageParser extends L3.d_2 {
    @Override
    public final java.lang.Object a(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            AclDescriptor message = new AclDescriptor();
            // Throws a NullPointerException for a null registry before any input is read.
            extensionRegistry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the catches below compile; the reads throw them without declaring them
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Kept as raw bytes; if tag 10 appears twice, the later bytes replace
                            // the earlier ones.
                            L3.j_2 bytes = codedInputStream.h();
                            message.bits |= 1;
                            message.name = bytes;
                        } else if (!unknownFields.p(tag, codedInputStream)) {
                            done = true;
                        }
                    } catch (L3.c2_2 e) {
                        e.b = message;
                        throw e;
                    } catch (IOException e2) {
                        // IOExceptions are wrapped into L3.c2_2 so the partial message can travel
                        // with them.
                        L3.c2_2 e3 = new L3.c2_2(e2);
                        e3.b = message;
                        throw e3;
                    }
                } catch (Throwable th) {
                    message.d = unknownFields.a();
                    throw th;
                }
            }
            message.d = unknownFields.a();
            return message;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
