/*
 * Holds a protocol-buffer-style message with four optional singular fields, two repeated message
 * lists and one repeated handle field, and implements its wire encoding, size, equality, hashing
 * and initialization checks. Presence of fields 1, 2, 3 and 6 is tracked by bits 1, 2, 4 and 8 of
 * bitField, while the repeated fields have no bit and count as present when non-empty. Writing (b)
 * and sizing (c) walk the fields in the same field-number order and both end with the retained
 * unknown fields d, so the two must stay in step. Size, hash and initialization results are cached
 * on first use, which assumes the fields are not changed afterwards.
 */
package app.proto;

import D3.d_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.g2_2;
import L3.h2_2;
import L3.k2;
import L3.o_2;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

public final class TrackerInfo extends V1_2 {

    /**
     * Cached result of j(): -1 means not yet computed, 0 means some nested message is not
     * initialized, 1 means fully initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Presence bits: 1 project, 2 customer, 4 total, 8 useAlternate; the repeated fields have no
     * bit.
     */
    public int bitField;
    /**
     * Shared empty message returned by d(); e() gives it a fresh builder without merging anything.
     */
    public static final TrackerInfo DEFAULT_INSTANCE;
    public static final NodeParser PARSER;

    // Fields
    public VehicleList project;          // field 1, message VehicleList
    public QueryOptions customer;        // field 2, message QueryOptions
    public int total;                    // field 3, int32
    public List trackers;                // field 4, repeated message Attachment
    public List altTrackers;             // field 5, repeated message Ledger
    public Acl useAlternate;             // field 6, message Acl
    public h2_2 handles;                 // field 7, repeated

    static {
        DEFAULT_INSTANCE = new TrackerInfo();
        PARSER = new NodeParser();
    }

    public TrackerInfo(H1_2 builder) {
        super(builder);
    }

    /**
     * Starts with nothing cached and every repeated field empty, which is the state
     * DEFAULT_INSTANCE carries.
     */
    public TrackerInfo() {
        memoizedIsInitialized = (byte) -1;
        trackers = Collections.EMPTY_LIST;
        altTrackers = Collections.EMPTY_LIST;
        handles = g2_2.e;
    }

    /**
     * Never returns null: an unset field reads as Acl.defaultInstance, so callers need
     * hasUseAlternate to tell unset from default.
     */
    public final Acl getUseAlternate() {
        Acl acl = useAlternate;
        return acl == null ? Acl.defaultInstance : acl;
    }

    public final boolean hasTotal() {
        return (bitField & 4) != 0;
    }

