package app.proto;

import java.io.IOException;

/**
 * Parses Bounds tag by tag; unknown tags are kept as unknown fields.
 */
public final class BoundsParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        Bounds message = new Bounds();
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
                    case 8: {
                        message.type = input.o();
                        message.bitField |= 0x1;
                        break;
                    }
                    case 18: {
                        message.name = input.h();
                        message.bitField |= 0x2;
                        break;
                    }
                    case 26: {
                        message.label = input.h();
                        message.bitField |= 0x4;
                        break;
                    }
                    case 32: {
                        message.count = input.o();
                        message.bitField |= 0x8;
                        break;
                    }
                    case 40: {
                        message.level = input.o();
                        message.bitField |= 0x10;
                        break;
                    }
                    case 49: {
                        message.ratio = input.i();
                        message.bitField |= 0x20;
                        break;
                    }
                    case 57: {
                        message.weight = input.i();
                        message.bitField |= 0x40;
                        break;
                    }
                    case 65: {
                        message.scale = input.i();
                        message.bitField |= 0x80;
                        break;
                    }
                    case 73: {
                        message.offset = input.i();
                        message.bitField |= 0x100;
                        break;
                    }
                    case 80: {
                        message.timestamp = input.p();
                        message.bitField |= 0x200;
                        break;
                    }
                    case 88: {
                        message.flags = input.o();
                        message.bitField |= 0x400;
                        break;
                    }
                    case 96: {
                        message.code = input.o();
                        message.bitField |= 0x800;
                        break;
                    }
                    case 106: {
                        message.tag = input.h();
                        message.bitField |= 0x1000;
                        break;
                    }
                    case 112: {
                        message.index = input.o();
                        message.bitField |= 0x2000;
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
