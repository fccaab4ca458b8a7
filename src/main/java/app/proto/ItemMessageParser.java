package app.proto;

import java.io.IOException;

/**
 * Parses an ItemMessage: tag 8 is the value, tags 16 and 24 the two flags; other tags are kept as
 * unknown fields.
 */
public final class ItemMessageParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      ItemMessage message = new ItemMessage();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  message.bitField0 |= 1;
                  message.value = input.o();
                  break;
               case 16:
                  message.bitField0 |= 2;
                  message.firstFlag = input.g();
                  break;
               case 24:
                  message.bitField0 |= 4;
                  message.secondFlag = input.g();
                  break;
               default:
                  if (!unknownFields.p(tag, input)) {
                     done = true;
                  }
                  break;
            }
         }
      } catch (L3.c2_2 e) {
         e.b = message;
         throw e;
      } catch (IOException e) {
         L3.c2_2 wrapped = new L3.c2_2(e);
         wrapped.b = message;
         throw wrapped;
      } finally {
         message.d = unknownFields.a();
      }
      return message;
   }
}
