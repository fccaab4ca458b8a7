/*
 * Creates a new MessageParser over the given input and extension argument on every call.
 */
package app.proto;

public final class MessageParserFactory extends L3.d_2
{
    @Override
    public final Object a(L3.m_2 cd, L3.D1_2 extension) throws L3.c2_2
    {
        return new MessageParser(cd, extension);
    }
}
