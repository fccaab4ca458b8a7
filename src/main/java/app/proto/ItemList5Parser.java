package app.proto;

import java.io.IOException;

/**
 * Parses an ItemList5: tag 10 is the licence (a Ledger), tag 16 the user, tag 26 the comment;
 * other tags are kept as unknown fields.
 */
public final class ItemList5Parser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      ItemList5 message = new ItemList5();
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
               case 10:
                  Ledger licence = (Ledger) input.q(Ledger.PARSER, extensionRegistry);
                  if ((message.flags & 1) != 0) {
                     // A repeated licence merges into the one read before.
                     LedgerBuilder merged = message.getSubMessage().e();
                     merged.mergeFrom(licence);
                     licence = merged.m();
                  }
                  message.flags |= 1;
                  message.subMessage = licence;
                  break;
               case 16:
                  message.flags |= 2;
                  message.intValue = input.o();
                  break;
               case 26:
                  message.flags |= 4;
                  message.stringValue = input.h();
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
