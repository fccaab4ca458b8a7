/*
 * Reads a StringValueMessage from input by examining each tag from input.A() in a loop. Tag 10
 * stores input.h() as text and sets presence bit 1. Other nonzero tags go to an unknown-fields
 * builder, and tag 0 or a tag the builder rejects stops the loop. The builder's result is stored
 * in message.d on success and on every failure path, and failures carry the partly filled message
 * in the exception's b field.
 */
package app.proto;

import java.io.IOException;

public final class ByteStringParser extends L3.d_2 {
   public ByteStringParser() {
   }

   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
      try {
         StringValueMessage message = new StringValueMessage();
         // Fails with a NullPointerException when the registry is null; the registry is otherwise
         // unused.
         extensionRegistry.getClass();
         L3.D2 unknownFieldsBuilder = L3.H2_2.l();
         boolean done = false;

         while (!done) {
            try {
               try {
                  // Makes the checked-exception catches below legal.
                  if (false) {
                     throw (L3.c2_2)null;
                  }
                  int tag = input.A();
                  if (tag != 0) {
                     if (tag == 10) {
                        L3.j_2 bytes = input.h();
                        // The bit is set only after input.h() returns, so a failed read leaves
                        // text absent in the partial message.
                        message.bitField0 = 1 | message.bitField0;
                        message.text = bytes;
                        continue;
                     }
                     if (unknownFieldsBuilder.p(tag, input)) {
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
               message.d = unknownFieldsBuilder.a();
               throw e;
            }
         }

         message.d = unknownFieldsBuilder.a();
         return message;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
