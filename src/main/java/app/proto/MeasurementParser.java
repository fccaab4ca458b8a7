/*
 * Reads a Measurement from input one tag at a time, filling two optional fields and sending every
 * other tag to the unknown-field set. Those unknown fields are stored in d both on success and
 * before any error is rethrown.
 */
package app.proto;

import java.io.IOException;

public final class MeasurementParser extends L3.d_2
{
	@Override
	public final
	Object a(L3.m_2 input, L3.D1_2 extensionRegistryLite) throws L3.c2_2
	{
		try
		{
			Measurement measurement = new Measurement();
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
						switch (tag)
						{
						// Tag 0 marks the end of input; the loop also stops at a tag the
						// unknown-field set does not take.
						case 0:
							done = true;
							break;
						// Tags 8 and 16 are fields 1 and 2 with wire type 0 (1 << 3 and 2 << 3),
						// and each sets its own presence bit, 1 or 2, in bitField0_.
						case 8:
							measurement.bitField0_ |= 1;
							measurement.value_ = input.o();
							break;
						case 16:
							measurement.bitField0_ = 2 | measurement.bitField0_;
							measurement.timestamp_ = input.p();
							break;
						default:
							if (!uD2.p(tag, input))
							{
								done = true;
							}
							break;
						}
					} catch (L3.c2_2 invalidProtocolException)
					{
						// The partly read measurement is attached to the exception in b, and IO
						// failures are wrapped the same way, so callers can still merge what was
						// read.
						invalidProtocolException.b = measurement;
						throw invalidProtocolException;
					} catch (IOException iOException)
					{
						L3.c2_2 invalidProtocolException = new L3.c2_2(iOException);
						invalidProtocolException.b = measurement;
						throw invalidProtocolException;
					}
				} catch (Throwable td)
				{
					measurement.d = uD2.a();
					throw td;
				}
			}
			measurement.d = uD2.a();
			return measurement;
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
