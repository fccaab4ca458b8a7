/*
 * Message type with no fields of its own: serialization, size, equality and hash depend only on
 * the unknown fields in d. j reports true once checked because nothing is required. Builders come
 * from EmptyBuilder3, and parsing uses the TrackInfoParser in PARSER.
 */
package app.proto;

import d3.t_2;

import java.io.IOException;

public final class Span extends L3.V1_2
{
	public static final Span DEFAULT_INSTANCE;

	public static final TrackInfoParser PARSER;

	public
	byte memoizedIsInitialized;

	public
	Span()
	{
		this.memoizedIsInitialized = -1;
	}

	static
	{
		DEFAULT_INSTANCE = new Span();
		PARSER = new TrackInfoParser();
	}

	@Override
	public
	void b(L3.o_2 codedOutput)
		throws IOException
	{
		L3.H2_2 dVar = this.d;
		dVar.b(codedOutput);
	}

	@Override
	public
	int c()
	{
		// -1 means the size is not yet computed, and the size is that of the unknown fields alone.
		int i = this.c;
		if (i != -1)
		{
			return i;
		}
		int c = this.d.c() + 0;
		this.c = c;
		return c;
	}

	@Override
	public
	L3.U1_2 x()
	{
		L3.U1_2 b = TrackProto.fieldTable8;
		b.c(Span.class, EmptyBuilder3.class);
		return b;
	}

	public
	Span(L3.H1_2 bVar)
	{
		super(bVar);
	}

	@Override
	public
	L3.c_2 d()
	{
		return DEFAULT_INSTANCE;
	}

	@Override
	public
	L3.a_2 z(D3.d_2 parent)
	{
		EmptyBuilder3 b = new EmptyBuilder3(parent);
		return b;
	}

	@Override
	public
	EmptyBuilder3 e()
	{
		Span defaultInstance = DEFAULT_INSTANCE;
		// The default instance gets a fresh builder without a merge.
		if (this == defaultInstance)
		{
			return new EmptyBuilder3();
		}
		EmptyBuilder3 b = new EmptyBuilder3();
		b.mergeFrom(this);
		return b;
	}

	@Override
	public
	boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof Span))
		{
			return super.equals(obj);
		}
		Span span = (Span) obj;
		if (!this.d.equals(span.d))
		{
			return false;
		}
		return true;
	}

	@Override
	public
	int hashCode()
	{
		// 0 marks an uncached hash; the value mixes the message descriptor's hash with the unknown
		// fields' hash.
		int i = this.b;
		if (i != 0)
		{
			return i;
		}
		int c = t_2.d(TrackProto.messageDescriptor8, 779, 29) + this.d.hashCode();
		this.b = c;
		return c;
	}

	@Override
	public final
	L3.H2_2 i()
	{
		return this.d;
	}

	@Override
	public final
	boolean j()
	{
		// With no required fields, the first check always stores 1.
		byte b = this.memoizedIsInitialized;
		if (b == 1)
		{
			return true;
		}
		if (b == 0)
		{
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public
	L3.a_2 o()
	{
		return DEFAULT_INSTANCE.e();
	}

	@Override
	public
	L3.a_2 r()
	{
		return e();
	}
}
