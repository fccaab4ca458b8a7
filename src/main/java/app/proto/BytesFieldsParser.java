/*
 * Reads a FileEntry from an input stream tag by tag until it reads tag 0 or a tag that the
 * fallback rejects. Fields 1 and 2 are kept as raw byte values and flagged in bits 1 and 2 of
 * bitField0. On any failure, the partly filled entry is attached to the exception and the
 * collected extra fields are stored on it before the exception is rethrown.
 */
package app.proto;

import java.io.IOException;

public final class BytesFieldsParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) throws L3.c2_2 {
      FileEntry entry = new FileEntry();
      registry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      boolean done = false;

      while(!done) {
         try {
            try {
               int tag = input.A();
               // Each tag packs the field number times 8 plus the wire type, so tag 10 is field 1
               // with type 2 and tag 18 is field 2 with type 2, both length-delimited.
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  L3.j_2 fileIdBytes = input.h();
                  entry.bitField0 |= 1;
                  entry.fileId = fileIdBytes;
                  break;
               case 18:
                  L3.j_2 userIdBytes = input.h();
                  entry.bitField0 |= 2;
                  entry.userId = userIdBytes;
                  break;
               default:
                  // Tags that match no case are handed to unknownFields; a false return ends the
                  // loop just as tag 0 would.
                  if (!unknownFields.p(tag, input)) {
                     done = true;
                  }
                  break;
               }
            } catch (L3.c2_2 e) {
               e.b = entry;
               throw e;
            } catch (IOException e) {
               L3.c2_2 wrapped = new L3.c2_2(e);
               wrapped.b = entry;
               throw wrapped;
            }
         } catch (Throwable e) {
            // This is set on the failure path too, so the partial entry carried by the exception
            // still holds whatever was read.
            entry.d = unknownFields.a();
            throw e;
         }
      }

      entry.d = unknownFields.a();
      return entry;
   }
}
