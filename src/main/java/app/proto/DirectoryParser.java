package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/** Reads Directory field by field; unknown tags are kept with the message. */
public final class DirectoryParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      Directory result = new Directory();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      int mutableBits = 0;
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  if ((mutableBits & 1) == 0) {
                     result.files = new ArrayList<>();
                     mutableBits |= 1;
                  }
                  result.files.add((DirectoryItem) input.q(DirectoryItem.PARSER, extensionRegistry));
                  break;
               case 18:
                  if ((mutableBits & 2) == 0) {
                     result.subdirectories = new ArrayList<>();
                     mutableBits |= 2;
                  }
                  result.subdirectories.add((Entry) input.q(Entry.PARSER, extensionRegistry));
                  break;
               default:
                  if (!unknownFields.p(tag, input)) {
                     done = true;
                  }
                  break;
            }
         }
      } catch (L3.c2_2 e) {
         e.b = result;
         throw e;
      } catch (IOException e) {
         L3.c2_2 wrapped = new L3.c2_2(e);
         wrapped.b = result;
         throw wrapped;
      } finally {
         if ((mutableBits & 1) != 0) {
            result.files = Collections.unmodifiableList(result.files);
         }
         if ((mutableBits & 2) != 0) {
            result.subdirectories = Collections.unmodifiableList(result.subdirectories);
         }
         result.d = unknownFields.a();
      }
      return result;
   }
}
