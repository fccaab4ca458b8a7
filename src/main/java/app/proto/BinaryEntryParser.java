/*
 * Reads one BinaryEntry from input by looping over tag values until a zero tag, or a tag nothing
 * accepts, ends the loop. Four length-delimited fields are filled as byte values, each marked by
 * its own bit in bitField0. Other tags go to unknownFields.p, and unknownFields.a() is stored in
 * entry.d whether parsing ends normally or by a throw. Checked failures leave as L3.c2_2 with the
 * partial entry in its b field.
 */
package app.proto;

import java.io.IOException;

public final class BinaryEntryParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
        try {
            BinaryEntry entry = new BinaryEntry();
            // Throws NullPointerException here when registry is null, before any input is read.
            registry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        int tag = input.A();
                        if (tag != 0) {
                            // tags 10, 18, 26, 34: length-delimited fields 1 to 4
                            if (tag == 10) {
                                L3.j_2 bytes = input.h();
                                // Tag 10 is field 1 times eight plus wire type 2. A repeated tag
                                // overwrites the earlier value and leaves its bit set.
                                entry.bitField0 = 1 | entry.bitField0;
                                entry.header = bytes;
                                continue;
                            }
                            if (tag == 18) {
                                L3.j_2 bytes = input.h();
                                entry.bitField0 |= 2;
                                entry.body = bytes;
                                continue;
                            }
                            if (tag == 26) {
                                L3.j_2 bytes = input.h();
                                entry.bitField0 |= 4;
                                entry.footer = bytes;
                                continue;
                            }
                            if (tag == 34) {
                                L3.j_2 bytes = input.h();
                                entry.bitField0 |= 8;
                                entry.metadata = bytes;
                                continue;
                            }
                            // When p returns false, the loop stops just as for a zero tag and the
                            // entry built so far is returned.
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (L3.c2_2 e) {
                        // Attaching the partly filled entry lets a catcher recover the fields read
                        // before the failure.
                        e.b = entry;
                        throw e;
                    } catch (IOException e) {
                        // I/O errors reach callers as the same exception type, with the partial
                        // entry attached.
                        L3.c2_2 wrapped = new L3.c2_2(e);
                        wrapped.b = entry;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    entry.d = unknownFields.a();
                    throw e;
                }
            }
            entry.d = unknownFields.a();
            return entry;
        } catch (Throwable thrown) {
            // sneakyThrow's declared RuntimeException return lets this be a throw statement, while
            // the original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
