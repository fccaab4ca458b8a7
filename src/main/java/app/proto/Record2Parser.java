package app.proto;

import java.io.IOException;

/**
 * Reads a Record2; other fields are kept as unknown fields, and tag 0 ends the message.
 */
public final class Record2Parser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        Record2 message = new Record2();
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
                        message.bitField0 |= 1;
                        message.id = input.o();
                        break;
                    case 18:
                        message.bitField0 |= 2;
                        message.name = input.h();
                        break;
                    case 26:
                        message.bitField0 |= 4;
                        message.description = input.h();
                        break;
                    case 32:
                        message.bitField0 |= 8;
                        message.createTime = input.p();
                        break;
                    case 40:
                        message.bitField0 |= 16;
                        message.updateTime = input.p();
                        break;
                    case 48:
                        message.bitField0 |= 32;
                        message.expireTime = input.p();
                        break;
                    case 56:
                        message.bitField0 |= 64;
                        message.type = input.o();
                        break;
                    case 64:
                        message.bitField0 |= 128;
                        message.status = input.o();
                        break;
                    case 72:
                        message.bitField0 |= 256;
                        message.count = input.o();
                        break;
                    case 80:
                        message.bitField0 |= 512;
                        message.size = input.p();
                        break;
                    case 88:
                        message.bitField0 |= 1024;
                        message.flags = input.o();
                        break;
                    case 98: {
                        Record2DetailBuilder sub = null;
                        if ((message.bitField0 & 2048) != 0) {
                            sub = message.detail.e();
                        }
                        message.detail = (Record2Detail) input.q(Record2Detail.PARSER, extensionRegistry);
                        if (sub != null) {
                            sub.mergeFrom(message.detail);
                            message.detail = sub.m();
                        }
                        message.bitField0 |= 2048;
                        break;
                    }
                    case 104:
                        message.bitField0 |= 4096;
                        message.version = input.o();
                        break;
                    case 114:
                        message.bitField0 |= 8192;
                        message.extra = input.h();
                        break;
                    case 122:
                        message.bitField0 |= 16384;
                        message.remark = input.h();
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
