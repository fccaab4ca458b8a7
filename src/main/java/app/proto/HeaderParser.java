/*
 * Decodes a CacheOptions record from tagged input, setting one bit from 1 to 64 in rec.bits for
 * each field read. Those fields are five length-delimited values read by i.h(), a varint count and
 * a 64-bit timestamp read by i.i(). Unmatched tags go to ub.p, and a false answer from it ends the
 * loop. On failure the partial record travels on the thrown L3.c2_2 as e.b.
 */
package app.proto;

import java.io.IOException;

public final class HeaderParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 i, L3.D1_2 r) throws L3.c2_2 {
      CacheOptions rec = new CacheOptions();
      r.getClass();
      L3.D2 ub = L3.H2_2.l();
      boolean done = false;

      while(!done) {
         try {
            try {
               int tag = i.A();
               if((tag)==0) done = true;
               else if((tag)== 10){
                  // A repeated string tag simply overwrites the earlier value; nothing is merged.
                  L3.j_2 v = i.h();
                  rec.bits = 1 | rec.bits;
                  rec.name = v;
               } else if (tag == 16) {
                  rec.bits |= 2;
                  rec.count = i.o();
               } else if (tag == 26) {
                  L3.j_2 v = i.h();
                  rec.bits |= 4;
                  rec.path = v;
               } else if (tag == 34) {
                  L3.j_2 v = i.h();
                  rec.bits |= 8;
                  rec.host = v;
               } else if (tag == 42) {
                  L3.j_2 v = i.h();
                  rec.bits |= 16;
                  rec.etag = v;
               } else if (tag == 50) {
                  L3.j_2 v = i.h();
                  rec.bits |= 32;
                  rec.summary = v;
               } else if (tag == 57) {
                  rec.bits |= 64;
                  // Tag 57 is field 7 with wire type 1 (7 * 8 + 1), a fixed 64-bit value.
                  rec.timestamp = i.i();
               } else if (!ub.p(tag, i)) {
                  done = true;
               }
            } catch (L3.c2_2 e) { e.b = rec; throw e; } catch (IOException ioException) { L3.c2_2 e = new L3.c2_2(ioException); e.b = rec; throw e; }
         } catch (Throwable t) {
            rec.d = ub.a();
            throw t;
         }
      }

      rec.d = ub.a();
      return rec;
   }
}
