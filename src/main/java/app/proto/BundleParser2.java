/*
 * Decodes a BundleList from a tagged input: each tag 10 (field 1, length-delimited) is parsed by
 * BundleItem.PARSER and appended to entries, any other tag goes to the unknown-field set, and a
 * zero tag or a tag that set does not take ends the loop.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class BundleParser2 extends L3.d_2 {
   public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
      BundleList result = new BundleList();
      // Calling getClass() throws NullPointerException when registry is null, before any input is
      // read.
      registry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      boolean done = false;
      boolean entriesCreated = false;

      try {
         while (!done) {
            int tag = input.A();
            if (tag != 0) {
               if (tag == 10) {
                  if (!entriesCreated) {
                     result.entries = new ArrayList<>();
                     entriesCreated = true;
                  }

                  result.entries.add((BundleItem)input.q(BundleItem.PARSER, registry));
                  continue;
               }

               if (unknownFields.p(tag, input)) {
                  continue;
               }
            }

            done = true;
         }
      } catch (L3.c2_2 e) {
         e.b = result;
         throw e;
      } catch (IOException e) {
         L3.c2_2 wrapped = new L3.c2_2(e);
         wrapped.b = result;
         throw wrapped;
      } finally {
         // Runs on failure too, so the partial result attached to the exception also holds a
         // read-only list.
         if (entriesCreated) {
            result.entries = Collections.unmodifiableList(result.entries);
         }

         result.d = unknownFields.a();
      }

      return result;
   }
}
