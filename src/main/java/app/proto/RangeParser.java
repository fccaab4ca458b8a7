/*
 * Reads a VehicleSize by looping over tags until it meets a zero tag or a tag the unknown-field
 * collector declines. Width and height are stored with their presence bits; a repeated tag
 * overwrites the earlier value, and every other tag is kept in the collected unknown fields.
 */
package app.proto;

import java.io.IOException;

public final class RangeParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
        VehicleSize range = new VehicleSize();
        // getClass throws NullPointerException when no registry is passed, before anything is
        // read.
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag != 0) {
                        if (tag == 8) {
                            range.bitField |= 1;
                            range.width = input.o();
                        } else if (tag == 16) {
                            range.bitField |= 2;
                            range.height = input.o();
                        } else if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (L3.c2_2 e) {
                    // The partly filled message rides on the exception, so callers can keep what
                    // was read before the failure.
                    e.b = range;
                    throw e;
                } catch (IOException e2) {
                    L3.c2_2 invalidProtocolException = new L3.c2_2(e2);
                    invalidProtocolException.b = range;
                    throw invalidProtocolException;
                }
            } catch (Throwable th) {
                // Unknown fields are attached on the failure path too, so the partial message
                // carries them.
                range.d = unknownFields.a();
                throw sneakyThrow(th);
            }
        }
        range.d = unknownFields.a();
        return range;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
