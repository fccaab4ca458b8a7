/*
 * Builds Note messages from a title (bit 0x1) and a count (bit 0x2), which it fills from another
 * Note or from a coded stream, and produces a Note through m(). a() and n() build the same way but
 * reject a Note that fails its j() check, while o() returns the unchecked result. Merging from a
 * stream parses a whole Note with Note.PARSER and then merges it field by field. If parsing fails,
 * the partly read data is merged as well before the error is rethrown.
 */
package app.proto;

import java.io.Serializable;

public final class PageBuilder extends L3.H1_2 {
    public int bits;
    public Serializable title;
    public int count;

    public PageBuilder() {
        super(null);
        this.title = "";
        // Reads the default instance so that Note's static state is set up.
        Note defaultInstance = Note.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 C(final L3.H2_2 unknownFields) {
        super.e = unknownFields;
        this.L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        final L3.U1_2 updateTrkrAltCustomerFieldAccessorTable = TrackerProtos.updateTrkrAltCustomerFieldAccessorTable;
        updateTrkrAltCustomerFieldAccessorTable.c(Note.class, PageBuilder.class);
        return updateTrkrAltCustomerFieldAccessorTable;
    }

    @Override
    public final Note m() {
        final Note page = new Note(this);
        page.initState = -1;
        final int bits = this.bits;
        int presenceBits = 0;
        final int n = bits & 0x1;
        if (n != 0) {
            presenceBits = 1;
        }
        // The title is copied even when bit 0x1 is clear; only the presence bit decides whether
        // the Note reports it.
        page.label = this.title;
        if ((bits & 0x2) != 0x0) {
            // The count is copied only when it is set, so an unset count leaves the Note's own
            // default.
            page.count = this.count;
            presenceBits |= 0x2;
        }
        page.presenceBits = presenceBits;
        this.K();
        return page;
    }

    public final void mergePage(final Note fromInstance) {
        // Merging the default instance would change nothing, so it returns early.
        if (fromInstance == Note.DEFAULT_INSTANCE) {
            return;
        }
        if (fromInstance.hasLabel()) {
            // Each copied field sets its presence bit, so merged values count as set in the next
            // build.
            this.bits |= 0x1;
            this.title = fromInstance.label;
            this.L();
        }
        if (fromInstance.hasCount()) {
            final int count = fromInstance.count;
            this.bits |= 0x2;
            this.count = count;
            this.L();
        }
        // Unknown fields of the source are merged in last through I().
        this.I(fromInstance.d);
        this.L();
    }

    public final void mergeFromStream(final L3.m_2 codedInput, final L3.D1_2 extensionRegistry) {
        try {
            Note partialPage = null;
            Note latestPage;
            try {
                try {
                    // Lets the checked parse exception be caught below.
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    latestPage = (Note) Note.PARSER.a(codedInput, extensionRegistry);
                } catch (L3.c2_2 ex) {
                    // The parser attaches the partly read Note to the exception; it is taken here
                    // so the outer handler can merge it.
                    partialPage = (Note) ex.b;
                    throw ex.f();
                }
            } catch (Throwable ex) {
                // Only parse exceptions carry a partial Note; for other failures partialPage stays
                // null and nothing is merged.
                if (partialPage != null) {
                    this.mergePage(partialPage);
                }
                throw ex;
            }
            this.mergePage(latestPage);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final L3.k2 a() {
        final Note buildPartial = this.m();
        // A Note that fails its own j() check is not returned; the error built by L3.a_2.z carries
        // it instead.
        if (!buildPartial.j()) {
            throw L3.a_2.z(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final Object clone() {
        return (PageBuilder) this.E();
    }

    @Override
    public final L3.c_2 d() {
        return Note.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackerProtos.updateTrkrAltCustomerDescriptor;
    }

    @Override
    public final boolean j() {
        // The builder counts as complete once a title is set; the count is optional.
        return (this.bits & 0x1) == 0x1;
    }

    @Override
    public final L3.a_2 l(final L3.r1_2 field, final Object value) {
        this.D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        final Note buildPartial = this.m();
        if (!buildPartial.j()) {
            throw L3.a_2.z(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final L3.c_2 o() {
        return this.m();
    }

    @Override
    public final L3.a_2 t_4(final L3.m_2 codedInput, final L3.D1_2 extensionRegistry) {
        this.mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final L3.j2_2 q(final L3.m_2 codedInput, final L3.D1_2 extensionRegistry) {
        this.mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(final L3.c_2 message) {
        // Another Note merges field by field; any other message type takes the generic path in the
        // superclass.
        if (message instanceof Note) {
            this.mergePage((Note) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(final L3.c_2 message) {
        if (message instanceof Note) {
            this.mergePage((Note) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final L3.a_2 A(final L3.r1_2 field, final Object value) {
        this.M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 x(final L3.H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    public PageBuilder(final D3.d_2 parent) {
        super(parent);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
