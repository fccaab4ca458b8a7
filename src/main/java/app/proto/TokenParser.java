/*
 * Reads one Summary from input by looping over tags. Field 1 is stored as bytes with presence bit
 * 1, and other tags go to an unknown-field builder whose result ends up in summary.d. Errors carry
 * the partly filled Summary in the exception's b so that callers can merge what was read.
 */
package app.proto;

import java.io.IOException;
import java.util.Objects;

public final class TokenParser extends L3.d_2 {
    /**
     * Declares no checked exceptions, so the parse exception and any other throwable leave through
     * rethrow.
     */
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            Summary summary = new Summary();
            // A null registry throws NullPointerException before anything is read.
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
                            // Tag 10 is field 1, length-delimited; a repeated field 1 overwrites
                            // the earlier bytes.
                            if (tag == 10) {
                                L3.j_2 value = input.h();
                                summary.bitField0 = 1 | summary.bitField0;
                                summary.summary = value;
                                continue;
                            }
                            if (unknownFieldSetBuilder.p(tag, input)) {
                                continue;
                            }
                        }
                        // Reached on tag 0 or when the unknown-field builder's p declines the tag.
                        done = true;
                    } catch (L3.c2_2 e) {
                        e.b = summary;
                        throw e;
                    } catch (IOException e2) {
                        // An IOException is wrapped so that it can carry the partial Summary like
                        // a parse error does.
                        L3.c2_2 e3 = new L3.c2_2(e2);
                        e3.b = summary;
                        throw e3;
                    }
                } catch (Throwable th) {
                    // The unknown fields gathered so far are stored on the partial Summary before
                    // the throwable propagates.
                    summary.d = unknownFieldSetBuilder.a();
                    throw th;
                }
            }
            summary.d = unknownFieldSetBuilder.a();
            return summary;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
