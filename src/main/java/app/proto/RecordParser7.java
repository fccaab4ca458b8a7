/*
 * Builds a StringIntMessage from the input until tag 0 or an unhandled tag ends the loop. Tag 10
 * stores name as a j_2 and sets bit 1; tag 16 stores value and sets bit 2. A repeated tag
 * overwrites the earlier value. Unknown fields are attached in finally, and failures carry the
 * partial message in b.
 */
package app.proto;

import java.io.IOException;
import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.d_2;
import L3.j_2;
import L3.m_2;

public final class RecordParser7 extends d_2 {

    @Override
    public final Object a(m_2 input, D1_2 extensionRegistry) throws c2_2 {

        boolean done = false;
        StringIntMessage message = new StringIntMessage();
        D2 unknownFields = H2_2.l();


        try {
            while (!done) {
                try {
                    int tag = input.A();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        case 10:
                            // The name is kept in its j_2 form here; it is not converted to a
                            // String during parsing.
                            j_2 bs = input.h();
                            message.bitField = 1 | message.bitField;
                            message.name = bs;
                            break;

                        case 16:
                            message.bitField |= 2;
                            message.value = input.o();
                            break;

                        default:
                            // Tags other than 0, 10 and 16 go to the unknown-field set, and
                            // parsing stops when its p call returns false.
                            if (!unknownFields.p(tag, input)) done = true;
                            break;
                    }
                } catch (c2_2 e) {

                    e.b = message;
                    throw e;

                } catch (IOException e) {

                    c2_2 wrapped = new c2_2(e);
                    wrapped.b = message;
                    throw wrapped;
                }
            }
        } finally {
            // Unknown fields are set even when an exception leaves the loop early.
            message.d = unknownFields.a();
        }

        return message;
    }
}
