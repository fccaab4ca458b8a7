/*
 * Parses a LicenseBody by reading tags until the end tag 0 or until unknownFieldsBuilder.p returns
 * false for a tag. Tag 10 stores a byte value in data and sets bit 1, and other tags go to p. On a
 * failure the partly filled body is attached to the thrown exception, and the unknown fields
 * gathered so far are stored in d on both the normal and the thrown exit.
 */
package app.proto;

import java.io.IOException;

public final class BlobParser extends L3.d_2 {
    @Override
    public final Object a(final L3.m_2 codedInput, final L3.D1_2 extensionRegistryLite) throws L3.c2_2 {
        LicenseBody body = new LicenseBody();
        // A null registry fails with NullPointerException before any input is read.
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        L3.D2 unknownFieldsBuilder = L3.H2_2.l();
        boolean done = false;
        // Reads fields until the end tag (0) or a tag the unknown-field set does not accept.
        while (!done) {
            try {
                try {
                    int tag = codedInput.A();
                    if (tag != 0) {
                        if (tag == 10) {
                            L3.j_2 bytes = codedInput.h();
                            body.bitField = 1 | body.bitField;
                            // A repeated tag 10 overwrites data, so the last value wins.
                            body.data = bytes;
                            continue;
                        }
                        if (unknownFieldsBuilder.p(tag, codedInput)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (L3.c2_2 e) {
                    e.b = body;
                    throw e;
                } catch (IOException e) {
                    L3.c2_2 wrapped = new L3.c2_2(e);
                    wrapped.b = body;
                    throw wrapped;
                }
            } catch (Throwable e) {
                body.d = unknownFieldsBuilder.a();
                throw e;
            }
        }
        body.d = unknownFieldsBuilder.a();
        return body;
    }
}
