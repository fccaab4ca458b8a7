/*
 * Builds Request5 messages carrying one int value: value_ and bit 0 of bitField0_ stage the field,
 * and m() copies them into a new Request5. Data comes in through mergeFrom from another Request5,
 * through the generic u and v merges, or by parsing in parseAndMerge, which uses Request5.PARSER
 * and merges even a partial result before rethrowing. o() returns m() as is, while a() and n()
 * throw when the built message's j() is false.
 */
package app.proto;

import java.io.IOException;

public final class RequestBuilder6 extends L3.H1_2
{
    /**
     * Copied into Request5.value by m() only when bit 0 of bitField0_ is set.
     */
    public int value_;
    /**
     * Bit 0 marks value_ as staged; m() turns it into bit 0 of the message's bitField0.
     */
    public int bitField0_;

    public RequestBuilder6()
    {
        super(null);
        // Makes sure the message class and its default instance are initialized.
        Request5 request5 = Request5.DEFAULT_INSTANCE;
    }

    public RequestBuilder6(D3.d_2 builderParent)
    {
        super(builderParent);
    }

    @Override
    public final L3.U1_2 H()
    {
        L3.U1_2 fieldAccessTable = ServiceDescriptors2.getFileFields;
        fieldAccessTable.c(Request5.class, RequestBuilder6.class);
        return fieldAccessTable;
    }

    /**
     * Builds without any check and rebuilds the message's presence bits from scratch, so only bit
     * 0 can be carried over; memoizedIsInitialized is reset to -1.
     */
    @Override
    public final Request5 m()
    {
        Request5 request5 = new Request5(this);
        request5.memoizedIsInitialized = -1;
        int i = 0;
        if ((bitField0_ & 0x1) != 0)
        {
            i |= 0x1;
            request5.value = value_;
        }
        request5.bitField0 = i;
        K();
        return request5;
    }

    /**
     * True only when bit 0 of bitField0_ is set, so a builder with no staged value reports false.
     */
    @Override
    public final boolean j()
    {
        return (bitField0_ & 0x1) != 0;
    }

    /**
     * A Request5 is merged field by field, and any other message goes to the superclass v; the
     * builder is returned so calls can chain.
     */
    @Override
    public final L3.a_2 u(L3.c_2 message)
    {
        if (message instanceof Request5)
        {
            mergeFrom((Request5) message);
        } else
        {
            super.v(message);
        }
        return this;
    }

    public final void mergeFrom(Request5 other)
    {
        // Merging the default instance changes nothing, so it returns before reaching L().
        if (other == Request5.DEFAULT_INSTANCE)
        {
            return;
        }
        // Only a value that other marks as present overwrites value_, so an unset value in other
        // leaves a staged one in place.
        if (other.hasValue())
        {
            int value = other.value;
            bitField0_ |= 0x1;
            value_ = value;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 cd, L3.D1_2 extension) throws IOException
    {
        // q and t_4 both delegate to parseAndMerge and differ only in their declared return type.
        parseAndMerge(cd, extension);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 cd, L3.D1_2 extension) throws IOException
    {
        parseAndMerge(cd, extension);
        return this;
    }

    @Override
    public final void v(L3.c_2 message)
    {
        if (message instanceof Request5)
        {
            mergeFrom((Request5) message);
        } else
        {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields)
    {
        I(unknownFields);
        return this;
    }

    /**
     * The merge sits in finally, so it runs after a successful parse and after a failure alike; on
     * failure the message from e.b is merged before the exception built by e.f() leaves. A null
     * message merges nothing.
     */
    public final void parseAndMerge(L3.m_2 cd, L3.D1_2 extension) throws IOException
    {
        Request5 request5 = null;
        try
        {
            Request5 request = (Request5) Request5.PARSER.a(cd, extension);
            request5 = request;
        } catch (L3.c2_2 e)
        {
            // Keeps whatever was parsed before the failure.
            request5 = (Request5) e.b;
            throw e.f();
        } finally
        {
            if (request5 != null)
            {
                mergeFrom(request5);
            }
        }
    }

    /**
     * Throws the exception built by L3.a_2.z when the built message's j() is false; n() does the
     * same.
     */
    @Override
    public final L3.k2 a()
    {
        Request5 request5 = m();
        if (!request5.j())
        {
            throw L3.a_2.z(request5);
        }
        return request5;
    }

    @Override
    public final Object clone()
    {
        return (RequestBuilder6) E();
    }

    @Override
    public final L3.c_2 d()
    {
        return Request5.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f()
    {
        return ServiceDescriptors2.getFileMessage;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value)
    {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n()
    {
        Request5 request5 = m();
        if (!request5.j())
        {
            throw L3.a_2.z(request5);
        }
        return request5;
    }

    @Override
    public final L3.c_2 o()
    {
        return m();
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value)
    {
        M(field, value);
        return this;
    }

    /**
     * Replaces e outright, whereas x() passes the new value to I.
     */
    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields)
    {
        this.e = unknownFields;
        L();
        return this;
    }
}
