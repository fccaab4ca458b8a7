/*
 * Builder that collects pageSize, pageCount and a list of ConfigMessage5 items and turns them into
 * a Request2. bitField uses value 1 for pageSize, 2 for pageCount and 4 to mark that items is a
 * private ArrayList the builder may append to. mergeFrom copies set fields and appends items with
 * copy-on-write, and mergeFromStream parses a Request2 from coded input and merges it. m() builds
 * without checks, while a() and n() throw when the result fails j().
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProjectFragment extends L3.H1_2 {
    public int bitField;
    public int pageCount;
    public int pageSize;
    /**
     * May be an immutable list shared with a built or merged message; it is appended to only after
     * bit 4 shows a private copy was made.
     */
    public List items;

    public ProjectFragment() {
        super((D3.d_2) null);
        this.items = Collections.emptyList();
        Request2 request2 = Request2.DEFAULT_INSTANCE;
    }

    public ProjectFragment(D3.d_2 compatWrapper) {
        super(compatWrapper);
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fieldDescriptor, Object obj) {
        D(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 fieldAccessorTable = FileDescriptors.batchAccessor;
        fieldAccessorTable.c(Request2.class, ProjectFragment.class);
        return fieldAccessorTable;
    }

    @Override
    public final Request2 m() {
        Request2 request2 = new Request2(this);
        // -1 is the not-yet-computed size marker that the message classes' c() tests.
        request2.c = -1;
        int i2 = this.bitField;
        int i3 = 0;
        // Builder bits 1 and 2 carry over unchanged and bit 4 stays builder-only. Example:
        // bitField 7 gives the message a bitField of 3.
        if ((i2 & 1) != 0) {
            request2.pageSize = this.pageSize;
            i3 = 1;
        }
        if ((i2 & 2) != 0) {
            request2.pageCount = this.pageCount;
            i3 |= 2;
        }
        if ((i2 & 4) != 0) {
            // Freezing the list and clearing bit 4 hands the list to the message; the next append
            // then copies it first instead of changing the list the message now holds.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -5;
        }
        request2.items = this.items;
        request2.bitField = i3;
        K();
        return request2;
    }

    public final void mergeFrom(Request2 request2) {
        // The shared default instance carries nothing to merge.
        if (request2 == Request2.DEFAULT_INSTANCE) {
            return;
        }
        if ((request2.bitField & 1) != 0) {
            int i = request2.pageSize;
            this.bitField |= 1;
            this.pageSize = i;
            L();
        }
        if (request2.hasPageCount()) {
            int i2 = request2.pageCount;
            this.bitField |= 2;
            this.pageCount = i2;
            L();
        }
        if (!request2.items.isEmpty()) {
            // An empty builder list just adopts the incoming reference, with bit 4 cleared so it
            // is copied before any later append. Otherwise the list is copied once and then
            // appended to: own [a] plus incoming [b, c] gives a new ArrayList [a, b, c] with bit 4
            // set.
            if (this.items.isEmpty()) {
                this.items = request2.items;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 4;
                }
                this.items.addAll(request2.items);
            }
            L();
        }
        I(request2.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        try {
            Request2 unfinished = null;
            Request2 request2;
            try {
                try {
                    // never runs; lets the compiler accept the catch clause below
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    request2 = (Request2) Request2.PARSER.a(codedInput, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // The exception's b is taken as the partly parsed message. The outer catch
                    // merges it before rethrowing, so fields read before the failure stay in this
                    // builder.
                    unfinished = (Request2) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            mergeFrom(request2);
        } catch (Throwable th) {
            // Every throwable, checked ones from parsing included, leaves unchanged through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final L3.k2 a() {
        Request2 build = m();
        if (build.j()) {
            return build;
        }
        throw L3.a_2.z(build);
    }

    @Override
    public final Object clone() {
        return (ProjectFragment) E();
    }

    @Override
    public final L3.c_2 d() {
        return Request2.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return FileDescriptors.batchField;
    }

    @Override
    public final boolean j() {
        // Only the items are checked, each cast to ConfigMessage5. An empty list passes, and
        // pageSize and pageCount are not required.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ConfigMessage5) this.items.get(i)).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldDescriptor, Object obj) {
        M(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Request2 build = m();
        if (build.j()) {
            return build;
        }
        throw L3.a_2.z(build);
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 parsedMessage) {
        if (parsedMessage instanceof Request2) {
            mergeFrom((Request2) parsedMessage);
            return this;
        }
        // Messages of any other type are passed to the inherited v.
        super.v(parsedMessage);
        return this;
    }

    @Override
    public final void v(L3.c_2 parsedMessage) {
        if (parsedMessage instanceof Request2) {
            mergeFrom((Request2) parsedMessage);
        } else {
            super.v(parsedMessage);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original throwable propagates
        // as is. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
