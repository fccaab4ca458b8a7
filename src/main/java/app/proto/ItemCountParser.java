package app.proto;

import java.io.IOException;

/** Reads ItemCount field by field; unknown tags are kept with the message. */
public final class ItemCountParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      ItemCount result = new ItemCount();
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
                  result.bitField0 |= 1;
                  result.itemCount_ = input.o();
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
         result.d = unknownFields.a();
      }
      return result;
   }
}
