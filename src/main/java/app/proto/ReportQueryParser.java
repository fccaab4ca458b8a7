/*
 * Reads a VehicleRecord. make, model, plate and color are filled from values read with input.h()
 * and seats from input.o(), and each sets its own presence bit. Reading stops at a zero tag or at
 * a tag the unknown-field collector declines. On failure the partly filled record and its
 * collected unknown fields travel with the rethrown exception.
 */
package app.proto;

import java.io.IOException;

public final class ReportQueryParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
        VehicleRecord query = new VehicleRecord();
        // getClass makes a null registry fail with NullPointerException before anything is read.
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag != 0) {
                        // Presence bits follow field order: make 1, model 2, seats 4, plate 8,
                        // color 16. Input holding model and color sets bits 2 and 16, adding 18. A
                        // repeated tag overwrites the earlier value.
                        if (tag == 10) {
                            L3.j_2 value = input.h();
                            query.bitField |= 1;
                            query.make = value;
                        } else if (tag == 18) {
                            L3.j_2 value2 = input.h();
                            query.bitField |= 2;
                            query.model = value2;
                        } else if (tag == 24) {
                            query.bitField |= 4;
                            query.seats = input.o();
                        } else if (tag == 34) {
                            L3.j_2 value3 = input.h();
                            query.bitField |= 8;
                            query.plate = value3;
                        } else if (tag == 42) {
                            L3.j_2 value4 = input.h();
                            query.bitField |= 16;
                            query.color = value4;
                        } else if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (L3.c2_2 e) {
                    e.b = query;
                    throw e;
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped in L3.c2_2, so callers see one exception type
                    // that carries the partial record.
                    L3.c2_2 invalidProtocolException = new L3.c2_2(e2);
                    invalidProtocolException.b = query;
                    throw invalidProtocolException;
                }
            } catch (Throwable th) {
                query.d = unknownFields.a();
                throw sneakyThrow(th);
            }
        }
        query.d = unknownFields.a();
        return query;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
