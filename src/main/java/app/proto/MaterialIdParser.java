/*
 * Each tag 8 overwrites counter.value and sets bit 1 of bitField, so with two tag-8 values in the
 * stream the later one is kept. Reading stops on tag 0 or when unknownFields.p returns false. On
 * any failure the unknown fields are stored first, and the partial counter rides on the thrown
 * exception.
 */
package app.proto;

import java.io.IOException;

/**
 * Parses a Count with a single varint field 1 (tag 8); other tags go to unknown fields.
 */
public final class MaterialIdParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
      try {
         Count counter = new Count();
         // Throws NullPointerException when registry is null.
         registry.getClass();
         L3.D2 unknownFields = L3.H2_2.l();
         boolean done = false;

         while(!done) {
            try {
               try {
                  // keeps the checked parse exception catchable below
                  if (false) {
                     throw (L3.c2_2) null;
                  }

                  int tag = input.A();
                  if (tag != 0) {
                     if (tag == 8) {
                        counter.bitField |= 1;
                        counter.value = input.o();
                        continue;
                     }

                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (L3.c2_2 e) {
                  e.b = counter;
                  throw e;
               } catch (IOException e) {
                  // An IOException is wrapped so that it too carries the partial counter.
                  L3.c2_2 wrapped = new L3.c2_2(e);
                  wrapped.b = counter;
                  throw wrapped;
               }
            } catch (Throwable e) {
               counter.d = unknownFields.a();
               throw e;
            }
         }

         counter.d = unknownFields.a();
         return counter;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
