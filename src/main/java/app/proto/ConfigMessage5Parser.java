package app.proto;

import java.io.IOException;

/**
 * Parses ConfigMessage5: fields 1 to 14 (ints, texts kept as bytes until read, and longs);
 * other tags are kept as unknown fields.
 */
public final class ConfigMessage5Parser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            ConfigMessage5 message = new ConfigMessage5();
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
                            message.bitField0 |= 0x1;
                            message.width = input.o();
                            break;
                        case 16:
                            message.bitField0 |= 0x2;
                            message.height = input.o();
                            break;
                        case 26:
                            message.bitField0 |= 0x4;
                            message.title = input.h();
                            break;
                        case 34:
                            message.bitField0 |= 0x8;
                            message.description = input.h();
                            break;
                        case 42:
                            message.bitField0 |= 0x10;
                            message.author = input.h();
                            break;
                        case 48:
                            message.bitField0 |= 0x20;
                            message.depth = input.o();
                            break;
                        case 58:
                            message.bitField0 |= 0x40;
                            message.category = input.h();
                            break;
                        case 66:
                            message.bitField0 |= 0x80;
                            message.tags = input.h();
                            break;
                        case 72:
                            message.bitField0 |= 0x100;
                            message.timestamp = input.p();
                            break;
                        case 80:
                            message.bitField0 |= 0x200;
                            message.count = input.o();
                            break;
                        case 90:
                            message.bitField0 |= 0x400;
                            message.source = input.h();
                            break;
                        case 96:
                            message.bitField0 |= 0x800;
                            message.duration = input.p();
                            break;
                        case 104:
                            message.bitField0 |= 0x1000;
                            message.level = input.o();
                            break;
                        case 114:
                            message.bitField0 |= 0x2000;
                            message.notes = input.h();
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
