package app.proto;

import java.io.IOException;

/**
 * Parses a NewProject. A tag it does not declare is kept as an unknown field.
 */
public final class NewProjectParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      extensionRegistry.getClass();
      NewProject message = new NewProject();
      L3.D2 unknownFields = L3.H2_2.l();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  message.name = input.h();
                  message.bitField0 |= 1;
                  break;
               case 16:
                  message.purpose = input.o();
                  message.bitField0 |= 2;
                  break;
               case 26:
                  message.tag = input.h();
                  message.bitField0 |= 4;
                  break;
               case 33:
                  message.longitude = input.i();
                  message.bitField0 |= 8;
                  break;
               case 41:
                  message.latitude = input.i();
                  message.bitField0 |= 16;
                  break;
               case 49:
                  message.altitude = input.i();
                  message.bitField0 |= 32;
                  break;
               case 57:
                  message.accuracy = input.i();
                  message.bitField0 |= 64;
                  break;
               default:
                  if (!unknownFields.p(tag, input)) {
                     done = true;
                  }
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
