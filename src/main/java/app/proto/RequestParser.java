/*
 * Reads a Reply from the input one tag at a time until it reaches tag 0 or a tag that the
 * unknown-field builder rejects. It then attaches the collected unknown fields and returns the
 * Reply. On any failure, the partly filled Reply travels with the thrown c2_2 in its b field, and
 * the unknown fields gathered so far are still attached.
 */
package app.proto;

import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.d_2;
import L3.j_2;
import L3.m_2;

import java.io.IOException;

/**
 * Parser for Reply: tag 8 is field 1 as a varint (code, bit 1), tag 18 is field 2 as
 * length-delimited bytes (message, bit 2); any other tag goes to the unknown-field set, and tag 0
 * ends the message.
 */
public final class RequestParser extends d_2 {
    @Override
    public final Object a(m_2 codedInput, D1_2 extensionRegistry) {
        try {
            Reply record = new Reply();
            // A null registry fails here with NullPointerException before anything is read.
            extensionRegistry.getClass();
            boolean z = false;
            D2 newBuilder = H2_2.l();
            while (!z) {
                try {
                    try {
                        // lets the checked parse exception be caught below
                        if (false) {
                            throw (c2_2) null;
                        }
                        int readTag = codedInput.A();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                record.bitField |= 1;
                                // A repeated field 1 overwrites the earlier code; the bit simply
                                // stays set.
                                record.code = codedInput.o();
                                continue;
                            }
                            if (readTag == 18) {
                                j_2 readBytes = codedInput.h();
                                record.bitField |= 2;
                                record.message = readBytes;
                                continue;
                            }
                            // If p returns false, the loop ends as though tag 0 had been read.
                            if (newBuilder.p(readTag, codedInput)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (c2_2 e) {
                        e.b = record;
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O failures are wrapped, so callers see one exception type that
                        // carries the partial record.
                        c2_2 invalidProtocolException = new c2_2(e2);
                        invalidProtocolException.b = record;
                        throw invalidProtocolException;
                    }
                } catch (Throwable th) {
                    record.d = newBuilder.a();
                    throw th;
                }
            }
            record.d = newBuilder.a();
            return record;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
