package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Parses Preferences (TrackProto's tracker type): texts (kept as bytes until read) at fields 1, 2,
 * 10, 14, 15 and 16, an int at 3, longs at 4, 5, 9 and 11, doubles at 6, 7, 8 and 12, and a
 * MaterialComment per occurrence of field 13; other tags are kept as unknown fields.
 */
public final class PreferencesParser2 extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            Preferences message = new Preferences();
            extensionRegistry.getClass();
            L3.D2 unknown = L3.H2_2.l();
            boolean itemsCreated = false;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.A();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            message.presenceBits |= 0x1;
                            message.name = input.h();
                            break;
                        case 18:
                            message.presenceBits |= 0x2;
                            message.title = input.h();
                            break;
                        case 24:
                            message.presenceBits |= 0x4;
                            message.count = input.o();
                            break;
                        case 32:
                            message.presenceBits |= 0x8;
                            message.timestamp = input.p();
                            break;
                        case 40:
                            message.presenceBits |= 0x10;
                            message.duration = input.p();
                            break;
                        case 49:
                            message.presenceBits |= 0x20;
                            message.ratio = input.i();
                            break;
                        case 57:
                            message.presenceBits |= 0x40;
                            message.score = input.i();
                            break;
                        case 65:
                            message.presenceBits |= 0x80;
                            message.weight = input.i();
                            break;
                        case 72:
                            message.presenceBits |= 0x100;
                            message.size = input.p();
                            break;
                        case 82:
                            message.presenceBits |= 0x200;
                            message.owner = input.h();
                            break;
                        case 88:
                            message.presenceBits |= 0x400;
                            message.createdAt = input.p();
                            break;
                        case 97:
                            message.presenceBits |= 0x800;
                            message.rating = input.i();
                            break;
                        case 106:
                            if (!itemsCreated) {
                                message.items = new ArrayList();
                                itemsCreated = true;
                            }
                            message.items.add(input.q(MaterialComment.PARSER, extensionRegistry));
                            break;
                        case 114:
                            message.presenceBits |= 0x1000;
                            message.url = input.h();
                            break;
                        case 122:
                            message.presenceBits |= 0x2000;
                            message.email = input.h();
                            break;
                        case 130:
                            message.presenceBits |= 0x4000;
                            message.note = input.h();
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
                if (itemsCreated) {
                    message.items = Collections.unmodifiableList(message.items);
                }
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
