package app.proto;

import java.io.IOException;

/**
 * Parses VehicleInfo: ints at fields 1, 2 and 5, a text (kept as bytes until read) at 3, a long
 * at 4; other tags are kept as unknown fields.
 */
public final class VehicleInfoParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            VehicleInfo message = new VehicleInfo();
            extensionRegistry.getClass();
            L3.D2 unknown = L3.H2_2.l();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.A();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            message.bitField0_ |= 0x01;
                            message.code = input.o();
                            break;
                        case 16:
                            message.bitField0_ |= 0x02;
                            message.size = input.o();
                            break;
                        case 26:
                            message.bitField0_ |= 0x04;
                            message.label = input.h();
                            break;
                        case 32:
                            message.bitField0_ |= 0x08;
                            message.timestamp = input.p();
                            break;
                        case 40:
                            message.bitField0_ |= 0x10;
                            message.count = input.o();
                            break;
                        default:
                            if (!unknown.p(tag, input)) {
                                done = true;
                            }
                    }
                }
            } catch (L3.c2_2 e) {
                // The partial message travels with the exception for callers that merge it.
                e.b = message;
                throw e;
            } catch (IOException e) {
                L3.c2_2 wrapped = new L3.c2_2(e);
                wrapped.b = message;
                throw wrapped;
            } finally {
                message.d = unknown.a();
            }
            return message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
