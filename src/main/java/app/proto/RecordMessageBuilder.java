/*
 * Gathers four fields, number, name, label and summary, from Entry messages or parsed input and
 * builds a new Entry from them. Each field has its own presence bit in bitField0_: number 1, name
 * 2, label 4, summary 8. mergeFromMessage copies only fields the source has set, mergeFromStream
 * parses through Entry.PARSER and merges, and m() turns the state into an Entry without checks.
 * n() and a() build the same way but throw when the Entry's j() is false.
 */
package app.proto;

import java.io.Serializable;

public final class RecordMessageBuilder extends L3.H1_2 {

    public int bitField0_;
    /**
     * label, name and summary start as empty strings in the no-argument constructor and otherwise
     * hold whatever object the source Entry held.
     */
    public Serializable label;
    public int number;
    public Serializable name;
    public Serializable summary;

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessorTable = LicenseProtos.codeFieldAccessorTable;
        accessorTable.c(Entry.class, RecordMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final L3.j1_2 f() {
        return LicenseProtos.codeDescriptor;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object obj) {
        D(field, obj);
        return this;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object obj) {
        M(field, obj);
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.c_2 d() {
        return Entry.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.c_2 n() {
        Entry entry = m();
        if (entry.j()) {
            return entry;
        }
        throw L3.a_2.z(entry);
    }

    @Override
    public final boolean j() {
        int i = this.bitField0_;
        // Ready only when all four bits are set; for example bitField0_ 7 lacks bit 8, the
        // summary, and returns false.
        if ((i & 1) == 0 || (i & 2) == 0 || (i & 4) == 0 || (i & 8) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.k2 a() {
        Entry entry = m();
        if (entry.j()) {
            return entry;
        }
        throw L3.a_2.z(entry);
    }

    public final void mergeFromMessage(Entry entry) {
        // The default instance is skipped whole, including its unknown fields.
        if (entry == Entry.DEFAULT_INSTANCE) {
            return;
        }
        // Each field is copied only when the source has it set, so fields absent from the source
        // keep their current values here.
        if (entry.hasNumber()) {
            this.number = entry.number;
            this.bitField0_ |= 1;
            L();
        }
        if (entry.hasName()) {
            this.bitField0_ |= 2;
            this.name = entry.name;
            L();
        }
        if (entry.hasLabel()) {
            this.bitField0_ |= 4;
            this.label = entry.label;
            L();
        }
        if (entry.hasSummary()) {
            this.bitField0_ |= 8;
            this.summary = entry.summary;
            L();
        }
        I(entry.d);
        L();
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        // Non-Entry messages fall back to the superclass v; either way this builder is returned.
        if (other instanceof Entry) {
            mergeFromMessage((Entry) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Entry) {
            mergeFromMessage((Entry) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public final Entry m() {
        int i;
        Entry entry = new Entry(this);
        entry.memoizedIsInitialized = -1;
        // Only number is gated on its bit; name, label and summary are always copied, and their
        // bits just pass through to the Entry.
        int i2 = this.bitField0_;
        if ((i2 & 1) != 0) {
            entry.number = this.number;
            i = 1;
        } else {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            i |= 2;
        }
        entry.name = this.name;
        if ((i2 & 4) != 0) {
            i |= 4;
        }
        entry.label = this.label;
        if ((i2 & 8) != 0) {
            i |= 8;
        }
        entry.summary = this.summary;
        // For example a fresh builder with only number and label set has bitField0_ 5, so the
        // Entry gets bitField0_ 5, the number, the label and name "".
        entry.bitField0_ = i;
        K();
        return entry;
    }

    public final void mergeFromStream(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        try {
            Entry partial = null;
            Entry parsed;
            try {
                try {
                    // Lets the catch below compile; the parser throws it without declaring it
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (Entry) Entry.PARSER.a(codedInputStream, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // Saved so the enclosing catch can merge whatever fields were read before the
                    // error.
                    partial = (Entry) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw th;
            }
            // Reached only after a complete parse.
            mergeFromMessage(parsed);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInputStream, extensionRegistry);
        return this;
    }

    public RecordMessageBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final Object clone() {
        return (RecordMessageBuilder) E();
    }

    public RecordMessageBuilder() {
        super(null);
        this.name = "";
        this.label = "";
        this.summary = "";
        Entry defaultInstance = Entry.DEFAULT_INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
