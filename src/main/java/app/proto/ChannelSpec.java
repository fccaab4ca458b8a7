package app.proto;

import d3.t_2;
import java.io.IOException;
import L3.o_2;

/**
 * Carries one embedded archive request (field 1, a MixedFieldsMessage), present when bit 1 of
 * bitField0 is set.
 */
public final class ChannelSpec extends L3.V1_2 {
    public static final ChannelSpec DEFAULT_INSTANCE = new ChannelSpec();
    public static final EmbeddedMessageParser PARSER = new EmbeddedMessageParser();
    public int bitField0;
    public MixedFieldsMessage embedded;
    public byte memoizedIsInitialized;

    public ChannelSpec() {
        this.memoizedIsInitialized = -1;
    }

    public ChannelSpec(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasEmbedded() {
        return (this.bitField0 & 0x1) != 0;
    }

    public final MixedFieldsMessage getEmbedded() {
        return this.embedded == null ? MixedFieldsMessage.DEFAULT_INSTANCE : this.embedded;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.bitField0 & 0x1) != 0) {
            output.V(1, getEmbedded());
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
        if ((this.bitField0 & 0x1) != 0) {
            size += o_2.C(1, getEmbedded());
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final ChannelSpecBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new ChannelSpecBuilder();
        }
        ChannelSpecBuilder builder = new ChannelSpecBuilder();
        builder.mergeFrom(this);
        return builder;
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
        if (!(obj instanceof ChannelSpec)) {
            return super.equals(obj);
        }
        ChannelSpec other = (ChannelSpec) obj;
        if (hasEmbedded() != other.hasEmbedded()) {
            return false;
        }
        if (hasEmbedded() && !(getEmbedded().equals(other.getEmbedded()))) {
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
        hash = ProjectDescriptors.channelSpecKey.hashCode() + 779;
        if (hasEmbedded()) {
            hash = t_2.c(hash, 37, 1, 53) + getEmbedded().hashCode();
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
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        if (hasEmbedded() && !getEmbedded().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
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
        L3.U1_2 table = ProjectDescriptors.channelSpecFieldNames;
        table.c(ChannelSpec.class, ChannelSpecBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new ChannelSpecBuilder(parent);
    }
}
