/*
 * Builds NestedMessage values that hold at most one Preferences2 value, kept in range, with bit 1
 * of flags marking it as set. Input arrives through mergeFrom, either directly, through u and v,
 * or through parseFrom, which parses with NestedMessage.PARSER and merges the result. m copies the
 * builder state into a new message, and a and n also throw when that message fails its j check.
 * mergeFrom and C call L after changing state, and m calls K once the message is made.
 */
package app.proto;

public final class ConfigBuilder4 extends L3.H1_2
{
	public
	int flags;

	public
	Preferences2 range;

	public
	ConfigBuilder4()
	{
		super(null);
		// loads the message's default instance
		NestedMessage defaultInstance = NestedMessage.DEFAULT_INSTANCE;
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

		b1 = TrackerProtos.useTrkrAlternateFieldAccessorTable;

		// Passes the shared TrackerProtos table both the message and builder classes before
		// returning it.
		b1.c(NestedMessage.class, ConfigBuilder4.class);
		return b1;
	}

	@Override
	public final
	NestedMessage m()
	{
		NestedMessage nestedMessage;

		nestedMessage = new NestedMessage(this);
		nestedMessage.memoizedInitialized = -1;

		int flags = this.flags;
		int flag1 = 0;
		// The message's presence bit follows the builder's: flags 1 copies range into nested and
		// gives bitField 1, while flags 0 gives bitField 0 and leaves nested untouched.
		if ((flags & 1) != 0)
		{
			flag1 = 1;
			nestedMessage.nested = range;
		}

		nestedMessage.bitField = flag1;
		K();
		return nestedMessage;
	}

	public final
	void mergeFrom(NestedMessage nestedMessage)
	{
		// Merging the default instance changes nothing, so the method returns before it touches
		// flags or unknown fields.
		if (nestedMessage == NestedMessage.DEFAULT_INSTANCE)
		{
			return;
		}

		if (nestedMessage.hasNested())
		{
			Preferences2 live2, preferences2;

			preferences2 = nestedMessage.getNested();
			// When range already holds a real value, the two are combined rather than replaced: a
			// fresh Preferences2 builder takes the current range first and then the incoming one,
			// and its built result becomes range. If bit 1 is clear, or range is null or the
			// default instance, the incoming value is stored as it is.
			if ((flags & 1) != 0)
			{
				if (range != null && range != Preferences2.defaultInstance)
				{
					ChildBuilder child;

					child = Preferences2.defaultInstance.e();
					child.mergeFrom(range);
					child.mergeFrom(preferences2);

					range = child.m();
				}
				else
				{
					live2 = preferences2;
					range = live2;
				}
			}
			else
			{
				live2 = preferences2;
				range = live2;
			}

			L();
			flags |= 1;
		}

		I(nestedMessage.d);
		L();
	}

	@Override
	public final
	boolean j()
	{
		// Returns false whenever bit 1 is clear. When the bit is set, a null range is checked as
		// the Preferences2 default instance, and the result is that value's own j.
		if ((flags & 1) != 0)
		{
			Preferences2 live2, preferences2;

			preferences2 = range;
			live2 = (preferences2 == null) ? Preferences2.defaultInstance : preferences2;
			if (live2.j())
			{
				return true;
			}
		}

		return false;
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
	L3.k2 a()
	{
		NestedMessage nestedMessage;

		nestedMessage = m();
		// a and n both build through m and throw what L3.a_2.z returns when the message fails j; o
		// returns m's result without the check.
		if (!nestedMessage.j())
		{
			throw L3.a_2.z(nestedMessage);
		}
		return nestedMessage;
	}

	public final
	void parseFrom(L3.m_2 input, L3.D1_2 extensionRegistryLite)
	{
		try
		{
			NestedMessage nestedMessage = null;
			NestedMessage nestedMessage2;

			try
			{
				try
				{
					// lets the parse exception be caught below
					if (false)
					{
						throw (L3.c2_2) null;
					}
					nestedMessage2 = (NestedMessage) NestedMessage.PARSER.a(input, extensionRegistryLite);
				} catch (L3.c2_2 e)
				{
					// A parse error carries the partly read message in e.b. It is kept so that the
					// outer catch can merge what was read before the error is rethrown.
					nestedMessage = (NestedMessage) e.b;
					throw e.f();
				}
			} catch (Throwable th)
			{
				// Only a partial message from a parse error is merged here; any other throwable
				// leaves the builder unchanged as it propagates.
				if (nestedMessage != null)
				{
					mergeFrom(nestedMessage);
				}
				throw th;
			}
			mergeFrom(nestedMessage2);
		} catch (Throwable undeclared)
		{
			// Rethrowing through sneakyThrow lets checked exceptions leave a method that declares
			// none.
			throw sneakyThrow(undeclared);
		}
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
		if (message instanceof NestedMessage)
		{
			mergeFrom((NestedMessage) message);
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
		if (message instanceof NestedMessage)
		{
			mergeFrom((NestedMessage) message);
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
		return (ConfigBuilder4) E();
	}

	@Override
	public final
	L3.c_2 d()
	{
		return NestedMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final
	L3.j1_2 f()
	{
		return TrackerProtos.useTrkrAlternateDescriptor;
	}

	@Override
	public final
	L3.c_2 n()
	{
		NestedMessage nestedMessage;

		nestedMessage = m();
		if (!nestedMessage.j())
		{
			throw L3.a_2.z(nestedMessage);
		}
		return nestedMessage;
	}

	@Override
	public final
	L3.c_2 o()
	{
		return m();
	}

	public
	ConfigBuilder4(D3.d_2 parent)
	{
		super(parent);
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
