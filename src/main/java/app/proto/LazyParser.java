/*
 * Hands the stream and registry to a new EnvelopeFactory and returns it.
 */
package app.proto;

public final class LazyParser extends L3.d_2 {

   @Override
   public final Object a(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
      return new EnvelopeFactory(codedInputStream, extensionRegistry);
   }
}
