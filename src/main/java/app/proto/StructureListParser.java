/*
 * Reads a StructureListMessage from an input stream tag by tag, collecting each item under tag 10
 * into a list and keeping other tags in an unknown-fields builder. Reading stops at tag 0 or when
 * that builder declines a tag. On a read error the partly filled message is attached to the
 * exception. The finally block still freezes the list and stores the unknown fields, so even that
 * partial message is complete in shape.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class StructureListParser extends L3.d_2
{
    @Override
    public final Object a(final L3.m_2 input, final L3.D1_2 extensionRegistry) throws L3.c2_2
    {
        try {
            final StructureListMessage structureListMessage = new StructureListMessage();
            // A null registry fails with NullPointerException before any input is read, and the
            // outer catch rethrows it unchanged.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            final L3.D2 unknownFieldsBuilder = L3.H2_2.l();
            // itemsCreated marks that this call allocated the list, which happens on the first
            // item only; a stream with no items leaves items as the constructor set it and skips
            // the unmodifiable wrap.
            int itemsCreated = 0;
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // The reader calls declare no checked exceptions; this keeps the handlers below legal.
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        final int tag = input.A();
                        switch (tag) {
                            default: {
                                // When p returns false the loop ends the same way it does for tag
                                // 0, without an error.
                                if (unknownFieldsBuilder.p(tag, input)) {
                                    continue;
                                }
                                done = true;
                                continue;
                            }
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 10: {
                                if (itemsCreated == 0) {
                                    structureListMessage.items = new ArrayList<StructureItem>();
                                    itemsCreated = 1;
                                }
                                structureListMessage.items.add((StructureItem)input.q(StructureItem.PARSER, extensionRegistry));
                                continue;
                            }
                        }
                    }
                    catch (L3.c2_2 e) {
                        // Storing the partly built message in b gives callers what was read before
                        // the failure, and plain IOExceptions are wrapped so that they carry it
                        // too.
                        e.b = structureListMessage;
                        throw e;
                    }
                    catch (IOException ex) {
                        final L3.c2_2 wrapped = new L3.c2_2(ex);
                        wrapped.b = structureListMessage;
                        throw wrapped;
                    }
                }
            }
            finally {
                // This runs on success and failure alike, so even a partial message gets a
                // read-only list and its unknown fields.
                if (itemsCreated != 0) {
                    structureListMessage.items = Collections.unmodifiableList(structureListMessage.items);
                }
                structureListMessage.d = unknownFieldsBuilder.a();
            }
            return structureListMessage;
        }
        catch (Throwable undeclared) {
            // Any Throwable leaves unchanged, including the checked c2_2 and the
            // NullPointerException above.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
