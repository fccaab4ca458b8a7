/*
 * Parses a QueryOptions message from a coded input stream by reading tags until tag 0 or until an
 * unknown field is declined by the unknown-field builder. Each of the eleven known tags fills one
 * field and ORs its own bit into presenceBits, from 1 for start up to 1024 for author. Any other
 * tag goes to the unknown-field builder, which the finally block attaches to the message even when
 * parsing fails. Errors leave with the partial message stored in b, and I/O errors are first
 * wrapped in c2_2.
 */
package app.proto;

import java.io.IOException;

public final class LargeMessageParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            QueryOptions queryOptions = new QueryOptions();
            // Rejects a null registry with NullPointerException; nothing else reads it.
            extensionRegistry.getClass();
            L3.D2 unknownFieldsBuilder = L3.H2_2.l();
            try {
                // Lets the compiler accept the catch clauses below.
                if (false) {
                    throw (L3.c2_2) null;
                }
                boolean done = false;
                while (!done) {
                    int tag = codedInput.A();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int i = queryOptions.presenceBits | 1;
                        queryOptions.presenceBits = i;
                        queryOptions.start = codedInput.o();
                    } else if (tag == 16) {
                        int i2 = queryOptions.presenceBits | 2;
                        queryOptions.presenceBits = i2;
                        queryOptions.end = codedInput.o();
                    } else if (tag == 26) {
                        L3.j_2 value = codedInput.h();
                        int i3 = queryOptions.presenceBits | 4;
                        queryOptions.presenceBits = i3;
                        queryOptions.name = value;
                    } else if (tag == 34) {
                        L3.j_2 value2 = codedInput.h();
                        int i4 = queryOptions.presenceBits | 8;
                        queryOptions.presenceBits = i4;
                        queryOptions.prefix = value2;
                    } else if (tag == 42) {
                        L3.j_2 value3 = codedInput.h();
                        int i5 = queryOptions.presenceBits | 16;
                        queryOptions.presenceBits = i5;
                        queryOptions.filter = value3;
                    } else if (tag == 50) {
                        L3.j_2 value4 = codedInput.h();
                        int i6 = queryOptions.presenceBits | 32;
                        queryOptions.presenceBits = i6;
                        queryOptions.owner = value4;
                    } else if (tag == 58) {
                        L3.j_2 value5 = codedInput.h();
                        int i7 = queryOptions.presenceBits | 64;
                        queryOptions.presenceBits = i7;
                        queryOptions.kind = value5;
                    } else if (tag == 64) {
                        // Tag 64 is field 8 as a varint, read as a boolean through g(); bit 128
                        // marks the field present even when the value read is false.
                        queryOptions.presenceBits |= 128;
                        queryOptions.ascending = codedInput.g();
                    } else if (tag == 74) {
                        L3.j_2 value6 = codedInput.h();
                        int i8 = queryOptions.presenceBits | 256;
                        queryOptions.presenceBits = i8;
                        queryOptions.comment = value6;
                    } else if (tag == 80) {
                        queryOptions.presenceBits |= 512;
                        queryOptions.depth = codedInput.o();
                    } else if (tag == 90) {
                        L3.j_2 value7 = codedInput.h();
                        int i9 = queryOptions.presenceBits | 1024;
                        queryOptions.presenceBits = i9;
                        queryOptions.author = value7;
                    } else if (!unknownFieldsBuilder.p(tag, codedInput)) {
                        done = true;
                    }
                }
                return queryOptions;
            } catch (L3.c2_2 e) {
                // Attaches the partial message so that a caller merging from the stream can keep
                // what was read.
                e.b = queryOptions;
                throw e;
            } catch (IOException e2) {
                L3.c2_2 wrapped = new L3.c2_2(e2);
                wrapped.b = queryOptions;
                throw wrapped;
            } finally {
                queryOptions.d = unknownFieldsBuilder.a();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
