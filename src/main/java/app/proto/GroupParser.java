/*
 * Parses a VehicleList2 by reading tags until tag 0 or until the unknown-field set refuses a tag.
 * Each tag-10 entry is parsed with GroupItem.PARSER and appended to vehicles, and any other tag is
 * kept as an unknown field.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class GroupParser
  extends L3.d_2 {
  
  @Override
  public final Object a(
      L3.m_2 input,
      L3.D1_2 extensionRegistry)
      throws L3.c2_2 {
    VehicleList2 parsedPartialMessage = new VehicleList2();
    // Throws NullPointerException right away when the registry is null.
    extensionRegistry.getClass();
    L3.D2 unknownFields =
        L3.H2_2.l();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.A();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          case 10: {
            // The list is created on the first tag-10 entry only; mutable_bitField0_ remembers
            // this so later entries append to it.
            if ((mutable_bitField0_ & 0x00000001)
                  != 0x00000001) {
              parsedPartialMessage.vehicles = new ArrayList<>();
              mutable_bitField0_ |= 0x00000001;
            }
            parsedPartialMessage.vehicles.add(
                (GroupItem) input.q(
                    GroupItem.PARSER,
                    extensionRegistry));
            break;
          }
          default: {
            if (!unknownFields.p(tag, input)) {
              done = true;
            }
          }
        }
      }
    } catch (L3.c2_2 e) {
      // On failure the partial message rides in the exception's b field, so callers can still
      // merge what was read.
      e.b = parsedPartialMessage;
      throw e;
    } catch (IOException e) {
      L3.c2_2 thrown = new L3.c2_2(e);
      thrown.b = parsedPartialMessage;
      throw thrown;
    } finally {
      // Runs on success and failure alike, so a vehicles list that was created is always made
      // unmodifiable before the message leaves.
      if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
        parsedPartialMessage.vehicles = Collections
          .unmodifiableList(parsedPartialMessage.vehicles);
      }
      parsedPartialMessage.d =
          unknownFields.a();
    }
    return parsedPartialMessage;
  }
}
