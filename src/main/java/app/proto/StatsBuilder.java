/*
 * Builds PairMessage values from two fields, number and total, with bits 1 and 2 of flags marking
 * each one as set. mergeFrom copies the fields present in a source message. parseFrom parses input
 * with PairMessage.PARSER and merges the result, and u and v send PairMessage arguments to
 * mergeFrom and everything else to super.v. m builds without any check, while a and n throw unless
 * the built message passes j.
 */
package app.proto;

public final class StatsBuilder extends L3.H1_2
{
	public
	int flags;

	public
	int number;

	public
	long total;

	public
	StatsBuilder()
	{
		super(null);
		// loads the message's default instance
		PairMessage defaultInstance = PairMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final
	L3.a_2 A(L3.r1_2 fi, Object value)
	{
		M(fi, value);
		return this;
	}

	@Override
	public final
	L3.a_2 C(L3.H2_2 unknownFields)
	{
		this.e = unknownFields;
		L();
		return this;
	}

	@Override
	public final
	L3.U1_2 H()
	{
		L3.U1_2 b1;

		b1 = ServiceDescriptors2.fileLastmodFields;

		b1.c(PairMessage.class, StatsBuilder.class);
		return b1;
	}

	@Override
	public final
	PairMessage m()
	{
		PairMessage pairMessage;
		int flag, flags;

		pairMessage = new PairMessage(this);
		pairMessage.memoizedInitialized = -1;

		flag = 0;
		flags = this.flags;
		// Only set fields are copied and marked. For example, flags 2 copies total alone and gives
		// bitField 2, leaving number at the message's default.
		if ((flags & 1) != 0)
		{
			pairMessage.number = number;
			flag = 1;
		}

		if ((flags & 2) != 0)
		{
			pairMessage.total = total;
			flag |= 2;
		}

		pairMessage.bitField = flag;
		K();
		return pairMessage;
	}

	public final
	void mergeFrom(PairMessage pairMessage)
	{
		int i;
		long j;

		// The default instance is skipped before any field or unknown-field merge.
		if (pairMessage == PairMessage.DEFAULT_INSTANCE)
		{
			return;
		}

		// A present field overwrites the builder's value and sets its bit, while an absent one
		// leaves both untouched.
		if (pairMessage.hasNumber())
		{
			i = pairMessage.number;
			flags |= 1;
			this.number = i;
			L();
		}
		if (pairMessage.hasTotal())
		{
			j = pairMessage.total;
			flags |= 2;
			this.total = j;
			L();
		}
		I(pairMessage.d);
		L();
	}

	public final
	void parseFrom(L3.m_2 input, L3.D1_2 extensionRegistryLite)
	{
		try
		{
			PairMessage pairMessage = null;
			PairMessage pairMessage2;

			try
			{
				try
				{
					// lets the parse exception be caught below
					if (false)
					{
						throw (L3.c2_2) null;
					}
					pairMessage2 = (PairMessage) PairMessage.PARSER.a(input, extensionRegistryLite);
				} catch (L3.c2_2 e)
				{
					// The partial message from a parse error is kept so that the outer catch can
					// merge what was read before rethrowing. Any other throwable skips that merge.
					pairMessage = (PairMessage) e.b;
					throw e.f();
				}
			} catch (Throwable th)
			{
				if (pairMessage != null)
				{
					mergeFrom(pairMessage);
				}
				throw th;
			}
			mergeFrom(pairMessage2);
		} catch (Throwable undeclared)
		{
			// sneakyThrow lets checked exceptions escape although the method declares none.
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public final
	L3.k2 a()
	{
		PairMessage pairMessage;

		pairMessage = m();
		// Throws what L3.a_2.z returns when the built message fails j; n does the same, while o
		// skips the check.
		if (!pairMessage.j())
		{
			throw L3.a_2.z(pairMessage);
		}
		return pairMessage;
	}

	@Override
	public final
	L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistryLite)
	{
		parseFrom(input, extensionRegistryLite);
		return this;
	}

	@Override
	public final
	L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistryLite)
	{
		parseFrom(input, extensionRegistryLite);
		return this;
	}

	@Override
	public final
	L3.a_2 u(L3.c_2 message)
	{
		if (message instanceof PairMessage)
		{
			mergeFrom((PairMessage) message);
			return this;
		}
		else
		{
			super.v(message);
			return this;
		}
	}

	@Override
	public final
	void v(L3.c_2 message)
	{
		if (message instanceof PairMessage)
		{
			mergeFrom((PairMessage) message);
		}
		else
		{
			super.v(message);
		}
	}

	@Override
	public final
	L3.a_2 x(L3.H2_2 unknownFields)
	{
		I(unknownFields);
		return this;
	}

	@Override
	public final
	Object clone()
	{
		return (StatsBuilder) E();
	}

	@Override
	public final
	L3.c_2 d()
	{
		return PairMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final
	L3.j1_2 f()
	{
		return ServiceDescriptors2.fileLastmodMessage;
	}

	@Override
	public final
	boolean j()
	{
		// Both fields are required. flags 1 gives 1 & 3 = 1, which is not 3, so the result is
		// false; only flags with both bits give true.
		return (flags & 3) == 3;
	}

	@Override
	public final
	L3.a_2 l(L3.r1_2 fd, Object value)
	{
		D(fd, value);
		return this;
	}

	@Override
	public final
	L3.c_2 n()
	{
		PairMessage pairMessage;

		pairMessage = m();
		if (!pairMessage.j())
		{
			throw L3.a_2.z(pairMessage);
		}
		return pairMessage;
	}

	@Override
	public final
	L3.c_2 o()
	{
		return m();
	}

	public
	StatsBuilder(D3.d_2 parent)
	{
		super(parent);
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
