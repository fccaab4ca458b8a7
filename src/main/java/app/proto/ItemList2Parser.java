package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/** Reads ItemList2 field by field; unknown tags are kept with the message. */
public final class ItemList2Parser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      ItemList2 result = new ItemList2();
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
               case 8:
                  result.flags |= 1;
                  result.firstValue = input.o();
                  break;
               case 16:
                  result.flags |= 2;
                  result.secondValue = input.o();
                  break;
               case 26:
                  if ((mutableBits & 1) == 0) {
                     result.items = new ArrayList<>();
                     mutableBits |= 1;
                  }
                  result.items.add((StructureItem) input.q(StructureItem.PARSER, extensionRegistry));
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
            result.items = Collections.unmodifiableList(result.items);
         }
         result.d = unknownFields.a();
      }
      return result;
   }
}
