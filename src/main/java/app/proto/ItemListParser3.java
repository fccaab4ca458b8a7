/*
 * Decodes a Range from a coded input stream. Each field-1 entry is collected as a Preferences
 * message, and every other tag is kept as an unknown field. Parsing stops at tag 0 or when the
 * unknown-field builder declines a tag. On failure the partly filled Range travels on the thrown
 * exception's b, so a caller can still merge it.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ItemListParser3 extends
        L3.d_2 {
    @Override
    public final Object a(
            final L3.m_2 decoderImpl,
            final L3.D1_2 extensionRegistry) throws L3.c2_2 {
        try {
        Range
            result = new Range();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        L3.D2 unknownFieldsCodedOutput =
            L3.H2_2.l();
        // The list is created lazily on the first item, so a batch with no items keeps whatever
        // list Range starts with.
        boolean itemsCreated = false;
        try {
      boolean done = false;
      while (!done) {
                // Tag 0 marks the end of input. Tag 10 is field 1 with the length-delimited wire
                // type, (1 << 3) | 2.
                int tag = decoderImpl.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // When p returns false, the loop ends as if the input had ended.
                        if (!unknownFieldsCodedOutput.p(
                                tag,
                                decoderImpl)) {
                            done = true;
                        }
                        break;
                    case 10:
                        if (!itemsCreated) {
                            result.items =
                                new ArrayList<>();
                            itemsCreated = true;
                        }
                        result.items.add(
                          (Preferences)
                          decoderImpl.q(
                            Preferences
                                .PARSER,
                            extensionRegistry));
                        break;
                }
            }
        } catch (L3.c2_2 e) {
            e.b = result;
            throw e;
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type, which still
            // carries the partial result.
            L3.c2_2 wrapped =
                new L3.c2_2(e);
            wrapped.b = result;
            throw wrapped;
        } finally {
            // This runs on success and on failure alike, so even a partial Range gets a read-only
            // list and its unknown fields.
            if (itemsCreated) {
                result.items =
                    Collections.unmodifiableList(
                              result.items);
            }
            result.d =
                unknownFieldsCodedOutput.a();
        }
        return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
