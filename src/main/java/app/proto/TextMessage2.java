/*
 * Message with one optional text field, marked present by bit 1 of bits, that must be set for j to
 * return true. Writing, size and hash all come from that field plus d. The size is cached in c and
 * the hash in b, and getText turns an L3.j_2 value into a String when it is read.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class TextMessage2 extends L3.V1_2 {

    public static final TextMessage2 DEFAULT_INSTANCE = new TextMessage2();

    /**
     * Holds either a String or an L3.j_2. getText swaps an L3.j_2 for its decoded String only when
     * k() is true; volatile makes that swap visible across threads.
     */
    public volatile Serializable text;

    public int bits;

    public byte memoizedIsInitialized;

    public static final TokenParser2 PARSER = new TokenParser2();

    public TextMessage2(L3.H1_2 $builder) {
        super($builder);
    }

    public TextMessage2() {
        memoizedIsInitialized = (byte) -1;
        text = "";
    }

    @Override
    public final NamedBuilder e() {
        // The default instance gets a blank builder; any other instance is copied into a new
        // builder through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new NamedBuilder();
        }
        NamedBuilder $builder = new NamedBuilder();
        $builder.mergeFrom(this);
        return $builder;
    }

    @Override
    public final void b(L3.o_2 $output) throws IOException {
        if ((bits & 1) != 0) {
            L3.V1_2.C($output, 1, text);
        }
        d.b($output);
    }

    @Override
    public final int c() {
        // -1 means the size has not been computed yet, so a computed size of 0 is still cached.
        int size = this.c;
        if (size != -1) return size;
        size = 0;
        if ((bits & 1) != 0) {
            size += L3.V1_2.u(1, text);
        }
        size += d.c();
        this.c = size;
        return size;
    }

    public final String getText() {
        Serializable obj = text;
        if (obj instanceof String) {
            return (String) obj;
        } else {
            L3.j_2 bs = (L3.j_2) obj;
            String s = bs.o();
            // The decoded String is stored back only when k() is true; otherwise each call decodes
            // again.
            if (bs.k()) {
                text = s;
            }
            return s;
        }
    }

    public final boolean hasText() {
        return (bits & 1) != 0;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
             return true;
        }
        // Objects that are not TextMessage2 are passed to the parent's equals instead of being
        // rejected here.
        if (!(obj instanceof TextMessage2)) {
            return super.equals(obj);
        }
        TextMessage2 other = (TextMessage2) obj;

        if (hasText() != other.hasText()) return false;
        if (hasText()) {
            if (!getText().equals(other.getText())) return false;
        }
        if (!d.equals(other.d)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 0 means the hash has not been computed, so a hash that works out to 0 is recomputed on
        // each call. The hash starts at 779 plus the hash of materialListNameRefType. When text is
        // present, it adds t_2.c(hash2, 37, 1, 53) to the text's hash.
        int hash = this.b;
        if (hash != 0) return hash;
        int hash2 = 779;
        hash2 = hash2 + MaterialServiceDescriptors.materialListNameRefType.hashCode();
        if (hasText()) {
            hash2 = t_2.c(hash2, 37, 1, 53) + getText().hashCode();
        }
        int result = hash2 * 29;
        result = result + d.hashCode();
        this.b = result;
        return result;
    }

    @Override
    public final L3.H2_2 i() {
        return d;
    }

    @Override
    public final boolean j() {
        // Caches the result: 1 is true, 0 is false, and any other value, such as the -1 set by the
        // no-argument constructor, means compute it. Only whether text is present matters.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == (byte) 1) return true;
        if (isInitialized == (byte) 0) return false;

        if (!hasText()) {
            memoizedIsInitialized = (byte) 0;
            return false;
        }
        memoizedIsInitialized = (byte) 1;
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
        L3.U1_2 accessors = MaterialServiceDescriptors.materialListNameRefAccessors;
        accessors.c(TextMessage2.class, NamedBuilder.class);
        return accessors;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        // The new parented builder gets its label set before it is returned.
        NamedBuilder $builder = new NamedBuilder(parent);
        $builder.label = "";
        return $builder;
    }

}
