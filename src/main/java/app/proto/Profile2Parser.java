package app.proto;

import java.io.IOException;

/**
 * Parses a Profile2: tag 10 is its stats, merged over stats read earlier; other tags are kept as
 * unknown fields.
 */
public final class Profile2Parser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      Profile2 message = new Profile2();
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
                  MetricBuilder builder = null;
                  if ((message.bitField & 1) != 0) {
                     builder = message.stats.e();
                  }
                  UsageStats stats = (UsageStats) input.q(UsageStats.PARSER, extensionRegistry);
                  message.stats = stats;
                  if (builder != null) {
                     builder.mergeFromMessage(stats);
                     message.stats = builder.m();
                  }
                  message.bitField |= 1;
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
