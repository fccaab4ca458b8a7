/*
 * Parses one Body from an input stream in a single pass. Each recognised tag fills one field and
 * sets its bit in entry.bits: 1 count, 2 size, 4 title, 8 author, 16 description and 32 link.
 * Every other tag goes to fieldsBuilder, and reading stops on a zero tag or when fieldsBuilder
 * declines a tag. Unknown fields are stored in entry.d on both the success path and the failure
 * path, and on failure the partial Body rides on the thrown error's b field.
 */
package app.proto;

import java.io.IOException;

public final class FiveFieldParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
      try {
         Body entry = new Body();
         // Throws NullPointerException up front when the registry is null.
         extensionRegistry.getClass();
         L3.D2 fieldsBuilder = L3.H2_2.l();
         boolean done = false;

         while(!done) {
            try {
               try {
                  if (false) {
                     throw (L3.c2_2)null;
                  }
                  int tag = input.A();
                  if (tag != 0) {
                     if (tag == 8) {
                        entry.bits |= 1;
                        // A repeated count or size simply overwrites the earlier value, and the
                        // bit stays set.
                        entry.count = input.o();
                        continue;
                     }

                     if (tag == 16) {
                        entry.bits |= 2;
                        entry.size = input.o();
                        continue;
                     }

                     if (tag == 26) {
                        L3.j_2 value = input.h();
                        entry.bits |= 4;
                        entry.title = value;
                        continue;
                     }

                     if (tag == 34) {
                        L3.j_2 value = input.h();
                        entry.bits |= 8;
                        entry.author = value;
                        continue;
                     }

                     if (tag == 42) {
                        L3.j_2 value = input.h();
                        entry.bits |= 16;
                        entry.description = value;
                        continue;
                     }

                     if (tag == 50) {
                        L3.j_2 value = input.h();
                        entry.bits |= 32;
                        entry.link = value;
                        continue;
                     }

                     if (fieldsBuilder.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (L3.c2_2 e) {
                  e.b = entry;
                  throw e;
               } catch (IOException e) {
                  // I/O failures are rewrapped in the parser's exception type, so callers see one
                  // exception type carrying the partial Body.
                  L3.c2_2 wrapped = new L3.c2_2(e);
                  wrapped.b = entry;
                  throw wrapped;
               }
            } catch (Throwable e) {
               entry.d = fieldsBuilder.a();
               throw e;
            }
         }

         entry.d = fieldsBuilder.a();
         return entry;
      } catch (Throwable e) {
         // Rethrows checked exceptions unchanged without declaring them.
         throw sneakyThrow(e);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
