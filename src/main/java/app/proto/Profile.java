/*
 * Holds a message with nine fields: six strings, two booleans and an integer priority, numbered 1
 * to 9. Each field's presence is one bit of presenceBits. equals, hashCode, c() and b() read only
 * fields whose bit is set, then the unknown fields in d. String fields may hold byte strings that
 * their getters convert on first read. e() and z() create ProfileBuilder2 instances, and j()
 * requires a title.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * Message with six string fields, two flags and a priority.
 * Bits of {@code presenceBits} record which optional fields are set.
 */
public final class Profile extends L3.V1_2 {
    public static final Profile DEFAULT_INSTANCE;
    public static final ProfileParser PARSER;

    static {
        DEFAULT_INSTANCE = new Profile();
        PARSER = new ProfileParser();
    }

    /**
     * Holds -1 until j() first runs, then 0 without a title or 1 with one.
     */
    public byte initState;
    /**
     * Bits by field: 0x1 title, 0x2 author, 0x4 enabled, 0x8 summary, 0x10 category, 0x20 tagline,
     * 0x40 location, 0x80 priority, 0x100 visible. For example, 0x81 means only title and priority
     * are set.
     */
    public int presenceBits;
    // each string field holds either a String or an L3.j_2 byte string decoded on first access
    public volatile Serializable title, author, category, tagline, location, summary;
    /**
     * These keep Java defaults when unset; equals, hashCode, c() and b() test the presence bit
     * first, so an unset default is never compared, hashed or written.
     */
    public boolean enabled, visible;
    public int priority;

    public Profile(L3.H1_2 o) {
        super(o);
    }

