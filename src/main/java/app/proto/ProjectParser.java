/*
 * Parses a ProjectMessage from input one tag at a time. Tag 0 stops the loop, and tag 10 stores
 * the value from input.h() as handle and sets presence bit 1. Any other tag goes to
 * unknownFields.p, and parsing ends when that returns false. Read errors surface as L3.c2_2 with
 * the partial message attached.
 */
package app.proto;

import java.io.IOException;

public final class ProjectParser extends L3.d_2 {
  @Override
  public final Object a(
      final L3.m_2 input,
      final L3.D1_2 extensionRegistry) {
    try {
      final ProjectMessage returnMessage = new ProjectMessage();

      extensionRegistry.getClass(); // Check that argument is non-null.
      final L3.D2 unknownFields =
          L3.H2_2.l();
      boolean done = false;
      try {
        while (!done) {
          try {
            final int tag = input.A();
            if (tag == 0) { done = true; continue; }
            if (tag == 10) {
              final L3.j_2 handle = input.h();
              returnMessage.presenceBits |= 1;
              returnMessage.handle = handle;
              continue;
            }
            if (unknownFields.p(tag, input)) continue;
            done = true;
          } catch (L3.c2_2 e) {
            e.b = returnMessage;
            throw e;
          } catch (IOException e) {
            L3.c2_2 e2 =
                new L3.c2_2(e);
            e2.b = returnMessage;
            throw e2;
          }
        }
      } finally {
        // This runs on normal exit and on a throw, so the message always keeps what unknownFields
        // collected before the stop.
        returnMessage.d = unknownFields.a();
      }
      return returnMessage;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
