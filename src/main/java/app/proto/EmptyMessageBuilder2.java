/*
 * Builder for Header, a message with no declared fields, so the only state it gathers is the
 * unknown-field set. Content arrives through mergeFromMessage, through u or v for any message, or
 * from an input stream via mergeFromStream, which runs Header.PARSER and merges the result. m()
 * builds a Header from the builder. a() and n() also require the result's j() check to pass and
 * throw otherwise.
 */
package app.proto;

public final class EmptyMessageBuilder2 extends L3.H1_2 {
    public EmptyMessageBuilder2() {
        super(null);
        // Touches the default instance so that its class is initialized.
        Header header = Header.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object fieldValue) {
        M(field, fieldValue);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        // Replaces the unknown fields outright, unlike x, which merges them through I; L() is then
        // called, as after every other change in this class.
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 fieldAccessorTable = ItemDescriptors.fieldAccessorTable;
        fieldAccessorTable.c(Header.class, EmptyMessageBuilder2.class);
        return fieldAccessorTable;
    }

    @Override
    public final Header m() {
        Header result = new Header(this);
        // Resets the new message's initialization cache so that j() evaluates it afresh.
        result.memoizedIsInitialized = -1;
        K();
        return result;
    }

    public final void mergeFromMessage(Header other) {
        // Merging the empty default instance would change nothing, so it returns early.
        if (other == Header.DEFAULT_INSTANCE) {
            return;
        }
        I(other.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            Header partial = null;
            Header parsed;
            try {
                try {
                    // Lets the compiler accept the catch clause below.
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (Header) Header.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    // The parse error carries in b whatever the parser had read before failing; it
                    // is kept so those fields are not lost.
                    partial = (Header) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable e) {
                // The partial message is merged before the error propagates, so the builder keeps
                // the fields read up to the failure.
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw e;
            }
            mergeFromMessage(parsed);
        } catch (Throwable undeclared$) {
            // Every throwable, including the c2_2 and any error raised while merging the partial
            // message, leaves through rethrow$ without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final L3.k2 a() {
        Header result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (EmptyMessageBuilder2) E();
    }

    @Override
    public final L3.c_2 d() {
        return Header.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ItemDescriptors.descriptor;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object fieldValue) {
        D(field, fieldValue);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Header result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof Header) {
            mergeFromMessage((Header) other);
            return this;
        }
        // Messages of any other type go to the inherited generic merge.
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Header) {
            mergeFromMessage((Header) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public EmptyMessageBuilder2(D3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast targets an erased type variable, so no check runs at runtime and the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
