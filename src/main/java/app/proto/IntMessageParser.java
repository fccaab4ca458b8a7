/*
 * Reads one IntMessage from an input stream by looping over tags. It stores the integer under tag
 * 8 and sets bit 0x1 in flags. Every other nonzero tag goes to an unknown-field collector, and the
 * loop stops at tag 0 or when the collector refuses a tag. On success or failure, the collected
 * unknown fields end up on the message in the finally block.
 */
package app.proto;

public final class IntMessageParser extends L3.d_2 {
  @Override
  public final Object a(
      L3.m_2 input,
      L3.D1_2 extensionRegistry) throws L3.c2_2
      {
    try {
      IntMessage o = new IntMessage();
      // Calling getClass makes a null registry fail with NullPointerException before any input is
      // read.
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
              o.flags |= 0x00000001;
              o.intValue = input.o();
              break;
            }
            default: {
              if (!unknownFields.p(tag, input)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (L3.c2_2 e) {
        // The partly filled message travels on the exception, so a caller can keep the fields read
        // before the failure.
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
