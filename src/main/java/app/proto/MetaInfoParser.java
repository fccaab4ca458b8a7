package app.proto;

import java.io.IOException;

/**
 * Parses a MetaInfo. A tag it does not declare is kept as an unknown field.
 */
public final class MetaInfoParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      extensionRegistry.getClass();
      MetaInfo message = new MetaInfo();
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
                  message.operation = input.j();
                  message.bitField0 |= 1;
                  break;
               case 18:
                  message.listRequest = (ProjectListRequest) input.q(ProjectListRequest.PARSER, extensionRegistry);
                  message.bitField0 |= 2;
                  break;
               case 26:
                  message.project = (NewProject) input.q(NewProject.PARSER, extensionRegistry);
                  message.bitField0 |= 4;
                  break;
               default:
                  if (!unknownFields.p(tag, input)) {
                     done = true;
                  }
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
