package app.proto;

import java.io.IOException;

/**
 * Reads a StructureMessage; other fields are kept as unknown fields, and tag 0 ends the message.
 */
public final class StructureMessageParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        StructureMessage message = new StructureMessage();
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        message.bitField |= 1;
                        message.handle = input.o();
                        break;
                    case 18:
                        message.bitField |= 2;
                        message.name = input.h();
                        break;
                    default:
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                }
            }
        } catch (L3.c2_2 e) {
            e.b = message;
            throw e;
        } catch (IOException e) {
            L3.c2_2 wrapped = new L3.c2_2(e);
            wrapped.b = message;
            throw wrapped;
        } finally {
            message.d = unknownFields.a();
        }
        return message;
    }
}
