package app.proto;

import java.io.IOException;

/**
 * Reads a CreateFolderRequest: tag 8 is the parent (field 1 varint), tag 18 the name (field 2,
 * kept as bytes until read); other tags are kept as unknown fields.
 */
public final class CreateFolderParser extends L3.d_2 {

   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      CreateFolderRequest message = new CreateFolderRequest();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }
      L3.D2 unknownFields = L3.H2_2.l();
      try {
         boolean done = false;
         while (!done) {
            // the reader does not declare its checked exceptions; this keeps the catches below legal
            if (false) {
               throw (L3.c2_2) null;
            }
            int tag = input.A();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  message.bitField0 |= 1;
                  message.number = input.o();
                  break;
               case 18:
                  message.bitField0 |= 2;
                  message.text = input.h();
                  break;
               default:
                  if (!unknownFields.p(tag, input)) {
                     done = true;
                  }
                  break;
            }
         }
      } catch (L3.c2_2 e) {
         e.b = message;
         throw sneakyThrow(e);
      } catch (IOException e) {
         L3.c2_2 wrapped = new L3.c2_2(e);
         wrapped.b = message;
         throw sneakyThrow(wrapped);
      } finally {
         message.d = unknownFields.a();
      }
      return message;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
