/*
 * Message with four optional fields, name, meta, label and timestamp, each marked present by bits
 * 0x1, 0x2, 0x4 and 0x8 of bits. Writing in b, sizing in c, equals and hashCode all read the same
 * bits, so a slot whose bit is clear is ignored even if it holds a value. The encoded size and the
 * hash are computed once and cached in the inherited fields c and b. Builders come from e(), which
 * copies this message, and z(), which attaches a parent.
 */
package app.proto;

import D3.d_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a2_2;
import L3.a_2;
import L3.c_2;
import L3.j_2;
import L3.o_2;
import d3.t_2;
import java.io.IOException;
import java.io.Serializable;

public final class Event2 extends V1_2
{
	public static final Event2 DEFAULT_INSTANCE;
	public static final EventParser PARSER;
	public int bits;
	public ConnectionResponse meta;
	public long timestamp;
	/**
	 * -1 means not yet checked, and j() replaces it with 1.
	 */
	public byte memoizedIsInitialized;
	/**
	 * Holds either a String or a j_2 until first read. volatile makes a String cached by one
	 * thread visible to others.
	 */
	public volatile Serializable name;
	public volatile Serializable label;
	
	static {
		DEFAULT_INSTANCE = new Event2();
		PARSER = new EventParser();
	}
	
	public Event2() {
		memoizedIsInitialized = -1;
		name = "";
		label = "";
	}
	
	public final ConnectionResponse getMeta() {
		ConnectionResponse defaultInstance;
		// An unset meta reads as ConnectionResponse.DEFAULT_INSTANCE, never null.
		if ((defaultInstance = meta) == null) {
			defaultInstance = ConnectionResponse.DEFAULT_INSTANCE;
		}
		return defaultInstance;
	}
	
	public final String getName()
	{
		Serializable value = name;
		if (value instanceof String) {
			return (String) value;
		}
		j_2 bytes = (j_2) value;
		value = bytes.o();
		// The decoded String is written back only when bytes.k() is true. Otherwise each call
		// decodes again and the field keeps the j_2.
		if (bytes.k()) {
			name = value;
		}
		return (String) value;
	}
	
	public final String getLabel() {
		Serializable value = label;
		if (value instanceof String) {
			return (String) value;
		}
		j_2 bytes = (j_2) value;
		value = bytes.o();
		if (bytes.k()) {
			label = value;
		}
		return (String) value;
	}
	
	public final boolean hasMeta() {
		return (bits & 0x2) != 0x0;
	}
	
	public final boolean hasTimestamp() {
		return (bits & 0x8) != 0x0;
	}
	
	public final boolean hasLabel() {
		return (bits & 0x4) != 0x0;
	}
	
	@Override
	public final EventBuilder e() {
		EventBuilder eventBuilder;
		// The shared default gets an empty builder, and any other instance is merged into a new
		// one.
		if (this == Event2.DEFAULT_INSTANCE) {
			eventBuilder = new EventBuilder();
		}
		else {
			(eventBuilder = new EventBuilder()).mergeFrom(this);
		}
		return eventBuilder;
	}
	
	@Override
	public final void b(o_2 codedOutput) throws IOException
	{
		if ((bits & 0x1) != 0x0) {
			// Present fields are written in field-number order 1 to 4, then d.
			V1_2.C(codedOutput, 1, name);
		}
		if ((bits & 0x2) != 0x0) {
			codedOutput.V(2, getMeta());
		}
		if ((bits & 0x4) != 0x0) {
			V1_2.C(codedOutput, 3, label);
		}
		if ((bits & 0x8) != 0x0) {
			codedOutput.a0(4, timestamp);
		}
		d.b(codedOutput);
	}
	
	@Override
	public final int c()
	{
		int cached = this.c;
		// -1 marks an uncomputed size. The first full computation is stored and reused.
		if (cached != -1) {
			return cached;
		}
		int size = 0;
		if ((bits & 0x1) != 0x0) {
			size = V1_2.u(1, name);
		}
		int sizeWithMeta = size;
		if ((bits & 0x2) != 0x0) {
			// Each present field adds its own encoded size. With only name and timestamp set, the
			// total is the name size plus the timestamp size plus d.c().
			sizeWithMeta = size + o_2.C(2, getMeta());
		}
		int sizeWithLabel = sizeWithMeta;
		if ((bits & 0x4) != 0x0) {
			sizeWithLabel = sizeWithMeta + V1_2.u(3, label);
		}
		int sizeWithTimestamp = sizeWithLabel;
		if ((bits & 0x8) != 0x0) {
			sizeWithTimestamp = sizeWithLabel + o_2.B(4, timestamp);
		}
		return this.c = d.c() + sizeWithTimestamp;
	}
	
