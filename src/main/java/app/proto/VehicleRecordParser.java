/*
 * Decodes an Item2 from a coded input stream. Tag 8 reads id with o() and tag 18 reads name as an
 * L3.j_2 from h(), setting bits 1 and 2; tags 24 and 32 read start and end with p(), setting bits
 * 4 and 8. Any other nonzero tag is offered to unknownBuilder.p, and the loop stops at a zero tag
 * or when p returns false.
 */
package app.proto;

import java.io.IOException;

public final class VehicleRecordParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 codedInputStream, L3.D1_2 extensionRegistryLite) {
        try {
            Item2 item = new Item2();
            // A null registry fails here with NullPointerException; the registry is not passed on.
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
                                item.bitField0_ |= 1;
                                // Fields may arrive in any order and may repeat; each read
                                // overwrites the previous value and sets the same bit again.
                                item.id = codedInputStream.o();
                                continue;
                            }
                            if (n == 18) {
                                L3.j_2 byteString = codedInputStream.h();
                                item.bitField0_ |= 2;
                                item.name = byteString;
                                continue;
                            }
                            if (n == 24) {
                                item.bitField0_ |= 4;
                                item.start = codedInputStream.p();
                                continue;
                            }
                            if (n == 32) {
                                item.bitField0_ |= 8;
                                item.end = codedInputStream.p();
                                continue;
                            }
                            if (unknownBuilder.p(n, codedInputStream)) continue;
                        }
                        bl = true;
                    } catch (L3.c2_2 e) {
                        // The partial Item2 travels on the exception in b, the field that the
                        // builders' mergeFromStream methods read to merge what was parsed before
                        // the failure.
                        e.b = item;
                        throw e;
                    } catch (IOException iOException) {
                        L3.c2_2 e = new L3.c2_2(iOException);
                        e.b = item;
                        throw e;
                    }
                } catch (Throwable e) {
                    // Unknown fields are attached both on this failure path and on the normal exit
                    // below, so d is set either way.
                    item.d = unknownBuilder.a();
                    throw e;
                }
            }
            item.d = unknownBuilder.a();
            return item;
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
