/*
 * Parses a ChannelSpec whose only known field, number 1, is an embedded MixedFieldsMessage read
 * through MixedFieldsMessage.PARSER. If that field shows up more than once, each later copy is
 * merged into the value already held rather than replacing it. Unknown tags are gathered apart and
 * stored in message.d on every exit path, and failures surface as L3.c2_2 with the partial
 * ChannelSpec in b.
 */
package app.proto;

import java.io.IOException;

public final class EmbeddedMessageParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      ChannelSpec message = new ChannelSpec();
      // Throws NullPointerException for a null registry before reading.
      extensionRegistry.getClass();
      L3.D2 unknownFieldsBuilder = L3.H2_2.l();
      boolean doneReading = false;

      while(!doneReading) {
         try {
            try {
               handleTag: {
                  int tag = codedInput.A();
                  MixedFieldsBuilder builder;
                  MixedFieldsMessage built;
                  switch (tag) {
                     // Tag 0 marks the end of the input.
                     case 0:
                        break handleTag;
                     case 10:
                        builder = null;
                        // Bit 1 is set only after the first occurrence, so this builder exists
                        // only for a repeat. Example: the first copy sets field A and the second
                        // sets field B; the second is merged into a builder seeded from the first,
                        // giving a stored message with both.
                        if ((message.bitField0 & 1) != 0) {
                           builder = message.embedded.e();
                        }

                        // If this read throws, message.embedded keeps the earlier copy and the
                        // partial ChannelSpec is attached to the exception below.
                        MixedFieldsMessage parsed = (MixedFieldsMessage)codedInput.q(MixedFieldsMessage.PARSER, extensionRegistry);
                        message.embedded = parsed;
                        // Merge into the value already present, if any.
                        if (builder != null) {
                           builder.mergeFrom(parsed);
                           built = builder.m();
                           message.embedded = built;
                        }

                        message.bitField0 |= 1;
                        break;
                     default:
                        // A false result from p ends reading with whatever was stored so far.
                        if (!unknownFieldsBuilder.p(tag, codedInput)) {
                           doneReading = true;
                        }
                  }
                  continue;
               }

               doneReading = true;
            } catch (L3.c2_2 ex) {
               ex.b = message;
               throw ex;
            } catch (IOException ex) {
               L3.c2_2 wrapped = new L3.c2_2(ex);
               wrapped.b = message;
               throw wrapped;
            }
         } catch (Throwable ex) {
            // Unknown fields are attached even when the parse fails, so the partial message is
            // complete up to the error.
            message.d = unknownFieldsBuilder.a();
            throw ex;
         }
      }

      message.d = unknownFieldsBuilder.a();
      return message;
   }
}
