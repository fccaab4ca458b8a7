package app.proto;

import java.io.IOException;

/**
 * Parses a ProjectResponse. A tag it does not declare is kept as an unknown field.
 */
public final class ProjectResponseParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      extensionRegistry.getClass();
      ProjectResponse message = new ProjectResponse();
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
                  message.projectList = (ProjectList) input.q(ProjectList.PARSER, extensionRegistry);
                  message.bitField0 |= 1;
                  break;
               case 18:
                  message.result = (Bounds) input.q(Bounds.PARSER, extensionRegistry);
                  message.bitField0 |= 2;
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
