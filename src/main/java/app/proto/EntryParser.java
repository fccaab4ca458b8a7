/*
 * Parses a Record by handing the input and registry to Record's constructor.
 */
package app.proto;

public final class EntryParser extends L3.d_2 {
    @Override
    public final Record a(L3.m_2 input, L3.D1_2 extensionRegistry)
            throws L3.c2_2 {
        return new Record(input, extensionRegistry);
    }
}
