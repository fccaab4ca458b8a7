package app.proto;

import java.io.IOException;

/**
 * Reads Announcement: tag 8 is field 1, an AnnouncementKind number; tag 18 is field 2, a nested
 * CostcodeRequest.
 */
public final class AnnouncementParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) {
      Announcement message = new Announcement();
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
                     // Only numbers 1 and 2 name an AnnouncementKind; any other number is kept
                     // under field 1 in the unknown fields, and kind and bit 1 stay unset.
                     if (number != AnnouncementKind.GET_ALL_ANNOUNCEMENTS.number
                           && number != AnnouncementKind.GET_FILTERED_ANNOUNCEMENTS.number) {
                        unknownFields.s(1, number);
                        continue;
                     }

                     message.bitField |= 1;
                     // The raw number is stored, not the enum constant.
                     message.kind = number;
                     continue;
                  }

                  if (tag == 18) {
                     PairBuilder subBuilder = null;
                     // A repeated field 2 is merged into the earlier one.
                     if ((message.bitField & 2) != 0) {
                        subBuilder = message.detail.e();
                     }

                     CostcodeRequest detail = (CostcodeRequest)input.q(CostcodeRequest.PARSER, registry);
                     message.detail = detail;
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(detail);
                        message.detail = subBuilder.m();
                     }

                     message.bitField |= 2;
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
