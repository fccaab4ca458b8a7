/*
 * Reads a VehicleList: two values read with input.o(), plus a repeated list of QueryOptions
 * entries, each parsed by QueryOptions.PARSER with the same registry. A tag the collector does not
 * take ends the loop. The list is made unmodifiable whether parsing ends normally or by an
 * exception.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ReportListParser extends L3.d_2 {
    @Override
    public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
        VehicleList reportList = new VehicleList();
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        boolean done = false;
        // Bit 4 records that this parse has created its own entries list; it is local and separate
        // from reportList.bitField.
        int mutable_bitField0_ = 0;
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag != 0) {
                        if (tag == 8) {
                            reportList.bitField |= 1;
                            reportList.fleetId = input.o();
                        } else if (tag == 16) {
                            reportList.bitField |= 2;
                            reportList.year = input.o();
                        } else if (tag == 26) {
                            // The first entry tag replaces entries with a fresh ArrayList and
                            // later ones append to it, so three entry tags give a list of three in
                            // input order.
                            if ((mutable_bitField0_ & 4) == 0) {
                                reportList.entries = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            reportList.entries.add((QueryOptions) input.q(QueryOptions.PARSER, extensionRegistry));
                        } else if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (L3.c2_2 e) {
                    e.b = reportList;
                    throw e;
                } catch (IOException e2) {
                    L3.c2_2 invalidProtocolException = new L3.c2_2(e2);
                    invalidProtocolException.b = reportList;
                    throw invalidProtocolException;
                }
            } catch (Throwable th) {
                // Wrapping here as well keeps the partial message attached to the exception from
                // exposing a mutable list.
                if ((mutable_bitField0_ & 4) != 0) {
                    reportList.entries = Collections.unmodifiableList(reportList.entries);
                }
                reportList.d = unknownFields.a();
                throw sneakyThrow(th);
            }
        }
        // When no entry tag was read the bit is clear, and entries keeps whatever VehicleList's
        // constructor gave it.
        if ((mutable_bitField0_ & 4) != 0) {
            reportList.entries = Collections.unmodifiableList(reportList.entries);
        }
        reportList.d = unknownFields.a();
        return reportList;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
