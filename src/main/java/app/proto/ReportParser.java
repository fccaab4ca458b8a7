/*
 * Parses an IntValueMessage, storing the field 1 value and setting bit 1, and stops on tag 0 or a
 * tag that p declines; failures carry the partial message.
 */
package app.proto;

import java.io.IOException;

/**
 * Reads IntValueMessage messages from the wire; tag 8 is field 1 as a varint, and every other tag goes to
 * the unknown-field set.
 */
public final class ReportParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) {
      IntValueMessage message = new IntValueMessage();
      // A null registry fails here with NullPointerException, even though registry is not
      // otherwise read.
      registry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      boolean done = false;

      while(!done) {
         try {
            try {
               int tag = input.A();
               if (tag != 0) {
                  if (tag == 8) {
                     message.bitField0 |= 1;
                     message.value = input.o();
                     continue;
                  }

                  // When p returns false, control falls through to done and the loop ends.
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
            // d is filled before rethrowing, so the partial message carries what was read.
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
