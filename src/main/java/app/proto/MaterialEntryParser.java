/*
 * Reads a MaterialEntry with two fields: tag 10 (field 1) is a Ledger message and tag 18 (field 2)
 * is a byte string stored as label. Any other nonzero tag is passed to unknownFields.p, and a
 * false result ends the loop just as tag 0 does. A parse failure attaches the partial entry to the
 * exception after its unknown fields are stored.
 */
package app.proto;

import java.io.IOException;

public final class MaterialEntryParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
      try {
         MaterialEntry entry = new MaterialEntry();
         // Fails with NullPointerException for a null registry.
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
                     if (tag == 10) {
                        LedgerBuilder ledgerBuilder;
                        // A second Ledger for field 1 is merged into a builder of the first
                        // instead of replacing it, and bit 1 stays set.
                        if ((entry.bitField0 & 1) != 0) {
                           ledgerBuilder = entry.nested.e();
                        } else {
                           ledgerBuilder = null;
                        }

                        Ledger ledger = entry.nested = (Ledger) input.q(Ledger.PARSER, registry);
                        if (ledgerBuilder != null) {
                           ledgerBuilder.mergeFrom(ledger);
                           entry.nested = ledgerBuilder.m();
                        }

                        entry.bitField0 |= 1;
                        continue;
                     }

                     if (tag == 18) {
                        // Unlike nested, a repeated label simply replaces the earlier bytes.
                        L3.j_2 bytes = input.h();
                        entry.bitField0 |= 2;
                        entry.label = bytes;
                        continue;
                     }

                     if (unknownFields.p(tag, input)) {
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
               // Stored before the rethrow so the entry already attached to the exception carries
               // the unknown fields read so far.
               entry.d = unknownFields.a();
               throw e;
            }
         }

         entry.d = unknownFields.a();
         return entry;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
