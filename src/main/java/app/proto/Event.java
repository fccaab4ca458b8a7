/*
 * Holds a message with fourteen fields whose presence is tracked in bits, one bit per field from 1
 * for id up to 8192 for note, in the order of the field numbers. Getters turn an absent nested
 * field into that type's default instance. The has methods, b(), c(), equals(), hashCode() and j()
 * all read presence from bits rather than from null checks. c(), hashCode() and j() cache their
 * results in c, b and memoizedIsInitialized, so changing fields after one of them has run leaves a
 * stale value. Builders come from e(), o(), r() and z(), all of them CostCodeBuilder instances.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;

public final class Event extends L3.V1_2 {
    /**
     * Created before PARSER in static initialization order; e() compares against it by identity.
     */
    public static final Event DEFAULT_INSTANCE = new Event();
    public static final ContainerParser PARSER = new ContainerParser();
    /**
     * Presence bits: 1 id, 2 source, 4 target, 8 origin, 16 destination, 32 category, 64 priority,
     * 128 status, 256 owner, 512 region, 1024 startTime, 2048 endTime, 4096 extra, 8192 note.
     */
    public int bits;
    public Count source;
    public EmptyMessage4 target;
    public Address2 origin;
    public WrapperMessage destination;
    public ValueMessage category;
    public Count status;
    public AssetIdMessage owner;
    public Fee region;
    public int startTime;
    public int endTime;
    public LabelMessage2 extra;
    /**
     * Holds either a String or an L3.j_2; getNote() converts it and may replace it, and volatile
     * makes that replacement visible to other threads.
     */
    public volatile Serializable note;
    /**
     * -1 means not yet checked, 0 means fails and 1 means passes; see j().
     */
    public byte memoizedIsInitialized;
    /**
     * Meaningful only while bit 1 is set; the no-arg constructor gives it 1.
     */
    public int id;
    public EmptyMessage3 priority;

    /**
     * Returns Address2.DEFAULT_INSTANCE rather than null when unset, so calls can be chained; each
     * getter of a nested field here does the same, so use the has methods to tell absent from
     * default.
     */
    public final Address2 getOrigin() {
        Address2 metadata = this.origin;
        if (metadata == null) {
            return Address2.DEFAULT_INSTANCE;
        }
        return metadata;
    }

    public final AssetIdMessage getOwner() {
        AssetIdMessage owner2 = this.owner;
        if (owner2 == null) {
            return AssetIdMessage.defaultInstance;
        }
        return owner2;
    }

    /**
     * When note still holds an L3.j_2, converts it with o() and stores the String back only if k()
     * returns true, so later calls return it directly; otherwise each call converts again. A note
     * that is neither String nor L3.j_2 throws ClassCastException.
     */
    public final String getNote() {
        Object obj = this.note;
        if (obj instanceof String) {
            return (String) obj;
        }
        L3.j_2 byteString = (L3.j_2) obj;
        String byteString2 = byteString.o();
        if (byteString.k()) {
            this.note = byteString2;
        }
        return byteString2;
    }

    public final ValueMessage getCategory() {
        ValueMessage labels = this.category;
        if (labels == null) {
            return ValueMessage.DEFAULT_INSTANCE;
        }
        return labels;
    }

    public final Fee getRegion() {
        Fee flags = this.region;
        if (flags == null) {
            return Fee.DEFAULT_INSTANCE;
        }
        return flags;
    }

    public final Count getSource() {
        Count count = this.source;
        if (count == null) {
            return Count.defaultInstance;
        }
        return count;
    }

    public final Count getStatus() {
        Count bounds = this.status;
        if (bounds == null) {
            return Count.defaultInstance;
        }
        return bounds;
    }

    public final LabelMessage2 getExtra() {
        LabelMessage2 attributes = this.extra;
        if (attributes == null) {
            return LabelMessage2.DEFAULT_INSTANCE;
        }
        return attributes;
    }

    public final EmptyMessage3 getPriority() {
        EmptyMessage3 emptyMessage = this.priority;
        if (emptyMessage == null) {
            return EmptyMessage3.DEFAULT_INSTANCE;
        }
        return emptyMessage;
    }

    public final EmptyMessage4 getTarget() {
        EmptyMessage4 schedule = this.target;
        if (schedule == null) {
            return EmptyMessage4.DEFAULT_INSTANCE;
        }
        return schedule;
    }

    public final WrapperMessage getDestination() {
        WrapperMessage tags = this.destination;
        if (tags == null) {
            return WrapperMessage.defaultInstance;
        }
        return tags;
    }

    public final boolean hasOrigin() {
        return (this.bits & 8) != 0;
    }

    public final boolean hasOwner() {
        return (this.bits & 256) != 0;
    }

    public final boolean hasEndTime() {
        return (this.bits & 2048) != 0;
    }

    public final boolean hasNote() {
        return (this.bits & 8192) != 0;
    }

    public final boolean hasCategory() {
        return (this.bits & 32) != 0;
    }

    public final boolean hasRegion() {
        return (this.bits & 512) != 0;
    }

    public final boolean hasSource() {
        return (this.bits & 2) != 0;
    }

    public final boolean hasStatus() {
        return (this.bits & 128) != 0;
    }

    public final boolean hasExtra() {
        return (this.bits & 4096) != 0;
    }

    public final boolean hasPriority() {
        return (this.bits & 64) != 0;
    }

    public final boolean hasTarget() {
        return (this.bits & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bits & 1024) != 0;
    }

    public final boolean hasId() {
        return (this.bits & 1) != 0;
    }

    @Override
    public final void b(L3.o_2 codedOutput) throws IOException {
        if ((this.bits & 1) != 0) {
            codedOutput.T(1, this.id);
        }
        if ((this.bits & 2) != 0) {
            codedOutput.V(2, getSource());
        }
        if ((this.bits & 4) != 0) {
            codedOutput.V(3, getTarget());
        }
        // hasOrigin() tests the same bit 8 that the other branches test directly.
        if (hasOrigin()) {
            codedOutput.V(4, getOrigin());
        }
        if ((this.bits & 16) != 0) {
            codedOutput.V(5, getDestination());
        }
        if ((this.bits & 32) != 0) {
            codedOutput.V(6, getCategory());
        }
        if ((this.bits & 64) != 0) {
            codedOutput.V(7, getPriority());
        }
        if ((this.bits & 128) != 0) {
            codedOutput.V(8, getStatus());
        }
        if ((this.bits & 256) != 0) {
            codedOutput.V(9, getOwner());
        }
        if ((this.bits & 512) != 0) {
            codedOutput.V(10, getRegion());
        }
        if ((this.bits & 1024) != 0) {
            codedOutput.T(11, this.startTime);
        }
        if ((this.bits & 2048) != 0) {
            codedOutput.T(12, this.endTime);
        }
        if ((this.bits & 4096) != 0) {
            codedOutput.V(13, getExtra());
        }
        if ((this.bits & 8192) != 0) {
            // note is passed as stored, String or L3.j_2, without getNote()'s conversion.
            L3.V1_2.C(codedOutput, 14, this.note);
        }
        this.d.b(codedOutput);
    }

    public final boolean hasDestination() {
        return (this.bits & 16) != 0;
    }

    @Override
    public final int c() {
        // Any cached value other than -1 is returned without recomputing, so the sum below runs
        // once per instance.
        int i = this.c;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bits & 1) != 0) {
            i += L3.o_2.y(1, this.id);
        }
        if ((this.bits & 2) != 0) {
            i += L3.o_2.C(2, getSource());
        }
        if ((this.bits & 4) != 0) {
            i += L3.o_2.C(3, getTarget());
        }
        if ((this.bits & 8) != 0) {
            i += L3.o_2.C(4, getOrigin());
        }
        if ((this.bits & 16) != 0) {
            i += L3.o_2.C(5, getDestination());
        }
        if ((this.bits & 32) != 0) {
            i += L3.o_2.C(6, getCategory());
        }
        if ((this.bits & 64) != 0) {
            i += L3.o_2.C(7, getPriority());
        }
        if ((this.bits & 128) != 0) {
            i += L3.o_2.C(8, getStatus());
        }
        if ((this.bits & 256) != 0) {
            i += L3.o_2.C(9, getOwner());
        }
        if ((this.bits & 512) != 0) {
            i += L3.o_2.C(10, getRegion());
        }
        if ((this.bits & 1024) != 0) {
            i += L3.o_2.z(11, this.startTime);
        }
        if ((this.bits & 2048) != 0) {
            i += L3.o_2.z(12, this.endTime);
        }
        if ((this.bits & 4096) != 0) {
            i += L3.o_2.C(13, getExtra());
        }
        if ((this.bits & 8192) != 0) {
            // Same field order and numbers as b(), so the total matches what b() writes.
            i += L3.V1_2.u(14, this.note);
        }
        int serializedSize = this.d.c() + i;
        this.c = serializedSize;
        return serializedSize;
    }

    @Override
    public final CostCodeBuilder e() {
        // The default instance has nothing to copy, so it gets an empty builder without the merge.
        if (this == DEFAULT_INSTANCE) {
            return new CostCodeBuilder();
        }
        CostCodeBuilder eventBuilder = new CostCodeBuilder();
        eventBuilder.mergeFrom(this);
        return eventBuilder;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects that are not Events are left to super.equals.
        if (!(obj instanceof Event)) {
            return super.equals(obj);
        }
        Event event = (Event) obj;
        // Each field compares presence first and its value only when present, so an unset field
        // equals an unset field even if the stored values differ. For example, two events without
        // bit 1 are equal though one holds id 1 and the other id 7. Fields are checked in
        // field-number order, then d.
        if (hasId() != event.hasId()) {
            return false;
        }
        if ((!hasId() || this.id == event.id) && hasSource() == event.hasSource()) {
            if ((!hasSource() || getSource().equals(event.getSource())) && hasTarget() == event.hasTarget()) {
                if ((!hasTarget() || getTarget().equals(event.getTarget())) && hasOrigin() == event.hasOrigin()) {
                    if ((!hasOrigin() || getOrigin().equals(event.getOrigin())) && hasDestination() == event.hasDestination()) {
                        if ((!hasDestination() || getDestination().equals(event.getDestination())) && hasCategory() == event.hasCategory()) {
                            if ((!hasCategory() || getCategory().equals(event.getCategory())) && hasPriority() == event.hasPriority()) {
                                if ((!hasPriority() || getPriority().equals(event.getPriority())) && hasStatus() == event.hasStatus()) {
                                    if ((!hasStatus() || getStatus().equals(event.getStatus())) && hasOwner() == event.hasOwner()) {
                                        if ((!hasOwner() || getOwner().equals(event.getOwner())) && hasRegion() == event.hasRegion()) {
                                            if ((!hasRegion() || getRegion().equals(event.getRegion())) && hasStartTime() == event.hasStartTime()) {
                                                if ((!hasStartTime() || this.startTime == event.startTime) && hasEndTime() == event.hasEndTime()) {
                                                    if ((!hasEndTime() || this.endTime == event.endTime) && hasExtra() == event.hasExtra()) {
                                                        if ((!hasExtra() || getExtra().equals(event.getExtra())) && hasNote() == event.hasNote()) {
                                                            // Notes compare through getNote(), which may convert
                                                            // and cache either side's stored value.
                                                            if ((!hasNote() || getNote().equals(event.getNote())) && this.d.equals(event.d)) {
                                                                return true;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        int i = this.b;
        if (i != 0) {
            return i;
        }
        // Starts from the descriptor's hash plus 779, then each set field n mixes in (h·37 + n)·53
        // + the field's hash. For example, with only id = 1 set, h becomes (h·37 + 1)·53 + 1.
        // Overflow wraps silently, and unset fields are skipped, matching equals().
        int hashCode = CostCodeDescriptors.typeDescriptor.hashCode() + 779;
        if (hasId()) {
            hashCode = (((hashCode * 37) + 1) * 53) + this.id;
        }
        if (hasSource()) {
            hashCode = (((hashCode * 37) + 2) * 53) + getSource().hashCode();
        }
        if (hasTarget()) {
            hashCode = (((hashCode * 37) + 3) * 53) + getTarget().hashCode();
        }
        if (hasOrigin()) {
            hashCode = (((hashCode * 37) + 4) * 53) + getOrigin().hashCode();
        }
        if (hasDestination()) {
            hashCode = (((hashCode * 37) + 5) * 53) + getDestination().hashCode();
        }
        if (hasCategory()) {
            hashCode = (((hashCode * 37) + 6) * 53) + getCategory().hashCode();
        }
        if (hasPriority()) {
            hashCode = (((hashCode * 37) + 7) * 53) + getPriority().hashCode();
        }
        if (hasStatus()) {
            hashCode = (((hashCode * 37) + 8) * 53) + getStatus().hashCode();
        }
        if (hasOwner()) {
            hashCode = (((hashCode * 37) + 9) * 53) + getOwner().hashCode();
        }
        if (hasRegion()) {
            hashCode = (((hashCode * 37) + 10) * 53) + getRegion().hashCode();
        }
        if (hasStartTime()) {
            hashCode = (((hashCode * 37) + 11) * 53) + this.startTime;
        }
        if (hasEndTime()) {
            hashCode = (((hashCode * 37) + 12) * 53) + this.endTime;
        }
        if (hasExtra()) {
            hashCode = (((hashCode * 37) + 13) * 53) + getExtra().hashCode();
        }
        if (hasNote()) {
            hashCode = (((hashCode * 37) + 14) * 53) + getNote().hashCode();
        }
        // d's hash is added after the final ·29 step, and the result is cached in b.
        int hashCode2 = this.d.hashCode() + (hashCode * 29);
        this.b = hashCode2;
        return hashCode2;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // id is the only field that must be present. Nested checks run for source, destination,
        // category, status, owner, region and extra only when they are set; target, origin,
        // priority, the times and note are never checked.
        if (!hasId()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasSource() && !getSource().j()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasDestination() && !getDestination().j()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasCategory() && !getCategory().j()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasStatus() && !getStatus().j()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasOwner() && !getOwner().j()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasRegion() && !getRegion().j()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasExtra() || getExtra().j()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 fieldAccessorTable = CostCodeDescriptors.typeAccessorTable;
        // Registers this class and its builder on the shared table on every call before returning
        // it.
        fieldAccessorTable.c(Event.class, CostCodeBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 companion) {
        CostCodeBuilder eventBuilder = new CostCodeBuilder(companion);
        // The parent-taking constructor leaves the defaults unset, so they are given here: type 1
        // (the default id) and an empty comment.
        eventBuilder.costCodeType = 1;
        eventBuilder.comment = "";
        return eventBuilder;
    }

    /**
     * Leaves memoizedIsInitialized at 0, which j() returns as false without checking, and also
     * leaves id at 0 and note at null. A caller that wants j() to run its checks resets the field
     * to -1 afterwards, as ItemBuilder.m does for Item.
     */
    public Event(L3.H1_2 builder) {
        super(builder);
    }

    /**
     * id defaults to 1 and note to an empty String while their presence bits stay clear, so the
     * getters return these values while hasId() and hasNote() return false.
     */
    public Event() {
        this.memoizedIsInitialized = (byte) -1;
        this.id = 1;
        this.note = "";
    }
}
