package app.proto;

import java.io.Serializable;

/**
 * Builder for ProjectMessage; handle (bit 1) is optional.
 */
public final class ProjectMessageBuilder extends L3.H1_2 {
    public int presenceBits;
    public Serializable handle;

    public ProjectMessageBuilder() {
        super(null);
        this.handle = "";
    }

    public ProjectMessageBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ProjectDescriptors.projectRefFieldNames;
        table.c(ProjectMessage.class, ProjectMessageBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ProjectDescriptors.projectRefKey;
    }

    @Override
    public final L3.c_2 d() {
        return ProjectMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final ProjectMessage a() {
        ProjectMessage result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final ProjectMessage m() {
        ProjectMessage result = new ProjectMessage(this);
        result.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        int to = 0;
        if ((from & 1) != 0) {
            to |= 1;
        }
        result.handle = this.handle;
        result.presenceBits = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(ProjectMessage other) {
        if (other == ProjectMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasHandle()) {
            this.handle = other.handle;
            this.presenceBits |= 1;
            L();
        }
        I(other.d);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ProjectMessage) {
            mergeFrom((ProjectMessage) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        ProjectMessage parsed = null;
        try {
            L3.d_2 parser = ProjectMessage.PARSER;
            parsed = (ProjectMessage) parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (ProjectMessage) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        return t_4(input, extensionRegistry);
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final Object clone() {
        return (ProjectMessageBuilder) E();
    }
}
