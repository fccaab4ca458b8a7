package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * Message with one optional string field, bit 1, stored as either a String or the raw bytes read
 * from the wire.
 */
public final class Label extends L3.V1_2 {
    public static final Label DEFAULT_INSTANCE;
    public static final BytesParser PARSER;
    public int bitField0_;
    public byte memoizedIsInitialized;
    public volatile Object name_;

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 internalFieldAccessorTable = MessageDescriptors.authenticateFields;
        internalFieldAccessorTable.c(Label.class, ObjectBuilder.class);
        return internalFieldAccessorTable;
    }

    public final String getName() {
        Object ref = this.name_;
        // Raw bytes are decoded on each read; the decoded String is cached only when bs.k() holds,
        // otherwise the bytes are kept.
        if (!(ref instanceof String)) {
            L3.j_2 bs = (L3.j_2) ref;
            String s = bs.o();
            if (bs.k()) {
                this.name_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public Label() {
        this.memoizedIsInitialized = (byte) -1;
        this.name_ = "";
    }

    public Label(L3.H1_2 builder) {
        super(builder);
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        ObjectBuilder builder = new ObjectBuilder(parent);
        // A builder made for a parent starts its value at "", as the no-argument path does.
        builder.value = "";
        return builder;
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
    public final ObjectBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new ObjectBuilder();
        }
        ObjectBuilder builder = new ObjectBuilder();
        builder.mergeValue(this);
        return builder;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No required fields, so the first check always succeeds and the result is cached as 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Writes whichever form name_ holds, String or bytes, without forcing a decode.
            L3.V1_2.C(output, 1, this.name_);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        // -1 means not yet computed; the size is cached after the first call.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) != 0) {
            size2 = 0 + L3.V1_2.u(1, this.name_);
        }
        int size3 = size2 + this.d.c();
        this.c = size3;
        return size3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof app.proto.Label)) {
            return super.equals(obj);
        }
        app.proto.Label other = (app.proto.Label) obj;
        if (((this.bitField0_ & 1) != 0) != ((other.bitField0_ & 1) != 0)) {
            return false;
        }
        // Names are compared as decoded Strings, so a String and its byte form compare equal; when
        // neither side has the name, only unknown fields are compared.
        if ((this.bitField0_ & 1) == 0 || getName().equals(other.getName())) {
            return this.d.equals(other.d);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A stored 0 means not yet computed, so a true hash of 0 is recomputed each time.
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        int hash2 = MessageDescriptors.authenticateDescriptor.hashCode() + 779;
        if ((this.bitField0_ & 1) != 0) {
            hash2 = t_2.c(hash2, 37, 1, 53) + getName().hashCode();
        }
        int hash3 = (hash2 * 29) + this.d.hashCode();
        this.b = hash3;
        return hash3;
    }

    static {
        Label label = new Label();
        // The default instance is set before the parser, so both exist once the class is
        // initialized.
        DEFAULT_INSTANCE = label;
        BytesParser labelParser = new BytesParser();
        PARSER = labelParser;
    }
}
