/*
 * Collects the fields of a VertexList: an int count, two Serializable values label and note, and
 * two booleans enabled and visible. Values come from setters, from mergeFrom, or from protobuf
 * wire data in parsePartialFrom. bitField records which fields were set, using bits 1, 2, 4, 8 and
 * 16 in that field order. m() creates the VertexList, resets every field to 0, empty or false,
 * then copies only the marked fields and sets the same bits on the result. a() and n() do the same
 * and throw when j() on the result fails.
 */
package messages;

import java.io.Serializable;

public final class RecordBuilder extends L3.H1_2 {
    public int bitField;
    public int count_;
    public boolean enabled_;
    public boolean visible_;
    public Serializable label_;
    public Serializable note_;

    public RecordBuilder() {
        super((D3.d_2) null);
        this.label_ = "";
        this.note_ = "";
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldRef, Object obj) {
        M(fieldRef, obj);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFieldSet) {
        this.e = unknownFieldSet;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 messageDescriptor = ProtoFile.vertexListDescriptor;
        messageDescriptor.c(VertexList.class, RecordBuilder.class);
        return messageDescriptor;
    }

    /**
     * For example, builder bits 6 (label and note set) give a VertexList with count 0, both flags
     * false, the builder's label and note, and bits 6.
     */
    @Override
    public final VertexList m() {
        VertexList vertexList = new VertexList(this);
        int setBits = 0;
        vertexList.count_ = 0;
        vertexList.label_ = "";
        vertexList.note_ = "";
        vertexList.enabled_ = false;
        vertexList.visible_ = false;
        vertexList.memoizedIsInitialized = (byte) -1;
        int i = this.bitField;
        if (i != 0) {
            if ((i & 1) != 0) {
                vertexList.count_ = this.count_;
                setBits = 1;
            }
            if ((i & 2) != 0) {
                vertexList.label_ = this.label_;
                setBits |= 2;
            }
            if ((i & 4) != 0) {
                vertexList.note_ = this.note_;
                setBits |= 4;
            }
            if ((i & 8) != 0) {
                vertexList.enabled_ = this.enabled_;
                setBits |= 8;
            }
            if ((i & 16) != 0) {
                vertexList.visible_ = this.visible_;
                setBits |= 16;
            }
            vertexList.bitField |= setBits;
        }
        K();
        return vertexList;
    }

    /**
     * Each field the source marks as set overwrites the builder's value and sets its bit; unset
     * fields keep the builder's value, and a default-instance source changes nothing.
     */
    public final void mergeFrom(VertexList vertexList) {
        if (vertexList == VertexList.DEFAULT_INSTANCE) {
            return;
        }
        if ((vertexList.bitField & 1) != 0) {
            this.count_ = vertexList.count_;
            this.bitField |= 1;
            L();
        }
        if (vertexList.hasLabel()) {
            this.label_ = vertexList.label_;
            this.bitField |= 2;
            L();
        }
        if (vertexList.hasNote()) {
            this.note_ = vertexList.note_;
            this.bitField |= 4;
            L();
        }
        if (vertexList.hasEnabled()) {
            this.enabled_ = vertexList.enabled_;
            this.bitField |= 8;
            L();
        }
        if (vertexList.hasVisible()) {
            this.visible_ = vertexList.visible_;
            this.bitField |= 16;
            L();
        }
        I(vertexList.d);
        L();
    }

    /**
     * Reads tags until tag 0, or until an unrecognized tag cannot be kept. By the protobuf rule
     * field number times 8 plus wire type, 8 is field 1, 40 is field 5 and 48 is field 6, all
     * varints, while 18 and 26 are fields 2 and 3, length-delimited. Field 4 has no case, so its
     * tags go to unknownFields. A later occurrence of any field replaces the earlier value.
     */
    public final void parsePartialFrom(L3.m_2 codedInput, L3.D1_2 eventBuilder) {
        if (eventBuilder == null) {
            throw new NullPointerException();
        }
        L3.D2 unknownFields = L3.H2_2.l();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInput.A();
                    if (readTag != 0) {
                        if (readTag == 8) {
                            this.count_ = codedInput.o();
                            this.bitField |= 1;
                        } else if (readTag == 18) {
                            this.label_ = codedInput.h();
                            this.bitField |= 2;
                        } else if (readTag == 26) {
                            this.note_ = codedInput.h();
                            this.bitField |= 4;
                        } else if (readTag == 40) {
                            this.enabled_ = codedInput.g();
                            this.bitField |= 8;
                        } else if (readTag == 48) {
                            this.visible_ = codedInput.g();
                            this.bitField |= 16;
                        } else if (!unknownFields.p(readTag, codedInput)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (L3.c2_2 e) {
                    // Throws the I/O failure that the exception wraps, else the exception itself.
                    throw e.f();
                }
            } catch (Throwable e) {
                I(unknownFields.a());
                L();
                throw sneakyThrow(e);
            }
        }
        I(unknownFields.a());
        L();
    }

    @Override
    public final L3.k2 a() {
        VertexList buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public final Object clone() {
        return (RecordBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return VertexList.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ProtoFile.vertexListAccessorTable;
    }

    /**
     * The builder reports initialized unconditionally; a() and n() still check the built
     * VertexList's own j().
     */
    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fieldRef, Object obj) {
        D(fieldRef, obj);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        VertexList buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInput, L3.D1_2 eventBuilder) {
        parsePartialFrom(codedInput, eventBuilder);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInput, L3.D1_2 eventBuilder) {
        parsePartialFrom(codedInput, eventBuilder);
        return this;
    }

    /**
     * Unlike v(), this returns the builder for chaining; both send other message types to the
     * superclass merge.
     */
    @Override
    public final L3.a_2 u(L3.c_2 parsedMessage) {
        if (parsedMessage instanceof VertexList) {
            mergeFrom((VertexList) parsedMessage);
        } else {
            super.v(parsedMessage);
        }
        return this;
    }

    @Override
    public final void v(L3.c_2 parsedMessage) {
        if (parsedMessage instanceof VertexList) {
            mergeFrom((VertexList) parsedMessage);
            return;
        }
        super.v(parsedMessage);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFieldSet) {
        I(unknownFieldSet);
        return this;
    }

    public RecordBuilder(D3.d_2 compatWrapper) {
        super(compatWrapper);
    }

    /**
     * Lets a checked throwable escape without a throws clause, since the cast to T is unchecked
     * after erasure; it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
