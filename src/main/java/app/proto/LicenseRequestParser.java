package app.proto;

import java.io.IOException;

/**
 * Parses a LicenseRequest (fields 1 to 7; the filter is a nested Ledger); other tags are kept as
 * unknown fields.
 */
public final class LicenseRequestParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      LicenseRequest message = new LicenseRequest();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  message.bitField0_ |= 1;
                  message.operation = input.j();
                  break;
               case 16:
                  message.bitField0_ |= 2;
                  message.count = input.o();
                  break;
               case 26:
                  message.bitField0_ |= 4;
                  message.name = input.h();
                  break;
               case 34:
                  message.bitField0_ |= 8;
                  message.product = input.h();
                  break;
               case 42:
                  message.bitField0_ |= 16;
                  message.key = input.h();
                  break;
               case 48:
                  message.bitField0_ |= 32;
                  message.limit = input.o();
                  break;
               case 58:
                  Ledger filter = (Ledger) input.q(Ledger.PARSER, extensionRegistry);
                  if ((message.bitField0_ & 64) != 0) {
                     // A repeated filter merges into the one read before.
                     LedgerBuilder merged = message.getFilter().e();
                     merged.mergeFrom(filter);
                     filter = merged.m();
                  }
                  message.bitField0_ |= 64;
                  message.filter = filter;
                  break;
               default:
                  if (!unknownFields.p(tag, input)) {
                     done = true;
                  }
                  break;
            }
         }
      } catch (L3.c2_2 e) {
         // The message read so far rides on the exception, so a caller can merge it.
         e.b = message;
         throw e;
      } catch (IOException e) {
         L3.c2_2 wrapped = new L3.c2_2(e);
         wrapped.b = message;
         throw wrapped;
      } finally {
         message.d = unknownFields.a();
      }
      return message;
   }
}
