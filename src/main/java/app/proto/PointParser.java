/*
 * Parses a PairMessage from a coded input, reading tags until a zero tag or one that
 * unknownFields.p declines. Tag 8 fills number, tag 16 fills total, and everything else goes into
 * an unknown-field set that becomes the message's d. On any failure, the partly filled message
 * travels in the thrown c2_2's b field so a caller can recover it.
 */
package app.proto;

import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.d_2;
import L3.m_2;
import java.io.IOException;

public final class PointParser extends d_2
{
	@Override
	public final Object a(m_2 codedInput, D1_2 extensionRegistry) {
		try {
			final PairMessage object = new PairMessage();
			// getClass() throws NullPointerException on a null registry, so that case fails before
			// anything is read.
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
							// Tag 8 is field 1, wire type 0 (field number times 8 plus type). A
							// repeated tag overwrites the earlier value.
							if (tag == 8) {
								object.bitField |= 0x1;
								object.number = codedInput.o();
								continue;
							}
							if (tag == 16) {
								object.bitField |= 0x2;
								object.total = codedInput.p();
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
						// Other I/O errors are wrapped so every failure leaving the loop is a c2_2
						// carrying the partial message.
						final c2_2 ex = new c2_2(ex2);
						ex.b = object;
						throw ex;
					}
				}
				catch (Throwable failure) {
					// Unknown fields read so far are attached even on failure, so the partial
					// message reflects everything up to the error.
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
