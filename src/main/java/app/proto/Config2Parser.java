package app.proto;

import java.io.IOException;

/**
 * Parses a Config2: tag 10 is the name, tag 18 one line of the bundle, tag 24 whether it is the
 * last; other tags are kept as unknown fields.
 */
public final class Config2Parser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      Config2 message = new Config2();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      L3.g2_2 tags = null;
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  message.bits |= 1;
                  message.name = input.h();
                  break;
               case 18:
                  if (tags == null) {
                     tags = new L3.g2_2();
                  }
                  tags.r(input.h());
                  break;
               case 24:
                  message.bits |= 2;
                  message.enabled = input.g();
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
         if (tags != null) {
            message.tags = tags.b();
         }
         message.d = unknownFields.a();
      }
      return message;
   }
}
