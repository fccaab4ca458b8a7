/*
 * Reads a NameTags message from a coded input stream one tag at a time, stopping at tag 0 or at an
 * unknown field that the unknown-field builder refuses. Each of the four known tags reads a byte
 * string into name, path, kind or content and sets bit 1, 2, 4 or 8 of presenceBits. All other
 * tags are kept as unknown fields, which the finally block attaches to the message whether parsing
 * succeeds or fails. On failure, the thrown c2_2 carries the partly filled message in b.
 */
package app.proto;

import java.io.IOException;

public final class FourFieldParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            NameTags nameTags = new NameTags();
            // Throws NullPointerException when no registry is passed; nothing else here reads the
            // registry.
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
                    } else if (tag == 10) {
                        L3.j_2 value = codedInput.h();
                        int i = nameTags.presenceBits | 1;
                        nameTags.presenceBits = i;
                        nameTags.name = value;
                    } else if (tag == 18) {
                        L3.j_2 value2 = codedInput.h();
                        int i2 = nameTags.presenceBits | 2;
                        nameTags.presenceBits = i2;
                        nameTags.path = value2;
                    } else if (tag == 26) {
                        L3.j_2 value3 = codedInput.h();
                        int i3 = nameTags.presenceBits | 4;
                        nameTags.presenceBits = i3;
                        nameTags.kind = value3;
                    } else if (tag == 34) {
                        L3.j_2 value4 = codedInput.h();
                        int i4 = nameTags.presenceBits | 8;
                        nameTags.presenceBits = i4;
                        nameTags.content = value4;
                    } else if (!unknownFieldsBuilder.p(tag, codedInput)) {
                        done = true;
                    }
                }
                return nameTags;
            } catch (L3.c2_2 e) {
                e.b = nameTags;
                throw e;
            } catch (IOException e2) {
                // Other I/O errors are wrapped so that callers see one exception type, and it
                // carries the partial message.
                L3.c2_2 wrapped = new L3.c2_2(e2);
                wrapped.b = nameTags;
                throw wrapped;
            } finally {
                nameTags.d = unknownFieldsBuilder.a();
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
