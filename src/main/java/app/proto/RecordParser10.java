/*
 * Parses one Tracking from an input stream: the string fields fileId, userId and name, the number
 * handle, and a repeated entries list of ListEntry messages appended in stream order. Presence
 * bits in bitField0 are 1 for fileId, 2 for userId, 4 for handle and 8 for name; the list has no
 * bit. However the loop ends, the list is sealed as unmodifiable if this parse created it, and
 * unknown fields are stored in entry.d. So even the partial Tracking attached to an error is in
 * its final shape.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class RecordParser10 extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      try {
         Tracking entry = new Tracking();
         // Throws NullPointerException at once for a null registry.
         extensionRegistry.getClass();
         L3.D2 fieldsBuilder = L3.H2_2.l();
         boolean done = false;
         // Local bit 8 tracks whether entries has been replaced by a fresh mutable list during this
         // parse.
         int mu = 0;

         while(!done) {
            try {
               try {
                  if (false) {
                     throw (L3.c2_2)null;
                  }
                  int tag = input.A();
                  if (tag != 0) {
                     if (tag == 10) {
                        L3.j_2 value = input.h();
                        entry.bitField0 |= 1;
                        entry.fileId = value;
                        continue;
                     }

                     if (tag == 18) {
                        L3.j_2 value = input.h();
                        entry.bitField0 |= 2;
                        entry.userId = value;
                        continue;
                     }

                     if (tag == 24) {
                        entry.bitField0 |= 4;
                        // A repeated handle overwrites the earlier one.
                        entry.handle = input.o();
                        continue;
                     }

                     if (tag == 34) {
                        // The list is created on the first item only, so a message with no entries
                        // keeps its default list.
                        if ((8 & mu) == 0) {
                           entry.entries = new ArrayList<>();
                           mu |= 8;
                        }

                        // Each ListEntry is parsed in full with ListEntry.parser before it is
                        // appended.
                        entry.entries.add((ListEntry)input.q(ListEntry.parser, extensionRegistry));
                        continue;
                     }

                     if (tag == 42) {
                        L3.j_2 value = input.h();
                        entry.bitField0 |= 8;
                        entry.name = value;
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
                  L3.c2_2 wrapped = new L3.c2_2(e);
                  wrapped.b = entry;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // Sealing the list here too means the partial Tracking on the error never exposes
               // the mutable list.
               if ((8 & mu) != 0) {
                  entry.entries = Collections.unmodifiableList(entry.entries);
               }

               entry.d = fieldsBuilder.a();
               throw e;
            }
         }

         if ((mu & 8) != 0) {
            entry.entries = Collections.unmodifiableList(entry.entries);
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
