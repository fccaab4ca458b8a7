/*
 * Parses by wrapping the input and registry in a new SessionStream.
 */
package app.proto;

public final class SessionParser extends L3.d_2 {
    @Override
	public final Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        return new SessionStream(input, extensionRegistry);
    }
}
