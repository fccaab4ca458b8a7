/*
 * Reads an IntFlagMessage field by field. Tag 8 sets bit 1 and reads value through o, tag 16 sets
 * bit 2 and reads flag through g, and other tags go to the unknown-field collector. Any failure
 * carries the partial message in the exception's b field.
 */
package app.proto;

import java.io.IOException;

/**
 * Parses an IntFlagMessage from a stream of tags. Tag 0 or an unreadable unknown tag ends the loop.
 */
public final class CountParser extends L3.d_2
{
    @Override
    public final Object a(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        final IntFlagMessage crate = new IntFlagMessage();
        // Calling getClass makes a null registry fail at once with a NullPointerException.
        extensionRegistry.getClass();
        final L3.D2 unknownFields = L3.H2_2.l();
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.A();
                if (tag == 0) {
                    done = true;
                }
                else if (tag == 8) {
                    crate.bitField0 |= 1;
                    crate.value = input.o();
                }
                else if (tag == 16) {
                    crate.bitField0 |= 2;
                    crate.flag = input.g();
                }
                else if (!unknownFields.p(tag, input)) {
                    done = true;
                }
            }
        }
        catch (L3.c2_2 exception) {
            exception.b = crate;
            throw sneakyThrow(exception);
        }
        catch (IOException ex) {
            // I/O errors are wrapped in the same exception type, so callers see one kind of
            // failure with the partial message attached.
            final L3.c2_2 exception2 = new L3.c2_2(ex);
            exception2.b = crate;
            throw sneakyThrow(exception2);
        }
        finally {
            // Runs on both success and failure, so the partial message also keeps the unknown
            // fields read so far.
            crate.d = unknownFields.a();
        }
        return crate;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
