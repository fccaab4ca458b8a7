/*
 * Holds a message with a string label (field 1) and an integer count (field 2), each tracked by a
 * bit in presenceBits. The label may be stored as a byte string and converted to a String when
 * first read. equals, hashCode, b() and c() consider only fields whose bit is set, plus the
 * unknown fields in d. hashCode, c() and j() cache their answers in b, c and initState.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * Message with a required label and an optional count.
 */
public final class Note extends L3.V1_2 {
    public static final Note DEFAULT_INSTANCE;
    public static final PageParser PARSER;

    static {
        DEFAULT_INSTANCE = new Note();
        PARSER = new PageParser();
    }

    /**
     * Holds -1 until j() first runs, then 0 without a label or 1 with one; j() does not recompute
     * it after that.
     */
    public byte initState;
    /**
     * Bit 0x1 marks the label as set and bit 0x2 the count; the default constructor leaves both
     * clear.
     */
    public int presenceBits;
    // holds either a String or an L3.j_2 byte string decoded on first access
    public volatile Serializable label;
    public int count;

    public Note(L3.H1_2 o) {
        super(o);
    }

    public Note() {
        initState = (byte) -1;
        label = "";
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            L3.j_2 bs =
                    (L3.j_2) ref;
            String s = bs.o();
            // The decoded String replaces the byte string only when bs.k() is true; otherwise
            // every call decodes again.
            if (bs.k()) {
                label = s;
            }
            return s;
        }
    }

    public final boolean hasCount() {
        return ((presenceBits & 0x00000002) != 0);
    }

    public final boolean hasLabel() {
        return ((presenceBits & 0x00000001) != 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Note)) return super.equals(obj);
        Note other = (Note) obj;

        // Presence is compared before values, so a Note with no count differs from one whose count
        // is set to 0, although both store 0.
        if (hasLabel() != other.hasLabel()) return false;
        if (hasLabel()) {
            if (!getLabel().equals(other.getLabel())) return false;
        }
        if (hasCount() != other.hasCount()) return false;
        if (hasCount()) {
            if (count != other.count) return false;
        }
        if (!this.d.equals(other.d)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A value of 0 in b means not yet computed, so a hash that works out to 0 is recomputed on
        // every call.
        if (b != 0) return b;
        int hash = TrackerProtos.updateTrkrAltCustomerDescriptor.hashCode() + 779;
        if (hasLabel()) {
            hash = d3.t_2.c(hash, 37, 1, 53) + getLabel().hashCode();
        }
        if (hasCount()) {
            hash = d3.t_2.c(hash, 37, 2, 53) + count;
        }
        hash = (29 * hash) + this.d.hashCode();
        return b = hash;
    }

    @Override
    public final PageBuilder e() {
        // The default instance yields a fresh builder without merging; any other Note is copied in
        // through mergePage.
        if (this == DEFAULT_INSTANCE) {
            return new PageBuilder();
        }
        PageBuilder builder = new PageBuilder();
        builder.mergePage(this);
        return builder;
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
        L3.U1_2 table = TrackerProtos.updateTrkrAltCustomerFieldAccessorTable;
        table.c(Note.class, PageBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        PageBuilder builder = new PageBuilder(parent);
        builder.title = "";
        return builder;
    }

    // the label is the only field required for initialization
    @Override
    public final boolean j() {
        byte isInitialized = initState;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasLabel()) {
            initState = (byte) 0;
            return false;
        }
        initState = (byte) 1;
        return true;
    }

    @Override
    public final void b(L3.o_2 output)
            throws IOException {
        // Only present fields are written, label before count, followed by the unknown fields in
        // d.
        if (((presenceBits & 0x00000001) != 0)) {
            L3.V1_2.C(output, 1, label);
        }
        if (((presenceBits & 0x00000002) != 0)) {
            output.T(2, count);
        }
        d.b(output);
    }

    @Override
    public final int c() {
        // c is -1 until the size is first computed; the sum covers the same present fields that
        // b() writes.
        int size = c;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) != 0)) {
            size += L3.V1_2.u(1, label);
        }
        if (((presenceBits & 0x00000002) != 0)) {
            size += L3.o_2.z(2, count);
        }
        size += d.c();
        return c = size;
    }
}
