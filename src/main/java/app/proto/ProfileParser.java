package app.proto;

import java.io.IOException;

/**
 * Parses Profile tag by tag; unknown tags are kept as unknown fields.
 */
public final class ProfileParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        Profile message = new Profile();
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
                    case 10: {
                        message.title = input.h();
                        message.presenceBits |= 0x1;
                        break;
                    }
                    case 18: {
                        message.author = input.h();
                        message.presenceBits |= 0x2;
                        break;
                    }
                    case 24: {
                        message.enabled = input.g();
                        message.presenceBits |= 0x4;
                        break;
                    }
                    case 34: {
                        message.summary = input.h();
                        message.presenceBits |= 0x8;
                        break;
                    }
                    case 42: {
                        message.category = input.h();
                        message.presenceBits |= 0x10;
                        break;
                    }
                    case 50: {
                        message.tagline = input.h();
                        message.presenceBits |= 0x20;
                        break;
                    }
                    case 58: {
                        message.location = input.h();
                        message.presenceBits |= 0x40;
                        break;
                    }
                    case 64: {
                        message.priority = input.o();
                        message.presenceBits |= 0x80;
                        break;
                    }
                    case 72: {
                        message.visible = input.g();
                        message.presenceBits |= 0x100;
                        break;
                    }
                    default:
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (L3.c2_2 e) {
            // The message read so far rides on the exception, so a caller can merge it.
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
