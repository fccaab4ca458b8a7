/*
 * Reads from the input into a new ConfigMessage, handing each nonzero tag to an L3.D2 collector.
 * The result of unknownFieldSet.a() is attached to message.d both on success and when reading
 * fails, and a failure carries the partial message inside its exception.
 */
package app.proto;

import java.io.IOException;

public final class CostcodeParser extends L3.d_2 {

    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
            L3.V1_2 message = new ConfigMessage();
            // Throws NullPointerException at once if no registry is passed.
            extensionRegistry.getClass();
            L3.D2 unknownFieldSet = L3.H2_2.l();
            boolean done = false;

            while (!done) {
                try {
                    try {
                        // Lets the compiler accept the catch clause below.
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        int tag = input.A();
                        // Reading stops at tag 0, or when p returns false for the current tag.
                        if (tag != 0 && unknownFieldSet.p(tag, input)) {
                            continue;
                        }
                        done = true;
                    } catch (L3.c2_2 unfinished) {
                        unfinished.b = message;
                        throw unfinished;
                    } catch (IOException e) {
                        L3.c2_2 unfinished = new L3.c2_2(e);
                        unfinished.b = message;
                        throw unfinished;
                    }
                } catch (Throwable failure) {
                    // The collected data is attached before rethrowing, so the partial message in
                    // the exception also carries it.
                    message.d = unknownFieldSet.a();
                    throw failure;
                }
            }
            message.d = unknownFieldSet.a();
            return message;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
