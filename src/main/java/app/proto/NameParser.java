/*
 * Parses a StringValueMessage. Tag 10 stores the L3.j_2 returned by input.h() in text and sets bit
 * 1, and tag 0 or a tag that unknownFields.p rejects stops the loop. Unknown fields are stored in
 * d on success and on failure alike.
 */
package app.proto;

import java.io.IOException;

public final class NameParser extends L3.d_2 {
    public NameParser() {
    }

    @Override
    public Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            StringValueMessage locationInfo = new StringValueMessage();
            // getClass is called only so that a null registry fails with NullPointerException
            // before anything is read.
            extensionRegistry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 10) {
                                L3.j_2 bytes = input.h();
                                locationInfo.bitField0 |= 1;
                                // The text is kept as the L3.j_2 value rather than decoded to a
                                // String, and a repeated tag 10 replaces the earlier value.
                                locationInfo.text = bytes;
                                continue;
                            }
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (L3.c2_2 e) {
                        // The partly read message rides on the exception's b field; an IOException
                        // is wrapped in L3.c2_2 so it carries the message too.
                        e.b = locationInfo;
                        throw e;
                    } catch (IOException e2) {
                        L3.c2_2 invalidProtocolException = new L3.c2_2(e2);
                        invalidProtocolException.b = locationInfo;
                        throw invalidProtocolException;
                    }
                } catch (Throwable th) {
                    locationInfo.d = unknownFields.a();
                    throw th;
                }
            }
            locationInfo.d = unknownFields.a();
            return locationInfo;
        } catch (Throwable th) {
            // Checked exceptions still escape through sneakyThrow even though a declares none.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
