package app.proto;

import java.io.IOException;

/**
 * Parses a MixedFieldsMessage (fields 1 to 8); other tags are kept as unknown fields.
 */
public final class MixedFieldsParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      MixedFieldsMessage message = new MixedFieldsMessage();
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
                  message.intValue = input.o();
                  break;
               case 16:
                  message.bitField0 |= 2;
                  message.intValue2 = input.o();
                  break;
               case 26:
                  message.bitField0 |= 4;
                  message.stringValue1 = input.h();
                  break;
               case 34:
                  message.bitField0 |= 8;
                  message.stringValue2 = input.h();
                  break;
               case 42:
                  message.bitField0 |= 16;
                  message.stringValue3 = input.h();
                  break;
               case 50:
                  message.bitField0 |= 32;
                  message.stringValue4 = input.h();
                  break;
               case 58:
                  message.bitField0 |= 64;
                  message.stringValue5 = input.h();
                  break;
               case 65:
                  message.bitField0 |= 128;
                  message.doubleValue = input.i();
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
         message.d = unknownFields.a();
      }
      return message;
   }
}
