package app.proto;

import java.io.IOException;

/**
 * Parses a MaterialSummary: tag 8 is the id, tags 18 and 26 the name and description (fields 2
 * and 3); other tags are kept as unknown fields.
 */
public final class MaterialSummaryParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      MaterialSummary message = new MaterialSummary();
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
                  message.id = input.o();
                  break;
               case 18:
                  message.bitField0 |= 2;
                  message.name = input.h();
                  break;
               case 26:
                  message.bitField0 |= 4;
                  message.description = input.h();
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
