/*
 * Parses a VehicleDeletionStatus from a tag stream: tag 10 fills vehicleId via input.h() and sets
 * bit 1, tag 16 fills deleted via input.g() and sets bit 2, and other tags go to the unknown-field
 * set. Reading stops at tag 0 or when that set rejects a tag.
 */
package app.proto;

import java.io.IOException;

public final class ItemParser3
  extends L3.d_2 {
  
  @Override
  public final Object a(
      L3.m_2 input,
      L3.D1_2 extensionRegistry)
      throws L3.c2_2 {
    VehicleDeletionStatus parsedPartialMessage = new VehicleDeletionStatus();
    extensionRegistry.getClass();
    L3.D2 unknownFields =
        L3.H2_2.l();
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
            L3.j_2 value = input.h();
            // A repeated tag overwrites the earlier value, and the presence bit stays set.
            parsedPartialMessage.bitField0 |= 1;
            parsedPartialMessage.vehicleId = value;
            break;
          }
          case 16: {
            parsedPartialMessage.bitField0 |= 2;
            parsedPartialMessage.deleted = input.g();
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
      e.b = parsedPartialMessage;
      throw e;
    } catch (IOException e) {
      L3.c2_2 thrown = new L3.c2_2(e);
      thrown.b = parsedPartialMessage;
      throw thrown;
    } finally {
      // Unknown fields are attached even when parsing throws, so the partial message in the
      // exception carries them too.
      parsedPartialMessage.d =
          unknownFields.a();
    }
    return parsedPartialMessage;
  }
}
