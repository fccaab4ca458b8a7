package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses a EntryList: each tag 10 (field 1) is one Routing; other tags are kept as unknown
 * fields.
 */
public final class EntryListParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      EntryList message = new EntryList();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      List entries = null;
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            if (tag == 10) {
               if (entries == null) {
                  entries = new ArrayList();
               }
               entries.add(input.q(Routing.PARSER, extensionRegistry));
            } else if (tag == 0 || !unknownFields.p(tag, input)) {
               done = true;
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
         if (entries != null) {
            message.entries = Collections.unmodifiableList(entries);
         }
         message.d = unknownFields.a();
      }
      return message;
   }
}
