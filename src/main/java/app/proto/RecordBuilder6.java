/*
 * Builds Record3 values from two fields, count and label, marked present by bits 0x1 and 0x2.
 * mergeFrom copies only the fields the source has, and mergeFromStream parses a whole Record3 from
 * input and merges it the same way, keeping any partial result on failure. m() assembles the
 * message from the current state. j() requires count, so a builder without it reports false.
 */
package app.proto;

import D3.d_2;
import L3.D1_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.a_2;
import L3.c2_2;
import L3.c_2;
import L3.j1_2;
import L3.j2_2;
import L3.k2;
import L3.m_2;
import L3.r1_2;
import java.io.Serializable;

public final class RecordBuilder6 extends H1_2
{
	/**
	 * Bit 0x1 marks count and bit 0x2 marks label. Only mergeFrom sets them.
	 */
	public int bits;
	public int count;
	public Serializable label;
	
	public RecordBuilder6()
	{
		super(null);
		// Defaults to "" so a built message never holds a null label.
		label = "";
		Record3 defaultInstance = Record3.DEFAULT_INSTANCE;
	}
	
	@Override
	public final a_2 A(r1_2 fd, Object value)
	{
		super.M(fd, value);
		return this;
	}
	
	@Override
	public final a_2 C(H2_2 unknownFields)
	{
		((H1_2) this).e = unknownFields;
		L();
		return this;
	}
	
	@Override
	public final U1_2 H()
	{
		// The message and builder classes are registered on this shared table on each call.
		final U1_2 fieldTable = ServiceDescriptors.passwordFields;
		fieldTable.c(Record3.class, RecordBuilder6.class);
		return fieldTable;
	}
	
	@Override
	public final Record3 m()
	{
		final Record3 record3 = new Record3(this);
		record3.memoizedIsInitialized = -1;
		// Local copy of the flags used for both presence tests below.
		final int bits = this.bits;
		int bitField0 = 0;
		// Count is copied only when present, leaving the message's own default otherwise. Label is
		// copied either way. For example, bits 3 yields bits 3 with both values, while bits 2
		// yields bits 2 and an uncopied count.
		if ((bits & 0x1) != 0x0) {
			record3.count = count;
			bitField0 = 1;
		}
		int bitField = bitField0;
		if ((bits & 0x2) != 0x0) {
			bitField = (bitField0 | 0x2);
		}
		record3.label = label;
		record3.bits = bitField;
		K();
		return record3;
	}
	
	public final void mergeFrom(Record3 record3)
	{
		// The shared default is skipped by identity.
		if (record3 == Record3.DEFAULT_INSTANCE) {
			return;
		}
		// Each present source field overwrites this builder's value and sets its bit, and absent
		// fields leave it untouched.
		if (record3.hasCount())
		{
			final int count = record3.count;
			bits |= 0x1;
			this.count = count;
			L();
		}
		if (record3.hasLabel())
		{
			bits |= 0x2;
			label = record3.label;
			L();
		}
		I(record3.d);
		L();
	}
	
	public final void mergeFromStream(m_2 codedInput, D1_2 extensionRegistry)
	{
		try
		{
			Record3 partial = null;
			Record3 record3;
			try
			{
				try
				{
					// lets the catch below compile, the parser does not declare its exception
					if (false) {
						throw (c2_2) null;
					}
					record3 = (Record3) Record3.PARSER.a(codedInput, extensionRegistry);
				}
				catch (c2_2 ex)
				{
					partial = (Record3) ex.b;
					throw ex.f();
				}
			}
			catch (Throwable ex)
			{
				// Merging the partial message before rethrowing keeps whatever was parsed before
				// the error.
				if (partial != null) {
					mergeFrom(partial);
				}
				throw ex;
			}
			mergeFrom(record3);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public final k2 a()
	{
		final Record3 result = m();
		if (result.j()) {
			return result;
		}
		throw a_2.z(result);
	}
	
	@Override
	public final Object clone()
	{
		return (RecordBuilder6) E();
	}
	
	@Override
	public final c_2 d()
	{
		return Record3.DEFAULT_INSTANCE;
	}
	
	@Override
	public final j1_2 f()
	{
		return ServiceDescriptors.passwordDescriptor;
	}
	
	@Override
	public final boolean j()
	{
		// count is the one field checked here, so a builder with only label reports false.
		return (bits & 0x1) != 0x0;
	}
	
	@Override
	public final a_2 l(r1_2 fd, Object value)
	{
		super.D(fd, value);
		return this;
	}
	
	@Override
	public final c_2 n()
	{
		final Record3 result = m();
		if (result.j()) {
			return result;
		}
		throw a_2.z(result);
	}
	
	@Override
	public final c_2 o()
	{
		return m();
	}
	
	@Override
	public final j2_2 q(m_2 codedInput, D1_2 extensionRegistry)
	{
		mergeFromStream(codedInput, extensionRegistry);
		return this;
	}
	
	@Override
	public final a_2 t_4(m_2 codedInput, D1_2 extensionRegistry)
	{
		mergeFromStream(codedInput, extensionRegistry);
		return this;
	}
	
	@Override
	public final a_2 u(c_2 message)
	{
		if (message instanceof Record3) {
			mergeFrom((Record3) message);
			return this;
		}
		// Anything that is not a Record3 is left to the superclass merge.
		super.v(message);
		return this;
	}
	
	@Override
	public final void v(c_2 message)
	{
		if (message instanceof Record3) {
			mergeFrom((Record3) message);
			return;
		}
		super.v(message);
	}
	
	@Override
	public final a_2 x(H2_2 unknownFields)
	{
		I(unknownFields);
		return this;
	}
	
	public RecordBuilder6(d_2 parent)
	{
		super(parent);
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
