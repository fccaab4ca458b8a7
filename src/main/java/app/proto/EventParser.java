package app.proto;

import java.io.IOException;

/**
 * Parses Event2 tag by tag; unknown tags are kept as unknown fields.
 */
public final class EventParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        Event2 message = new Event2();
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
                        message.name = input.h();
                        message.bits |= 0x1;
                        break;
                    }
                    case 18: {
                        ConnectionResponseBuilder nested = null;
                        if ((message.bits & 0x2) != 0) {
                            nested = message.meta.e();
                        }
                        message.meta = (ConnectionResponse) input.q(ConnectionResponse.PARSER, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(message.meta);
                            message.meta = nested.m();
                        }
                        message.bits |= 0x2;
                        break;
                    }
                    case 26: {
                        message.label = input.h();
                        message.bits |= 0x4;
                        break;
                    }
                    case 32: {
                        message.timestamp = input.p();
                        message.bits |= 0x8;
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
