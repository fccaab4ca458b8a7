/*
 * Decodes a ListEntry field by field: tag 8 is field 1 as a varint into timestamp, and tags 17,
 * 25, 33 and 41 are fields 2 to 5 with 64-bit wire type into latitude, longitude, altitude and
 * accuracy, each setting its presence bit 1, 2, 4, 8 or 16.
 */
package app.proto;

import java.io.IOException;

public final class RectParser extends L3.d_2 {
   public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
      ListEntry entry = new ListEntry();
      registry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.A();
            if (tag != 0) {
               if (tag == 8) {
                  entry.bitField0 |= 1;
                  entry.timestamp = input.p();
                  continue;
               }

               if (tag == 17) {
                  entry.bitField0 |= 2;
                  entry.latitude = input.i();
                  continue;
               }

               if (tag == 25) {
                  entry.bitField0 |= 4;
                  entry.longitude = input.i();
                  continue;
               }

               if (tag == 33) {
                  entry.bitField0 |= 8;
                  entry.altitude = input.i();
                  continue;
               }

               if (tag == 41) {
                  entry.bitField0 |= 16;
                  entry.accuracy = input.i();
                  continue;
               }

               // Any other tag goes to the unknown-field set; a tag it does not take, like a zero
               // tag, ends the loop.
               if (unknownFields.p(tag, input)) {
                  continue;
               }
            }

            done = true;
         }
      } catch (L3.c2_2 e) {
         // The partly filled entry rides on the exception in b, and the finally still stores the
         // unknown fields into d.
         e.b = entry;
         throw e;
      } catch (IOException e) {
         L3.c2_2 wrapped = new L3.c2_2(e);
         wrapped.b = entry;
         throw wrapped;
      } finally {
         entry.d = unknownFields.a();
      }

      return entry;
   }
}
