/*
 * Builds RecordMessage values from six optional fields, with one bit of flags per field: 1 text, 2
 * number, 4 size, 8 ratio, 16 level and 32 label. mergeFrom copies each field the source reports
 * as present and sets its bit. parseFrom parses input with RecordMessage.PARSER and merges the
 * result, and u and v send RecordMessage arguments to mergeFrom and everything else to super.v. m
 * turns the builder state into a message, a and n also reject one that fails j, and the builder's
 * own j needs only the text bit.
 */
package app.proto;

import java.io.Serializable;

public final class ItemBuilder2 extends L3.H1_2
{
	public
	int flags;

	public
	int number;

	public
	int size;

	public
	double ratio;

	public
	int level;

	/**
	 * The no-argument constructor starts text and label as empty strings, while the parent
	 * constructor leaves them null. m copies both into every message whatever their flag bits say.
	 */
	public
	Serializable text;

	public
	Serializable label;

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

		b1 = VehicleProto.vehicleInfoAccessorTable;

		b1.c(RecordMessage.class, ItemBuilder2.class);
		return b1;
	}

	@Override
	public final
	RecordMessage a()
	{
		RecordMessage recordMessage;

		recordMessage = m();
		if (!recordMessage.j())
		{
			throw L3.a_2.z(recordMessage);
		}
		return recordMessage;
	}

	@Override
	public final
	RecordMessage m()
	{
		RecordMessage recordMessage;

		int flag, flags;

		recordMessage = new RecordMessage(this);
		recordMessage.memoizedInitialized = -1;

		// Presence bits are rebuilt field by field from flags. For example, flags 6 (bits 2 and 4)
		// copies number and size, leaves ratio and level at the message's defaults, and yields
		// bitField 6.
		flag = 0;
		flags = this.flags;
		// Bits 1 and 32 are passed through without copying a value here, because text and label
		// are assigned unconditionally.
		if ((flags & 1) != 0)
		{
			flag = 1;
		}
		recordMessage.text = this.text;
		if ((flags & 2) != 0)
		{
			recordMessage.number = number;
			flag |= 2;
		}
		if ((flags & 4) != 0)
		{
			recordMessage.size = size;
			flag |= 4;
		}
		if ((flags & 8) != 0)
		{
			recordMessage.ratio = this.ratio;
			flag |= 8;
		}
		if ((flags & 16) != 0)
		{
			recordMessage.level = this.level;
			flag |= 16;
		}
		if ((flags & 32) != 0)
		{
			flag |= 32;
		}
		recordMessage.label = label;
		recordMessage.bitField = flag;
		K();
		return recordMessage;
	}

	public final
	void mergeFrom(RecordMessage recordMessage)
	{
		int i, size, level;
		double ratio;

		// Merging the default instance is a no-op, so the method returns before any flag or
		// unknown-field change.
		if (recordMessage == RecordMessage.DEFAULT_INSTANCE)
		{
			return;
		}

		// Each present field overwrites the builder's value and sets its bit, and absent fields
		// keep what the builder already held. Merging two messages in turn therefore keeps the
		// later value for every field both set.
		if (recordMessage.hasText())
		{
			this.flags = flags | 1;
			this.text = recordMessage.text;
			L();
		}
		if (recordMessage.hasNumber())
		{
			i = recordMessage.number;
			flags |= 2;
			this.number = i;
			L();
		}
		if (recordMessage.hasSize())
		{
			size = recordMessage.size;
			flags |= 4;
			this.size = size;
			L();
		}
		if (recordMessage.hasRatio())
		{
			ratio = recordMessage.ratio;
			flags |= 8;
			this.ratio = ratio;
			L();
		}
		if (recordMessage.hasLevel())
		{
			level = recordMessage.level;
			flags |= 16;
			this.level = level;
			L();
		}
		if (recordMessage.hasLabel())
		{
			this.flags = flags | 32;
			this.label = recordMessage.label;
			L();
		}
		I(recordMessage.d);
		L();
	}

	public final
	void parseFrom(L3.m_2 input, L3.D1_2 extensionRegistryLite)
	{
		try
		{
			RecordMessage recordMessage = null;
			RecordMessage recordMessage2;

			try
			{
				try
				{
					// lets the parse exception be caught below
					if (false)
					{
						throw (L3.c2_2) null;
					}
					recordMessage2 = (RecordMessage) RecordMessage.PARSER.a(input, extensionRegistryLite);
				} catch (L3.c2_2 e)
				{
					// The partial message from a parse error is merged before the error
					// propagates, so fields read before the failure stay in the builder.
					recordMessage = (RecordMessage) e.b;
					throw e.f();
				}
			} catch (Throwable th)
			{
				if (recordMessage != null)
				{
					mergeFrom(recordMessage);
				}
				throw th;
			}
			mergeFrom(recordMessage2);
		} catch (Throwable undeclared)
		{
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
		if (message instanceof RecordMessage)
		{
			mergeFrom((RecordMessage) message);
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
		if (message instanceof RecordMessage)
		{
			mergeFrom((RecordMessage) message);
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
		return (ItemBuilder2) E();
	}

	@Override
	public final
	L3.c_2 d()
	{
		return RecordMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final
	L3.j1_2 f()
	{
		return VehicleProto.vehicleInfoType;
	}

	@Override
	public final
	boolean j()
	{
		// Only the text bit is required: a builder with number, size and the rest set but no text
		// reports false.
		return (flags & 1) != 0;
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
		// n delegates to a, so it shares a's j check on the built message.
		return a();
	}

	@Override
	public final
	L3.c_2 o()
	{
		return m();
	}

	public
	ItemBuilder2()
	{
		super(null);
		this.text = "";
		this.label = "";
		// loads the message's default instance
		RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
	}

	public
	ItemBuilder2(D3.d_2 parent)
	{
		super(parent);
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
