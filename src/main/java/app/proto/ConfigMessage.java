/*
 * Message type that declares no field besides initState and works only with the inherited d, which
 * is what it writes out, measures, compares and hashes. Size and hash are computed once and cached
 * in the inherited c and b fields, with -1 and 0 meaning not yet computed. ConfigMessageBuilder
 * instances come from e, which returns a new builder without merging for the shared default
 * instance and one merged from this message otherwise.
 */
package app.proto;

import d3.t_2;

import java.io.IOException;

public final class ConfigMessage extends L3.V1_2 {
    public static final CostcodeParser emptyInstance;

    public static final ConfigMessage defaultInstance;

    public byte initState;

    public ConfigMessage(L3.H1_2 builder) {
        super(builder);
    }

    public ConfigMessage() {
        initState = -1;
    }

    @Override
    public final ConfigMessageBuilder o() {
        return defaultInstance.e();
    }

    @Override
    public final ConfigMessageBuilder z(D3.d_2 parent) {
        return new ConfigMessageBuilder(parent);
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        d.b(output);
    }

    @Override
    public final int c() {
        int i = this.c;
        if (i != -1) {
            return i;
        }

        i = d.c();
        this.c = i;
        return i;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object instanceof ConfigMessage) {
            ConfigMessage config = (ConfigMessage) object;
            // Two ConfigMessage objects are equal exactly when their d values are equal.
            return d.equals(config.d);
        }

        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        int i = b;
        if (i != 0) {
            return i;
        }

        // A hash that comes out as 0 cannot be told apart from the unset cache, so it is
        // recomputed on each call.
        i = t_2.d(MaterialServiceDescriptors.emptyRefType, 779, 29) + d.hashCode();
        b = i;
        return i;
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 extension = MaterialServiceDescriptors.emptyRefFieldAccessors;
        extension.c(ConfigMessage.class, ConfigMessageBuilder.class);
        return extension;
    }

    @Override
    public final boolean j() {
        byte b = initState;
        if (b == 1) {
            return true;
        }

        if (b == 0) {
            return false;
        }

        // initState -1 is the starting value from the no-arg constructor; the first call records 1
        // and returns true, and only a stored 0 makes the answer false.
        initState = 1;
        return true;
    }

    @Override
    public final L3.H2_2 i() {
        return d;
    }

    @Override
    public final ConfigMessageBuilder e() {
        if (this == ConfigMessage.defaultInstance) {
            return new ConfigMessageBuilder();
        }

        ConfigMessageBuilder builder = new ConfigMessageBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final ConfigMessageBuilder r() {
        return e();
    }

    @Override
    public final ConfigMessage d() {
        return ConfigMessage.defaultInstance;
    }

    static {
        // defaultInstance is built with the no-arg constructor, so its initState starts at -1.
        defaultInstance = new ConfigMessage();
        emptyInstance = new CostcodeParser();
    }
}
