/*
 * Parses an AclKeyData message tag by tag until it reads tag 0 or a tag that the unknown-field set
 * does not accept. Tag 10 stores the value from h() in data, and tags 16 and 24 store values from
 * o() in firstValue and secondValue. Each of these also sets presence bit 1, 2 or 4. Other tags
 * are kept as unknown fields.
 */
package app.proto;

import java.io.IOException;

public final class FileEntryParser extends L3.d_2 {
    @Override
    public Object a(L3.m_2 input, L3.D1_2 extensions) throws L3.c2_2 {
        AclKeyData message = new AclKeyData();
        // Throws NullPointerException when extensions is null, before any input is read.
        extensions.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.A();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        L3.j_2 bs = input.h();
                        message.bitField0 |= 1;
                        message.data = bs;
                    } else if (tag == 16) {
                        message.bitField0 |= 2;
                        message.firstValue = input.o();
                    } else if (tag == 24) {
                        message.bitField0 |= 4;
                        message.secondValue = input.o();
                    } else if (!unknownFields.p(tag, input)) {
                        done = true;
                    }
                } catch (L3.c2_2 e) {
                    // Both failure paths attach the partly filled message to the exception, so a
                    // caller can still merge what was read.
                    e.b = message;
                    throw e;
                } catch (IOException e2) {
                    L3.c2_2 err = new L3.c2_2(e2);
                    err.b = message;
                    throw err;
                }
            }
        } finally {
            // Runs even on failure, so a partial message also carries the unknown fields gathered
            // so far.
            message.d = unknownFields.a();
        }
        return message;
    }
}
