/*
 * Message with five fields, code, size, label, timestamp and count, whose presence sits in bits 1,
 * 2, 4, 8 and 16 of bitField0_. b() writes only present fields, and c() computes and caches the
 * matching encoded size under the same conditions; equals and hashCode likewise look only at
 * present fields plus the unknown fields d. j() requires code and size and caches its verdict.
 * Builders are GrantBuilder objects, made without a merge by o() and z(), or filled from this
 * message by e() and r().
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class VehicleInfo extends L3.V1_2 {
	public int bitField0_;
	public static final VehicleInfo defaultInstance = new VehicleInfo();
	public static final VehicleInfoParser parser = new VehicleInfoParser();
	public volatile Serializable label;
	public long timestamp;
	public int size;
	public int count;
	/**
	 * -1 means not yet checked, 0 failed, 1 passed; j() fills it in.
	 */
	public byte memoizedIsInitialized;
	public int code;

	public VehicleInfo() {
		this.memoizedIsInitialized = -1;
		this.label = "";
	}

	@Override
	public final L3.U1_2 x() {
		L3.U1_2 accessorTable = FileDescriptors.grantAccessor;
		accessorTable.c(VehicleInfo.class, GrantBuilder.class);
		return accessorTable;
	}
	
	/**
	 * label may hold a String or an L3.j_2; the latter is turned into a String with o() and stored
	 * back only when k() is true, so later calls return the String directly.
	 */
	public final String getLabel() {
		Object object = this.label;
		if (object instanceof String) {
			return (String)object;
		}
		L3.j_2 byteString = (L3.j_2)object;
		String string = byteString.o();
		if (byteString.k()) {
			this.label = string;
		}
		return string;
	}
	
	public final boolean hasTimestamp() {
		return (this.bitField0_ & 8) != 0;
	}
	
	public final boolean hasCount() {
		return (this.bitField0_ & 16) != 0;
	}

	public final boolean hasCode() {
		return (this.bitField0_ & 1) == 1;
	}

	public final boolean hasLabel() {
		return (this.bitField0_ & 4) != 0;
	}

	public final boolean hasSize() {
		return (this.bitField0_ & 2) != 0;
	}

	@Override
	public final GrantBuilder e() {
		if (this == defaultInstance) {
			return new GrantBuilder();
		}
		GrantBuilder grantBuilder = new GrantBuilder();
		grantBuilder.mergeFrom(this);
		return grantBuilder;
	}
	
	@Override
	public final L3.c_2 d() {
		return defaultInstance;
	}
	
	@Override
	public final void b(L3.o_2 codedOutputStream) throws IOException {
		if ((this.bitField0_ & 1) == 1) {
			codedOutputStream.T(1, this.code);
		}
		if ((this.bitField0_ & 2) == 2) {
			codedOutputStream.T(2, this.size);
		}
		if ((this.bitField0_ & 4) == 4) {
			L3.V1_2.C(codedOutputStream, 3, this.label);
		}
		if ((this.bitField0_ & 8) == 8) {
			codedOutputStream.a0(4, this.timestamp);
		}
		if ((this.bitField0_ & 16) == 16) {
			codedOutputStream.T(5, this.count);
		}
		this.d.b(codedOutputStream);
	}
	
	@Override
	public final int c() {
		// Cached in this.c, with -1 meaning not yet computed. Example: with only code and size
		// present, the result is z(1, code) + z(2, size) + d.c().
		int n = this.c;
		if (n != -1) {
			return n;
		}
		int n2 = 0;
		if ((this.bitField0_ & 1) == 1) {
			n2 = L3.o_2.z(1, this.code);
		}
		if ((this.bitField0_ & 2) == 2) {
			n2 += L3.o_2.z(2, this.size);
		}
		if ((this.bitField0_ & 4) == 4) {
			n2 += L3.V1_2.u(3, this.label);
		}
		if ((this.bitField0_ & 8) == 8) {
			n2 += L3.o_2.B(4, this.timestamp);
		}
		if ((this.bitField0_ & 16) == 16) {
			n2 += L3.o_2.z(5, this.count);
		}
		this.c = n2 += this.d.c();
		return n2;
	}
	
	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof VehicleInfo)) {
			return super.equals(object);
		}
		VehicleInfo grant = (VehicleInfo)object;
		boolean bl = this.hasCode() == grant.hasCode();
		if (!bl) {
			return false;
		}
		if ((this.hasCode() && this.code != grant.code)) {
			return false;
		}
		bl = this.hasSize() == grant.hasSize();
		if (!bl) {
			return false;
		}
		if ((this.hasSize() && this.size != grant.size)) {
			return false;
		}
		bl = this.hasLabel() == grant.hasLabel();
		if (!bl) {
			return false;
		}
		if ((this.hasLabel() && !this.getLabel().equals(grant.getLabel()))) {
			return false;
		}
		bl = this.hasTimestamp() == grant.hasTimestamp();
		if (!bl) {
			return false;
		}
		if ((this.hasTimestamp() && this.timestamp != grant.timestamp)) {
			return false;
		}
		bl = this.hasCount() == grant.hasCount();
		if (!bl) {
			return false;
		}
		if ((this.hasCount() && this.count != grant.count)) {
			return false;
		}
		return this.d.equals(grant.d);
	}

	@Override
	public final int hashCode() {
		// Cached in this.b, so a hash that comes out as 0 is recomputed on every call; absent
		// fields add nothing, and the result is 29 times the field hash plus the hash of d.
		int n = this.b;
		if (n != 0) {
			return n;
		}
		int n2 = 779 + FileDescriptors.grantField.hashCode();
		if (this.hasCode()) {
			n2 = t_2.c(n2, 37, 1, 53) + this.code;
		}
		if (this.hasSize()) {
			n2 = t_2.c(n2, 37, 2, 53) + this.size;
		}
		if (this.hasLabel()) {
			n2 = t_2.c(n2, 37, 3, 53) + this.getLabel().hashCode();
		}
		if (this.hasTimestamp()) {
			n2 = t_2.c(n2, 37, 4, 53) + L3.a2_2.b(this.timestamp);
		}
		if (this.hasCount()) {
			n2 = t_2.c(n2, 37, 5, 53) + this.count;
		}
		return this.b = 29 * n2
				+ this.d.hashCode();
	}

	@Override
	public final L3.H2_2 i() {
		return this.d;
	}
	
	@Override
	public final boolean j() {
		// Only code and size are required; label, timestamp and count may be absent.
		byte by = this.memoizedIsInitialized;
		if (by == 1) {
			return true;
		}
		if (by == 0) {
			return false;
		}
		if (!this.hasCode()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		if (!this.hasSize()) {
			this.memoizedIsInitialized = 0;
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final L3.a_2 z(D3.d_2 builderParent) {
		GrantBuilder grantBuilder = new GrantBuilder(builderParent);
		grantBuilder.label = "";
		return grantBuilder;
	}

	@Override
	public final L3.a_2 o() {
		return defaultInstance.e();
	}

	@Override
	public final L3.a_2 r() {
		return this.e();
	}

	public VehicleInfo(L3.H1_2 builder) {
		super(builder);
	}
}
