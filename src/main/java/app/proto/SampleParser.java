/*
 * Parses a RecordMessage from a coded input. Each recognized tag fills one field and sets its own
 * bit, from 0x1 for text up to 0x20 for label. Unrecognized tags go into an unknown-field set
 * stored as d, and a zero tag or one that unknownFields.p declines ends the loop. If a read fails,
 * the partial message rides on the c2_2 in b, with d filled from what was read.
 */
package app.proto;

import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.d_2;
import L3.j_2;
import L3.m_2;
import java.io.IOException;

public final class SampleParser extends d_2
{
	@Override
	public final Object a(m_2 codedInput, D1_2 extensionRegistry) {
		try {
			final RecordMessage object = new RecordMessage();
			// A null registry triggers NullPointerException here, before any read.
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
							// Tag 10 is field 1, length-delimited. The bytes are stored as j_2 and
							// are not turned into a String here.
							if (tag == 10) {
								final j_2 bytes = codedInput.h();
								object.bitField |= 0x1;
								object.text = bytes;
								continue;
							}
							if (tag == 16) {
								object.bitField |= 0x2;
								object.number = codedInput.o();
								continue;
							}
							// Tag 29 is field 3 with wire type 5 (3 times 8 plus 5), and tag 33
							// below is field 4 with wire type 1.
							if (tag == 29) {
								object.bitField |= 0x4;
								object.size = codedInput.k();
								continue;
							}
							if (tag == 33) {
								object.bitField |= 0x8;
								object.ratio = codedInput.i();
								continue;
							}
							if (tag == 40) {
								object.bitField |= 0x10;
								object.level = codedInput.o();
								continue;
							}
							// Tag 50 is field 6, length-delimited, and is kept as raw j_2 like
							// text.
							if (tag == 50) {
								final j_2 labelBytes = codedInput.h();
								object.bitField |= 0x20;
								object.label = labelBytes;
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
						// Wrapping plain I/O errors means callers see only c2_2, always with the
						// partial message attached.
						final c2_2 ex = new c2_2(ex2);
						ex.b = object;
						throw ex;
					}
				}
				catch (Throwable failure) {
					// d is filled before the rethrow so the partial message keeps its unknown
					// fields.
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
