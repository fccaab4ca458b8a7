package app.proto;

import java.io.IOException;

/**
 * Reads a Color2; other fields are kept as unknown fields, and tag 0 ends the message.
 */
public final class Color2Parser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        Color2 message = new Color2();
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
                    case 10:
                        message.presenceMask |= 1;
                        message.label = input.h();
                        break;
                    case 18:
                        message.presenceMask |= 2;
                        message.title = input.h();
                        break;
                    case 24:
                        message.presenceMask |= 4;
                        message.pageCount = input.o();
                        break;
                    case 32:
                        message.presenceMask |= 8;
                        message.rowLimit = input.o();
                        break;
                    case 41:
                        message.presenceMask |= 16;
                        message.ratio = input.i();
                        break;
                    case 48:
                        message.presenceMask |= 32;
                        message.maxRows = input.o();
                        break;
                    case 58:
                        message.presenceMask |= 64;
                        message.tag = input.h();
                        break;
                    case 64:
                        message.presenceMask |= 128;
                        message.timeout = input.p();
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
