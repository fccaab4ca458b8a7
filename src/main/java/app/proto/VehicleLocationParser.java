/*
 * Reads a VehicleLocation from a coded input stream tag by tag until it meets a zero tag or one
 * that unknownBuilder.p refuses. Tag 8 sets bit 1 and latitude, tag 16 sets bit 2 and longitude,
 * and other tags are gathered as unknown fields into d.
 */
package app.proto;

import java.io.IOException;

public final class VehicleLocationParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 codedInputStream, L3.D1_2 extensionRegistryLite) {
        try {
            VehicleLocation position = new VehicleLocation();
            // Throws NullPointerException for a null registry, which is not used further.
            extensionRegistryLite.getClass();
            L3.D2 unknownBuilder = L3.H2_2.l();
            boolean bl = false;
            int n;
            while (!bl) {
                try {
                    try {
                        // keeps the checked-exception catches below legal
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        n = codedInputStream.A();
                        if (n != 0) {
                            if (n == 8) {
                                position.bitField0_ |= 1;
                                // A repeated tag overwrites the earlier value, so the last one
                                // read wins.
                                position.latitude = codedInputStream.o();
                                continue;
                            }
                            if (n == 16) {
                                position.bitField0_ |= 2;
                                position.longitude = codedInputStream.o();
                                continue;
                            }
                            if (unknownBuilder.p(n, codedInputStream)) continue;
                        }
                        bl = true;
                    } catch (L3.c2_2 e) {
                        e.b = position;
                        throw e;
                    } catch (IOException iOException) {
                        // Wrapping IOException lets every failure reach the caller as L3.c2_2,
                        // carrying the partial message in b.
                        L3.c2_2 e = new L3.c2_2(iOException);
                        e.b = position;
                        throw e;
                    }
                } catch (Throwable e) {
                    // Even on failure, the partial message receives the unknown fields read so far
                    // before the throwable moves on.
                    position.d = unknownBuilder.a();
                    throw e;
                }
            }
            position.d = unknownBuilder.a();
            return position;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
