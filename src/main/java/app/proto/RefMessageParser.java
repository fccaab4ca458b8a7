package app.proto;

import java.io.IOException;

/**
 * Parses a RefMessage: tag 10 is the first submessage, tag 18 the second, tag 24 the int tag;
 * other tags are kept as unknown fields.
 */
public final class RefMessageParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      RefMessage message = new RefMessage();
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
               case 10: {
                  // A repeated occurrence merges into the submessage read before.
                  ListContainerBuilder first = (message.bitField0 & 1) != 0 ? message.first.e() : null;
                  message.first = (CountedListMessage) input.q(CountedListMessage.PARSER, extensionRegistry);
                  if (first != null) {
                     first.mergeOther(message.first);
                     message.first = first.m();
                  }
                  message.bitField0 |= 1;
                  break;
               }
               case 18: {
                  RequestBuilder3 second = (message.bitField0 & 2) != 0 ? message.second.e() : null;
                  message.second = (Color2) input.q(Color2.PARSER, extensionRegistry);
                  if (second != null) {
                     second.mergeRequest(message.second);
                     message.second = second.m();
                  }
                  message.bitField0 |= 2;
                  break;
               }
               case 24:
                  message.bitField0 |= 4;
                  message.tag = input.o();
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
