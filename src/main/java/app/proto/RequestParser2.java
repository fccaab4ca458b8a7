/*
 * Reads a DefaultMessage from the input tag by tag. Tag 8 sets bit 0 of bitField0 and stores
 * cd.o(), tag 0 ends the loop, and any other tag goes to unknownFieldSetBuilder.p, and a false
 * answer also ends it. On failure the partial message rides on the thrown L3.c2_2, and finally
 * stores unknownFieldSetBuilder.a() in message.d on every path.
 */
package app.proto;

import java.io.IOException;

public final class RequestParser2 extends L3.d_2
{
    public RequestParser2()
    {
    }

    @Override
    public final Object a(L3.m_2 cd, L3.D1_2 extension) throws L3.c2_2
    {
        DefaultMessage message = new DefaultMessage();
        // Throws NullPointerException when extension is null, before any input is read.
        extension.getClass();
        L3.D2 unknownFieldSetBuilder = L3.H2_2.l();
        boolean done = false;
        try
        {
            while (!done)
            {
                int tag = cd.A();
                if (tag == 0)
                {
                    done = true;
                }
                else if (tag == 8)
                {
                    message.bitField0 |= 0x1;
                    message.value = cd.o();
                }
                else if (!unknownFieldSetBuilder.p(tag, cd))
                {
                    done = true;
                }
            }
        } catch (L3.c2_2 e)
        {
            e.b = message;
            throw e;
        } catch (IOException e)
        {
            L3.c2_2 pe = new L3.c2_2(e);
            pe.b = message;
            throw pe;
        } finally
        {
            message.d = unknownFieldSetBuilder.a();
        }
        return message;
    }
}
