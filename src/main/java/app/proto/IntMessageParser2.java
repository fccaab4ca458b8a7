/*
 * Parses a Quota message in a loop until tag 0 arrives or the unknown-field builder's p returns
 * false. Field 1 sets bit 1 of bitField and stores limit. All other tags are kept and stored in
 * message.d on every exit, and failures surface as L3.c2_2 carrying the partial Quota in b.
 */
package app.proto;

import java.io.IOException;

public final class IntMessageParser2 extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      Quota message = new Quota();
      // Throws NullPointerException for a null registry before any input is read.
      extensionRegistry.getClass();
      L3.D2 unknownFieldsBuilder = L3.H2_2.l();
      boolean doneReading = false;

      while(!doneReading) {
         try {
            try {
               handleTag: {
                  int tag = codedInput.A();
                  switch (tag) {
                     // Tag 0 marks the end of the input.
                     case 0:
                        break handleTag;
                     // Tag 8 is field 1 with wire type 0, a varint, in the protobuf encoding (1 <<
                     // 3 | 0).
                     case 8:
                        message.bitField |= 1;
                        message.limit = codedInput.o();
                        break;
                     default:
                        // A false result from p ends the loop and returns the Quota read so far.
                        if (!unknownFieldsBuilder.p(tag, codedInput)) {
                           doneReading = true;
                        }
                  }
                  continue;
               }

               doneReading = true;
            } catch (L3.c2_2 ex) {
               ex.b = message;
               throw ex;
            } catch (IOException ex) {
               L3.c2_2 wrapped = new L3.c2_2(ex);
               wrapped.b = message;
               throw wrapped;
            }
         } catch (Throwable ex) {
            // Also runs when an error is rethrown, so the partial Quota still carries the unknown
            // fields read before the failure.
            message.d = unknownFieldsBuilder.a();
            throw ex;
         }
      }

      message.d = unknownFieldsBuilder.a();
      return message;
   }
}
