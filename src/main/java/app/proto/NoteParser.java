package app.proto;

import java.io.IOException;

/**
 * Reads NamedValueMessage: label as bytes (field 1), count as varint (field 2), and repeated tags
 * (field 3).
 */
public final class NoteParser extends L3.d_2 {
   public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
      NamedValueMessage result = new NamedValueMessage();
      registry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      boolean done = false;
      // Bit 4 records that tags holds a fresh list made by this parse, which must be frozen at
      // the end.
      int mutableBits = 0;

      try {
         while(!done) {
            int tag = input.A();
            if (tag != 0) {
               if (tag == 10) {
                  L3.j_2 bytes = input.h();
                  result.bitField0 |= 1;
                  result.label = bytes;
                  continue;
               }

               if (tag == 16) {
                  result.bitField0 |= 2;
                  result.count = input.p();
                  continue;
               }

               // Tag 26 is field 3 with length-delimited bytes; the list is made lazily on the
               // first tag.
               if (tag == 26) {
                  L3.j_2 bytes = input.h();
                  if ((mutableBits & 4) == 0) {
                     result.tags = new L3.g2_2();
                     mutableBits = 4;
                  }

                  result.tags.r(bytes);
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
         // Runs on failure as well: freeze the tags list with b() only if this parse made it.
         if ((mutableBits & 4) != 0) {
            result.tags = result.tags.b();
         }

         result.d = unknownFields.a();
      }

      return result;
   }
}
