package app.proto;

import java.io.IOException;

/**
 * Parses a LabelMessage2: tag 10 (field 1, length-delimited) is its name; other tags are kept as
 * unknown fields.
 */
public final class LabelMessage2Parser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        LabelMessage2 message = new LabelMessage2();
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                if (tag == 10) {
                    message.bitField0 |= 1;
                    message.name = input.h();
                } else if (tag == 0 || !unknownFields.p(tag, input)) {
                    done = true;
                }
            }
        } catch (L3.c2_2 e) {
            // The message read so far rides on the exception, so a caller can merge it.
            e.b = message;
            throw e;
        } catch (IOException e) {
            L3.c2_2 wrapped = new L3.c2_2(e);
            wrapped.b = message;
            throw wrapped;
        } finally {
            message.d = unknownFields.a();
        }
        return message;
    }
}
