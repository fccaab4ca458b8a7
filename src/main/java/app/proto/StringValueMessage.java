/*
 * Holds one optional text field, number 1, kept either as a String or as undecoded bytes and
 * marked present by bit 1 of bitField0. getText() decodes the bytes on demand and stores the
 * String back when bytes.k() allows. Equality and hashing go through getText(), so both forms
 * compare by their decoded text. Writing and sizing hand the raw form to V1_2's static helpers,
 * size and hash are cached in the inherited c and b, and j() requires no field.
 */
package app.proto;

import D3.d_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.j_2;
import L3.o_2;
import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class StringValueMessage extends V1_2 {
    public static final StringValueMessage DEFAULT_INSTANCE = new StringValueMessage();
    public static final ByteStringParser PARSER = new ByteStringParser();
    public int bitField0;
    public byte memoizedIsInitialized;
    // holds either a String or its still-undecoded bytes
    public volatile Serializable text;

    public StringValueMessage() {
        // Text starts as an empty String, so getText() on a fresh message returns it without
        // decoding.
        this.memoizedIsInitialized = -1;
        this.text = "";
    }

    public StringValueMessage(H1_2 builder) {
        super(builder);
    }

    public final String getText() {
        Serializable current = this.text;
        if (current instanceof String) {
            return (String) current;
        }
        j_2 bytes = (j_2) current;
        String decoded = bytes.o();
        // The decoded String replaces the bytes only when bytes.k() is true; otherwise every call
        // decodes again.
        if (bytes.k()) {
            this.text = decoded;
        }
        return decoded;
    }

    public final boolean hasText() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public final StringValueBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new StringValueBuilder();
        }
        StringValueBuilder builder = new StringValueBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((bitField0 & 1) != 0) {
            // text is passed in whichever form it holds, so writing does not force a decode here.
            V1_2.C(output, 1, this.text);
        }
        d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int total = ((bitField0 & 1) != 0) ? V1_2.u(1, this.text) : 0;
        int result = d.c() + total;
        this.c = result;
        return result;
    }

    @Override
    public final c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringValueMessage)) {
            return super.equals(obj);
        }
        StringValueMessage other = (StringValueMessage) obj;
        if (hasText() != other.hasText()) {
            return false;
        }
        // A message holding bytes and one holding the equal String compare equal, since both sides
        // are decoded first.
        if ((!hasText() || getText().equals(other.getText())) && d.equals(other.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int cached = this.b;
        if (cached != 0) {
            return cached;
        }
        int hash = MessageDescriptors.sendEmailDescriptor.hashCode() + 779;
        if (hasText()) {
            hash = t_2.c(hash, 37, 1, 53) + getText().hashCode();
        }
        int result = d.hashCode() + (hash * 29);
        this.b = result;
        return result;
    }

    @Override
    public final H2_2 i() {
        return d;
    }

    @Override
    public final boolean j() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // Nothing is required, so an unknown state becomes 1; a state already at 0 still returns
        // false above.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final a_2 r() {
        return e();
    }

    @Override
    public final U1_2 x() {
        U1_2 accessorTable = MessageDescriptors.sendEmailFields;
        accessorTable.c(StringValueMessage.class, StringValueBuilder.class);
        return accessorTable;
    }

    @Override
    public final a_2 z(d_2 parent) {
        StringValueBuilder builder = new StringValueBuilder(parent);
        // The builder made for a parent gets its empty text set here.
        builder.text = "";
        return builder;
    }
}
