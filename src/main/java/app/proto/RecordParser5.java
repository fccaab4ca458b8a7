/*
 * Reads one ReportBuilder2 value from input, dispatching on each tag and setting bits 0x1 to 0x100
 * of result.presenceBits for fields 1 to 9 as they are seen. Four fields are nested messages
 * parsed with their own PARSER, three are read with h() and two are scalars. Tag 0 or a tag
 * refused by unknownFieldsBuilder ends the loop; the finally block stores unknownFieldsBuilder.a()
 * in result.d, and a failure throws an L3.c2_2 holding the partial result.
 */
package app.proto;

import java.io.IOException;

public final class RecordParser5 extends L3.d_2

{
    @Override
    public final Object a(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        try {
            final ReportBuilder2 result = new ReportBuilder2();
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
                        // Tag = field number * 8 + wire type: 10, 18, 34 and 50 are fields 1, 2, 4
                        // and 6 as length-delimited nested messages, 26, 42 and 66 are fields 3, 5
                        // and 8 read by h(), and 56 and 72 are fields 7 and 9 with wire type 0.
                        final int tag = input.A();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A second product in the same input does not replace the first: the
                            // old value goes into a builder from e(), the new one is merged in and
                            // m() rebuilds it, and the bit is set only after this. Fields 2, 4 and
                            // 6 follow the same pattern.
                            case 10: {
                                ExtrasBuilder subBuilder = null;
                                if ((result.presenceBits & 0x1) != 0x0) {
                                    subBuilder = result.product.e();
                                }
                                result.product = (ProductInfo)input.q(ProductInfo.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(result.product);
                                    result.product = subBuilder.m();
                                }
                                result.presenceBits |= 0x1;
                                break;
                            }
                            case 18: {
                                CostCodesBuilder subBuilder2 = null;
                                if ((result.presenceBits & 0x2) != 0x0) {
                                    subBuilder2 = result.reportBody.e();
                                }
                                result.reportBody = (CostCodes)input.q(CostCodes.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(result.reportBody);
                                    result.reportBody = subBuilder2.m();
                                }
                                result.presenceBits |= 0x2;
                                break;
                            }
                            case 26: {
                                final L3.j_2 value = input.h();
                                result.presenceBits |= 0x4;
                                result.label = value;
                                break;
                            }
                            // Here the merge goes through SettingsBuilder4.mergeSettings; the
                            // other steps match field 1.
                            case 34: {
                                SettingsBuilder4 subBuilder3 = null;
                                if ((result.presenceBits & 0x8) != 0x0) {
                                    subBuilder3 = result.event.e();
                                }
                                result.event = (EventMessage)input.q(EventMessage.PARSER, extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeSettings(result.event);
                                    result.event = subBuilder3.m();
                                }
                                result.presenceBits |= 0x8;
                                break;
                            }
                            case 42: {
                                final L3.j_2 value2 = input.h();
                                result.presenceBits |= 0x10;
                                result.note = value2;
                                break;
                            }
                            case 50: {
                                NamedDataBuilder subBuilder4 = null;
                                if ((result.presenceBits & 0x20) != 0x0) {
                                    subBuilder4 = result.data.e();
                                }
                                result.data = (NamedData)input.q(NamedData.PARSER, extensionRegistry);
                                if (subBuilder4 != null) {
                                    subBuilder4.mergeFrom(result.data);
                                    result.data = subBuilder4.m();
                                }
                                result.presenceBits |= 0x20;
                                break;
                            }
                            // count is read with p(), while enabled at tag 72 uses g().
                            case 56: {
                                result.presenceBits |= 0x40;
                                result.count = input.p();
                                break;
                            }
                            case 66: {
                                result.presenceBits |= 0x80;
                                result.extra = input.h();
                                break;
                            }
                            case 72: {
                                result.presenceBits |= 0x100;
                                result.enabled = input.g();
                                break;
                            }
                            // Unlisted tags go to unknownFieldsBuilder.p; a false return stops
                            // parsing as if the input had ended, keeping the fields read so far.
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
                // Runs on success and failure alike, so even a partial result carries what
                // unknownFieldsBuilder collected.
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
        // The unchecked cast lets any Throwable, checked or not, leave a() without a throws
        // clause.
        throw (T) thrown;
    }
}