    /**
     * No presence bit is set here, so a fresh Profile reports every field as absent and fails j()
     * despite its empty strings.
     */
    public Profile() {
        initState = (byte) -1;
        title = "";
        author = "";
        category = "";
        tagline = "";
        summary = "";
        location = "";
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // Objects of other types are left to the superclass's equals.
        if (!(obj instanceof Profile)) return super.equals(obj);
        Profile other = (Profile) obj;

        // Presence is compared before values, so a Profile whose title is set to "" differs from
        // one with no title, although both hold "".
        if (hasTitle() != other.hasTitle()) return false;
        if (hasTitle()) {
            if (!getTitle().equals(other.getTitle())) return false;
        }
        if (hasAuthor() != other.hasAuthor()) return false;
        if (hasAuthor()) {
            if (!getAuthor().equals(other.getAuthor())) return false;
        }
        if (hasEnabled() != other.hasEnabled()) return false;
        if (hasEnabled()) {
            if (enabled != other.enabled) return false;
        }
        if (hasSummary() != other.hasSummary()) return false;
        if (hasSummary()) {
            if (!getSummary().equals(other.getSummary())) return false;
        }
        if (hasCategory() != other.hasCategory()) return false;
        if (hasCategory()) {
            if (!getCategory().equals(other.getCategory())) return false;
        }
        if (hasTagline() != other.hasTagline()) return false;
        if (hasTagline()) {
            if (!getTagline().equals(other.getTagline())) return false;
        }
        if (hasLocation() != other.hasLocation()) return false;
        if (hasLocation()) {
            if (!getLocation().equals(other.getLocation())) return false;
        }
        if (hasPriority() != other.hasPriority()) return false;
        if (hasPriority()) {
            if (priority != other.priority) return false;
        }
        if (hasVisible() != other.hasVisible()) return false;
        if (hasVisible()) {
            if (visible != other.visible) return false;
        }
        if (!this.d.equals(other.d)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A value of 0 in b means not yet computed, so a hash that works out to 0 is recomputed on
        // every call.
        if (b != 0) return b;
        // The seed is the descriptor's hash plus 779. Each present field then passes the running
        // hash, 37, its field number and 53 to d3.t_2.c and adds its value's hash, with booleans
        // going through L3.a2_2.a.
        int hash = ServiceDescriptors.userDescriptor.hashCode() + 779;
        if (hasTitle()) {
            hash = d3.t_2.c(hash, 37, 1, 53) + getTitle().hashCode();
        }
        if (hasAuthor()) {
            hash = d3.t_2.c(hash, 37, 2, 53) + getAuthor().hashCode();
        }
        if (hasEnabled()) {
            // Fields are mixed in field-number order, for example enabled (3) before summary (4),
            // not in the order they are declared.
            hash = d3.t_2.c(hash, 37, 3, 53) + L3.a2_2.a(enabled);
        }
        if (hasSummary()) {
            hash = d3.t_2.c(hash, 37, 4, 53) + getSummary().hashCode();
        }
        if (hasCategory()) {
            hash = d3.t_2.c(hash, 37, 5, 53) + getCategory().hashCode();
        }
        if (hasTagline()) {
            hash = d3.t_2.c(hash, 37, 6, 53) + getTagline().hashCode();
        }
        if (hasLocation()) {
            hash = d3.t_2.c(hash, 37, 7, 53) + getLocation().hashCode();
        }
        if (hasPriority()) {
            hash = d3.t_2.c(hash, 37, 8, 53) + priority;
        }
        if (hasVisible()) {
            hash = d3.t_2.c(hash, 37, 9, 53) + L3.a2_2.a(visible);
        }
        hash = (29 * hash) + this.d.hashCode();
        return b = hash;
    }

    @Override
    public final int c() {
        // c is -1 until the size is first computed; later calls return the cached sum.
        int size = c;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) != 0)) {
            size += L3.V1_2.u(1, this.title);
        }
        if (((presenceBits & 0x00000002) != 0)) {
            size += L3.V1_2.u(2, this.author);
        }
        if (((presenceBits & 0x00000004) != 0)) {
            // The boolean sizes are computed from the field number alone, so true and false take
            // the same room; priority passes its value as well.
            size += L3.o_2.v(3);
        }
        if (((presenceBits & 0x00000008) != 0)) {
            size += L3.V1_2.u(4, this.summary);
        }
        if (((presenceBits & 0x00000010) != 0)) {
            size += L3.V1_2.u(5, this.category);
        }
        if (((presenceBits & 0x00000020) != 0)) {
            size += L3.V1_2.u(6, this.tagline);
        }
        if (((presenceBits & 0x00000040) != 0)) {
            size += L3.V1_2.u(7, this.location);
        }
        if (((presenceBits & 0x00000080) != 0)) {
            size += L3.o_2.z(8, priority);
        }
        if (((presenceBits & 0x00000100) != 0)) {
            size += L3.o_2.v(9);
        }
        // Unknown fields are counted last, and b() also writes them last.
        size += d.c();
        return c = size;
    }

    public final boolean hasCategory() {
        return ((presenceBits & 0x00000010) != 0);
    }

    public final boolean hasAuthor() {
        return ((presenceBits & 0x00000002) != 0);
    }

    public final String getCategory() {
        // A byte string is decoded on each read until bs.k() is true. After that, the String
        // replaces it in the volatile field and later reads return it directly. The other string
        // getters follow the same steps.
        Object ref = category;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            L3.j_2 bs =
                    (L3.j_2) ref;
            String s = bs.o();
            if (bs.k()) {
                category = s;
            }
            return s;
        }
    }

    public final boolean hasTitle() {
        return ((presenceBits & 0x00000001) != 0);
    }

    public final String getSummary() {
        Object ref = summary;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            L3.j_2 bs =
                    (L3.j_2) ref;
            String s = bs.o();
            if (bs.k()) {
                summary = s;
            }
            return s;
        }
    }

    public final boolean hasSummary() {
        return ((presenceBits & 0x00000008) != 0);
    }

    @Override
    public final ProfileBuilder2 e() {
        // The default instance yields a fresh builder without merging; any other Profile is copied
        // in through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new ProfileBuilder2();
        }
        ProfileBuilder2 builder = new ProfileBuilder2();
        builder.mergeFrom(this);
        return builder;
    }

    public final String getLocation() {
        Object ref = location;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            L3.j_2 bs =
                    (L3.j_2) ref;
            String s = bs.o();
            if (bs.k()) {
                location = s;
            }
            return s;
        }
    }

    public final boolean hasPriority() {
        return ((presenceBits & 0x00000080) != 0);
    }

    public final boolean hasVisible() {
        return ((presenceBits & 0x00000100) != 0);
    }

    public final String getAuthor() {
        Object ref = author;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            L3.j_2 bs =
                    (L3.j_2) ref;
            String s = bs.o();
            if (bs.k()) {
                author = s;
            }
            return s;
        }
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
    public final L3.U1_2 x() {
        L3.U1_2 table = ServiceDescriptors.userFields;
        table.c(Profile.class, ProfileBuilder2.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        // Gives the builder the same empty strings a fresh Profile starts with.
        ProfileBuilder2 builder = new ProfileBuilder2(parent);
        builder.title = "";
        builder.author = "";
        builder.summary = "";
        builder.category = "";
        builder.tagline = "";
        builder.location = "";
        return builder;
    }

    // the title is the only field required for initialization
    @Override
    public final boolean j() {
        // Once initState is 0 or 1 the cached answer is returned without looking at the fields.
        byte isInitialized = initState;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Only the title bit is checked, so a Profile with every other field set but no title is
        // not initialized.
        if (!hasTitle()) {
            initState = (byte) 0;
            return false;
        }
        initState = (byte) 1;
        return true;
    }

    public final String getTagline() {
        Object ref = tagline;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            L3.j_2 bs =
                    (L3.j_2) ref;
            String s = bs.o();
            if (bs.k()) {
                tagline = s;
            }
            return s;
        }
    }

    public final String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            L3.j_2 bs =
                    (L3.j_2) ref;
            String s = bs.o();
            if (bs.k()) {
                title = s;
            }
            return s;
        }
    }

    @Override
    public final void b(L3.o_2 output)
            throws IOException {
        // Present fields are written in field-number order 1 to 9, then the unknown fields.
        // Strings go to L3.V1_2.C in their stored form, whether String or byte string.
        if (((presenceBits & 0x00000001) != 0)) {
            L3.V1_2.C(output, 1, title);
        }
        if (((presenceBits & 0x00000002) != 0)) {
            L3.V1_2.C(output, 2, author);
        }
        if (((presenceBits & 0x00000004) != 0)) {
            // Booleans are written through output.L and priority through output.T.
            output.L(3, enabled);
        }
        if (((presenceBits & 0x00000008) != 0)) {
            L3.V1_2.C(output, 4, summary);
        }
        if (((presenceBits & 0x00000010) != 0)) {
            L3.V1_2.C(output, 5, category);
        }
        if (((presenceBits & 0x00000020) != 0)) {
            L3.V1_2.C(output, 6, tagline);
        }
        if (((presenceBits & 0x00000040) != 0)) {
            L3.V1_2.C(output, 7, location);
        }
        if (((presenceBits & 0x00000080) != 0)) {
            output.T(8, priority);
        }
        if (((presenceBits & 0x00000100) != 0)) {
            output.L(9, visible);
        }
        d.b(output);
    }

    public final boolean hasTagline() {
        return ((presenceBits & 0x00000020) != 0);
    }

    public final boolean hasEnabled() {
        return ((presenceBits & 0x00000004) != 0);
    }

    public final boolean hasLocation() {
        return ((presenceBits & 0x00000040) != 0);
    }
}
