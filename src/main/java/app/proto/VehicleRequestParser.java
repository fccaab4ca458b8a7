/*
 * Reads a Request3 from the input one tag at a time. Field 1 is an enum number, kept only when it
 * maps to a VehicleAction. Fields 10, 15, 16 and 17 are nested messages read with their own
 * parsers, and a repeat of one is merged over the earlier value through that message's builder.
 * Field 18 is raw bytes. Unrecognised tags go to an unknown-field set, which is stored on the
 * request whether parsing ends normally or by exception, and failures carry the partial request.
 */
package app.proto;

import java.io.IOException;

public final class VehicleRequestParser extends L3.d_2 {
   @Override
   public final Object a(L3.m_2 input, L3.D1_2 registry) {
      try {
         Request3 request = new Request3();
         // Throws NullPointerException on a null registry before any reading; the registry is
         // later passed to the nested parses.
         registry.getClass();
         L3.D2 unknownFields = L3.H2_2.l();
         boolean done = false;

         while (!done) {
            try {
               try {
                  int tag = input.A();
                  if (tag != 0) {
                     // Tag 8 is field 1 as a varint (1 << 3 | 0).
                     if (tag == 8) {
                        int value = input.j();
                        VehicleAction action = null;
                        // Accepted numbers are 8 and 13 through 16. For example, 14 gives
                        // UPDATE_VEHICLE and sets bit 1, while 9 leaves action null.
                        if (value != 8) {
                           switch (value) {
                           case 13:
                              action = VehicleAction.ADD_VEHICLE;
                              break;
                           case 14:
                              action = VehicleAction.UPDATE_VEHICLE;
                              break;
                           case 15:
                              action = VehicleAction.DELETE_VEHICLE;
                              break;
                           case 16:
                              action = VehicleAction.GET_VEHICLE;
                              break;
                           default: {
                              VehicleAction unused = VehicleAction.GET_VEHICLES;
                              break;
                           }
                           }
                        } else {
                           action = VehicleAction.GET_VEHICLES;
                        }

                        // An unmapped number is kept as an unknown varint for field 1 rather than
                        // dropped; type and its bit keep any earlier value.
                        if (action == null) {
                           unknownFields.s(1, value);
                           continue;
                        }

                        request.bitField |= 1;
                        // The raw number is stored, not the enum constant.
                        request.type = value;
                        continue;
                     }

                     // Tag 82 is field 10, length-delimited (10 << 3 | 2); tags 122, 130 and 138
                     // are fields 15, 16 and 17 by the same rule.
                     if (tag == 82) {
                        EmptyResponseBuilder routeBuilder = null;
                        // The builder for an earlier route is taken before the field is
                        // overwritten. The newly read route is then merged over the old one and
                        // the merged build replaces it. Reading first would lose the earlier
                        // route.
                        if ((request.bitField & 2) != 0) {
                           routeBuilder = request.user.e();
                        }

                        Route route = request.user = (Route) input.q(Route.PARSER, registry);
                        if (routeBuilder != null) {
                           routeBuilder.mergeFromMessage(route);
                           request.user = routeBuilder.m();
                        }

                        request.bitField |= 2;
                        continue;
                     }

                     if (tag == 122) {
                        ItemBuilder2 recordBuilder = null;
                        if ((request.bitField & 4) != 0) {
                           // Same merge-on-repeat order as the route, for field 15.
                           recordBuilder = request.license.e();
                        }

                        RecordMessage record = request.license = (RecordMessage) input.q(RecordMessage.PARSER, registry);
                        if (recordBuilder != null) {
                           recordBuilder.mergeFrom(record);
                           request.license = recordBuilder.m();
                        }

                        request.bitField |= 4;
                        continue;
                     }

                     if (tag == 130) {
                        ItemBuilder3 themeBuilder = null;
                        if ((request.bitField & 8) != 0) {
                           // Same merge-on-repeat order as the route, for field 16.
                           themeBuilder = request.userAction.e();
                        }

                        Theme theme = request.userAction = (Theme) input.q(Theme.parser, registry);
                        if (themeBuilder != null) {
                           themeBuilder.mergeFrom(theme);
                           request.userAction = themeBuilder.m();
                        }

                        request.bitField |= 8;
                        continue;
                     }

                     if (tag == 138) {
                        LabelMessageBuilder summaryBuilder = null;
                        if ((request.bitField & 16) != 0) {
                           // Same merge-on-repeat order as the route, for field 17.
                           summaryBuilder = request.licenseLog.e();
                        }

                        Summary summary = request.licenseLog = (Summary) input.q(Summary.PARSER, registry);
                        if (summaryBuilder != null) {
                           summaryBuilder.mergeFromMessage(summary);
                           request.licenseLog = summaryBuilder.m();
                        }

                        request.bitField |= 16;
                        continue;
                     }

                     if (tag == 146) {
                        // Tag 146 is field 18; a repeated occurrence replaces the earlier bytes
                        // rather than merging with them.
                        L3.j_2 token = input.h();
                        request.bitField |= 32;
                        request.payload = token;
                        continue;
                     }

                     // When p returns false, the tag is not consumed as unknown and the loop ends.
                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (L3.c2_2 e) {
                  // Attaches the partial request so a caller can recover fields read before the
                  // failure.
                  e.b = request;
                  throw e;
               } catch (IOException e) {
                  L3.c2_2 wrapped = new L3.c2_2(e);
                  wrapped.b = request;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // Unknown fields are stored even on failure, so the attached partial request
               // includes them.
               request.d = unknownFields.a();
               throw e;
            }
         }

         request.d = unknownFields.a();
         return request;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Rethrows any throwable without a checked-exception declaration, because the cast to T is
    * erased.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
