package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * The combine-tracks request (TrackProto's message 15): the handles of the tracks to combine
 * (field 1, TrackHandleList).
 */
public final class Info extends L3.V1_2 {
    public static final Info DEFAULT_INSTANCE = new Info();
    public static final InfoParser PARSER = new InfoParser();
    public L3.Y1_2 handles;

    public Info() {
        this.handles = L3.W1_2.e;
    }

    public Info(L3.H1_2 builder) {
        super(builder);
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        for (int index = 0; index < ((L3.W1_2) this.handles).d; ++index) {
            output.T(1, ((L3.W1_2) this.handles).g(index));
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
        for (int index = 0; index < ((L3.W1_2) this.handles).d; ++index) {
            size += L3.o_2.z(1, ((L3.W1_2) this.handles).g(index));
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
    public final InfoBuilder e() {
        InfoBuilder builder = new InfoBuilder();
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
        if (!(obj instanceof Info)) {
            return super.equals(obj);
        }
        Info other = (Info) obj;
        return this.handles.equals(other.handles) && this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = TrackProto.messageDescriptor15.hashCode() + 779;
        if (((L3.W1_2) this.handles).d > 0) {
            hash = t_2.c(hash, 37, 1, 53) + this.handles.hashCode();
        }
        hash = (hash * 29) + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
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
        L3.U1_2 table = TrackProto.fieldTable15;
        table.c(Info.class, InfoBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        InfoBuilder builder = new InfoBuilder(parent);
        builder.handles = L3.W1_2.e;
        return builder;
    }
}
