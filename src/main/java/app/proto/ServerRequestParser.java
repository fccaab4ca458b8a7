package app.proto;

import java.io.IOException;

/**
 * Parses a ServerRequest, which declares no fields. Every non-zero tag is kept as an unknown
 * field, so unknown data survives a round trip.
 */
public final class ServerRequestParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
      try {
         L3.V1_2 message = new ServerRequest();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }
         L3.D2 unknownFields = L3.H2_2.l();

         boolean done = false;
         try {
            while (!done) {
               try {
                  int tag = codedInput.A();
                  switch (tag) {
                     // Tag 0 means end of input.
                     case 0:
                        done = true;
                        break;

                     default:
                        // A false return means an end-group tag was reached, which stops parsing.
                        if (!unknownFields.p(tag, codedInput)) {
                           done = true;
                        }
                  }
               } catch (L3.c2_2 e) {
                  // The partial message is attached so callers can still merge the unknown fields
                  // already read.
                  e.b = message;
                  throw e;
               } catch (IOException e) {
                  L3.c2_2 e2 = new L3.c2_2(e);
                  e2.b = message;
                  throw e2;
               }
            }
         } finally {
            // This runs on failure too, so the unknown-field set is always assigned.
            message.d = unknownFields.a();
         }

         return message;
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
