/*
 * Parses a ReportRequest that holds a report type number and a ReportFilter, with bits 1 and 2 of
 * bitField0 marking each as present. The loop ends on tag 0 or when the unknown-field set declines
 * a tag. Failures leave with the partial message attached and message.d already filled.
 */
package app.proto;

import java.io.IOException;

/**
 * Reads ReportRequest: tag 8 is field 1, an enum read as varint; tag 18 is field 2, a nested
 * ReportFilter.
 */
public final class ReportRequestParser2 extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) {
      ReportRequest message = new ReportRequest();
      // A null registry fails here with NullPointerException before anything is read.
      registry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      boolean done = false;

      while(!done) {
         try {
            try {
               int tag = input.A();
               if (tag != 0) {
                  if (tag == 8) {
                     int number = input.j();
                     ReportRequestType type = null;
                     // Only numbers 1, 2 and 3 map to a type; e.g. 2 gives RUN_REPORT and is
                     // stored, while 7 leaves type null.
                     if (number == 1) {
                        type = ReportRequestType.GET_REPORT_LIST;
                     } else if (number == 2) {
                        type = ReportRequestType.RUN_REPORT;
                     } else if (number == 3) {
                        type = ReportRequestType.GET_ACTIVE_PRODUCT_CODES;
                     } else {
                        ReportRequestType ignored = ReportRequestType.GET_REPORT_LIST;
                     }

                     // unrecognized enum numbers are kept as unknown fields
                     if (type == null) {
                        unknownFields.s(1, number);
                        continue;
                     }

                     message.bitField0 |= 1;
                     // The raw number is stored, not the enum constant; type serves only to decide
                     // whether the number is accepted.
                     message.reportType_ = number;
                     continue;
                  }

                  if (tag == 18) {
                     ReportFilterBuilder subBuilder = null;
                     // A repeated filter field merges into the earlier one instead of replacing
                     // it: the earlier filter becomes a builder, the new one is merged in, and the
                     // combined result is stored.
                     if ((message.bitField0 & 2) != 0) {
                        subBuilder = message.filter_.e();
                     }

                     ReportFilter filter = (ReportFilter)input.q(ReportFilter.PARSER, registry);
                     message.filter_ = filter;
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(filter);
                        message.filter_ = subBuilder.m();
                     }

                     message.bitField0 |= 2;
                     continue;
                  }

                  if (unknownFields.p(tag, input)) {
                     continue;
                  }
               }

               done = true;
            } catch (L3.c2_2 e) {
               e.b = message;
               throw e;
            } catch (IOException e) {
               L3.c2_2 wrapped = new L3.c2_2(e);
               wrapped.b = message;
               throw wrapped;
            }
         } catch (Throwable e) {
            // d is filled before rethrowing, so the partial message carries the unknown fields
            // read so far.
            message.d = unknownFields.a();
            throw sneakyThrow(e);
         }
      }

      message.d = unknownFields.a();
      return message;
   }

   // rethrows any exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
