/*
 * Parses a Size from a coded input. Tag 8 sets width with bit 0x1, tag 16 sets height with bit
 * 0x2, and other tags are kept as unknown fields in d. Reading stops at a zero tag or one that
 * unknownFields.p declines. Failures carry the partial Size in the thrown c2_2's b field.
 */
package app.proto;

import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.d_2;
import L3.m_2;
import java.io.IOException;

public final class SizeParser extends d_2
{
	@Override
	public final Object a(m_2 codedInput, D1_2 extensionRegistry) {
		try {
			final Size object = new Size();
			// Fails with NullPointerException on a null registry before reading.
			extensionRegistry.getClass();
			final D2 unknownFields = H2_2.l();
			boolean done = false;
			while (!done) {
				try {
					try {
						// lets the catches below compile, the reads do not declare their exception
						if (false) {
							throw (c2_2) null;
						}
						final int tag = codedInput.A();
						if (tag != 0) {
							// Tag 8 is field 1 and tag 16 is field 2, both wire type 0. A repeated
							// tag keeps the last value.
							if (tag == 8) {
								object.bitField |= 0x1;
								object.width = codedInput.o();
								continue;
							}
							if (tag == 16) {
								object.bitField |= 0x2;
								object.height = codedInput.o();
								continue;
							}
							if (unknownFields.p(tag, codedInput)) {
								continue;
							}
						}
						done = true;
					}
					catch (c2_2 ex) {
						ex.b = object;
						throw ex;
					}
					catch (IOException ex2) {
						final c2_2 ex = new c2_2(ex2);
						ex.b = object;
						throw ex;
					}
				}
				catch (Throwable failure) {
					// Unknown fields collected so far are attached before the failure propagates.
					object.d = unknownFields.a();
					throw failure;
				}
			}
			object.d = unknownFields.a();
			return object;
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
