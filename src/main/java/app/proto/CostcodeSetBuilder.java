/*
 * Builds a Location2 from two nested messages: code, copied to the result's first field, and
 * codes, copied to its second, with presence in bits 1 and 2. mergeFrom combines an incoming
 * Location2 into these fields, and mergeFromStream parses one from input and merges it. j() checks
 * the nested messages, and m() assembles the result; n() and a() also reject a result that fails
 * its own check.
 */
package app.proto;

public final class CostcodeSetBuilder extends L3.H1_2 {

	/**
	 * Presence mask: 1 for code, 2 for codes; only merges set these bits.
	 */
	public int bits;
	public VehicleList2 code;
	public NamedValueMessage codes;

	@Override
	public final L3.U1_2 H() {
		L3.U1_2 table = ProtocolDescriptors.listMessage;
		table.c(Location2.class, CostcodeSetBuilder.class);
		return table;
	}

	public CostcodeSetBuilder() {
		super(null);
		// Reading the default instance makes sure its class is initialized.
		Location2 defaultInstance = Location2.DEFAULT_INSTANCE;
	}

	public CostcodeSetBuilder(D3.d_2 parent) {
		super(parent);
	}

	@Override
	public final L3.a_2 A(L3.r1_2 field, Object value) {
		M(field, value);
		return this;
	}

	@Override
	public final L3.a_2 l(L3.r1_2 field, Object value) {
		D(field, value);
		return this;
	}

	@Override
	public final L3.a_2 C(L3.H2_2 unknownFields) {
		this.e = unknownFields;
		L();
		return this;
	}

	@Override
	public final L3.a_2 u(L3.c_2 other) {
		if (other instanceof Location2) {
			mergeFrom((Location2) other);
			return this;
		}
		super.v(other);
		return this;
	}

	public final void mergeFrom(Location2 other) {
		if (other == Location2.DEFAULT_INSTANCE) {
			return;
		}
		// When code is already present and is neither null nor the default instance, the existing
		// value and the incoming one are merged through a fresh ItemListBuilder4, the incoming one
		// second, and the built result replaces code. In every other case the incoming value
		// simply replaces it. The codes branch below does the same with NamedValueBuilder.
		if (other.hasFirst()) {
			VehicleList2 first = other.getFirst();
			if ((bits & 1) != 0) {
				VehicleList2 current = this.code;
				if (current != null) {
					VehicleList2 defaultInstance = VehicleList2.defaultInstance;
					if (current != defaultInstance) {
						ItemListBuilder4 builder = defaultInstance.e();
						builder.mergeFrom(current);
						builder.mergeFrom(first);
						this.code = builder.m();
					} else {
						this.code = first;
					}
				} else {
					this.code = first;
				}
			} else {
				this.code = first;
			}
			L();
			bits |= 1;
		}
		if (other.hasSecond()) {
			NamedValueMessage second = other.getSecond();
			if ((bits & 2) != 0) {
				NamedValueMessage current = this.codes;
				if (current != null) {
					NamedValueMessage defaultInstance = NamedValueMessage.defaultInstance;
					if (current != defaultInstance) {
						NamedValueBuilder builder = defaultInstance.e();
						builder.mergeFrom(current);
						builder.mergeFrom(second);
						this.codes = builder.m();
					} else {
						this.codes = second;
					}
				} else {
					this.codes = second;
				}
			} else {
				this.codes = second;
			}
			L();
			bits |= 2;
		}
		I(other.d);
		L();
	}

	/**
	 * Only present nested messages are checked, with a null one treated as its default instance;
	 * with no bit set this returns true.
	 */
	@Override
	public final boolean j() {
		if ((this.bits & 1) != 0) {
			VehicleList2 current = this.code;
			if (!(current == null ? VehicleList2.defaultInstance : current).j()) {
				return false;
			}
		}

		if ((this.bits & 2) != 0) {
			NamedValueMessage current = this.codes;
			if (!(current == null ? NamedValueMessage.defaultInstance : current).j()) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final Location2 m() {
		Location2 result = new Location2(this);
		result.memoizedIsInitialized = -1;
		int fromBits = this.bits;
		int toBits;
		// Fields whose bit is clear are not copied, so the result keeps its own values for them.
		if ((fromBits & 1) != 0) {
			result.first = this.code;
			toBits = 1;
		} else {
			toBits = 0;
		}

		if ((fromBits & 2) != 0) {
			result.second = this.codes;
			toBits |= 2;
		}

		result.bits = toBits;
		K();
		return result;
	}

	@Override
	public final L3.c_2 d() {
		return Location2.DEFAULT_INSTANCE;
	}

	@Override
	public final L3.j1_2 f() {
		return ProtocolDescriptors.listDescriptor;
	}

	@Override
	public final void v(L3.c_2 other) {
		if (other instanceof Location2) {
			mergeFrom((Location2) other);
			return;
		}
		super.v(other);
	}

	@Override
	public final L3.a_2 x(L3.H2_2 unknownFields) {
		I(unknownFields);
		return this;
	}

	@Override
	public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
		mergeFromStream(input, extensionRegistry);
		return this;
	}

	@Override
	public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
		mergeFromStream(input, extensionRegistry);
		return this;
	}

	public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
		try {
			Location2 unfinished = null;
			Location2 parsed;
			try {
				try {
					// Lets the compiler accept the catch clause below.
					if (false) {
						throw (L3.c2_2) null;
					}
					parsed = Location2.PARSER.a(input, extensionRegistry);
				} catch (L3.c2_2 ex) {
					// On a parse error the partial Location2 carried by the exception is merged
					// before the error propagates, so data read before the failure stays in the
					// builder.
					unfinished = (Location2) ex.b;
					throw ex.f();
				}
			} catch (Throwable failure) {
				if (unfinished != null) {
					mergeFrom(unfinished);
				}
				throw failure;
			}
			mergeFrom(parsed);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final L3.c_2 n() {
		// Same check as a(): the result of m() must pass its own j().
		Location2 result = m();
		if (!result.j()) {
			throw L3.a_2.z(result);
		}
		return result;
	}

	@Override
	public final Object clone() {
		return (CostcodeSetBuilder) this.E();
	}

	@Override
	public final L3.k2 a() {
		Location2 result = m();
		if (!result.j()) {
			throw L3.a_2.z(result);
		}
		return result;
	}

	@Override
	public final L3.c_2 o() {
		return m();
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