    public final boolean hasCustomer() {
        if ((bitField & 2) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasUseAlternate() {
        return (bitField & 8) != 0;
    }

    public final boolean hasProject() {
        if ((bitField & 1) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Same null-to-default rule as getUseAlternate, and getCustomer below follows it too.
     */
    public final VehicleList getProject() {
        VehicleList vl = project;
        return vl == null ? VehicleList.defaultInstance : vl;
    }

    public final QueryOptions getCustomer() {
        QueryOptions qo = customer;
        return qo == null ? QueryOptions.DEFAULT_INSTANCE : qo;
    }

    @Override
    public final SettingsBuilder2 e() {
        if (this == DEFAULT_INSTANCE) {
            return new SettingsBuilder2();
        }
        SettingsBuilder2 builder = new SettingsBuilder2();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(o_2 co) throws IOException {
        if ((bitField & 1) != 0) {
            co.V(1, getProject());
        }
        if ((bitField & 2) != 0) {
            co.V(2, getCustomer());
        }
        if ((bitField & 4) != 0) {
            co.T(3, total);
        }
        int i;
        for (i = 0; i < trackers.size(); i++) {
            co.V(4, (k2) trackers.get(i));
        }
        for (i = 0; i < altTrackers.size(); i++) {
            co.V(5, (k2) altTrackers.get(i));
        }
        if ((bitField & 8) != 0) {
            co.V(6, getUseAlternate());
        }
        for (i = 0; i < handles.size(); i++) {
            V1_2.C(co, 7, handles.h(i));
        }
        d.b(co);
    }

    @Override
    public final int c() {
        int i = this.c;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((bitField & 1) != 0) {
            i = 0 + o_2.C(1, getProject());
        }
        if ((bitField & 2) != 0) {
            i += o_2.C(2, getCustomer());
        }
        if ((bitField & 4) != 0) {
            i += o_2.z(3, total);
        }
        int j;
        for (j = 0; j < trackers.size(); i += o_2.C(4, (k2) trackers.get(j)), j++) {
        }
        for (j = 0; j < altTrackers.size(); i += o_2.C(5, (k2) altTrackers.get(j)), j++) {
        }
        if ((bitField & 8) != 0) {
            i += o_2.C(6, getUseAlternate());
        }
        // Each handle adds its own size plus a tag; three handles of sizes 4, 4 and 4 add 12 plus
        // 3 tag bytes, 15 in all.
        int handlesSize = 0;
        for (j = 0; j < handles.size(); handlesSize += V1_2.v(handles.h(j)), j++) {
        }
        // one tag byte per repeated element of field 7
        i = (i + handlesSize) + handles.size();
        i += d.c();
        this.c = i;
        return i;
    }

    @Override
    public final c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TrackerInfo)) {
            // Objects of another type are left to the superclass comparison.
            return super.equals(obj);
        }
        TrackerInfo info = (TrackerInfo) obj;
        if (!hasProject() != !info.hasProject()) {
            return false;
        }
        if (hasProject() && !getProject().equals(info.getProject())) {
            return false;
        }
        if (!hasCustomer() != !info.hasCustomer()) {
            return false;
        }
        if (hasCustomer() && !getCustomer().equals(info.getCustomer())) {
            return false;
        }
        if (!hasTotal() != !info.hasTotal()) {
            return false;
        }
        if (hasTotal() && total != info.total) {
            return false;
        }
        if (!trackers.equals(info.trackers)) {
            return false;
        }
        if (!altTrackers.equals(info.altTrackers)) {
            return false;
        }
        if (!hasUseAlternate() != !info.hasUseAlternate()) {
            return false;
        }
        if (hasUseAlternate() && !getUseAlternate().equals(info.getUseAlternate())) {
            return false;
        }
        if (!handles.equals(info.handles)) {
            return false;
        }
        return d.equals(info.d);
    }

    @Override
    public final int hashCode() {
        int i = this.b;
        if (i != 0) {
            return i;
        }
        // Seeds with the descriptor's hash, then for each present field mixes in its number and
        // value through t_2.c; absent fields and empty lists leave the hash untouched, which keeps
        // equal messages hashing alike.
        i = 779 + ServiceDescriptors.responseDescriptor.hashCode();
        if (hasProject()) {
            i = t_2.c(i, 37, 1, 53);
            i += getProject().hashCode();
        }
        if (hasCustomer()) {
            i = t_2.c(i, 37, 2, 53);
            i += getCustomer().hashCode();
        }
        if (hasTotal()) {
            i = t_2.c(i, 37, 3, 53) + total;
        }
        if (trackers.size() > 0) {
            i = t_2.c(i, 37, 4, 53);
            i += trackers.hashCode();
        }
        if (altTrackers.size() > 0) {
            i = t_2.c(i, 37, 5, 53);
            i += altTrackers.hashCode();
        }
        if (hasUseAlternate()) {
            i = t_2.c(i, 37, 6, 53);
            i += getUseAlternate().hashCode();
        }
        if (handles.size() > 0) {
            i = t_2.c(i, 37, 7, 53);
            i += handles.hashCode();
        }
        i = (i * 29) + d.hashCode();
        this.b = i;
        return i;
    }

    @Override
    public final H2_2 i() {
        return d;
    }

    @Override
    public final boolean j() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        boolean hasProject = hasProject();
        if (hasProject && !getProject().j()) {
            memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasCustomer() && !getCustomer().j()) {
            memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            for (int k = 0; k < trackers.size(); k++) {
                if (!((Attachment) trackers.get(k)).j()) {
                    memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            for (int k = 0; k < altTrackers.size(); k++) {
                if (!((Ledger) altTrackers.get(k)).j()) {
                    memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            if (hasUseAlternate() && !getUseAlternate().j()) {
                memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                memoizedIsInitialized = (byte) 1;
                return true;
            }
        }
    }

    @Override
    public final a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final a_2 r() {
        return e();
    }

    @Override
    public final U1_2 x() {
        U1_2 table = ServiceDescriptors.responseFields;
        table.c(TrackerInfo.class, SettingsBuilder2.class);
        return table;
    }

    @Override
    public final a_2 z(d_2 parent) {
        SettingsBuilder2 builder = new SettingsBuilder2(parent);
        builder.tags = builder.items = Collections.EMPTY_LIST;
        builder.handles = g2_2.e;
        return builder;
    }

}
