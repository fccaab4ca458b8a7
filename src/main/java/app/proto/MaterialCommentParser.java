package app.proto;

import java.io.IOException;

/**
 * Parses MaterialComment: a text (kept as bytes until read) at field 1, longs at 2 and 5, ints at
 * 3 and 4, a double at 6 and a bool at 7; other tags are kept as unknown fields.
 */
public final class MaterialCommentParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            MaterialComment message = new MaterialComment();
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
                        case 10:
                            message.bitField |= 0x01;
                            message.text = input.h();
                            break;
                        case 16:
                            message.bitField |= 0x02;
                            message.timestamp = input.p();
                            break;
                        case 24:
                            message.bitField |= 0x04;
                            message.count = input.o();
                            break;
                        case 32:
                            message.bitField |= 0x08;
                            message.rank = input.o();
                            break;
                        case 40:
                            message.bitField |= 0x10;
                            message.identifier = input.p();
                            break;
                        case 49:
                            message.bitField |= 0x20;
                            message.score = input.i();
                            break;
                        case 56:
                            message.bitField |= 0x40;
                            message.flagged = input.g();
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
