/*
 * Parses a Label from input one tag at a time until it reaches tag 0 or a tag the unknown-field
 * set does not accept. Field 1 is stored as raw bytes and every other field is kept as an unknown
 * field.
 */
package app.proto;

import java.io.IOException;

public final class LabelParser extends L3.d_2
{
	@Override
	public final
	Object a(L3.m_2 input, L3.D1_2 extensionRegistryLite) throws L3.c2_2
	{
		try
		{
			Label label = new Label();
			// A null registry fails at once with a NullPointerException.
			extensionRegistryLite.getClass();
			L3.D2 uD2 = L3.H2_2.l();
			boolean done = false;
			while (!done)
			{
				try
				{
					try
					{
						// lets the parse exception be caught below
						if (false)
						{
							throw (L3.c2_2) null;
						}
						int tag = input.A();
						if (tag != 0)
						{
							// Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
							// value that is kept undecoded.
							if (tag == 10)
							{
								L3.j_2 byteString = input.h();
								label.bitField0_ = 1 | label.bitField0_;
								label.name_ = byteString;
								continue;
							}
							if (uD2.p(tag, input))
							{
								continue;
							}
						}
						done = true;
					} catch (L3.c2_2 invalidProtocolException)
					{
						// The partly filled label travels on the exception in b, and the unknown
						// fields read so far are stored before any error propagates.
						invalidProtocolException.b = label;
						throw invalidProtocolException;
					} catch (IOException iOException)
					{
						L3.c2_2 invalidProtocolException = new L3.c2_2(iOException);
						invalidProtocolException.b = label;
						throw invalidProtocolException;
					}
				} catch (Throwable td)
				{
					label.d = uD2.a();
					throw td;
				}
			}
			label.d = uD2.a();
			return label;
		} catch (Throwable undeclared)
		{
			throw sneakyThrow(undeclared);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
