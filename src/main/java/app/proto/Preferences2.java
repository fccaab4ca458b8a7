/*
 * Holds a message with seven optional fields: three ints, three strings and a boolean. Each field
 * has its own bit in bitField0, from 0x1 for width through 0x40 for enabled. b, c, equals and
 * hashCode all test these bits. b writes only the set fields under numbers 1 to 7, c sums their
 * encoded sizes, and equals and hashCode compare or mix only the set fields, then the unknown
 * fields held in d. String fields may hold raw bytes until a getter decodes them. Copies are made
 * through ChildBuilder, and width is the one field j requires.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class Preferences2 extends L3.V1_2 {

    public static final Preferences2 defaultInstance = new Preferences2();
    /**
     * 1 means initialized, 0 means not, and -1 means not yet checked. j fills it in on first use.
     */
    public byte memoizedIsInitialized;
    public int bitField0;
    public int width;
    /**
     * Volatile so a String cached by one thread's getter is seen by others; the field holds a
     * String or an L3.j_2 (bytes).
     */
    public volatile Serializable title;
    public volatile Serializable author;
    public int height;
    public volatile Serializable summary;
    public int depth;
    public boolean enabled;

    public static final PreferencesParser parser = new PreferencesParser();

    /**
     * The strings start empty so a getter never meets null before parsing or merging sets them.
     */
    public Preferences2() {
        memoizedIsInitialized = -1;
        title = "";
        author = "";
        summary = "";
    }

    @Override
    public final L3.c_2 d() {
        return defaultInstance;
    }

    @Override
    public final L3.H2_2 i() {
        return d;
    }

    public Preferences2(L3.H1_2 request_sender) {
        super(request_sender);
    }

    public final boolean hasWidth() {
      return (bitField0 & 0x00000001) != 0;
    }

    public final boolean hasTitle() {
      return (bitField0 & 0x00000002) != 0;
    }

    public final String getTitle() {
        // The volatile field is read once so the type check and the cast see the same object.
        Serializable ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            L3.j_2 bs =
                (L3.j_2) ref;
            String s = bs.o();
            // The decoded String is stored back only when k() is true, which lets later calls skip
            // decoding. Otherwise every call decodes again.
            if (bs.k()) {
                title = s;
            }
            return s;
        }
    }

    public final boolean hasAuthor() {
      return (bitField0 & 0x00000004) != 0;
    }

    public final String getAuthor() {
        Serializable ref = author;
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

    public final boolean hasHeight() {
      return (bitField0 & 0x00000008) != 0;
    }

    public final boolean hasSummary() {
      return (bitField0 & 0x00000010) != 0;
    }

    public final String getSummary() {
        Serializable ref = summary;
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

    public final boolean hasDepth() {
      return (bitField0 & 0x00000020) != 0;
    }

    public final boolean hasEnabled() {
      return (bitField0 & 0x00000040) != 0;
    }

    @Override
    public final boolean j() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // width is the only field whose absence makes the message uninitialized. For example,
        // bitField0 0x7E still gives false because bit 0x1 is clear.
        if (!hasWidth()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void b(L3.o_2 output)
                  throws IOException {

        // Fields are written in ascending number order and only when their bit is set. For
        // example, bitField0 0x05 writes width as field 1 and author as field 3, and nothing else.
        if ((bitField0 & 0x00000001) != 0) {
            output.T(1, width);
        }
        if ((bitField0 & 0x00000002) != 0) {
            L3.V1_2.C(output, 2, title);
        }
        if ((bitField0 & 0x00000004) != 0) {
            L3.V1_2.C(output, 3, author);
        }
        if ((bitField0 & 0x00000008) != 0) {
            output.T(4, height);
        }
        if ((bitField0 & 0x00000010) != 0) {
            L3.V1_2.C(output, 5, summary);
        }
        if ((bitField0 & 0x00000020) != 0) {
            output.T(6, depth);
        }
        if ((bitField0 & 0x00000040) != 0) {
            output.L(7, enabled);
        }
        // Unknown fields are written last, after every known field.
        d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        // this.c caches the size, with -1 meaning not yet computed. The result is stored so later
        // calls return at once.
        if (size != -1) return size;

        size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            size += L3.o_2.z(1, width);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += L3.V1_2.u(2, title);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += L3.V1_2.u(3, author);
        }
        if ((bitField0 & 0x00000008) != 0) {
            size += L3.o_2.z(4, height);
        }
        if ((bitField0 & 0x00000010) != 0) {
            size += L3.V1_2.u(5, summary);
        }
        if ((bitField0 & 0x00000020) != 0) {
            size += L3.o_2.z(6, depth);
        }
        if ((bitField0 & 0x00000040) != 0) {
            // The boolean's size is worked out from field number 7 alone, and enabled's value is
            // not passed.
            size += L3.o_2.v(7);
        }
        size += d.c();
        this.c = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Preferences2)) {
            // Objects of other types are left to the superclass's equality.
            return super.equals(obj);
        }
        Preferences2 other = (Preferences2) obj;

        // Presence must match before values are compared, so a set field holding a default value
        // differs from an unset one.
        if (hasWidth() != other.hasWidth()) return false;
        if (hasWidth()) {
            if (width
                != other.width) return false;
        }
        if (hasTitle() != other.hasTitle()) return false;
        if (hasTitle()) {
            if (!getTitle()
                .equals(other.getTitle())) return false;
        }
        if (hasAuthor() != other.hasAuthor()) return false;
        if (hasAuthor()) {
            if (!getAuthor()
                .equals(other.getAuthor())) return false;
        }
        if (hasHeight() != other.hasHeight()) return false;
        if (hasHeight()) {
            if (height
                != other.height) return false;
        }
        if (hasSummary() != other.hasSummary()) return false;
        if (hasSummary()) {
            if (!getSummary()
                .equals(other.getSummary())) return false;
        }
        if (hasDepth() != other.hasDepth()) return false;
        if (hasDepth()) {
            if (depth
                != other.depth) return false;
        }
        if (hasEnabled() != other.hasEnabled()) return false;
        if (hasEnabled()) {
            if (enabled
                != other.enabled) return false;
        }
        if (!d.equals(other.d))
return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // b caches the hash, with 0 meaning not computed, so a hash that works out to exactly 0 is
        // recomputed on every call.
        if (b != 0) {
            return b;
        }
        int hash = TrackerProtos.handleDescriptor
            .hashCode() + 779;
        if (hasWidth()) {
            hash = t_2.c(hash, 37, 1, 53) + width;
        }
        if (hasTitle()) {
            // The getters, not the raw fields, feed the hash, so a title held as bytes hashes the
            // same as its decoded String, which matches equals.
            hash = t_2.c(hash, 37, 2, 53) + getTitle()
                .hashCode();
        }
        if (hasAuthor()) {
            hash = t_2.c(hash, 37, 3, 53) + getAuthor()
                .hashCode();
        }
        if (hasHeight()) {
            hash = t_2.c(hash, 37, 4, 53) + height;
        }
        if (hasSummary()) {
            hash = t_2.c(hash, 37, 5, 53) + getSummary()
                .hashCode();
        }
        if (hasDepth()) {
            hash = t_2.c(hash, 37, 6, 53) + depth;
        }
        if (hasEnabled()) {
            hash = t_2.c(hash, 37, 7, 53) + L3.a2_2.a(
                    enabled);
        }
        hash = (29 * hash) + d.hashCode();
        b = hash;
        return hash;
    }

    @Override
    public final L3.a_2 o() {
      // This always starts from the default instance, so the builder returned is empty.
      return defaultInstance.e();
    }

    @Override
    public final L3.U1_2
        x() {
      L3.U1_2 table = TrackerProtos.handleFieldAccessorTable;
      table.c(
              Preferences2.class, ChildBuilder.class);
      return table;
    }

    @Override
    public final L3.a_2 z(
            final D3.d_2 parent) {
      ChildBuilder builder = new ChildBuilder(parent);
      // A builder with a parent also starts with empty strings, so its string fields are never
      // null.
      builder.title = "";
      builder.author = "";
      builder.summary = "";
      return builder;
    }

    @Override
    public final L3.a_2 r() {
      return e();
    }

    @Override
    public final ChildBuilder e() {
        // The default instance has nothing to merge, so a fresh builder is returned as is. Any
        // other message is copied in through mergeFrom.
        if (this == defaultInstance) {
            return
              new ChildBuilder();
        }
        ChildBuilder result = new ChildBuilder();
        result.mergeFrom(this);
        return result;
    }
}
