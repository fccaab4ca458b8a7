/*
 * Reads tags from input into a new Address2 until it meets a zero tag or unknownFields.p declines
 * a tag. Tag 8 fills intValue and sets bit 1, and every other non-zero tag is offered to
 * unknownFields. The result of unknownFields.a() is stored in message.d whether parsing ends
 * normally or throws, and each parse exception carries the partial message in b.
 */
package app.proto;

import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.d_2;
import L3.m_2;
import java.io.IOException;

public final class RecordParser8 extends d_2 {
    @Override
    public final Object a(m_2 input, D1_2 extensionRegistry) {
        try {
            Address2 message = new Address2();
            extensionRegistry.getClass();
            D2 unknownFields = H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // never runs; lets the checked parse exception be caught below
                        if (false) {
                            throw (c2_2) null;
                        }
                        int tag = input.A();
                        if (tag != 0) {
                            // field 1, varint
                            if (tag == 8) {
                                // A repeated tag 8 overwrites intValue, so the last occurrence
                                // wins, and bit 1 stays set.
                                message.bitField0 |= 1;
                                message.intValue = input.o();
                                continue;
                            }
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (c2_2 e) {
                        e.b = message;
                        throw e;
                    } catch (IOException e) {
                        // Wrapping the IOException gives callers one exception type that carries
                        // the partial message.
                        c2_2 wrapped = new c2_2(e);
                        wrapped.b = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    message.d = unknownFields.a();
                    throw e;
                }
            }
            message.d = unknownFields.a();
            return message;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
