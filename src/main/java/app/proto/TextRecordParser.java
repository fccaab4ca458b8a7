package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds a Bookshelf from the stream. A tag of 0 or an unknown field that reports the end stops
 * the loop.
 */
public final class TextRecordParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        Bookshelf group = new Bookshelf();
        // The registry is checked only after the group is created, and only this null check guards
        // it.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        L3.D2 unknownFields = L3.H2_2.l();
        boolean done = false;
        int mutableBits = 0;
        try {
            while (!done) {
                int tag = input.A();
                switch (tag) {
                    // end of input
                    case 0: {
                        done = true;
                        break;
                    }
                    // field 1, varint
                    case 8: {
                        group.bitField0_ |= 1;
                        group.minValue = input.o();
                        break;
                    }
                    // field 2, varint
                    case 16: {
                        group.bitField0_ |= 2;
                        group.maxValue = input.o();
                        break;
                    }
                    // field 3, repeated message
                    case 26: {
                        // Bit 4 marks that bodies was replaced by a fresh list in this parse, so
                        // the first element starts a new list.
                        if ((mutableBits & 4) == 0) {
                            group.items = new ArrayList<>();
                            mutableBits |= 4;
                        }
                        group.items.add((Body) input.q(Body.PARSER, extensionRegistry));
                        break;
                    }
                    default: {
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (L3.c2_2 e) {
            // The partially filled group is attached to the exception so callers can keep what was
            // read before the failure.
            e.b = group;
            throw e;
        } catch (IOException e) {
            L3.c2_2 wrapped = new L3.c2_2(e);
            wrapped.b = group;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so bodies is always made read-only and unknown
            // fields are always attached.
            if ((mutableBits & 4) != 0) {
                group.items = Collections.unmodifiableList(group.items);
            }
            group.d = unknownFields.a();
        }
        return group;
    }
}
