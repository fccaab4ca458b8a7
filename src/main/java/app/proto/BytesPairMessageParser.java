/*
 * Reads one BytesPairMessage from the coded input by pulling tags in a loop until tag 0 arrives or
 * the unknown-field builder's p returns false. Fields 1 and 2 are stored with presence bits in
 * bitField0, and every other tag goes to a separate builder whose a() result lands in message.d on
 * both success and failure. Any failure is rethrown as L3.c2_2 with the partly read message in b,
 * so a caller can still merge what was read.
 */
package app.proto;

import java.io.IOException;

public final class BytesPairMessageParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      BytesPairMessage message = new BytesPairMessage();
      // Throws NullPointerException when no registry is passed, before any input is consumed.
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
                     // Tag 10 is field 1 with wire type 2 in the protobuf encoding (1 << 3 | 2);
                     // 18 below is field 2 (2 << 3 | 2).
                     case 10:
                        L3.j_2 key = codedInput.h();
                        message.bitField0 |= 1;
                        message.key = key;
                        break;
                     case 18:
                        L3.j_2 valueBytes = codedInput.h();
                        message.bitField0 |= 2;
                        message.value = valueBytes;
                        break;
                     default:
                        // When p returns false, reading stops and the message read so far is
                        // returned.
                        if (!unknownFieldsBuilder.p(tag, codedInput)) {
                           doneReading = true;
                        }
                  }
                  continue;
               }

               // Reached only through case 0, which leaves the labeled block and skips the
               // continue.
               doneReading = true;
            } catch (L3.c2_2 ex) {
               // The partial message rides on the exception so callers such as a builder's merge
               // can keep fields read before the error.
               ex.b = message;
               throw ex;
            } catch (IOException ex) {
               L3.c2_2 wrapped = new L3.c2_2(ex);
               wrapped.b = message;
               throw wrapped;
            }
         } catch (Throwable ex) {
            // Runs on every error path as well, so a partial message still carries the unknown
            // fields collected up to the failure.
            message.d = unknownFieldsBuilder.a();
            throw ex;
         }
      }

      message.d = unknownFieldsBuilder.a();
      return message;
   }
}
