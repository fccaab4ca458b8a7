/*
 * Message with one optional string field, description, whose presence is bit 1 of bitField0. The
 * value is held either as a String or as a j_2 and is converted to a String when read. Serialized
 * size and hash are cached in the inherited fields c and b, and j() caches its answer in
 * initialized, so these results assume the message is not changed after those calls. e() makes a
 * DescriptionBuilder filled through mergeFrom. j() reports false while description is absent,
 * which makes the field necessary for a complete message.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.j_2;
import L3.o_2;
import d3.t_2;

public final class Description extends V1_2 {

    /**
     * Shared empty instance. e() hands out a fresh builder for it without merging, and o() starts
     * from it.
     */
    public static final Description DEFAULT_INSTANCE = new Description();
    public static final ItemParser PARSER = new ItemParser();
    public int bitField0;
    /**
     * Holds either a String or a j_2. getDescription may swap in the decoded String, and volatile
     * makes that swap visible to other threads.
     */
    public volatile Serializable description;
    public byte initialized;

    public Description(H1_2 builder) {
        super(builder);
    }

    public Description() {
        // -1 means j() has not been evaluated yet; 0 and 1 are its cached answers.
        this.initialized = -1;
        description = "";
    }


    public final boolean hasDescription() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final DescriptionBuilder e() {
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new DescriptionBuilder();
        }
        DescriptionBuilder builder = new DescriptionBuilder();
        builder.mergeFrom(this);
        return builder;
    }


    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            V1_2.C(output, 1, this.description);
        }

        this.d.b(output);
    }

    @Override
    public final int c() {
        // -1 marks the size as not computed. The first call adds the description's size (only if
        // bit 1 is set) to the unknown fields' size and caches the sum.
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
                size += V1_2.u(1, this.description);
            }

            size += this.d.c();
            this.c = size;
            return size;
        }
    }

    @Override
    public final c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Description)) {
           return super.equals(o);

        } else {
            Description other = (Description) o;

            // Equal only when both lack description or both hold equal strings, and their unknown
            // fields also match.
            if (this.hasDescription() != other.hasDescription()) {
                return false;
            } else if (this.hasDescription() && !this.getDescription()
                        .equals(other.getDescription())) {
                return false;
            } else if (!this.d.equals(other.d)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final String getDescription() {
        Serializable ref = this.description;

        if (ref instanceof String) {
            return (String) ref;
        } else {
            j_2 bs = (j_2) ref;
            String s = bs.o();
            // The decoded string replaces the stored j_2 only when k() returns true; otherwise
            // every call decodes again.
            if (bs.k()) {
                this.description = s;
            }

            return s;
        }
    }

    @Override
    public final int hashCode() {
        // 0 stands for "not hashed yet", so a computed hash of exactly 0 is recomputed on each
        // call.
        int h = this.b;
        if (h != 0) {
            return h;
        } else {
            h = 779 + TrackerProtos.addTrackerDescriptor.hashCode();
            if (this.hasDescription()) {
                h = t_2.c(h, 37, 1, 53) + this.getDescription().hashCode();
            }

            h = 29 * h + this.d.hashCode();
            this.b = h;
            return h;
        }
    }

    @Override
    public final H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte isInitialized = this.initialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if (!this.hasDescription()) {
            this.initialized = 0;
            return false;
        } else {
            this.initialized = 1;
            return true;
        }
    }

    @Override
    public final a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final a_2 r() {
        return this.e();
    }

    @Override
    public final U1_2 x() {
        U1_2 table = TrackerProtos.addTrackerFieldAccessorTable;
        // Registers this message class with DescriptionBuilder in the shared accessor table before
        // returning it.
        table.c(Description.class, DescriptionBuilder.class);
        return table;
    }

    @Override
    public final a_2 z(D3.d_2 parent) {
        DescriptionBuilder builder = new DescriptionBuilder(parent);
        // A builder created with a parent starts with description set to the empty string.
        builder.description = "";

        return builder;
    }

}
