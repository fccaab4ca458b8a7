package app.proto;

import java.io.IOException;

/**
 * Parses LicenseNumber: an int at field 1 and a text (kept as bytes until read) at field 2; other
 * tags are kept as unknown fields.
 */
public final class LicenseNumberParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            LicenseNumber message = new LicenseNumber();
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
                            message.bitField |= 0x01;
                            message.value = input.o();
                            break;
                        case 18:
                            message.bitField |= 0x02;
                            message.name = input.h();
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
