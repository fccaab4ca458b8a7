/*
 * Decodes one QueryOptions2 message from an input stream, reading tags until tag 0 or until the
 * unknown-field set refuses a tag. Fields 1 to 3 are scalars stored directly, and fields 4 and 5
 * are embedded messages merged with any earlier occurrence. Each field read sets its bit in
 * presenceMask (1, 2, 4, 8, 16). Unhandled tags go to an unknown-field set, which becomes the
 * message's d on success and on failure, and any failure carries the partial message in the
 * exception's b.
 */
package app.proto;

import java.io.IOException;

public final class CostCodeBatchParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
        try {
            QueryOptions2 message = new QueryOptions2();
            // Dereferences registry, so a null registry throws NullPointerException before any
            // input is read.
            registry.getClass();
            L3.D2 unknownFields = L3.H2_2.l();
            boolean done = false;
            while(!done) {
                try {
                    try {
                        // Tags follow the protobuf layout field << 3 | wire type. So 8, 16 and 24
                        // are fields 1 to 3 as varints, and 34 (4*8+2) and 42 are fields 4 and 5
                        // as length-delimited data.
                        int tag = input.A();
                        if(tag != 0) {
                            if(tag == 8) {
                                message.presenceMask |= 1;
                                message.startTime = input.p();
                                continue;
                            }
                            if(tag == 16) {
                                message.presenceMask |= 2;
                                message.endTime = input.p();
                                continue;
                            }
                            if(tag == 24) {
                                message.presenceMask |= 4;
                                message.enabled = input.g();
                                continue;
                            }
                            SensorDataBuilder sensorDataBuilder = null;
                            ExtrasBuilder extrasBuilder = null;
                            if(tag == 34) {
                                // Merge into an already present value instead of replacing it.
                                if((message.presenceMask & 8) != 0) {
                                    // The builder must come from the old options before the next
                                    // statement overwrites the field; the freshly parsed value is
                                    // then merged into that builder.
                                    extrasBuilder = message.options.e();
                                }
                                ProductInfo productInfo = message.options = (ProductInfo) input.q(ProductInfo.PARSER, registry);
                                if(extrasBuilder != null) {
                                    extrasBuilder.mergeFrom(productInfo);
                                    message.options = extrasBuilder.m();
                                }
                                message.presenceMask |= 8;
                                continue;
                            }
                            if(tag == 42) {
                                if((message.presenceMask & 16) != 0) {
                                    sensorDataBuilder = message.bounds.e();
                                }
                                Bounds bounds = message.bounds = (Bounds) input.q(Bounds.PARSER, registry);
                                if(sensorDataBuilder != null) {
                                    sensorDataBuilder.mergeData(bounds);
                                    message.bounds = sensorDataBuilder.m();
                                }
                                message.presenceMask |= 16;
                                continue;
                            }
                            // A false result ends the loop just as tag 0 does.
                            if(unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch(L3.c2_2 parseException) {
                        parseException.b = message;
                        throw parseException;
                    }
                    catch(IOException ioException) {
                        L3.c2_2 parseException = new L3.c2_2(ioException);
                        parseException.b = message;
                        throw parseException;
                    }
                }
                catch(Throwable throwable) {
                    // Unknown fields are attached even on failure, so the partial message carried
                    // by the exception includes them.
                    message.d = unknownFields.a();
                    throw throwable;
                }
            }
            message.d = unknownFields.a();
            return message;
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
