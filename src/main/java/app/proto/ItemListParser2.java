/*
 * Builds a RepeatedMessage by appending one parsed Item for every tag 10 until tag 0 or an
 * unhandled tag stops the loop. Other tags go to the unknown-field set. The item list is created
 * lazily on the first item and made unmodifiable in the finally block, so even a message attached
 * to a thrown exception holds a read-only list.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.d_2;
import L3.m_2;

public final class ItemListParser2 extends d_2 {

    @Override
    public final Object a(m_2 input, D1_2 extensionRegistry) throws c2_2 {

        boolean done = false;
        // Tracks whether this call created items. The first item replaces the initial list with a
        // new ArrayList, and only that list gets wrapped.
        boolean mutable = false;
        RepeatedMessage message = new RepeatedMessage();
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
                            if (!mutable) {
                                message.items = new ArrayList<>();
                                mutable = true;
                            }
                            message.items.add((Item) input.q(Item.PARSER, extensionRegistry));
                            break;

                        default:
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
            if (mutable) {

                // Wrapping happens after parsing ends, so adds during the loop still work on the
                // ArrayList.
                message.items = Collections.unmodifiableList(message.items);

            }
            message.d = unknownFields.a();
        }

        return message;
    }


}
