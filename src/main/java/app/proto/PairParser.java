/*
 * Reads one IntPairMessage from an input stream by looping over tags. Tag 8 fills first and sets
 * bit 0x1, and tag 16 fills second and sets bit 0x2. Other nonzero tags go to an unknown-field
 * collector, and the loop ends at tag 0 or when the collector refuses a tag. On either outcome,
 * the collected unknown fields are stored on the message.
 */
package app.proto;

public final class PairParser extends L3.d_2 {
  @Override
  public final Object a(
      L3.m_2 input,
      L3.D1_2 extensionRegistry) throws L3.c2_2
      {
    try {
      IntPairMessage o = new IntPairMessage();
      // A null registry fails here with NullPointerException before any input is read.
      extensionRegistry.getClass();
      L3.D2 unknownFields =
          L3.H2_2.l();
      boolean done = false;
      try {
        // Lets the checked parse exception be caught below.
        if (false) {
          throw (L3.c2_2) null;
        }
        while (!done) {
          int tag = input.A();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              o.bitField0 |= 0x00000001;
              o.first = input.o();
              break;
            }
            case 16: {
              o.bitField0 |= 0x00000002;
              o.second = input.o();
              break;
            }
            default: {
              // A false result from p ends the loop without error, returning the fields read so
              // far.
              if (!unknownFields.p(tag, input)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (L3.c2_2 e) {
        // The partial message travels with the exception so callers can recover what was read.
        e.b = o;
        throw e;
      } catch (java.io.IOException e) {
        L3.c2_2
            wrapped = new L3.c2_2(e);
        wrapped.b = o;
        throw wrapped;
      } finally {
        o.d = unknownFields.a();
      }
      return o;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
