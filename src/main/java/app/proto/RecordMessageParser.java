package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses a RecordMessage2: tags 8 and 16 are the batch and total, each tag 26 one Preferences2;
 * other tags are kept as unknown fields.
 */
public final class RecordMessageParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      RecordMessage2 message = new RecordMessage2();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      List items = null;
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
                  message.count = input.o();
                  break;
               case 26:
                  if (items == null) {
                     items = new ArrayList();
                  }
                  items.add(input.q(Preferences2.parser, extensionRegistry));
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
         if (items != null) {
            message.items = Collections.unmodifiableList(items);
         }
         message.d = unknownFields.a();
      }
      return message;
   }
}
