/*
 * Holds one optional nested UsageStats value, whose presence is tracked by bit value 1 of
 * bitField, and builds serialization, size, equality and hashing around that bit. c() and
 * hashCode() compute once and cache their results in the inherited fields c and b. j() remembers
 * in memoizedIsInitialized whether stats is present. Builders come from e(), which returns an
 * empty SettingsBuilder3 for the shared default instance and otherwise a builder seeded by
 * mergeFrom(this).
 */
package app.proto;

import d3.t_2;
import java.io.IOException;

public final class Profile2 extends L3.V1_2 {
    /**
     * Shared empty instance, returned by d() and recognised by identity in e().
     */
    public static final Profile2 DEFAULT_INSTANCE = new Profile2();
    public static final Profile2Parser PARSER = new Profile2Parser();
    public int bitField;
    public UsageStats stats;
    /**
     * Three states as read by j(): -1 not yet checked, 0 known to lack stats, 1 known complete.
     */
    public byte memoizedIsInitialized;

    public Profile2() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public Profile2(L3.H1_2 abstractBuilder) {
        super(abstractBuilder);
    }

    public final UsageStats getStats() {
        UsageStats usageStats = this.stats;
        // Falls back to the default so callers get a non-null message even when stats was never
        // set.
        return usageStats == null ? UsageStats.DEFAULT_INSTANCE : usageStats;
    }

    public final boolean hasStats() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final SettingsBuilder3 e() {
        if (this == DEFAULT_INSTANCE) {
            return new SettingsBuilder3();
        }
        SettingsBuilder3 settingsBuilder3 = new SettingsBuilder3();
        settingsBuilder3.mergeFrom(this);
        return settingsBuilder3;
    }

    @Override
    public final void b(L3.o_2 codedOutput) throws IOException {
        if ((this.bitField & 1) != 0) {
            codedOutput.V(1, getStats());
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        int computeMessageSize;
        int i = this.c;
        // -1 means the size has not been computed yet; after the first call the cached value is
        // returned without walking stats again.
        if (i != -1) {
            return i;
        }
        if ((this.bitField & 1) != 0) {
            computeMessageSize = L3.o_2.C(1, getStats()) + 0;
        } else {
            computeMessageSize = 0;
        }
        int serializedSize = this.d.c() + computeMessageSize;
        this.c = serializedSize;
        return serializedSize;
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
        if (!(obj instanceof Profile2)) {
            return super.equals(obj);
        }
        Profile2 profile2 = (Profile2) obj;
        // Presence is compared before content, so a message with stats set to an empty value is
        // unequal to one where stats is unset.
        if (hasStats() != profile2.hasStats()) {
            return false;
        }
        if (hasStats() && !getStats().equals(profile2.getStats())) {
            return false;
        }
        if (this.d.equals(profile2.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = this.b;
        // A stored 0 means not yet computed, so a hash that happens to come out as 0 is recomputed
        // on every call.
        if (i != 0) {
            return i;
        }
        int hashCode2 = ServerProtocol.getAppsType.hashCode() + 779;
        if (hasStats()) {
            hashCode = t_2.c(hashCode2, 37, 1, 53) + getStats().hashCode();
        } else {
            hashCode = hashCode2;
        }
        int hashCode3 = (hashCode * 29) + this.d.hashCode();
        this.b = hashCode3;
        return hashCode3;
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
        // stats is the only thing checked: without it the message is incomplete, and either answer
        // is remembered so later calls return at once.
        if (!hasStats()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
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
        L3.U1_2 fieldAccessorTable = ServerProtocol.getAppsFields;
        fieldAccessorTable.c(Profile2.class, SettingsBuilder3.class);
        return fieldAccessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 compatWrapper) {
        return new SettingsBuilder3(compatWrapper);
    }
}
