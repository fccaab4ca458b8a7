/*
 * Reads an Item from a coded stream tag by tag until tag 0 or an unhandled tag ends the loop. Tag
 * 10 fills name and tag 16 fills number, each setting its bit in item.bits, while other tags are
 * offered to an unknown-field collector. On failure, the partial item is attached to the c2_2
 * being thrown, with IOException wrapped first. The collected unknown fields are stored in item.d
 * on both the normal path and the failing path.
 */
package app.proto;

import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.j_2;
import L3.m_2;
import java.io.IOException;

public final class RecordParser3 extends L3.d_2 {

    @Override
    public final Object a(m_2 codedInput,
            D1_2 d1_2) {
        try {
            Item item = new Item();
            // Dereferences d1_2, so a null argument fails with NullPointerException before
            // anything is read.
            d1_2.getClass();
            D2 unknownFields = H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked parse exceptions be caught below.
                        if (false) {
                            throw (c2_2) null;
                        }
                        // A tag of 0 skips every branch and reaches done = true, which ends the
                        // loop.
                        int tag = codedInput.A();
                        if (tag != 0) {
                            if (tag == 10) {
                                j_2 data = codedInput.h();
                                item.bits |= 1;
                                item.name = data;
                                continue;
                            }
                            if (tag == 16) {
                                item.bits |= 2;
                                item.number = codedInput.o();
                                continue;
                            }
                            // If p returns false for an unrecognized tag, the loop ends at done =
                            // true.
                            if (unknownFields.p(tag, codedInput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (c2_2 e) {
                        // Attaches the item parsed so far to the exception's b, so a caller can
                        // still use the fields read before the failure.
                        e.b = item;
                        throw e;
                    } catch (IOException e2) {
                        c2_2 invalidProtocolException = new c2_2(e2);
                        invalidProtocolException.b = item;
                        throw invalidProtocolException;
                    }
                } catch (Throwable th) {
                    // Stores the unknown fields collected so far in the item before the error
                    // propagates.
                    item.d = unknownFields.a();
                    throw th;
                }
            }
            item.d = unknownFields.a();
            return item;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
