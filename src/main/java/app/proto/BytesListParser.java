/*
 * Parses a RecordList from a coded input stream. Each field-1 length-delimited entry (tag 10) is
 * appended to a lazily created values list, and any other tag is kept in an unknown-field set. Tag
 * 0, or a tag the unknown-field set does not accept, ends the loop. On both success and failure
 * the list is finished with b() and the unknown fields are attached, so the partial message put on
 * the exception is in the same shape as a complete one.
 */
package app.proto;

import java.io.IOException;

public final class BytesListParser extends L3.d_2 {
    @Override
    public final Object a(final L3.m_2 codedInput, final L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            final RecordList recordList = new RecordList();
            // Fails with a NullPointerException when no registry is passed, although nothing else
            // here reads the registry.
            extensionRegistry.getClass();
            final L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            boolean valuesCreated = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked parse exception be caught below.
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        final int tag = codedInput.A();
                        if (tag != 0) {
                            if (tag == 10) {
                                final L3.j_2 bytes = codedInput.h();
                                // The list is allocated on the first entry only; with no tag-10
                                // entries the values field keeps whatever RecordList set up.
                                if (!valuesCreated) {
                                    recordList.values = new L3.g2_2();
                                    valuesCreated = true;
                                }
                                recordList.values.r(bytes);
                                continue;
                            }
                            if (unknownFields.p(tag, codedInput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (L3.c2_2 ex) {
                        ex.b = recordList;
                        throw ex;
                    } catch (IOException ex) {
                        final L3.c2_2 wrapped = new L3.c2_2(ex);
                        wrapped.b = recordList;
                        throw wrapped;
                    }
                } catch (Throwable ex) {
                    if (valuesCreated) {
                        recordList.values = recordList.values.b();
                    }
                    recordList.d = unknownFields.a();
                    throw ex;
                }
            }
            if (valuesCreated) {
                recordList.values = recordList.values.b();
            }
            recordList.d = unknownFields.a();
            return recordList;
        } catch (Throwable undeclared) {
            // Rethrows through the generic helper so checked throwables can leave a method that
            // declares only the parse exception type.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
