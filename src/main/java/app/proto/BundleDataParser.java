package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Parses a BundleData: each tag 10 adds one Item2 in wire order; other tags are kept as unknown
 * fields.
 */
public final class BundleDataParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      BundleData message = new BundleData();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      boolean listCreated = false;
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  if (!listCreated) {
                     message.items = new ArrayList();
                     listCreated = true;
                  }
                  message.items.add((Item2) input.q(Item2.PARSER, extensionRegistry));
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
         // The list is frozen, so a message handed back cannot be changed.
         if (listCreated) {
            message.items = Collections.unmodifiableList(message.items);
         }
         message.d = unknownFields.a();
      }
      return message;
   }
}
