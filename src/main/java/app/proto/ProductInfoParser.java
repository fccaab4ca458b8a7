package app.proto;

import java.io.IOException;

/**
 * Reads a ProductInfo; other fields are kept as unknown fields, and tag 0 ends the message.
 */
public final class ProductInfoParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        ProductInfo message = new ProductInfo();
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
                        message.presenceBits |= 1;
                        message.type = input.o();
                        break;
                    case 16:
                        message.presenceBits |= 2;
                        message.maxUsers = input.o();
                        break;
                    case 24:
                        message.presenceBits |= 4;
                        message.maxCheckout = input.o();
                        break;
                    case 34:
                        message.presenceBits |= 8;
                        message.handle = input.h();
                        break;
                    case 42:
                        message.presenceBits |= 16;
                        message.userId = input.h();
                        break;
                    case 50:
                        message.presenceBits |= 32;
                        message.name = input.h();
                        break;
                    case 58:
                        message.presenceBits |= 64;
                        message.note = input.h();
                        break;
                    case 64:
                        message.presenceBits |= 128;
                        message.starttime = input.p();
                        break;
                    case 72:
                        message.presenceBits |= 256;
                        message.expiretime = input.p();
                        break;
                    case 82:
                        message.presenceBits |= 512;
                        message.keyId = input.h();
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
