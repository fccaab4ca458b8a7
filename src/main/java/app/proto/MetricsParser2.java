/*
 * Reads one ConnectionResponse from input tag by tag until tag 0 or a tag the unknown-field
 * builder refuses, setting a bit in presenceBits for each field it sees. However the loop ends,
 * the finally block stores the built value in result.d, and on failure the partly filled result
 * rides on the thrown L3.c2_2 so callers can merge what was read.
 */
package app.proto;

import java.io.IOException;

public final class MetricsParser2 extends L3.d_2
{
    @Override
    public final Object a(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        try {
            final ConnectionResponse result = new ConnectionResponse();
            boolean done = false;
            // null check on the registry
            extensionRegistry.getClass();
            final L3.D2 unknownFieldsBuilder = L3.H2_2.l();
            try {
                while (!done) {
                    try {
                        // lets the parse exception be caught below
                        if (false) {
                            throw (L3.c2_2) null;
                        }
                        // Each tag is field number times 8 plus a wire type: 10 is field 1 with
                        // type 2, 16 to 32 are fields 2 to 4 with type 0, 42 is field 5 with type
                        // 2 and 48 is field 6 with type 0. A repeated scalar tag overwrites the
                        // earlier value.
                        final int tag = input.A();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                final L3.j_2 value = input.h();
                                result.presenceBits |= 0x1;
                                result.token = value;
                                break;
                            }
                            case 16: {
                                result.presenceBits |= 0x2;
                                result.code = input.g();
                                break;
                            }
                            case 24: {
                                result.presenceBits |= 0x4;
                                result.status = input.g();
                                break;
                            }
                            case 32: {
                                result.presenceBits |= 0x8;
                                result.retryAfter = input.g();
                                break;
                            }
                            // If detail was already present, a builder from its e() holds the old
                            // value, the newly parsed one is merged on top and m() rebuilds it, so
                            // repeated occurrences combine instead of replacing each other.
                            case 42: {
                                VehicleFilterBuilder subBuilder = null;
                                if ((result.presenceBits & 0x10) != 0x0) {
                                    subBuilder = result.detail.e();
                                }
                                result.detail = (Request4) input.q(Request4.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(result.detail);
                                    result.detail = subBuilder.m();
                                }
                                result.presenceBits |= 0x10;
                                break;
                            }
                            case 48: {
                                result.presenceBits |= 0x20;
                                result.limit = input.g();
                                break;
                            }
                            // Tags not listed go to unknownFieldsBuilder.p; when it returns false,
                            // parsing stops as if the input had ended.
                            default: {
                                if (unknownFieldsBuilder.p(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                            }
                        }
                    }
                    catch (L3.c2_2 e) {
                        e.b = result;
                        throw e;
                    }
                    catch (IOException e2) {
                        final L3.c2_2 ex = new L3.c2_2(e2);
                        ex.b = result;
                        throw ex;
                    }
                }
            }
            finally {
                result.d = unknownFieldsBuilder.a();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
