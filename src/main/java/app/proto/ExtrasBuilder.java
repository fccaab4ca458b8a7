package app.proto;

import java.io.Serializable;

/**
 * Builder for ProductInfo: ten optional fields, type (bit 1) to keyId (bit 512); only type is required. The strings hold a String or the bytes they were read as.
 */
public final class ExtrasBuilder extends L3.H1_2 {
    public int presenceBits;
    public int type;
    public int maxUsers;
    public int maxCheckout;
    public Serializable handle;
    public Serializable userId;
    public Serializable name;
    public Serializable note;
    public long starttime;
    public long expiretime;
    public Serializable keyId;

    public ExtrasBuilder() {
        super(null);
        this.handle = "";
        this.userId = "";
        this.name = "";
        this.note = "";
        this.keyId = "";
    }

    public ExtrasBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = LicenseProtos.productInfoFieldAccessorTable;
        table.c(ProductInfo.class, ExtrasBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return LicenseProtos.productInfoDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return ProductInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        return (presenceBits & 1) != 0;
    }

    @Override
    public final ProductInfo a() {
        ProductInfo result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final ProductInfo m() {
        ProductInfo result = new ProductInfo(this);
        result.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        int to = 0;
        if ((from & 1) != 0) {
            result.type = this.type;
            to |= 1;
        }
        if ((from & 2) != 0) {
            result.maxUsers = this.maxUsers;
            to |= 2;
        }
        if ((from & 4) != 0) {
            result.maxCheckout = this.maxCheckout;
            to |= 4;
        }
        if ((from & 8) != 0) {
            result.handle = this.handle;
            to |= 8;
        }
        if ((from & 16) != 0) {
            result.userId = this.userId;
            to |= 16;
        }
        if ((from & 32) != 0) {
            result.name = this.name;
            to |= 32;
        }
        if ((from & 64) != 0) {
            result.note = this.note;
            to |= 64;
        }
        if ((from & 128) != 0) {
            result.starttime = this.starttime;
            to |= 128;
        }
        if ((from & 256) != 0) {
            result.expiretime = this.expiretime;
            to |= 256;
        }
        if ((from & 512) != 0) {
            result.keyId = this.keyId;
            to |= 512;
        }
        result.presenceBits = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(ProductInfo other) {
        if (other == ProductInfo.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasType()) {
            this.type = other.type;
            this.presenceBits |= 1;
            L();
        }
        if (other.hasMaxUsers()) {
            this.maxUsers = other.maxUsers;
            this.presenceBits |= 2;
            L();
        }
        if (other.hasMaxCheckout()) {
            this.maxCheckout = other.maxCheckout;
            this.presenceBits |= 4;
            L();
        }
        if (other.hasHandle()) {
            this.handle = other.handle;
            this.presenceBits |= 8;
            L();
        }
        if (other.hasUserId()) {
            this.userId = other.userId;
            this.presenceBits |= 16;
            L();
        }
        if (other.hasName()) {
            this.name = other.name;
            this.presenceBits |= 32;
            L();
        }
        if (other.hasNote()) {
            this.note = other.note;
            this.presenceBits |= 64;
            L();
        }
        if (other.hasStarttime()) {
            this.starttime = other.starttime;
            this.presenceBits |= 128;
            L();
        }
        if (other.hasExpiretime()) {
            this.expiretime = other.expiretime;
            this.presenceBits |= 256;
            L();
        }
        if (other.hasKeyId()) {
            this.keyId = other.keyId;
            this.presenceBits |= 512;
            L();
        }
        I(other.d);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ProductInfo) {
            mergeFrom((ProductInfo) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        ProductInfo parsed = null;
        try {
            L3.d_2 parser = ProductInfo.PARSER;
            parsed = (ProductInfo) parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (ProductInfo) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        return t_4(input, extensionRegistry);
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
        return (ExtrasBuilder) E();
    }
}
