package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/** Reads a BatchRequest: batch number (tag 8), total (tag 16) and each track (tag 26). */
public final class BatchRequestParser extends L3.d_2 {

    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        BatchRequest message = new BatchRequest();
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        boolean listCreated = false;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        message.bitField0_ |= 1;
                        message.count = input.o();
                        break;
                    case 16:
                        message.bitField0_ |= 2;
                        message.limit = input.o();
                        break;
                    case 26:
                        if (!listCreated) {
                            message.items = new ArrayList<>();
                            listCreated = true;
                        }
                        message.items.add(input.q(Record2.PARSER, extensionRegistry));
                        break;
                    default:
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (L3.c2_2 e) {
            e.b = message;
            throw e;
        } catch (IOException e) {
            L3.c2_2 thrown = new L3.c2_2(e);
            thrown.b = message;
            throw thrown;
        } finally {
            if (listCreated) {
                message.items = Collections.unmodifiableList(message.items);
            }
            message.d = unknownFields.a();
        }
        return message;
    }
}