	@Override
	public final c_2 d() {
		return Event2.DEFAULT_INSTANCE;
	}
	
	@Override
	public final boolean equals(Object other) {
		boolean equal = true;
		if (other != this) {
			if (other instanceof Event2) {
				final Event2 event2 = (Event2)other;
				int hasName;
				if ((bits & 0x1) != 0x0) {
					hasName = 1;
				}
				else {
					hasName = 0;
				}
				int otherHasName;
				if ((event2.bits & 0x1) != 0x0) {
					otherHasName = 1;
				}
				else {
					otherHasName = 0;
				}
				// Presence must match before values are compared, and values are compared only for
				// present fields. Two messages that differ only in an unset slot are therefore
				// equal, provided d also matches.
				if (hasName == otherHasName && ((bits & 0x1) == 0x0 || getName().equals(event2.getName())) && this.hasMeta() == event2.hasMeta() && (!this.hasMeta() || this.getMeta().equals(event2.getMeta())) && this.hasLabel() == event2.hasLabel() && (!this.hasLabel() || this.getLabel().equals(event2.getLabel())) && this.hasTimestamp() == event2.hasTimestamp() && (!this.hasTimestamp() || this.timestamp == event2.timestamp) && d.equals(event2.d)) {
					return equal;
				}
			}
			else {
				return super.equals(other);
			}
			equal = false;
		}
		return equal;
	}
	
	@Override
	public final int hashCode() {
		int cached = this.b;
		// 0 counts as not computed, so a hash that comes out as 0 is recomputed on every call.
		if (cached != 0) {
			return cached;
		}
		// Starts from the descriptor hash plus 779 and folds in each present field with its number
		// via t_2.c. The result is then multiplied by 29 and d's hash is added.
		int baseHash = MessageDescriptors.connectDescriptor.hashCode() + 779;
		int hashWithName = baseHash;
		if ((bits & 0x1) != 0x0) {
			hashWithName = t_2.c(baseHash, 37, 1, 53) + this.getName().hashCode();
		}
		int hashWithMeta = hashWithName;
		if (this.hasMeta()) {
			hashWithMeta = t_2.c(hashWithName, 37, 2, 53) + this.getMeta().hashCode();
		}
		int hashWithLabel = hashWithMeta;
		if (this.hasLabel()) {
			hashWithLabel = t_2.c(hashWithMeta, 37, 3, 53) + this.getLabel().hashCode();
		}
		int hashWithTimestamp = hashWithLabel;
		if (this.hasTimestamp()) {
			hashWithTimestamp = t_2.c(hashWithLabel, 37, 4, 53) + a2_2.b(this.timestamp);
		}
		return this.b = (hashWithTimestamp * 29 + d.hashCode());
	}
	
	@Override
	public final H2_2 i() {
		return d;
	}
	
	@Override
	public final boolean j() {
		final byte memoizedIsInitialized = this.memoizedIsInitialized;
		if (memoizedIsInitialized == 1) {
			return true;
		}
		if (memoizedIsInitialized == 0) {
			return false;
		}
		// Nothing is required, so the first check stores 1, and false is returned only if
		// something else has set the marker to 0.
		this.memoizedIsInitialized = 1;
		return true;
	}
	
	@Override
	public final a_2 o() {
		return Event2.DEFAULT_INSTANCE.e();
	}
	
	@Override
	public final a_2 r() {
		return e();
	}
	
	@Override
	public final U1_2 x() {
		final U1_2 fieldTable = MessageDescriptors.connectFields;
		fieldTable.c(Event2.class, EventBuilder.class);
		return fieldTable;
	}
	
	@Override
	public final a_2 z(d_2 builderParent) {
		EventBuilder eventBuilder = new EventBuilder(builderParent);
		// Both strings start empty so a builder that never sets them builds "" rather than null.
		eventBuilder.name = "";
		eventBuilder.label = "";
		return eventBuilder;
	}
	
	public Event2(H1_2 builder) {
		super(builder);
	}
}
