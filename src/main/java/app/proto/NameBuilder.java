/*
 * Holds a single name and builds it into an AssetIdMessage as assetId, taking the value from
 * another AssetIdMessage or from parsed input. Bit 0x1 of bitField marks the name as set, and j()
 * treats the builder as initialized only when that bit is on, so a() and n() throw until a name
 * has been merged or set.
 */
package app.proto;

import java.io.Serializable;

public final class NameBuilder extends L3.H1_2 {
    public int bitField;
    /**
     * Typed Serializable and passed to assetId unchanged by m().
     */
    public Serializable name;

    public NameBuilder() {
        super(null);
        name = "";
        // loads the message class and its default instance
        AssetIdMessage defaultInstance = AssetIdMessage.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return CostCodeDescriptors.costCodeListNameReplyDescriptor;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 tableVar = CostCodeDescriptors.costCodeListNameReplyAccessorTable;
        tableVar.c(AssetIdMessage.class, NameBuilder.class);
        return tableVar;
    }

    @Override
    public final boolean j() {
        // The name is required: a new builder fails this check even though name already holds its
        // initial value.
        return (bitField & 0x00000001) != 0;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof AssetIdMessage) {
            mergeFrom((AssetIdMessage) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof AssetIdMessage) {
            mergeFrom((AssetIdMessage) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(AssetIdMessage other) {
        if (other == AssetIdMessage.defaultInstance) {
            return;
        }
        // Only a set assetId replaces name; an unset one leaves the current name and bit as they
        // are.
        if (other.hasAssetId()) {
            bitField |= 0x00000001;
            name = other.assetId;
            L();
        }
        I(other.d);
        L();
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        AssetIdMessage parsedMessage = null;
        try {
            // the parser does not declare its checked exception; this keeps the catch below legal
            if (false) {
                throw (L3.c2_2) null;
            }
            parsedMessage = (AssetIdMessage) AssetIdMessage.parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            // The partly read message is merged by the finally block before the failure is
            // rethrown unchecked.
            parsedMessage = (AssetIdMessage) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final Object clone() {
        return (NameBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return AssetIdMessage.defaultInstance;
    }

    @Override
    public final AssetIdMessage m() {
        AssetIdMessage result = new AssetIdMessage(this);
        result.memoizedIsInitialized = -1;
        int fromBitField = bitField;
        int toBitField = 0;
        // The bit is copied only when set, but the name is always copied, so an unset builder
        // still passes its initial name with bitField0 at 0.
        if ((fromBitField & 0x00000001) != 0) {
            toBitField |= 0x00000001;
        }
        result.assetId = name;
        result.bitField0 = toBitField;
        K();
        return result;
    }

    @Override
    public final L3.k2 a() {
        AssetIdMessage result = m();
        // With the required name unset, j() on the result is false and this throws.
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.c_2 n() {
        AssetIdMessage result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    public NameBuilder(D3.d_2 parent) {
        super(parent);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
