/*
 * Defines AclDescriptor, a message holding one optional name whose presence is bit 1 of bits. The
 * name is stored as either a String or an L3.j_2, and getName turns the latter into a String,
 * caching it when k() allows. c() and hashCode() compute their result once and keep it in the
 * fields c and b, while j() keeps its answer in memoizedIsInitialized. e(), o(), r() and z() hand
 * out SettingBuilder instances for building new values from this message or from DEFAULT_INSTANCE.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;
import java.io.Serializable;

public final class AclDescriptor extends L3.V1_2 {
    public static final AclDescriptor DEFAULT_INSTANCE = new AclDescriptor();
    public static final TextValueMessageParser PARSER = new TextValueMessageParser();
    public int bits;
    public byte memoizedIsInitialized;
    /**
     * Holds either a String or an L3.j_2; it is volatile so that a String cached by getName in one
     * thread is seen by readers in other threads.
     */
    public volatile Serializable name;

    public AclDescriptor() {
        this.memoizedIsInitialized = -1;
        this.name = "";
    }

    public final String getName() {
        Serializable name = this.name;
        // A String is returned directly; any other value must be an L3.j_2, or the cast below
        // throws ClassCastException.
        if (name instanceof String) {
            return (String) name;
        }
        // decode the bytes and cache the string when they are valid UTF-8
        L3.j_2 bytes = (L3.j_2) name;
        String nameString = bytes.o();
        if (bytes.k()) {
            this.name = nameString;
        }
        return nameString;
    }


    @Override
    public final SettingBuilder e() {
        // The default instance gets a fresh empty builder instead of being merged into one.
        if (this == DEFAULT_INSTANCE) {
            return new SettingBuilder();
        } else {
            SettingBuilder builder = new SettingBuilder();
            builder.mergeFrom(this);
            return builder;
        }
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bits & 1) != 0) {
            L3.V1_2.C(output, 1, this.name);
        }

        this.d.b(output);
    }

    @Override
    public final int c() {
        // A stored -1 means not yet computed; once computed, the sum is kept in c and later calls
        // return it directly.
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // With bit 1 clear the name adds nothing, so an unset name gives just this.d.c().
            if ((this.bits & 1) != 0) {
                size = L3.V1_2.u(1, this.name);
            }

            return this.c = this.d.c() + size;
        }
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AclDescriptor)) {
            return super.equals(other);
        } else {
            AclDescriptor that = (AclDescriptor) other;
            int bits = this.bits;
            if (((bits & 1) != 0) != ((that.bits & 1) != 0)) {
                return false;
            } else if ((bits & 1) != 0 && !this.getName().equals(that.getName())) {
                return false;
            } else {
                return this.d.equals(that.d);
            }
        }
    }

    @Override
    public final int hashCode() {
        // 0 marks the hash as not computed, so a message whose hash works out to 0 is recomputed
        // on every call.
        int hash = this.b;
        if (hash != 0) {
            return hash;
        } else {
            hash = MessageDescriptors.emptyDescriptor.hashCode() + 779;
            // Only a set name contributes, which matches equals ignoring the name when bit 1 is
            // clear on both sides.
            if ((this.bits & 1) != 0) {
                hash = t_2.c(hash, 37, 1, 53) + this.getName().hashCode();
            }

            int scaled = hash * 29;
            return this.b = this.d.hashCode() + scaled;
        }
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        // memoizedIsInitialized is -1 for unknown, 0 for false and 1 for true; from -1 this
        // message always moves to 1, so it returns false only if the field was already 0.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }


    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }


    @Override
    public final L3.a_2 r() {
        return this.e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = MessageDescriptors.emptyFields;
        // The shared table is passed both classes on every call before it is returned.
        table.c(AclDescriptor.class, SettingBuilder.class);
        return table;
    }


    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        SettingBuilder builder = new SettingBuilder(parent);
        // A builder made for a parent starts with an empty name value.
        builder.value = "";
        return builder;
    }


    /**
     * Unlike the no-argument constructor, this one leaves memoizedIsInitialized at 0, so j()
     * returns false until the caller sets it to -1, as the m() methods of the builders here do for
     * their messages.
     */
    public AclDescriptor(L3.H1_2 builder) {
        super(builder);
    }
}
