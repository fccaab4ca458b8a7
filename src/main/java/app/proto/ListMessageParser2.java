/*
 * Parses a VehicleBatch: tag 8 reads batch and sets bit 1, tag 16 reads total and sets bit 2, both
 * through input.o(), and each tag 26 appends a ListEntry parsed with ListEntry.parser. Reading
 * ends at tag 0 or when the unknown-field set rejects a tag, and any other tag is stored there.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ListMessageParser2
  extends L3.d_2 {
  
  @Override
  public final Object a(
      L3.m_2 input,
      L3.D1_2 extensionRegistry)
      throws L3.c2_2 {
    VehicleBatch parsedPartialMessage = new VehicleBatch();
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
          // The default branch sits before the numbered cases but still only handles tags that no
          // case matches.
          default: {
            if (!unknownFields.p(tag, input)) {
              done = true;
            }
            break;
          }
          case 8: {
            parsedPartialMessage.bitField0 |= 1;
            parsedPartialMessage.batch = input.o();
            break;
          }
          case 16: {
            parsedPartialMessage.bitField0 |= 2;
            parsedPartialMessage.total = input.o();
            break;
          }
          case 26: {
            // Ownership of the vehicle list is tracked in a local mask under bit 4, separate from
            // the message's own bitField0.
            if ((mutable_bitField0_ & 0x00000004)
                  != 0x00000004) {
              parsedPartialMessage.vehicle = new ArrayList<>();
              mutable_bitField0_ |= 0x00000004;
            }
            parsedPartialMessage.vehicle.add(
                (ListEntry) input.q(
                    ListEntry.parser,
                    extensionRegistry));
            break;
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
      // Sits in finally, so the list is frozen even when parsing throws.
      if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
        parsedPartialMessage.vehicle = Collections
          .unmodifiableList(parsedPartialMessage.vehicle);
      }
      parsedPartialMessage.d =
          unknownFields.a();
    }
    return parsedPartialMessage;
  }
}
