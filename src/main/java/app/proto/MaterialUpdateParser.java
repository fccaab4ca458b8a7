/*
 * Reads an Attachment from a tagged input stream with nine fields numbered 1 to 9: id, size, type
 * and status are numbers, and name, path, mimeType, url and checksum are stored as raw bytes. Each
 * field sets its own bit in bitField, from 1 for id to 256 for checksum, and a repeated field
 * overwrites the earlier value. Reading stops on tag 0 or when unknownFields.p declines a tag, and
 * a failure attaches the partial Attachment to the thrown exception.
 */
package app.proto;

import java.io.IOException;

public final class MaterialUpdateParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) {
      try {
         Attachment attachment = new Attachment();
         // Throws NullPointerException for a null registry before reading.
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
                     // Each tag is (field << 3) | wire type: 8 = (1 << 3) | 0 is a varint, while
                     // 18 = (2 << 3) | 2 is length-delimited.
                     if (tag == 8) {
                        attachment.bitField |= 1;
                        attachment.id = input.o();
                        continue;
                     }

                     if (tag == 18) {
                        L3.j_2 bytes = input.h();
                        attachment.bitField |= 2;
                        attachment.name = bytes;
                        continue;
                     }

                     if (tag == 24) {
                        attachment.bitField |= 4;
                        // size alone is read with p instead of o, unlike the other numeric fields.
                        attachment.size = input.p();
                        continue;
                     }

                     if (tag == 32) {
                        attachment.bitField |= 8;
                        attachment.type = input.o();
                        continue;
                     }

                     if (tag == 42) {
                        L3.j_2 bytes = input.h();
                        attachment.bitField |= 16;
                        attachment.path = bytes;
                        continue;
                     }

                     if (tag == 48) {
                        attachment.bitField |= 32;
                        attachment.status = input.o();
                        continue;
                     }

                     if (tag == 58) {
                        L3.j_2 bytes = input.h();
                        attachment.bitField |= 64;
                        attachment.mimeType = bytes;
                        continue;
                     }

                     if (tag == 66) {
                        L3.j_2 bytes = input.h();
                        attachment.bitField |= 128;
                        attachment.url = bytes;
                        continue;
                     }

                     if (tag == 74) {
                        L3.j_2 bytes = input.h();
                        attachment.bitField |= 256;
                        // Tag 74 is field 9 ((9 << 3) | 2), which takes the highest presence bit
                        // used here, 256.
                        attachment.checksum = bytes;
                        continue;
                     }

                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (L3.c2_2 e) {
                  e.b = attachment;
                  throw e;
               } catch (IOException e) {
                  L3.c2_2 wrapped = new L3.c2_2(e);
                  wrapped.b = attachment;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // Unknown fields are stored before the rethrow so the partial Attachment already on
               // the exception includes them.
               attachment.d = unknownFields.a();
               throw e;
            }
         }

         // On normal completion the unknown fields are attached the same way before returning.
         attachment.d = unknownFields.a();
         return attachment;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
