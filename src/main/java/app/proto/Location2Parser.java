package app.proto;

import java.io.IOException;

/**
 * Parses Location2 tag by tag; unknown tags are kept as unknown fields.
 */
public final class Location2Parser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        Location2 message = new Location2();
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
                        ItemListBuilder4 nested = null;
                        if ((message.bits & 0x1) != 0) {
                            nested = message.first.e();
                        }
                        message.first = (VehicleList2) input.q(VehicleList2.parser, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(message.first);
                            message.first = nested.m();
                        }
                        message.bits |= 0x1;
                        break;
                    }
                    case 18: {
                        NamedValueBuilder nested = null;
                        if ((message.bits & 0x2) != 0) {
                            nested = message.second.e();
                        }
                        message.second = (NamedValueMessage) input.q(NamedValueMessage.parser, extensionRegistry);
                        if (nested != null) {
                            nested.mergeFrom(message.second);
                            message.second = nested.m();
                        }
                        message.bits |= 0x2;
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
