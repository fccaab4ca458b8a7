/*
 * Builder for Route, which has no declared fields, so it only collects unknown fields. Input comes
 * from another Route via mergeFromMessage, from any message via u and v, or from a stream through
 * mergeFromStream, which parses with Route.PARSER and merges the result. m() assembles a Route
 * from the builder. a() adds the j() check and throws when it fails, and n() simply returns a().
 */
package app.proto;

public final class EmptyResponseBuilder extends L3.H1_2 {
    public EmptyResponseBuilder() {
        super(null);
        // Touches the default instance so that its class is initialized.
        Route route = Route.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object fieldValue) {
        M(field, fieldValue);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        // Replaces the stored unknown fields rather than merging them, as x does through I.
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 fieldAccessorTable = VehicleProto.emptyAccessorTable;
        fieldAccessorTable.c(Route.class, EmptyResponseBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final Route a() {
        Route result = m();
        // When the built Route fails its j() check, the exception made by L3.a_2.z is thrown
        // instead of returning the message.
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final Route m() {
        Route result = new Route(this);
        // Clears the new message's cached initialization result so the next j() call recomputes
        // it.
        result.memoizedIsInitialized = -1;
        K();
        return result;
    }

    public final void mergeFromMessage(Route other) {
        // The default instance has nothing to add, so merging it is skipped.
        if (other == Route.DEFAULT_INSTANCE) {
            return;
        }
        I(other.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            Route partial = null;
            Route parsed;
            try {
                try {
                    // Lets the compiler accept the catch clause below.
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (Route) Route.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    // Recovers the partially parsed Route that the parse error carries in b.
                    partial = (Route) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable e) {
                // Fields read before the failure are merged before rethrowing, so the builder is
                // left holding them.
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw e;
            }
            mergeFromMessage(parsed);
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked exceptions leave this method unchanged, even though it has no
            // throws clause.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Object clone() {
        return (EmptyResponseBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Route.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return VehicleProto.emptyType;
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
        return a();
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
        if (other instanceof Route) {
            mergeFromMessage((Route) other);
            return this;
        }
        // Any other message type falls back to the inherited merge.
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Route) {
            mergeFromMessage((Route) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public EmptyResponseBuilder(D3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
