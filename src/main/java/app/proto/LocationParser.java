/*
 * Reads a Location3 message from the input one tag at a time and returns it with any fields it did
 * not recognise attached. Each recognised tag fills one field and sets its presence bit. Reading
 * stops on a zero tag, or when the unknown-field set declines a tag. If reading fails, the
 * exception carries the partly filled location so a caller can keep what was read. Whether the
 * method ends normally or by exception, the collected unknown fields are stored on the location
 * first.
 */
package app.proto;

import java.io.IOException;

public final class LocationParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
      try {
         Location3 location = new Location3();
         // Throws NullPointerException for a null registry before any input is read; the registry
         // is not used anywhere else in this method.
         registry.getClass();
         L3.D2 unknownFields = L3.H2_2.l();
         boolean done = false;

         while (!done) {
            try {
               try {
                  int tag = input.A();
                  if (tag != 0) {
                     // A tag combines the field number and the wire type as number << 3 | type. So
                     // 8 is field 1 as a varint, 18 is field 2 length-delimited (2 << 3 | 2), 24
                     // is field 3 as a varint, and so on up to 48 for field 6. Each match sets one
                     // presence bit, from 1 up to 32.
                     if (tag == 8) {
                        location.bitField |= 1;
                        location.latitude = input.o();
                        continue;
                     }

                     if (tag == 18) {
                        L3.j_2 label = input.h();
                        location.bitField |= 2;
                        location.label = label;
                        continue;
                     }

                     if (tag == 24) {
                        location.bitField |= 4;
                        location.accuracy = input.p();
                        continue;
                     }

                     if (tag == 34) {
                        location.bitField |= 8;
                        location.source = input.h();
                        continue;
                     }

                     if (tag == 40) {
                        location.bitField |= 16;
                        location.altitude = input.p();
                        continue;
                     }

                     if (tag == 48) {
                        location.bitField |= 32;
                        location.reliable = input.g();
                        continue;
                     }

                     // Any other tag goes to the unknown-field set; when p returns false, the loop
                     // ends just as it does on a zero tag.
                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (L3.c2_2 e) {
                  e.b = location;
                  throw e;
               } catch (IOException e) {
                  L3.c2_2 wrapped = new L3.c2_2(e);
                  wrapped.b = location;
                  throw wrapped;
               }
            } catch (Throwable e) {
               location.d = unknownFields.a();
               throw e;
            }
         }

         location.d = unknownFields.a();
         return location;
      } catch (Throwable e) {
         // Rethrows checked exceptions unchanged without declaring them.
         throw sneakyThrow(e);
      }
   }

   /**
    * The cast to T is erased at runtime, so the original throwable propagates unwrapped; the
    * RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
