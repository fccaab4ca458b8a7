/*
 * Decodes a PackedMessage holding eight singular numeric fields and two repeated int lists. Each
 * list accepts values either one per tag or as a packed, length-limited run. A local
 * mutable_bitField0_ records which lists this call has allocated, so every occurrence of a list
 * field appends to a single list, and only those lists receive d() on the way out. As in the other
 * parsers, rec.d comes from ub on every exit, and a failure carries the partial record as e.b.
 */
package app.proto;

import java.io.IOException;

public final class PackedParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 i, L3.D1_2 r) throws L3.c2_2 {
      PackedMessage rec = new PackedMessage();
      r.getClass();
      L3.D2 ub = L3.H2_2.l();
      boolean done = false;
      // Bits 32 and 64 here track firstValues and secondValues. They are separate from rec.bits,
      // where 32 and 64 stand for sixthValue and seventhValue.
      int mutable_bitField0_ = 0;

      while(!done) {
         try {
            try {
               int tag = i.A();
               boolean _passed = true;
               // Fields 1 to 5 use tags 8 to 40 and fields 8 to 10 use tags 64 to 80, each field *
               // 8. Fields 6 and 7 each have two tags: for field 6, 48 = 6 * 8 + 0 carries a
               // single value and 50 = 6 * 8 + 2 carries a packed run.
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  rec.bits |= 1;
                  rec.firstValue = i.o();
                  break;
               case 16:
                  rec.bits |= 2;
                  rec.secondValue = i.o();
                  break;
               case 24:
                  rec.bits |= 4;
                  rec.thirdValue = i.o();
                  break;
               case 32:
                  rec.bits |= 8;
                  rec.fourthValue = i.p();
                  break;
               case 40:
                  rec.bits |= 16;
                  rec.fifthValue = i.p();
                  break;
               case 48: {
                  // The list is allocated on first use only, so tags 48, 50, 48 in one input all
                  // append to the same list.
                  if ((mutable_bitField0_ & 32) == 0) {
                     rec.firstValues = L3.V1_2.A();
                     mutable_bitField0_ |= 32;
                  }

                  L3.Y1_2 list = rec.firstValues;
                  int v = i.o();
                  ((L3.W1_2)list).e(v);
                  break;
               }
               case 50: {
                  // Packed encoding: read values until the length limit is reached.
                  int limit = i.f(i.t());
                  // A run with nothing left before its limit allocates no list and leaves
                  // firstValues as it was.
                  if ((mutable_bitField0_ & 32) == 0 && i.c() > 0) {
                     rec.firstValues = L3.V1_2.A();
                     mutable_bitField0_ |= 32;
                  }

                  while(i.c() > 0) {
                     L3.Y1_2 list = rec.firstValues;
                     int v = i.o();
                     ((L3.W1_2)list).e(v);
                  }

                  // The value that i.f returned is handed back to i.e once i.c() reaches 0,
                  // closing the run before the next tag is read; case 58 does the same.
                  i.e(limit);
                  break;
               }
               case 56: {
                  if ((mutable_bitField0_ & 64) == 0) {
                     rec.secondValues = L3.V1_2.A();
                     mutable_bitField0_ |= 64;
                  }

                  L3.Y1_2 list = rec.secondValues;
                  int v = i.o();
                  ((L3.W1_2)list).e(v);
                  break;
               }
               case 58: {
                  int limit = i.f(i.t());
                  if ((mutable_bitField0_ & 64) == 0 && i.c() > 0) {
                     rec.secondValues = L3.V1_2.A();
                     mutable_bitField0_ |= 64;
                  }

                  while(i.c() > 0) {
                     L3.Y1_2 list = rec.secondValues;
                     int v = i.o();
                     ((L3.W1_2)list).e(v);
                  }

                  i.e(limit);
                  break;
               }
               case 64:
                  rec.bits |= 32;
                  rec.sixthValue = i.p();
                  break;
               case 72:
                  rec.bits |= 64;
                  rec.seventhValue = i.o();
                  break;
               case 80:
                  rec.bits |= 128;
                  rec.eighthValue = i.o();
                  break;
               default:
                  _passed = false;
               }

               if (!_passed && !ub.p(tag, i)) {
                  done = true;
               }
            } catch (L3.c2_2 e) {
               e.b = rec;
               throw e;
            } catch (IOException ioException) {
               L3.c2_2 e = new L3.c2_2(ioException);
               e.b = rec;
               throw e;
            }
         } catch (Throwable t) {
            // Only lists allocated in this call go through d(), both here on failure and below on
            // success.
            if ((mutable_bitField0_ & 32) != 0) {
               ((L3.e_2)rec.firstValues).d();
            }

            if ((mutable_bitField0_ & 64) != 0) {
               ((L3.e_2)rec.secondValues).d();
            }

            rec.d = ub.a();
            throw t;
         }
      }

      if ((mutable_bitField0_ & 32) != 0) {
         ((L3.e_2)rec.firstValues).d();
      }

      if ((mutable_bitField0_ & 64) != 0) {
         ((L3.e_2)rec.secondValues).d();
      }

      rec.d = ub.a();
      return rec;
   }
}
