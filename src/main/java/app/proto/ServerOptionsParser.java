/*
 * Reads a UserProfile from the input one tag at a time until it meets a zero tag or an unknown tag
 * that p declines. Along the way it fills fourteen fields and sets one bit in bitField0_ for each.
 * Tags not in the switch go to an unknown-field collector, and its result is stored in the
 * profile's d whether reading ends normally or with a throwable. A parse exception or an
 * IOException leaves as an L3.c2_2 whose b holds the partly filled profile, so a caller can keep
 * what was read.
 */
package app.proto;

import java.io.IOException;

public final class ServerOptionsParser extends L3.d_2 {
   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      try {
         UserProfile profile = new UserProfile();
         // Calling getClass throws NullPointerException at once if extensionRegistry is null; the
         // registry is not used otherwise in this method.
         extensionRegistry.getClass();
         L3.D2 unknownFields = L3.H2_2.l();
         boolean done = false;
         // Inside the switch, continue goes straight to the next tag, while break drops to done =
         // true and ends the loop.
         while (!done) {
            try {
               try {
                  // Keeps the catch of the checked parse exception below valid.
                  if (false) {
                     throw (L3.c2_2) null;
                  }
                  int tag = input.A();
                  switch (tag) {
                     case 0:
                        break;
                     // A tag is the field number times 8 plus the wire type, so 8 is field 1 with
                     // type 0 and 18 is field 2 with type 2. Field n sets bit 1 << (n - 1), so tag
                     // 112, which is field 14, sets 8192.
                     case 8:
                        profile.bitField0_ |= 1;
                        profile.version_ = input.o();
                        continue;
                     case 18: {
                        L3.j_2 bytes = input.h();
                        profile.bitField0_ |= 2;
                        profile.title_ = bytes;
                        continue;
                     }
                     case 26: {
                        L3.j_2 bytes = input.h();
                        profile.bitField0_ |= 4;
                        profile.author_ = bytes;
                        continue;
                     }
                     case 34: {
                        L3.j_2 bytes = input.h();
                        profile.bitField0_ |= 8;
                        profile.description_ = bytes;
                        continue;
                     }
                     case 42: {
                        L3.j_2 bytes = input.h();
                        profile.bitField0_ |= 16;
                        profile.summary_ = bytes;
                        continue;
                     }
                     case 50: {
                        L3.j_2 bytes = input.h();
                        profile.bitField0_ |= 32;
                        profile.locale_ = bytes;
                        continue;
                     }
                     case 56:
                        profile.bitField0_ |= 64;
                        profile.rank_ = input.o();
                        continue;
                     case 64:
                        profile.bitField0_ |= 128;
                        profile.priority_ = input.o();
                        continue;
                     case 72:
                        profile.bitField0_ |= 256;
                        profile.enabled_ = input.g();
                        continue;
                     case 80:
                        profile.bitField0_ |= 512;
                        profile.visible_ = input.g();
                        continue;
                     case 88:
                        profile.bitField0_ |= 1024;
                        profile.archived_ = input.g();
                        continue;
                     case 96:
                        profile.bitField0_ |= 2048;
                        profile.pinned_ = input.g();
                        continue;
                     case 104:
                        profile.bitField0_ |= 4096;
                        profile.starred_ = input.g();
                        continue;
                     case 112:
                        profile.bitField0_ |= 8192;
                        profile.locked_ = input.g();
                        continue;
                     default:
                        // When p returns false, the loop ends as it does for tag 0; when p returns
                        // true, the next tag is read.
                        if (!unknownFields.p(tag, input)) {
                           break;
                        }
                        continue;
                  }
                  done = true;
               } catch (L3.c2_2 parseException) {
                  parseException.b = profile;
                  throw parseException;
               } catch (IOException ioException) {
                  // Wrapping the IOException means callers see only L3.c2_2, with the partial
                  // profile attached the same way as above.
                  L3.c2_2 parseException = new L3.c2_2(ioException);
                  parseException.b = profile;
                  throw parseException;
               }
            } catch (Throwable failure) {
               // The unknown fields collected so far are stored before any throwable leaves, so
               // the partial profile in b carries them too.
               profile.d = unknownFields.a();
               throw failure;
            }
         }

         profile.d = unknownFields.a();
         return profile;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
