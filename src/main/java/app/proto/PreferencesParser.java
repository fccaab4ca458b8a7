package app.proto;

import java.io.IOException;

/**
 * Parses Preferences2: ints at fields 1, 4 and 6, texts (kept as bytes until read) at 2, 3 and 5,
 * a bool at 7; other tags are kept as unknown fields.
 */
public final class PreferencesParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            Preferences2 message = new Preferences2();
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
                            message.bitField0 |= 0x01;
                            message.width = input.o();
                            break;
                        case 18:
                            message.bitField0 |= 0x02;
                            message.title = input.h();
                            break;
                        case 26:
                            message.bitField0 |= 0x04;
                            message.author = input.h();
                            break;
                        case 32:
                            message.bitField0 |= 0x08;
                            message.height = input.o();
                            break;
                        case 42:
                            message.bitField0 |= 0x10;
                            message.summary = input.h();
                            break;
                        case 48:
                            message.bitField0 |= 0x20;
                            message.depth = input.o();
                            break;
                        case 56:
                            message.bitField0 |= 0x40;
                            message.enabled = input.g();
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
