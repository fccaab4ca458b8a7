/*
 * Parses an ExtendedMessage from an input stream, reading tags until tag 0. It fills eight fields,
 * each of which sets its own presence bit in bitField0_, from 1 up to 128. Tags that match no case
 * go to the unknown-field set, and the loop also stops when that set declines a tag. Errors carry
 * the partly filled message out with the exception, and the unknown fields gathered so far are
 * attached in a finally block on every exit.
 */
package app.proto;

import java.io.IOException;

public final class RecordParser6 extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
      try {
         ExtendedMessage message = new ExtendedMessage();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }
         L3.D2 unknownFields = L3.H2_2.l();

         boolean done = false;
         try {
            while (!done) {
               try {
                  int tag = codedInput.A();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;

                     // Each tag is the field number times 8 plus the wire type. So 8 is field 1 as
                     // a varint, and 18 is field 2 length-delimited (2×8+2).
                     case 8:
                        message.bitField0_ |= 1;
                        message.version = codedInput.o();
                        break;

                     case 18:
                        // The length-delimited fields 2, 3, 4, 5 and 7 store the raw value read,
                        // with no string decoding in this loop.
                        L3.j_2 value = codedInput.h();
                        message.bitField0_ |= 2;
                        message.name = value;
                        break;

                     case 26:
                        L3.j_2 titleBytes = codedInput.h();
                        message.bitField0_ |= 4;
                        message.owner = titleBytes;
                        break;

                     case 34:
                        L3.j_2 authorBytes = codedInput.h();
                        message.bitField0_ |= 8;
                        message.email = authorBytes;
                        break;

                     case 42:
                        L3.j_2 bodyBytes = codedInput.h();
                        message.bitField0_ |= 0x10;
                        message.locale = bodyBytes;
                        break;

                     // Tags 48 and 64 are fields 6 and 8 as varints, and they are read with a
                     // different reader method than field 1.
                     case 48:
                        message.bitField0_ |= 32;
                        message.created = codedInput.p();
                        break;

                     case 58:
                        L3.j_2 labelBytes = codedInput.h();
                        message.bitField0_ |= 64;
                        message.region = labelBytes;
                        break;

                     case 64:
                        message.bitField0_ |= 128;
                        message.updated = codedInput.p();
                        break;

                     default:
                        // If the unknown-field set refuses the tag, parsing stops and the fields
                        // read so far are returned.
                        if (!unknownFields.p(tag, codedInput)) {
                           done = true;
                        }
                  }
               } catch (L3.c2_2 e) {
                  // The partial message rides on the exception, so a builder's mergeFrom can still
                  // merge what was read.
                  e.b = message;
                  throw e;
               } catch (IOException e) {
                  L3.c2_2 e2 = new L3.c2_2(e);
                  e2.b = message;
                  throw e2;
               }
            }
         } finally {
            // This runs on success and on failure alike, so the message attached to an exception
            // also holds the unknown fields gathered before the error.
            message.d = unknownFields.a();
         }

         return message;
      } catch (Throwable thrown) {
         // Every throwable leaves through rethrow unchanged, whether checked or not.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
