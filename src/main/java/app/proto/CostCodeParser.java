package app.proto;

import java.io.IOException;

/**
 * Parses a CostCode (fields 1 to 5); other tags are kept as unknown fields.
 */
public final class CostCodeParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      CostCode message = new CostCode();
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
               case 10:
                  message.bitField |= 1;
                  message.costCodeListId = input.h();
                  break;
               case 16:
                  message.bitField |= 2;
                  message.handle = input.o();
                  break;
               case 26:
                  message.bitField |= 4;
                  message.code = input.h();
                  break;
               case 33:
                  message.bitField |= 8;
                  message.description = input.i();
                  break;
               case 42:
                  message.bitField |= 16;
                  message.material = input.h();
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
