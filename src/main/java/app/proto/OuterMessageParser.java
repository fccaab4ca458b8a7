/*
 * Parses an AclTarget from an input stream tag by tag, keeping tag 10 as a QueryOptions target and
 * routing other nonzero tags to an unknown-field set. Whether parsing ends or fails, the collected
 * unknown fields are stored in the message's d, and failures carry the partly built message in the
 * exception's b field.
 */
package app.proto;

import java.io.IOException;

public final class OuterMessageParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            AclTarget message = new AclTarget();
            // Calling getClass() throws a NullPointerException when the registry is null, so a
            // null registry fails before any input is read.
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
                            FileEntryBuilder builder = null;
                            // When a target was already read, the new options are merged into a
                            // builder of the old one, so a second tag 10 combines with the first
                            // instead of replacing it.
                            if ((message.bits & 1) != 0) {
                                builder = message.target.e();
                            }
                            QueryOptions options = (QueryOptions) codedInputStream.q(QueryOptions.PARSER, extensionRegistry);
                            message.target = options;
                            if (builder != null) {
                                builder.mergeEntry(options);
                                message.target = builder.m();
                            }
                            message.bits |= 1;
                        } else if (!unknownFields.p(tag, codedInputStream)) {
                            done = true;
                        }
                    } catch (L3.c2_2 e) {
                        e.b = message;
                        throw e;
                    } catch (IOException e2) {
                        // IOExceptions are wrapped so callers see one exception type carrying the
                        // partial message.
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
