/*
 * Parses a ValueRule by reading tags until tag 0 or until p on the unknown-field builder returns
 * false. Field 1 sets bit 1 of bitField0 and fills value. Every other tag is collected and stored
 * in message.d on both the normal and the error path, and errors are rethrown as L3.c2_2 holding
 * the partial ValueRule in b.
 */
package app.proto;

import java.io.IOException;

public final class IntValueMessageParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      ValueRule message = new ValueRule();
      // Throws NullPointerException when the registry is null, before reading begins.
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
                     // Tag 8 is field 1 encoded as a varint (wire type 0), since 1 << 3 | 0 = 8.
                     case 8:
                        message.bitField0 |= 1;
                        message.value = codedInput.o();
                        break;
                     default:
                        if (!unknownFieldsBuilder.p(tag, codedInput)) {
                           doneReading = true;
                        }
                  }
                  continue;
               }

               doneReading = true;
            } catch (L3.c2_2 ex) {
               // The partial ValueRule is attached so a builder can merge the fields read before
               // the error.
               ex.b = message;
               throw ex;
            } catch (IOException ex) {
               L3.c2_2 wrapped = new L3.c2_2(ex);
               wrapped.b = message;
               throw wrapped;
            }
         } catch (Throwable ex) {
            // Unknown fields are attached before any exception leaves the method.
            message.d = unknownFieldsBuilder.a();
            throw ex;
         }
      }

      message.d = unknownFieldsBuilder.a();
      return message;
   }
}
