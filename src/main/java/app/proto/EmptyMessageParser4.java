/*
 * Parses a Credential by offering every non-zero tag read from input to unknownFields, stopping at
 * a zero tag or when unknownFields.p returns false. The result of unknownFields.a() is stored in
 * message.d on return and also before any exception escapes the loop. Parse exceptions carry the
 * partial message in their b field.
 */
package app.proto;

import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.V1_2;
import L3.c2_2;
import L3.d_2;
import L3.m_2;
import java.io.IOException;

public final class EmptyMessageParser4 extends d_2 {
    @Override
    public final Object a(m_2 input, D1_2 extensionRegistry) throws c2_2 {
        try {
            V1_2 message = new Credential();
            // Throws NullPointerException at once when extensionRegistry is null, before any input
            // is consumed.
            extensionRegistry.getClass();
            D2 unknownFields = H2_2.l();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // never runs; lets the checked parse exception be caught below
                        if (false) {
                            throw (c2_2) null;
                        }
                        int tag = input.A();
                        if (tag != 0 && unknownFields.p(tag, input)) {
                            continue;
                        }
                        done = true;
                    } catch (c2_2 e) {
                        e.b = message;
                        throw e;
                    } catch (IOException e) {
                        c2_2 wrapped = new c2_2(e);
                        wrapped.b = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    message.d = unknownFields.a();
                    throw e;
                }
            }
            message.d = unknownFields.a();
            return message;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any throwable, checked or not,
     * leaves the caller without further declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
