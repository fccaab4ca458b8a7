/*
 * Reads one Location2 message from an input stream. A loop takes one tag at a time, fills the two
 * message fields and their presence bits in result.bits, and hands every other tag to an
 * unknown-field collector. It stops on tag 0 or when the collector's p returns false. The
 * collected unknown fields end up in result.d whether parsing succeeds or fails, and on failure
 * the partly filled message travels with the thrown exception.
 */
package app.proto;

import java.io.IOException;

public final class BundleParser extends L3.d_2 {
    public BundleParser() {
    }

    @Override
    public final Location2 a(final L3.m_2 input, final L3.D1_2 extensionRegistry)
            throws L3.c2_2 {
        Location2 result = new Location2();
        // The registry is checked after the result exists but before any input is read, so a null
        // registry fails without consuming bytes.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // The collector is created outside the try so the finally block can always store it, even
        // when the first read fails.
        final L3.D2 unknownFields = L3.H2_2.l();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.A();

                switch (tag) {
                    // end of input
                    case 0:
                        done = true;
                        break;
                    // field 1; a repeated occurrence is merged into the earlier value
                    case 10: {
                        // Bit 0x1 means field 1 was already read. Only then is the earlier value
                        // turned into a builder through e(), so the value read next is merged on
                        // top of it instead of replacing it.
                        ItemListBuilder4 subBuilder = null;
                        if ((result.bits & 0x00000001) != 0) {
                            subBuilder = result.first.e();
                        }
                        result.first =
                                (VehicleList2)
                                        input.q(
                                                VehicleList2.parser,
                                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(result.first);
                            result.first = subBuilder.m();
                        }
                        // The bit is set after the value is stored, so a third occurrence merges
                        // into the already merged value.
                        result.bits |= 0x00000001;
                        break;
                    }
                    // field 2; a repeated occurrence is merged into the earlier value
                    case 18: {
                        NamedValueBuilder subBuilder = null;
                        if ((result.bits & 0x00000002) != 0) {
                            subBuilder = result.second.e();
                        }
                        result.second =
                                (NamedValueMessage)
                                        input.q(
                                                NamedValueMessage.parser,
                                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(result.second);
                            result.second = subBuilder.m();
                        }
                        result.bits |= 0x00000002;
                        break;
                    }
                    default: {
                        // keep unknown fields; stop on an end-group tag
                        if (unknownFields.p(
                                tag,
                                input)) {
                            break;
                        }
                        done = true;
                        break;
                    }
                }
            }
        } catch (L3.c2_2 e) {
            // Attaching the partial result lets a caller recover what was read before the error,
            // as ItemListBuilder.mergeFrom does by reading e.b.
            e.b = result;
            throw e;
        } catch (IOException e) {
            // Plain I/O errors are wrapped in the same exception type and also carry the partial
            // result, so callers handle one exception type.
            L3.c2_2 wrapped = new L3.c2_2(e);
            wrapped.b = result;
            throw wrapped;
        } finally {
            // Runs on success and on failure, so even a partial result carries the unknown fields
            // read so far.
            result.d = unknownFields.a();
        }
        return result;
    }
}
