/*
 * A message with a single int value whose presence is bit 0x1 of bitField0; it counts as
 * initialized only when that value is present. Serialization writes the value only when it is set.
 * Size and hash code are cached in inherited fields after the first computation. e returns an
 * empty builder for DEFAULT_INSTANCE and a builder preloaded with this message's contents
 * otherwise.
 */
package app.proto;

import d3.t_2;

import java.io.IOException;

public final class DefaultMessage extends L3.V1_2 {

    public int bitField0;
    public int value;

    public byte memoizedIsInitialized;

    public DefaultMessage() {
        memoizedIsInitialized = -1;
    }

    public DefaultMessage(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasValue() {
        return ((bitField0 & 0x00000001) != 0);
    }

    @Override
    public final boolean j() {
        // memoizedIsInitialized caches the answer: -1 means not yet computed, 0 means false and 1
        // means true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        // Field 1 is written only when present; the call on d that follows runs in every case.
        if (((bitField0 & 0x00000001) != 0)) {
            output.T(1, value);
        }
        d.b(output);
    }

    @Override
    public final int c() {
        // c caches the size, with -1 meaning not computed; the total is the present value's size
        // from L3.o_2.z plus d.c().
        int size = c;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
            size += L3.o_2
                .z(1, value);
        }
        size += d.c();
        c = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultMessage)) {
            return super.equals(obj);
        }
        DefaultMessage other = (DefaultMessage) obj;

        // Two messages differ if only one has value set; unset values are never compared.
        if (hasValue() != other.hasValue()) return false;
        if (hasValue()) {
            if (value
                != other.value) return false;
        }
        if (!d.equals(other.d)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // b caches the hash, with 0 meaning not computed, so a hash that works out to 0 is
        // recomputed on every call.
        if (b != 0) {
            return b;
        }
        int hash = MessageDescriptors.defaultMessageDescriptor.hashCode() + 779;
        if (hasValue()) {
            hash = t_2.c(hash, 37, 1, 53) + value;
        }
        hash = (29 * hash) + d.hashCode();
        b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return d;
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
    public final DefaultMessageBuilder e() {
        // The default instance gets an empty builder; any other message is merged into a new one.
        if (this == DEFAULT_INSTANCE) {
            return new DefaultMessageBuilder();
        }
        DefaultMessageBuilder builder = new DefaultMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 accessors = MessageDescriptors.defaultMessageAccessorTable;
        accessors.c(DefaultMessage.class, DefaultMessageBuilder.class);
        return accessors;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        DefaultMessageBuilder builder = new DefaultMessageBuilder(parent);
        return builder;
    }

    public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();
    public static final RequestParser2 PARSER = new RequestParser2();

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

}
