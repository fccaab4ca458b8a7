package app.proto;

import java.io.IOException;

/**
 * Parses a TrackInfo: tag 10 is the name, tag 18 the label, tag 24 the count; other tags are kept
 * as unknown fields.
 */
public final class TrackInfoParserImpl extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      TrackInfo message = new TrackInfo();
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
                  message.bitField0 |= 1;
                  message.name = input.h();
                  break;
               case 18:
                  message.bitField0 |= 2;
                  message.label = input.h();
                  break;
               case 24:
                  message.bitField0 |= 4;
                  message.count = input.o();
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
