/*
 * Builds EmptyMessage4 values, which hold nothing but unknown fields. Merging from another
 * EmptyMessage4 folds its unknown fields into this builder. A stream merge first parses a whole
 * message with EmptyMessage4.PARSER and then merges that result, still keeping a partly read one
 * if parsing fails. The build methods m, a and n each make a new EmptyMessage4 from this builder's
 * state: a and n also check j() before returning it, while o returns m() unchecked.
 */
package app.proto;

/**
 * Builder for EmptyMessage4, which has no declared fields. Only unknown fields are carried through
 * from one message to the next.
 */
public final class EmptyBuilder2 extends L3.H1_2 {
    public EmptyBuilder2() {
        // Passes null to the superclass where the other constructor passes a parent.
        super(null);
        EmptyMessage4 emptyMessage = EmptyMessage4.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldDescriptor, Object obj) {
        M(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFieldSet) {
        // Replaces the unknown field set outright, unlike x, which merges the given set into the
        // current one through I.
        this.e = unknownFieldSet;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessorTable = CostCodeDescriptors.noFieldsAccessorTable;
        accessorTable.c(EmptyMessage4.class, EmptyBuilder2.class);
        return accessorTable;
    }

    @Override
    public final EmptyMessage4 m() {
        EmptyMessage4 emptyMessage = new EmptyMessage4(this);
        // -1 marks the new message's cached initialized result as not yet worked out, so it is
        // computed on first use.
        emptyMessage.memoizedIsInitialized = (byte) -1;
        K();
        return emptyMessage;
    }

    public final void mergeFrom(EmptyMessage4 emptyMessage) {
        if (emptyMessage != EmptyMessage4.DEFAULT_INSTANCE) {
            I(emptyMessage.d);
            L();
        }
    }

    public final void mergeFromStream(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        try {
            EmptyMessage4 emptyMessage2 = null;
            EmptyMessage4 emptyMessage;
            try {
                try {
                    // makes the checked catch clause below legal
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    emptyMessage = (EmptyMessage4) EmptyMessage4.PARSER.a(codedInput, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // The exception carries the message read up to the failure in b; keeping it
                    // lets the handler below merge those fields before the error goes on.
                    emptyMessage2 = (EmptyMessage4) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (emptyMessage2 != null) {
                    mergeFrom(emptyMessage2);
                }
                throw th;
            }
            mergeFrom(emptyMessage);
        } catch (Throwable t) {
            // rethrow lets checked exceptions from parsing pass out of this method, which declares
            // none.
            throw rethrow(t);
        }
    }

    @Override
    public final L3.k2 a() {
        EmptyMessage4 buildPartial = m();
        if (!buildPartial.j()) {
            throw L3.a_2.z(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final Object clone() {
        return (EmptyBuilder2) E();
    }

    @Override
    public final L3.c_2 d() {
        return EmptyMessage4.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return CostCodeDescriptors.noFieldsDescriptor;
    }

    @Override
    public final boolean j() {
        // No declared fields means nothing is required, so the builder always reports itself
        // complete.
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fieldDescriptor, Object obj) {
        D(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        EmptyMessage4 buildPartial = m();
        if (!buildPartial.j()) {
            throw L3.a_2.z(buildPartial);
        }
        return buildPartial;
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

    /**
     * An EmptyMessage4 is merged directly; any other type goes to the generic merge in the
     * superclass.
     */
    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof EmptyMessage4) {
            mergeFrom((EmptyMessage4) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof EmptyMessage4) {
            mergeFrom((EmptyMessage4) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFieldSet) {
        I(unknownFieldSet);
        return this;
    }

    public EmptyBuilder2(D3.d_2 parent) {
        super(parent);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
