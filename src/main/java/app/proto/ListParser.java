/*
 * Parses a CostCodes message. Each tag 10 appends one ProductInfo read with ProductInfo.PARSER,
 * tag 16 sets bit 1 and reads deleted, and tag 0 or a tag rejected by unknownFields.p stops the
 * loop. On success and on failure alike, the list (if this parse created it) is wrapped read-only
 * and unknown fields are stored in d, so a partial message attached to a failure is finished the
 * same way.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ListParser extends L3.d_2 {
    public ListParser() {
    }

    @Override
    public Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            CostCodes listMessage = new CostCodes();
            extensionRegistry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            // Records whether this parse put its own ArrayList into costCodes. Only that list is
            // wrapped, so a message with no tag 10 keeps whatever costCodes held when it was
            // created.
            boolean listCreated = false;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 10) {
                                if (!listCreated) {
                                    listMessage.costCodes = new ArrayList();
                                    listCreated = true;
                                }
                                listMessage.costCodes.add((ProductInfo) input.q(ProductInfo.PARSER, extensionRegistry));
                                continue;
                            }
                            if (tag == 16) {
                                listMessage.bitField |= 1;
                                // A repeated tag 16 overwrites deleted, while repeated tag 10
                                // entries accumulate in the order they are read.
                                listMessage.deleted = input.g();
                                continue;
                            }
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (L3.c2_2 e) {
                        // e.b carries the partial message, which the outer catch finishes before
                        // the exception is rethrown.
                        e.b = listMessage;
                        throw e;
                    } catch (IOException e2) {
                        L3.c2_2 invalidProtocolException = new L3.c2_2(e2);
                        invalidProtocolException.b = listMessage;
                        throw invalidProtocolException;
                    }
                } catch (Throwable th) {
                    if (listCreated) {
                        listMessage.costCodes = Collections.unmodifiableList(listMessage.costCodes);
                    }
                    listMessage.d = unknownFields.a();
                    throw th;
                }
            }
            if (listCreated) {
                listMessage.costCodes = Collections.unmodifiableList(listMessage.costCodes);
            }
            listMessage.d = unknownFields.a();
            return listMessage;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
