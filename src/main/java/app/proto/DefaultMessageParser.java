package app.proto;

import java.io.IOException;

/**
 * Parses a Message3: tag 8 is one of the numbers (tag 10 a packed run of them), tag 18 the name;
 * other tags are kept as unknown fields.
 */
public final class DefaultMessageParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      Message3 message = new Message3();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      // Set once numbers holds a list made by this parse, which is frozen at the end.
      boolean ownList = false;
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  if (!ownList) {
                     message.numbers = L3.V1_2.A();
                     ownList = true;
                  }
                  ((L3.W1_2) message.numbers).e(input.o());
                  break;
               case 10: {
                  int limit = input.f(input.t());
                  if (!ownList && input.c() > 0) {
                     message.numbers = L3.V1_2.A();
                     ownList = true;
                  }
                  while (input.c() > 0) {
                     ((L3.W1_2) message.numbers).e(input.o());
                  }
                  input.e(limit);
                  break;
               }
               case 18:
                  message.bitField |= 1;
                  message.name = input.h();
                  break;
               default:
                  if (!unknownFields.p(tag, input)) {
                     done = true;
                  }
                  break;
            }
         }
      } catch (L3.c2_2 e) {
         // The message read so far rides on the exception, so a caller can merge it.
         e.b = message;
         throw e;
      } catch (IOException e) {
         L3.c2_2 wrapped = new L3.c2_2(e);
         wrapped.b = message;
         throw wrapped;
      } finally {
         if (ownList) {
            ((L3.e_2) message.numbers).d();
         }
         message.d = unknownFields.a();
      }
      return message;
   }
}
