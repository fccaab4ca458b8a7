/*
 * Decodes a GroupItem tag by tag until a zero tag or a tag that unknownBuilder.p will not take.
 * Tag 10 stores the bytes from h() in text with bit 1, tag 16 stores p() in value with bit 2, and
 * anything else is kept in the unknown-field set d.
 */
package app.proto;

import java.io.IOException;

public final class VehicleQueryParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 codedInputStream, L3.D1_2 extensionRegistryLite) {
        try {
            GroupItem container = new GroupItem();
            // Only a null check on the registry; nothing else reads it.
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
                            if (n == 10) {
                                L3.j_2 byteString = codedInputStream.h();
                                container.bitField |= 1;
                                // text keeps the raw L3.j_2 as read; if the tag appears twice, the
                                // second value replaces the first.
                                container.text = byteString;
                                continue;
                            }
                            if (n == 16) {
                                container.bitField |= 2;
                                container.value = codedInputStream.p();
                                continue;
                            }
                            if (unknownBuilder.p(n, codedInputStream)) continue;
                        }
                        bl = true;
                    } catch (L3.c2_2 e) {
                        e.b = container;
                        throw e;
                    } catch (IOException iOException) {
                        // Any IOException becomes an L3.c2_2 with the half-built GroupItem in b,
                        // matching the catch above.
                        L3.c2_2 e = new L3.c2_2(iOException);
                        e.b = container;
                        throw e;
                    }
                } catch (Throwable e) {
                    // Attaches the unknown fields gathered so far to the half-built message before
                    // any throwable propagates.
                    container.d = unknownBuilder.a();
                    throw e;
                }
            }
            container.d = unknownBuilder.a();
            return container;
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
