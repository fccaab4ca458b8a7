package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * The track request (TrackProto's first message): its required kind (field 1, an Operation) and
 * one part per kind, numbered in the order TrackProto names them: GetPositions (2), PutPositions
 * (3), GetTracks (4), DeleteTrack (5), MoveTrack (6), GetSerials (7), GetGpsStats (8),
 * UpdateTrackStats (9), TrackHandle (10, a number), GpsUpdate (11), TelemetryList (12, repeated
 * telemetry readings, MaterialComment),
 * GetTelemetry (13), CombineTracks (14) and UpdateTracks (15).
 */
public final class Message2 extends L3.V1_2 {
    public static final Message2 DEFAULT_INSTANCE = new Message2();
    public static final PayloadParser PARSER = new PayloadParser();
    public int bitField;
    public int operation;
    public Header header;
    public Tracking footer;
    public StringIntMessage stringInt;
    public ProductInfo extras;
    public VehicleLocation location;
    public Span span;
    public EmptyMessage2 empty;
    public Metrics metrics;
    public int flag;
    public Preferences preferences;
    public List<MaterialComment> items;
    public TextMessage text;
    public Info info;
    public BatchRequest batch;
    public byte memoizedIsInitialized;

    public Message2() {
        this.memoizedIsInitialized = -1;
        this.operation = 1;
        this.items = Collections.emptyList();
    }

    public Message2(L3.H1_2 builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public final MessageBuilder2 createBuilder() {
        return e();
    }

    public final Header getHeader() {
        return this.header == null ? Header.DEFAULT_INSTANCE : this.header;
    }

    public final Tracking getFooter() {
        return this.footer == null ? Tracking.DEFAULT_INSTANCE : this.footer;
    }

    public final StringIntMessage getStringInt() {
        return this.stringInt == null ? StringIntMessage.DEFAULT_INSTANCE : this.stringInt;
    }

    public final ProductInfo getExtras() {
        return this.extras == null ? ProductInfo.DEFAULT_INSTANCE : this.extras;
    }

    public final VehicleLocation getLocation() {
        return this.location == null ? VehicleLocation.DEFAULT_INSTANCE : this.location;
    }

    public final Span getSpan() {
        return this.span == null ? Span.DEFAULT_INSTANCE : this.span;
    }

    public final EmptyMessage2 getEmpty() {
        return this.empty == null ? EmptyMessage2.DEFAULT_INSTANCE : this.empty;
    }

    public final Metrics getMetrics() {
        return this.metrics == null ? Metrics.DEFAULT_INSTANCE : this.metrics;
    }

    public final Preferences getPreferences() {
        return this.preferences == null ? Preferences.defaultInstance : this.preferences;
    }

    public final TextMessage getText() {
        return this.text == null ? TextMessage.DEFAULT_INSTANCE : this.text;
    }

    public final Info getInfo() {
        return this.info == null ? Info.DEFAULT_INSTANCE : this.info;
    }

    public final BatchRequest getBatch() {
        return this.batch == null ? BatchRequest.DEFAULT_INSTANCE : this.batch;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.T(1, this.operation);
        }
        if ((this.bitField & 2) != 0) {
            output.V(2, getHeader());
        }
        if ((this.bitField & 4) != 0) {
            output.V(3, getFooter());
        }
        if ((this.bitField & 8) != 0) {
            output.V(4, getStringInt());
        }
        if ((this.bitField & 16) != 0) {
            output.V(5, getExtras());
        }
        if ((this.bitField & 32) != 0) {
            output.V(6, getLocation());
        }
        if ((this.bitField & 64) != 0) {
            output.V(7, getSpan());
        }
        if ((this.bitField & 128) != 0) {
            output.V(8, getEmpty());
        }
        if ((this.bitField & 256) != 0) {
            output.V(9, getMetrics());
        }
        if ((this.bitField & 512) != 0) {
            output.T(10, this.flag);
        }
        if ((this.bitField & 1024) != 0) {
            output.V(11, getPreferences());
        }
        for (int index = 0; index < this.items.size(); ++index) {
            output.V(12, this.items.get(index));
        }
        if ((this.bitField & 2048) != 0) {
            output.V(13, getText());
        }
        if ((this.bitField & 4096) != 0) {
            output.V(14, getInfo());
        }
        if ((this.bitField & 8192) != 0) {
            output.V(15, getBatch());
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
            size += L3.o_2.z(1, this.operation);
        }
        if ((this.bitField & 2) != 0) {
            size += L3.o_2.C(2, getHeader());
        }
        if ((this.bitField & 4) != 0) {
            size += L3.o_2.C(3, getFooter());
        }
        if ((this.bitField & 8) != 0) {
            size += L3.o_2.C(4, getStringInt());
        }
        if ((this.bitField & 16) != 0) {
            size += L3.o_2.C(5, getExtras());
        }
        if ((this.bitField & 32) != 0) {
            size += L3.o_2.C(6, getLocation());
        }
        if ((this.bitField & 64) != 0) {
            size += L3.o_2.C(7, getSpan());
        }
        if ((this.bitField & 128) != 0) {
            size += L3.o_2.C(8, getEmpty());
        }
        if ((this.bitField & 256) != 0) {
            size += L3.o_2.C(9, getMetrics());
        }
        if ((this.bitField & 512) != 0) {
            size += L3.o_2.z(10, this.flag);
        }
        if ((this.bitField & 1024) != 0) {
            size += L3.o_2.C(11, getPreferences());
        }
        for (int index = 0; index < this.items.size(); ++index) {
            size += L3.o_2.C(12, this.items.get(index));
        }
        if ((this.bitField & 2048) != 0) {
            size += L3.o_2.C(13, getText());
        }
        if ((this.bitField & 4096) != 0) {
            size += L3.o_2.C(14, getInfo());
        }
        if ((this.bitField & 8192) != 0) {
            size += L3.o_2.C(15, getBatch());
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
    public final MessageBuilder2 e() {
        MessageBuilder2 builder = new MessageBuilder2();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeMessage(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return super.equals(obj);
        }
        Message2 other = (Message2) obj;
        if (this.bitField != other.bitField) {
            return false;
        }
        if ((this.bitField & 1) != 0 && this.operation != other.operation) {
            return false;
        }
        if ((this.bitField & 512) != 0 && this.flag != other.flag) {
            return false;
        }
        if ((this.bitField & 2) != 0 && !getHeader().equals(other.getHeader())) {
            return false;
        }
        if ((this.bitField & 4) != 0 && !getFooter().equals(other.getFooter())) {
            return false;
        }
        if ((this.bitField & 8) != 0 && !getStringInt().equals(other.getStringInt())) {
            return false;
        }
        if ((this.bitField & 16) != 0 && !getExtras().equals(other.getExtras())) {
            return false;
        }
        if ((this.bitField & 32) != 0 && !getLocation().equals(other.getLocation())) {
            return false;
        }
        if ((this.bitField & 64) != 0 && !getSpan().equals(other.getSpan())) {
            return false;
        }
        if ((this.bitField & 128) != 0 && !getEmpty().equals(other.getEmpty())) {
            return false;
        }
        if ((this.bitField & 256) != 0 && !getMetrics().equals(other.getMetrics())) {
            return false;
        }
        if ((this.bitField & 1024) != 0 && !getPreferences().equals(other.getPreferences())) {
            return false;
        }
        if ((this.bitField & 2048) != 0 && !getText().equals(other.getText())) {
            return false;
        }
        if ((this.bitField & 4096) != 0 && !getInfo().equals(other.getInfo())) {
            return false;
        }
        if ((this.bitField & 8192) != 0 && !getBatch().equals(other.getBatch())) {
            return false;
        }
        return this.items.equals(other.items) && this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = TrackProto.messageDescriptor0.hashCode() + 779;
        if ((this.bitField & 1) != 0) {
            hash = t_2.c(hash, 37, 1, 53) + this.operation;
        }
        if ((this.bitField & 2) != 0) {
            hash = t_2.c(hash, 37, 2, 53) + getHeader().hashCode();
        }
        if ((this.bitField & 4) != 0) {
            hash = t_2.c(hash, 37, 3, 53) + getFooter().hashCode();
        }
        if ((this.bitField & 8) != 0) {
            hash = t_2.c(hash, 37, 4, 53) + getStringInt().hashCode();
        }
        if ((this.bitField & 16) != 0) {
            hash = t_2.c(hash, 37, 5, 53) + getExtras().hashCode();
        }
        if ((this.bitField & 32) != 0) {
            hash = t_2.c(hash, 37, 6, 53) + getLocation().hashCode();
        }
        if ((this.bitField & 64) != 0) {
            hash = t_2.c(hash, 37, 7, 53) + getSpan().hashCode();
        }
        if ((this.bitField & 128) != 0) {
            hash = t_2.c(hash, 37, 8, 53) + getEmpty().hashCode();
        }
        if ((this.bitField & 256) != 0) {
            hash = t_2.c(hash, 37, 9, 53) + getMetrics().hashCode();
        }
        if ((this.bitField & 512) != 0) {
            hash = t_2.c(hash, 37, 10, 53) + this.flag;
        }
        if ((this.bitField & 1024) != 0) {
            hash = t_2.c(hash, 37, 11, 53) + getPreferences().hashCode();
        }
        if (this.items.size() > 0) {
            hash = t_2.c(hash, 37, 12, 53) + this.items.hashCode();
        }
        if ((this.bitField & 2048) != 0) {
            hash = t_2.c(hash, 37, 13, 53) + getText().hashCode();
        }
        if ((this.bitField & 4096) != 0) {
            hash = t_2.c(hash, 37, 14, 53) + getInfo().hashCode();
        }
        if ((this.bitField & 8192) != 0) {
            hash = t_2.c(hash, 37, 15, 53) + getBatch().hashCode();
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
        boolean complete = (this.bitField & 1) != 0;
        complete = complete && ((this.bitField & 2) == 0 || getHeader().j());
        complete = complete && ((this.bitField & 4) == 0 || getFooter().j());
        complete = complete && ((this.bitField & 8) == 0 || getStringInt().j());
        complete = complete && ((this.bitField & 16) == 0 || getExtras().j());
        complete = complete && ((this.bitField & 32) == 0 || getLocation().j());
        complete = complete && ((this.bitField & 64) == 0 || getSpan().j());
        complete = complete && ((this.bitField & 128) == 0 || getEmpty().j());
        complete = complete && ((this.bitField & 256) == 0 || getMetrics().j());
        complete = complete && ((this.bitField & 1024) == 0 || getPreferences().j());
        for (int index = 0; complete && index < this.items.size(); ++index) {
            complete = this.items.get(index).j();
        }
        complete = complete && ((this.bitField & 2048) == 0 || getText().j());
        complete = complete && ((this.bitField & 4096) == 0 || getInfo().j());
        complete = complete && ((this.bitField & 8192) == 0 || getBatch().j());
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
        L3.U1_2 table = TrackProto.fieldTable0;
        table.c(Message2.class, MessageBuilder2.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        MessageBuilder2 builder = new MessageBuilder2(parent);
        builder.operation = 1;
        builder.items = Collections.emptyList();
        return builder;
    }
}
