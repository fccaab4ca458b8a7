package app.proto;

import java.io.IOException;

/**
 * Parses an AuthSettings. A tag it does not declare is kept as an unknown field, so unknown data
 * survives a round trip.
 */
public final class AuthSettingsParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
      try {
         AuthSettings message = new AuthSettings();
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
                     // Tag 0 means end of input.
                     case 0:
                        done = true;
                        break;
                     case 8: {
                        int number = codedInput.j();
                        if (Command.forNumber(number) == null) {
                           unknownFields.s(1, number);
                        } else {
                           message.bitField0 |= 1;
                           message.type = number;
                        }
                        break;
                     }
               case 18:
                  message.getTree = (IntFlagMessage) codedInput.q(IntFlagMessage.PARSER, extensionRegistry);
                  message.bitField0 |= 2;
                  break;
               case 26:
                  message.addFolder = (CreateFolderRequest) codedInput.q(CreateFolderRequest.parser, extensionRegistry);
                  message.bitField0 |= 4;
                  break;
               case 42:
                  message.getFile = (Request5) codedInput.q(Request5.PARSER, extensionRegistry);
                  message.bitField0 |= 8;
                  break;
               case 50:
                  message.data = codedInput.h();
                  message.bitField0 |= 16;
                  break;
               case 74:
                  message.addFile = (TextValue) codedInput.q(TextValue.PARSER, extensionRegistry);
                  message.bitField0 |= 32;
                  break;
               case 82:
                  message.delFile = (Request5) codedInput.q(Request5.PARSER, extensionRegistry);
                  message.bitField0 |= 64;
                  break;
               case 114:
                  message.setAccess = (IntFlagMessage) codedInput.q(IntFlagMessage.PARSER, extensionRegistry);
                  message.bitField0 |= 128;
                  break;
               case 130:
                  message.getStored = (TextValue) codedInput.q(TextValue.PARSER, extensionRegistry);
                  message.bitField0 |= 256;
                  break;

                     default:
                        // A false return means an end-group tag was reached, which stops parsing.
                        if (!unknownFields.p(tag, codedInput)) {
                           done = true;
                        }
                  }
               } catch (L3.c2_2 e) {
                  // The partial message is attached so callers can still merge the unknown fields
                  // already read.
                  e.b = message;
                  throw e;
               } catch (IOException e) {
                  L3.c2_2 e2 = new L3.c2_2(e);
                  e2.b = message;
                  throw e2;
               }
            }
         } finally {
            // This runs on failure too, so the unknown-field set is always assigned.
            message.d = unknownFields.a();
         }

         return message;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
