/*
 * Builds an ItemList from a tagged input stream. Each tag 10 entry (field 1, wire type 2, since 10
 * = (1 << 3) | 2) is read with h and appended to one items list, and any other nonzero tag goes to
 * unknownFields.p. The loop ends on tag 0 or when p returns false. The normal path and the failure
 * path run the same finishing steps, so an exception carries a partly built but finished list.
 */
package app.proto;

import java.io.IOException;

public final class ItemListParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) {
      try {
         ItemList list = new ItemList();
         // Throws NullPointerException here when registry is null, before any input is consumed.
         registry.getClass();
         L3.D2 unknownFields = L3.H2_2.l();
         boolean done = false;
         boolean itemsCreated = false;

         while(!done) {
            try {
               try {
                  // keeps the checked parse exception catchable below
                  if (false) {
                     throw (L3.c2_2) null;
                  }

                  int tag = input.A();
                  if (tag != 0) {
                     if (tag == 10) {
                        L3.j_2 bytes = input.h();
                        // The list is created on the first tag 10 only; with two tag-10 entries it
                        // is created once and holds both.
                        if (!itemsCreated) {
                           list.items = new L3.g2_2();
                           itemsCreated = true;
                        }

                        list.items.r(bytes);
                        continue;
                     }

                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (L3.c2_2 e) {
                  e.b = list;
                  throw e;
               } catch (IOException e) {
                  L3.c2_2 wrapped = new L3.c2_2(e);
                  wrapped.b = list;
                  throw wrapped;
               }
            } catch (Throwable e) {
               if (itemsCreated) {
                  list.items = list.items.b();
               }

               list.d = unknownFields.a();
               throw e;
            }
         }

         if (itemsCreated) {
            list.items = list.items.b();
         }

         list.d = unknownFields.a();
         return list;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
