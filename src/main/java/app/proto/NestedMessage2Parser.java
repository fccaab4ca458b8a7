package app.proto;

import L3.D1_2;
import L3.D2;
import L3.H2_2;
import L3.c2_2;
import L3.d_2;
import L3.m_2;
import java.io.IOException;

/**
 * Parser for NestedMessage2; tag 10 is field 1 with length-delimited wire type, holding a
 * Preferences2.
 */
public final class NestedMessage2Parser extends d_2
{
	@Override
	public final Object a(m_2 codedInput, D1_2 extensionRegistry) throws c2_2 {
		try {
			final NestedMessage2 obj = new NestedMessage2();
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
							if (tag == 10) {
								ChildBuilder builder;
								// A repeated field 1 is merged into the earlier value instead of
								// replacing it, following the protobuf rule for embedded messages.
								if ((obj.bitField & 0x1) != 0x0) {
									builder = obj.value.e();
								} else {
									builder = null;
								}
								obj.value = (Preferences2) codedInput.q(Preferences2.parser, extensionRegistry);
								if (builder != null) {
									builder.mergeFrom(obj.value);
									obj.value = builder.m();
								}
								obj.bitField |= 0x1;
								continue;
							}
							// Unknown tags are kept; a tag of 0, or a skip call returning false,
							// ends the loop.
							if (unknownFields.p(tag, codedInput)) {
								continue;
							}
						}
						done = true;
					}
					catch (c2_2 ex) {
						// The partly built object rides on the exception so callers can merge what
						// was read.
						ex.b = obj;
						throw ex;
					}
					catch (IOException ex2) {
						final c2_2 ex = new c2_2(ex2);
						ex.b = obj;
						throw ex;
					}
				}
				catch (Throwable failure) {
					// Unknown fields are attached even on failure, so the partial object keeps
					// them.
					obj.d = unknownFields.a();
					throw failure;
				}
			}
			obj.d = unknownFields.a();
			return obj;
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
