/*
 * Parses one PageInfo from an input stream, reading tags until a zero tag or a tag that
 * fieldsBuilder will not take. Each recognised tag fills one field and sets its bit in entry.bits:
 * 1 for level, 2 for label, 4 for detail and 8 for extra. Other tags go to fieldsBuilder, whose
 * result is stored in entry.d both on success and before any exception escapes. On failure the
 * partly filled PageInfo is attached to the thrown error as its b field, so a caller such as a
 * builder's mergeFromStream can still merge what was read.
 */
package app.proto;

import java.io.IOException;

public final class CompositeParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) {
      try {
         PageInfo entry = new PageInfo();
         // getClass() throws NullPointerException for a null registry, so a null registry fails
         // before any input is read.
         extensionRegistry.getClass();
         L3.D2 fieldsBuilder = L3.H2_2.l();
         boolean done = false;

         while(!done) {
            try {
               try {
                  if (false) {
                     throw (L3.c2_2)null;
                  }
                  int tag = input.A();
                  if (tag != 0) {
                     if (tag == 8) {
                        int value = input.j();
                        // unrecognised enum numbers are kept as unknown fields
                        if (Level.forNumber(value) == null) {
                           fieldsBuilder.s(1, value);
                           continue;
                        }

                        entry.bits |= 1;
                        entry.level = value;
                        continue;
                     }

                     if (tag == 18) {
                        L3.j_2 value = input.h();
                        entry.bits |= 2;
                        entry.label = value;
                        continue;
                     }

                     NamedValueBuilder message = null;
                     ValueBuilder2 group = null;
                     if (tag == 26) {
                        // If detail was already seen, the earlier value is turned into a builder,
                        // so a second occurrence is merged into it rather than replacing it.
                        if ((4 & entry.bits) != 0) {
                           group = entry.detail.e();
                        }

                        GroupItem detail = entry.detail = (GroupItem)input.q(GroupItem.PARSER, extensionRegistry);
                        if (group != null) {
                           group.mergeFrom(detail);
                           entry.detail = group.m();
                        }

                        entry.bits |= 4;
                        continue;
                     }

                     if (tag == 34) {
                        // Same merge-on-repeat rule as for detail, tracked by bit 8.
                        if ((8 & entry.bits) != 0) {
                           message = entry.extra.e();
                        }

                        NamedValueMessage extra = entry.extra = (NamedValueMessage)input.q(NamedValueMessage.parser, extensionRegistry);
                        if (message != null) {
                           message.mergeFrom(extra);
                           entry.extra = message.m();
                        }

                        entry.bits |= 8;
                        continue;
                     }

                     // Tags not matched above are offered to fieldsBuilder; when it declines one,
                     // control falls through and the loop ends as it does for tag zero.
                     if (fieldsBuilder.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (L3.c2_2 e) {
                  e.b = entry;
                  throw e;
               } catch (IOException e) {
                  L3.c2_2 wrapped = new L3.c2_2(e);
                  wrapped.b = entry;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // Unknown fields read so far are stored on the partial entry before rethrowing, so
               // the message attached to the error carries them.
               entry.d = fieldsBuilder.a();
               throw e;
            }
         }

         entry.d = fieldsBuilder.a();
         return entry;
      } catch (Throwable e) {
         // sneakyThrow lets checked exceptions escape even though a() declares none.
         throw sneakyThrow(e);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
