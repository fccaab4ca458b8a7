/*
 * Decodes an Envelope from the input by reading tags in a loop until it meets tag 0, or until ub.p
 * declines an unmatched tag. Each known tag stores an enum number or a nested message and sets one
 * presence bit in rec.bits. Unmatched fields are handed to ub, and on every exit ub.a() becomes
 * rec.d. On failure the partly filled Envelope is attached to the thrown L3.c2_2 as e.b, so a
 * caller can still keep what was read.
 */
package app.proto;

import java.io.IOException;

public final class EnvelopeParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 i, L3.D1_2 r) throws L3.c2_2 {
      Envelope rec = new Envelope();
      // getClass() on a null registry throws NullPointerException before any input is read, so r
      // must not be null.
      r.getClass();
      L3.D2 ub = L3.H2_2.l();
      boolean done = false;

      while(!done) {
         try {
            try {
               int tag = i.A();
               // The sub-builder locals are reset on every pass, so a builder taken for one tag
               // never carries into a later one.
               QuotaBuilder subBuilder7 = null;
               IntValueBuilder2 subBuilder6 = null;
               PairBuilder2 subBuilder4 = null;
               SizeBuilder subBuilder5 = null;
               RatingBuilder subBuilder2 = null;
               RecordBuilder6 subBuilder = null;
               OwnerBuilder subBuilder3 = null;
               PolicyBuilder subBuilder8 = null;
               ProfileBuilder2 subBuilder9 = null;
               Point2Builder subBuilder10 = null;
               boolean _passed = true;
               // Each tag packs field number and wire type as number * 8 + type: 8 is field 1 as a
               // varint, 18 is field 2 length-delimited, and so on up to 90 for field 11.
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  int rawValue = i.j();
                  Kind value = Kind.forNumber(rawValue);
                  if (value == null) {
                     // Unknown enum numbers are kept as unknown fields.
                     ub.s(1, rawValue);
                  } else {
                     // The presence bit is set only for recognised numbers, so an unknown value
                     // leaves both kind and bit 1 as they were.
                     rec.bits |= 1;
                     rec.kind = rawValue;
                  }
                  break;
               case 18:
                  // If point was already read, e() turns its existing value into a builder, the
                  // new copy is merged into that builder, and m() rebuilds it. Repeated
                  // occurrences of field 2 therefore combine rather than the later one replacing
                  // the earlier. Every nested-message case below follows this pattern with its own
                  // bit: 4, 8, 16, 32, 64, 128, 256, 512 and 1024.
                  if ((rec.bits & 2) != 0) {
                     subBuilder10 = rec.point.e();
                  }

                  Point2 v10 = (Point2)i.q(Point2.PARSER, r);
                  rec.point = v10;
                  if (subBuilder10 != null) {
                     subBuilder10.mergeFrom(v10);
                     rec.point = subBuilder10.m();
                  }

                  rec.bits |= 2;
                  break;
               case 26:
                  if ((rec.bits & 4) != 0) {
                     subBuilder9 = rec.profile.e();
                  }

                  Profile v9 = (Profile)i.q(Profile.PARSER, r);
                  rec.profile = v9;
                  if (subBuilder9 != null) {
                     subBuilder9.mergeFrom(v9);
                     rec.profile = subBuilder9.m();
                  }

                  rec.bits |= 4;
                  break;
               case 34:
                  if ((rec.bits & 8) != 0) {
                     subBuilder8 = rec.aclTarget.e();
                  }

                  AclTarget v8 = (AclTarget)i.q(AclTarget.PARSER, r);
                  rec.aclTarget = v8;
                  if (subBuilder8 != null) {
                     subBuilder8.mergeFrom(v8);
                     rec.aclTarget = subBuilder8.m();
                  }

                  rec.bits |= 8;
                  break;
               case 42:
                  if ((rec.bits & 16) != 0) {
                     subBuilder3 = rec.owner.e();
                  }

                  Owner v3 = (Owner)i.q(Owner.PARSER, r);
                  rec.owner = v3;
                  if (subBuilder3 != null) {
                     subBuilder3.mergeFrom(v3);
                     rec.owner = subBuilder3.m();
                  }

                  rec.bits |= 16;
                  break;
               case 50:
                  if ((rec.bits & 32) != 0) {
                     subBuilder = rec.record.e();
                  }

                  Record3 v = (Record3)i.q(Record3.PARSER, r);
                  rec.record = v;
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(v);
                     rec.record = subBuilder.m();
                  }

                  rec.bits |= 32;
                  break;
               case 58:
                  if ((rec.bits & 64) != 0) {
                     subBuilder2 = rec.rating.e();
                  }

                  Rating v2 = (Rating)i.q(Rating.PARSER, r);
                  rec.rating = v2;
                  if (subBuilder2 != null) {
                     subBuilder2.mergeFrom(v2);
                     rec.rating = subBuilder2.m();
                  }

                  rec.bits |= 64;
                  break;
               case 66:
                  if ((rec.bits & 128) != 0) {
                     subBuilder5 = rec.size.e();
                  }

                  Size v5 = (Size)i.q(Size.PARSER, r);
                  rec.size = v5;
                  if (subBuilder5 != null) {
                     subBuilder5.mergeFrom(v5);
                     rec.size = subBuilder5.m();
                  }

                  rec.bits |= 128;
                  break;
               case 74:
                  if ((rec.bits & 256) != 0) {
                     subBuilder4 = rec.measurement.e();
                  }

                  Measurement v4 = (Measurement)i.q(Measurement.PARSER, r);
                  rec.measurement = v4;
                  if (subBuilder4 != null) {
                     // Measurement is combined through mergePair rather than mergeFrom; the rest
                     // of the flow is the same.
                     subBuilder4.mergePair(v4);
                     rec.measurement = subBuilder4.m();
                  }

                  rec.bits |= 256;
                  break;
               case 82:
                  if ((rec.bits & 512) != 0) {
                     subBuilder6 = rec.intValue.e();
                  }

                  IntValue2 v6 = (IntValue2)i.q(IntValue2.PARSER, r);
                  rec.intValue = v6;
                  if (subBuilder6 != null) {
                     subBuilder6.mergeFrom(v6);
                     rec.intValue = subBuilder6.m();
                  }

                  rec.bits |= 512;
                  break;
               case 90:
                  if ((rec.bits & 1024) != 0) {
                     subBuilder7 = rec.quota.e();
                  }

                  Quota v7 = (Quota)i.q(Quota.PARSER, r);
                  rec.quota = v7;
                  if (subBuilder7 != null) {
                     // Quota is combined through mergeFromTyped.
                     subBuilder7.mergeFromTyped(v7);
                     rec.quota = subBuilder7.m();
                  }

                  rec.bits |= 1024;
                  break;
               default:
                  _passed = false;
               }

               // An unmatched tag goes to ub.p, and when that returns false the loop stops just as
               // it does for tag 0.
               if (!_passed && !ub.p(tag, i)) {
                  done = true;
               }
            } catch (L3.c2_2 e) {
               // The partly filled Envelope travels on the exception as e.b. A plain IOException
               // is wrapped in a new L3.c2_2 below so that it carries the Envelope the same way.
               e.b = rec;
               throw e;
            } catch (IOException ioException) {
               L3.c2_2 e = new L3.c2_2(ioException);
               e.b = rec;
               throw e;
            }
         } catch (Throwable t) {
            // This outer catch also sees both rethrows above, so rec.d is filled from ub before
            // the exception leaves, even on failure.
            rec.d = ub.a();
            throw t;
         }
      }

      rec.d = ub.a();
      return rec;
   }
}
