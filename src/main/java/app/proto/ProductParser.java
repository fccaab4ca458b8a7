/*
 * Parses a Material message from input, reading tags until tag 0 or until the unknown-field set
 * declines a tag. Each known tag stores its bytes or number in one field and sets that field's bit
 * in bitField0, from 1 up to 128. Any other tag goes to unknownFields, which becomes message.d
 * both on a normal exit and before an exception leaves, so a partial message carries what was
 * read.
 */
package app.proto;

import java.io.IOException;

public final class ProductParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) {
      Material message = new Material();
      // registry is not otherwise used here, but this call makes a null registry fail with
      // NullPointerException before anything is read.
      registry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      boolean done = false;

      while(!done) {
         try {
            try {
               // A tag seen twice overwrites the earlier value, so the last occurrence wins.
               int tag = input.A();
               if (tag != 0) {
                  if (tag == 10) {
                     L3.j_2 bytes = input.h();
                     message.bitField0 |= 1;
                     message.materialName_ = bytes;
                     continue;
                  }

                  // Tag 16 is field 2 as a varint, the only field read as a number; tags 10 and 26
                  // to 66 are fields 1 and 3 to 8 as length-delimited bytes.
                  if (tag == 16) {
                     message.bitField0 |= 2;
                     message.multiplier_ = input.o();
                     continue;
                  }

                  if (tag == 26) {
                     L3.j_2 bytes = input.h();
                     message.bitField0 |= 4;
                     message.measureType_ = bytes;
                     continue;
                  }

                  if (tag == 34) {
                     L3.j_2 bytes = input.h();
                     message.bitField0 |= 8;
                     message.quantityUnit_ = bytes;
                     continue;
                  }

                  if (tag == 42) {
                     L3.j_2 bytes = input.h();
                     message.bitField0 |= 16;
                     message.section_ = bytes;
                     continue;
                  }

                  if (tag == 50) {
                     L3.j_2 bytes = input.h();
                     message.bitField0 |= 32;
                     message.handle_ = bytes;
                     continue;
                  }

                  if (tag == 58) {
                     L3.j_2 bytes = input.h();
                     message.bitField0 |= 64;
                     message.materialListId_ = bytes;
                     continue;
                  }

                  if (tag == 66) {
                     L3.j_2 bytes = input.h();
                     message.bitField0 |= 128;
                     message.materialListName_ = bytes;
                     continue;
                  }

                  // When p returns false, control falls through to done and parsing ends as it
                  // does for tag 0.
                  if (unknownFields.p(tag, input)) {
                     continue;
                  }
               }

               done = true;
            } catch (L3.c2_2 e) {
               e.b = message;
               throw e;
            } catch (IOException e) {
               L3.c2_2 wrapped = new L3.c2_2(e);
               wrapped.b = message;
               throw wrapped;
            }
         } catch (Throwable e) {
            // This outer catch also sees the c2_2 rethrown above, so message.d is filled before
            // any failure leaves.
            message.d = unknownFields.a();
            throw sneakyThrow(e);
         }
      }

      message.d = unknownFields.a();
      return message;
   }

   // rethrows any exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
