/*
 * Parses an AssetIdMessage: each tag 10 reads assetId with input.h() and sets bit 1, so the last
 * occurrence wins. Other tags go to the unknown-field set, and reading stops at tag 0 or when that
 * set rejects a tag.
 */
package app.proto;

import java.io.IOException;

public final class TokenParser3
  extends L3.d_2 {
  
  @Override
  public final Object a(
      L3.m_2 input,
      L3.D1_2 extensionRegistry)
      throws L3.c2_2 {
    AssetIdMessage parsedPartialMessage = new AssetIdMessage();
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
            parsedPartialMessage.bitField0 |= 1;
            parsedPartialMessage.assetId = value;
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
      // On failure the partial message is attached to the exception, and unknown fields are
      // attached in finally either way.
      e.b = parsedPartialMessage;
      throw e;
    } catch (IOException e) {
      L3.c2_2 thrown = new L3.c2_2(e);
      thrown.b = parsedPartialMessage;
      throw thrown;
    } finally {
      parsedPartialMessage.d =
          unknownFields.a();
    }
    return parsedPartialMessage;
  }
}
