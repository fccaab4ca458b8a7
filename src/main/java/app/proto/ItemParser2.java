/*
 * Reads a Config2 tag by tag until a zero tag or an unhandled field stops it. Tag 10 sets name,
 * each tag 18 appends to tags, and tag 24 sets enabled, with bits 0x01 and 0x02 recording name and
 * enabled. Unrecognized tags go to an unknown-field collector. On failure, whatever was read is
 * attached to the thrown exception, and the finally block sets tags and d in both outcomes.
 */
package app.proto;

import java.io.IOException;

public final class ItemParser2 extends L3.d_2 {

    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensions) throws L3.c2_2 {
        try {
            Config2 result = new Config2();
            // Throws NullPointerException when extensions is null; extensions is not used anywhere
            // else.
            extensions.getClass();
            L3.D2 unknown = L3.H2_2.l();
            boolean done = false;
            int mutableBits = 0x0; // repeated fields already given a mutable list
            try {
                while (!done) {
                    int tag = input.A();
                    if (tag == 0) break; // break loop
                    switch (tag) {
                        case 10: {
                            L3.j_2 value = input.h();
                            result.bits = result.bits | 0x01;
                            result.name = value;
                            break;
                        }
                        case 18: {
                            L3.j_2 value = input.h();
                            // The list is created only on the first tag 18 so that later ones
                            // append to it. With no tag 18, tags keeps the value Config2 gave it.
                            if ((mutableBits & 0x02) == 0) {
                                result.tags = new L3.g2_2();
                                mutableBits |= 0x02;
                            }
                            result.tags.r(value);
                            break;
                        }
                        case 24: {
                            result.bits |= 0x02;
                            result.enabled = input.g();
                            break;
                        }
                        default: {
                            // When the collector does not take the tag, parsing stops and the
                            // message read so far is returned.
                            if (unknown.p(tag, input)) {
                                continue;
                            }
                            done = true;
                            break;
                        }
                    }
                }
            } catch (L3.c2_2 ex) {
                // The finally block still runs after this, so the attached partial message also
                // gets its tags and d set.
                ex.b = result;
                throw ex;
            } catch (IOException ex) {
                L3.c2_2 t = new L3.c2_2(ex);
                t.b = result;
                throw t;
            } finally {
                if ((mutableBits & 0x02) != 0) {
                    // Only a list that this call created is passed through b().
                    result.tags = result.tags.b();
                }
                result.d = unknown.a();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
