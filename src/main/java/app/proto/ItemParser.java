/*
 * Reads one Description from input by looping over tags. Field 1 is stored as bytes with presence
 * bit 1, and any other tag goes to an unknown-field builder whose result becomes description.d. On
 * any error, the partly filled Description is attached to the exception as b, so a caller can keep
 * what was read before the failure.
 */
package app.proto;

import java.io.IOException;
import java.util.Objects;

public final class ItemParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            Description description = new Description();
            // A null registry fails here with NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistry);
            L3.D2 unknownFieldSetBuilder = L3.H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the compiler accept the checked catch below
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        int tag = input.A();
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type; if field 1
                            // appears more than once, the last value read wins.
                            if (tag == 10) {
                                L3.j_2 value = input.h();
                                description.bitField0 = 1 | description.bitField0;
                                description.description = value;
                                continue;
                            }
                            if (unknownFieldSetBuilder.p(tag, input)) {
                                continue;
                            }
                        }
                        // Reached on tag 0 or when the unknown-field builder's p returns false for
                        // the tag.
                        done = true;
                    } catch (L3.c2_2 e) {
                        e.b = description;
                        throw e;
                    } catch (IOException e2) {
                        L3.c2_2 e3 = new L3.c2_2(e2);
                        e3.b = description;
                        throw e3;
                    }
                } catch (Throwable th) {
                    // Unknown fields gathered before the failure are still stored on the partial
                    // message before the throwable propagates.
                    description.d = unknownFieldSetBuilder.a();
                    throw th;
                }
            }
            description.d = unknownFieldSetBuilder.a();
            return description;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
