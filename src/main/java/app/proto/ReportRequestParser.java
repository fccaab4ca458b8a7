/*
 * Parses an Entry: tag 8 fills number, and tags 18, 26 and 34 fill name, label and summary as
 * bytes, setting bits 1, 2, 4 and 8 of bitField0_ in turn. Any other tag goes to unknownFields.
 * Tag 0, or a tag that p declines, ends the loop, and unknownFields becomes message.d on both
 * normal and exceptional exit.
 */
package app.proto;

import java.io.IOException;

public final class ReportRequestParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) {
      Entry message = new Entry();
      // A null registry fails here with NullPointerException before any reading.
      registry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      boolean done = false;

      while(!done) {
         try {
            try {
               int tag = input.A();
               if (tag != 0) {
                  // A repeated tag overwrites the earlier value, so the last occurrence wins.
                  if (tag == 8) {
                     message.bitField0_ |= 1;
                     message.number = input.o();
                     continue;
                  }

                  if (tag == 18) {
                     L3.j_2 bytes = input.h();
                     message.bitField0_ |= 2;
                     message.name = bytes;
                     continue;
                  }

                  if (tag == 26) {
                     L3.j_2 bytes = input.h();
                     message.bitField0_ |= 4;
                     message.label = bytes;
                     continue;
                  }

                  if (tag == 34) {
                     L3.j_2 bytes = input.h();
                     message.bitField0_ |= 8;
                     message.summary = bytes;
                     continue;
                  }

                  if (unknownFields.p(tag, input)) {
                     continue;
                  }
               }

               done = true;
            } catch (L3.c2_2 e) {
               // The partly filled message rides on the exception so that callers can still merge
               // it.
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
