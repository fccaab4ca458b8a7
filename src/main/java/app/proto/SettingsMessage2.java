package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * The tracker request (TrackerProtos' first message): its required kind (field 1, a TrackerType)
 * and one part per kind, fields 2 to 10 in the order of Settings' bits. UpdateTrkrProj (field 5,
 * extras) is a serial and a project number, StringIntMessage's shape.
 */
public final class SettingsMessage2 extends L3.V1_2 {
    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    public static final SettingsMessage2Parser PARSER = new SettingsMessage2Parser();
    public int bitField;
    public int type;
    public Header header;
    public TrackInfo footer;
    public NestedMessage2 body;
    public StringIntMessage extras;
    public NestedMessage options;
    public Description limits;
    public FileEntry labels;
    public Note metadata;
    public NameValue flags;
    public byte memoizedIsInitialized;

    public SettingsMessage2() {
        this.memoizedIsInitialized = -1;
        this.type = 1;
    }

    public SettingsMessage2(L3.H1_2 builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public final boolean hasType() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasHeader() {
        return (this.bitField & 2) != 0;
    }

    public final Header getHeader() {
        return this.header == null ? Header.DEFAULT_INSTANCE : this.header;
    }

    public final boolean hasFooter() {
        return (this.bitField & 4) != 0;
    }

    public final TrackInfo getFooter() {
        return this.footer == null ? TrackInfo.DEFAULT_INSTANCE : this.footer;
    }

    public final boolean hasBody() {
        return (this.bitField & 8) != 0;
    }

    public final NestedMessage2 getBody() {
        return this.body == null ? NestedMessage2.DEFAULT_INSTANCE : this.body;
    }

    public final boolean hasExtras() {
        return (this.bitField & 16) != 0;
    }

    public final StringIntMessage getExtras() {
        return this.extras == null ? StringIntMessage.DEFAULT_INSTANCE : this.extras;
    }

    public final boolean hasOptions() {
        return (this.bitField & 32) != 0;
    }

    public final NestedMessage getOptions() {
        return this.options == null ? NestedMessage.DEFAULT_INSTANCE : this.options;
    }

    public final boolean hasLimits() {
        return (this.bitField & 64) != 0;
    }

    public final Description getLimits() {
        return this.limits == null ? Description.DEFAULT_INSTANCE : this.limits;
    }

    public final boolean hasLabels() {
        return (this.bitField & 128) != 0;
    }

    public final FileEntry getLabels() {
        return this.labels == null ? FileEntry.defaultInstance : this.labels;
    }

    public final boolean hasMetadata() {
        return (this.bitField & 256) != 0;
    }

    public final Note getMetadata() {
        return this.metadata == null ? Note.DEFAULT_INSTANCE : this.metadata;
    }

    public final boolean hasFlags() {
        return (this.bitField & 512) != 0;
    }

    public final NameValue getFlags() {
        return this.flags == null ? NameValue.DEFAULT_INSTANCE : this.flags;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.T(1, this.type);
        }
        if ((this.bitField & 2) != 0) {
            output.V(2, getHeader());
        }
        if ((this.bitField & 4) != 0) {
            output.V(3, getFooter());
        }
        if ((this.bitField & 8) != 0) {
            output.V(4, getBody());
        }
        if ((this.bitField & 16) != 0) {
            output.V(5, getExtras());
        }
        if ((this.bitField & 32) != 0) {
            output.V(6, getOptions());
        }
        if ((this.bitField & 64) != 0) {
            output.V(7, getLimits());
        }
        if ((this.bitField & 128) != 0) {
            output.V(8, getLabels());
        }
        if ((this.bitField & 256) != 0) {
            output.V(9, getMetadata());
        }
        if ((this.bitField & 512) != 0) {
            output.V(10, getFlags());
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) != 0) {
            size += L3.o_2.z(1, this.type);
        }
        if ((this.bitField & 2) != 0) {
            size += L3.o_2.C(2, getHeader());
        }
        if ((this.bitField & 4) != 0) {
            size += L3.o_2.C(3, getFooter());
        }
        if ((this.bitField & 8) != 0) {
            size += L3.o_2.C(4, getBody());
        }
        if ((this.bitField & 16) != 0) {
            size += L3.o_2.C(5, getExtras());
        }
        if ((this.bitField & 32) != 0) {
            size += L3.o_2.C(6, getOptions());
        }
        if ((this.bitField & 64) != 0) {
            size += L3.o_2.C(7, getLimits());
        }
        if ((this.bitField & 128) != 0) {
            size += L3.o_2.C(8, getLabels());
        }
        if ((this.bitField & 256) != 0) {
            size += L3.o_2.C(9, getMetadata());
        }
        if ((this.bitField & 512) != 0) {
            size += L3.o_2.C(10, getFlags());
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Settings e() {
        Settings builder = new Settings();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsMessage2)) {
            return super.equals(obj);
        }
        SettingsMessage2 other = (SettingsMessage2) obj;
        if (this.bitField != other.bitField) {
            return false;
        }
        if (hasType() && this.type != other.type) {
            return false;
        }
        if (hasHeader() && !getHeader().equals(other.getHeader())) {
            return false;
        }
        if (hasFooter() && !getFooter().equals(other.getFooter())) {
            return false;
        }
        if (hasBody() && !getBody().equals(other.getBody())) {
            return false;
        }
        if (hasExtras() && !getExtras().equals(other.getExtras())) {
            return false;
        }
        if (hasOptions() && !getOptions().equals(other.getOptions())) {
            return false;
        }
        if (hasLimits() && !getLimits().equals(other.getLimits())) {
            return false;
        }
        if (hasLabels() && !getLabels().equals(other.getLabels())) {
            return false;
        }
        if (hasMetadata() && !getMetadata().equals(other.getMetadata())) {
            return false;
        }
        if (hasFlags() && !getFlags().equals(other.getFlags())) {
            return false;
        }
        return this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = TrackerProtos.typeDescriptor.hashCode() + 779;
        if (hasType()) {
            hash = t_2.c(hash, 37, 1, 53) + this.type;
        }
        if (hasHeader()) {
            hash = t_2.c(hash, 37, 2, 53) + getHeader().hashCode();
        }
        if (hasFooter()) {
            hash = t_2.c(hash, 37, 3, 53) + getFooter().hashCode();
        }
        if (hasBody()) {
            hash = t_2.c(hash, 37, 4, 53) + getBody().hashCode();
        }
        if (hasExtras()) {
            hash = t_2.c(hash, 37, 5, 53) + getExtras().hashCode();
        }
        if (hasOptions()) {
            hash = t_2.c(hash, 37, 6, 53) + getOptions().hashCode();
        }
        if (hasLimits()) {
            hash = t_2.c(hash, 37, 7, 53) + getLimits().hashCode();
        }
        if (hasLabels()) {
            hash = t_2.c(hash, 37, 8, 53) + getLabels().hashCode();
        }
        if (hasMetadata()) {
            hash = t_2.c(hash, 37, 9, 53) + getMetadata().hashCode();
        }
        if (hasFlags()) {
            hash = t_2.c(hash, 37, 10, 53) + getFlags().hashCode();
        }
        hash = (hash * 29) + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    /** Complete when the kind is set and every part that is set is complete. */
    @Override
    public final boolean j() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        boolean complete = hasType();
        complete = complete && (!hasHeader() || getHeader().j());
        complete = complete && (!hasFooter() || getFooter().j());
        complete = complete && (!hasBody() || getBody().j());
        complete = complete && (!hasExtras() || getExtras().j());
        complete = complete && (!hasOptions() || getOptions().j());
        complete = complete && (!hasLimits() || getLimits().j());
        complete = complete && (!hasLabels() || getLabels().j());
        complete = complete && (!hasMetadata() || getMetadata().j());
        complete = complete && (!hasFlags() || getFlags().j());
        this.memoizedIsInitialized = (byte) (complete ? 1 : 0);
        return complete;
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
        L3.U1_2 table = TrackerProtos.typeFieldAccessorTable;
        table.c(SettingsMessage2.class, Settings.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        Settings builder = new Settings(parent);
        builder.type = 1;
        return builder;
    }
}
