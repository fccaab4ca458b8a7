/*
 * Message with one optional string field, name, whose presence is bit 1 of bitField0 and which j
 * requires. Serialized size and hash code are computed once and cached in the inherited fields c
 * and b. Equality compares name presence, then the name value, then the unknown fields. e and z
 * create ConfigBuilder3 builders.
 */
package app.proto;

import d3.t_2;

import java.io.IOException;
import java.io.Serializable;

public final class LabelMessage2 extends L3.V1_2
{
	public static final LabelMessage2 DEFAULT_INSTANCE = new LabelMessage2();

	public static final LabelMessage2Parser PARSER = new LabelMessage2Parser();

	public int bitField0;
	public byte memoizedIsInitialized;

	public volatile Serializable name;

	public
	LabelMessage2()
	{
		this.memoizedIsInitialized = -1;
		this.name = "";
	}

	public final
	String getName()
	{
		// name holds either a String or undecoded bytes. The decoded string replaces the bytes
		// only when k() is true, and because the field is volatile that replacement is visible to
		// other threads.
		Serializable obj = this.name;
		if (obj instanceof String)
		{
			return (String) obj;
		}
		L3.j_2 byteString = (L3.j_2) obj;
		String o = byteString.o();
		if (byteString.k())
		{
			this.name = o;
		}
		return o;
	}

	public final
	boolean hasName()
	{
		return (this.bitField0 & 1) != 0;
	}

	@Override
	public final
	ConfigBuilder3 e()
	{
		// The default instance has nothing to copy, so it gets a fresh builder without a merge.
		if (this == DEFAULT_INSTANCE)
		{
			return new ConfigBuilder3();
		}
		ConfigBuilder3 b = new ConfigBuilder3();
		b.mergeFrom(this);
		return b;
	}

	@Override
	public final
	void b(L3.o_2 codedOutput)
		throws IOException
	{
		if ((this.bitField0 & 1) != 0)
		{
			L3.V1_2.C(codedOutput, 1, this.name);
		}
		d.b(codedOutput);
	}

	@Override
	public final
	int c()
	{
		// -1 means the size is not yet computed. An unset name adds nothing, so the size is then
		// just that of the unknown fields.
		int i = this.c;
		if (i != -1)
		{
			return i;
		}
		int i2 = 0;
		if ((this.bitField0 & 1) != 0)
		{
			i2 = L3.V1_2.u(1, this.name);
		}
		int c = this.d.c() + i2;
		this.c = c;
		return c;
	}

	@Override
	public final
	L3.c_2 d()
	{
		return DEFAULT_INSTANCE;
	}

	@Override
	public final
	boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof LabelMessage2))
		{
			return super.equals(obj);
		}
		LabelMessage2 labelMessage2 = (LabelMessage2) obj;
		if (hasName() != labelMessage2.hasName())
		{
			return false;
		}
		if (hasName() && !getName().equals(labelMessage2.getName()))
		{
			return false;
		}
		if (!this.d.equals(labelMessage2.d))
		{
			return false;
		}
		return true;
	}

	@Override
	public final
	int hashCode()
	{
		// 0 means the hash is not yet computed, so a message whose hash works out to 0 is
		// recomputed on every call.
		int i = this.b;
		if (i != 0)
		{
			return i;
		}
		int c = CostCodeDescriptors.costCodeListNameDescriptor.hashCode() + 779;
		int c2 = (hasName() ? t_2.c(c, 37, 1, 53) + getName().hashCode() : c) * 29;
		int c3 = this.d.hashCode() + c2;
		this.b = c3;
		return c3;
	}

	@Override
	public final
	L3.H2_2 i()
	{
		return this.d;
	}

	@Override
	public final
	boolean j()
	{
		// memoizedIsInitialized is -1 until the first check and then 1 or 0; the only requirement
		// is that name is present.
		byte b = this.memoizedIsInitialized;
		if (b == 1)
		{
			return true;
		}
		if (b == 0)
		{
			return false;
		}
		if (!hasName())
		{
			this.memoizedIsInitialized = 0;
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final
	L3.a_2 o()
	{
		return DEFAULT_INSTANCE.e();
	}

	@Override
	public final
	L3.a_2 r()
	{
		return e();
	}

	@Override
	public final
	L3.U1_2 x()
	{
		L3.U1_2 table = CostCodeDescriptors.costCodeListNameAccessorTable;
		table.c(LabelMessage2.class, ConfigBuilder3.class);
		return table;
	}

	@Override
	public final
	L3.a_2 z(D3.d_2 parent)
	{
		ConfigBuilder3 b = new ConfigBuilder3(parent);
		b.name = "";
		return b;
	}

	public
	LabelMessage2(L3.H1_2 bVar)
	{
		super(bVar);
	}
}
