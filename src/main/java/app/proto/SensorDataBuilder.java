/*
 * Accumulates the fourteen fields of a Bounds message and builds Bounds instances from them.
 * bitField holds one presence bit per field, and m copies the set bits into the built message.
 * Values arrive through mergeData, called from u and v or from parseAndMerge after Bounds.PARSER
 * reads the input; a builds through m and rejects a result whose j check fails.
 */
package app.proto;

import java.io.Serializable;

public final class SensorDataBuilder extends L3.H1_2 {
    /**
     * Bits by field: 1 type, 2 name, 4 label, 8 count, 16 level, 32 ratio, 64 weight, 128 scale,
     * 256 offset, 512 timestamp, 1024 flags, 2048 code, 4096 tag, 8192 index.
     */
    public int bitField;
    public int type;
    /**
     * name, label and tag are typed Serializable and are passed on by reference in both m and
     * mergeData, with no conversion.
     */
    public Serializable name;
    public Serializable label;
    public int count;
    public int level;
    public double ratio;
    public double weight;
    public double scale;
    public double offset;
    public long timestamp;
    public int flags;
    public int code;
    public int index;
    public Serializable tag;

    public SensorDataBuilder() {
        super(null);
        // Only this constructor gives name, label and tag an initial value; the parent constructor
        // leaves them null.
        name = "";
        label = "";
        tag = "";
        // Reading the default instance forces Bounds to be initialized.
        Bounds defaultInstance = Bounds.DEFAULT_INSTANCE;
    }

    public SensorDataBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final Object clone() {
        return (SensorDataBuilder) E();
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldDescriptor, Object object) {
        M(fieldDescriptor, object);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 extension = ProjectDescriptors.journalProjectFieldNames;
        extension.c(Bounds.class, SensorDataBuilder.class);
        return extension;
    }

    @Override
    public final Bounds a() {
        Bounds data = m();
        if (data.j()) {
            return data;
        }

        // A result that fails its j check is handed to L3.a_2.z and what that returns is thrown.
        throw L3.a_2.z(data);
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final boolean j() {
        // Only type is required: the builder passes j once bit 1 is set, whatever else is missing.
        return (bitField & 1) != 0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fieldDescriptor, Object object) {
        D(fieldDescriptor, object);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistryLite) throws java.io.IOException {
        parseAndMerge(input, extensionRegistryLite);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistryLite) throws java.io.IOException {
        parseAndMerge(input, extensionRegistryLite);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        // u forwards to v, so Bounds messages are merged field by field and anything else goes to
        // super.v.
        v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Bounds) {
            Bounds data = (Bounds) message;
            mergeData(data);
            return;
        }

        super.v(message);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final Bounds m() {
        Bounds data = new Bounds(this);
        data.memoizedIsInitialized = -1;
        int bitField = this.bitField;
        int bitField1 = 0;
        if ((bitField & 1) != 0) {
            data.type = type;
            bitField1 = 0 | 1;
        }

        // name, label and tag are assigned to the result unconditionally; only their bits 2, 4 and
        // 4096 depend on bitField. The other eleven fields are left untouched on the new Bounds
        // when their bit is clear.
        if ((bitField & 2) != 0) {
            bitField1 |= 2;
        }

        data.name = name;
        if ((bitField & 4) != 0) {
            bitField1 |= 4;
        }

        data.label = label;
        if ((bitField & 8) != 0) {
            data.count = count;
            bitField1 |= 8;
        }

        if ((bitField & 16) != 0) {
            data.level = level;
            bitField1 |= 16;
        }

        if ((bitField & 32) != 0) {
            data.ratio = ratio;
            bitField1 |= 32;
        }

        if ((bitField & 64) != 0) {
            data.weight = weight;
            bitField1 |= 64;
        }

        if ((bitField & 128) != 0) {
            data.scale = scale;
            bitField1 |= 128;
        }

        if ((bitField & 256) != 0) {
            data.offset = offset;
            bitField1 |= 256;
        }

        if ((bitField & 512) != 0) {
            data.timestamp = timestamp;
            bitField1 |= 512;
        }

        if ((bitField & 1024) != 0) {
            data.flags = flags;
            bitField1 |= 1024;
        }

        if ((bitField & 2048) != 0) {
            data.code = code;
            bitField1 |= 2048;
        }

        if ((bitField & 4096) != 0) {
            bitField1 |= 4096;
        }

        data.tag = tag;
        // index uses bit 8192, after tag's 4096, although it is declared before tag.
        if ((bitField & 8192) != 0) {
            data.index = index;
            bitField1 |= 8192;
        }

        data.bitField = bitField1;
        K();
        return data;
    }

    public final void mergeData(Bounds message) {
        // The shared default instance is skipped by identity; any other message copies each field
        // whose has-method reports true, overwriting the builder's value and setting its bit.
        // Merging a message with only count 5 sets bit 8 and count 5 and leaves type and its bit
        // as they were.
        if (message == Bounds.DEFAULT_INSTANCE) {
            return;
        }

        if (message.hasType()) {
            int n = message.type;
            bitField |= 1;
            type = n;
            L();
        }

        if (message.hasName()) {
            bitField |= 2;
            name = message.name;
            L();
        }

        if (message.hasLabel()) {
            bitField |= 4;
            label = message.label;
            L();
        }

        if (message.hasCount()) {
            int n = message.count;
            bitField |= 8;
            count = n;
            L();
        }

        if (message.hasLevel()) {
            int n = message.level;
            bitField |= 16;
            this.level = n;
            L();
        }

        if (message.hasRatio()) {
            double n = message.ratio;
            bitField |= 32;
            ratio = n;
            L();
        }

        if (message.hasWeight()) {
            double n = message.weight;
            bitField |= 64;
            weight = n;
            L();
        }

        if (message.hasScale()) {
            double n = message.scale;
            bitField |= 128;
            scale = n;
            L();
        }

        if (message.hasOffset()) {
            double n = message.offset;
            bitField |= 256;
            offset = n;
            L();
        }

        if (message.hasTimestamp()) {
            long timestamp = message.timestamp;
            bitField |= 512;
            this.timestamp = timestamp;
            L();
        }

        if (message.hasFlags()) {
            int n = message.flags;
            bitField |= 1024;
            this.flags = n;
            L();
        }

        if (message.hasCode()) {
            int n = message.code;
            bitField |= 2048;
            this.code = n;
            L();
        }

        if (message.hasTag()) {
            bitField |= 4096;
            tag = message.tag;
            L();
        }

        if (message.hasIndex()) {
            int n = message.index;
            bitField |= 8192;
            this.index = n;
            L();
        }

        I(message.d);
        L();
    }

    public final void parseAndMerge(L3.m_2 input, L3.D1_2 extensionRegistryLite) throws java.io.IOException {
        Bounds data = null;
        Bounds data2;
        try {
            // If parsing throws, the partly read Bounds in the exception's b is merged by the
            // finally block before the exception from f() leaves, so fields parsed before the
            // error stay in the builder.
            data2 = (Bounds) Bounds.PARSER.a(input, extensionRegistryLite);
        } catch (L3.c2_2 invalidProtocolException) {
            data = (Bounds) invalidProtocolException.b;
            throw invalidProtocolException.f();
        } finally {
            if (data != null) {
                mergeData(data);
            }

        }

        mergeData(data2);
    }

    @Override
    public final L3.c_2 d() {
        return Bounds.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ProjectDescriptors.journalProjectKey;
    }

}
