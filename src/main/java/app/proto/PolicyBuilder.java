/*
 * Builder for AclTarget, whose one nested message field, rules (a QueryOptions), is marked by bit
 * 1 of bits. mergeFrom combines another AclTarget into this builder, and mergeFromStream parses
 * one from input and merges it even when parsing fails part way. m() builds the message without
 * checks, while n() and a() throw through a_2.z when the result's j() is false. j() requires rules
 * to be set and itself complete.
 */
package app.proto;

import java.io.IOException;
import L3.D1_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.a_2;
import L3.c2_2;
import L3.c_2;
import L3.j1_2;
import L3.j2_2;
import L3.k2;
import L3.m_2;
import L3.r1_2;

public final class PolicyBuilder extends H1_2 {

    public int bits;
    /**
     * Only meaningful while bit 1 of bits is set.
     */
    public QueryOptions rules;

    public PolicyBuilder() {
        super(null);
        // touches the default instance so that its class is initialized
        AclTarget defaultInstance = AclTarget.DEFAULT_INSTANCE;
    }

    public PolicyBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final U1_2 H() {
        U1_2 table = ServiceDescriptors.userRefFields;
        table.c(AclTarget.class, PolicyBuilder.class);
        return table;
    }

    @Override
    public final AclTarget m() {
        AclTarget result = new AclTarget(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;

        // rules is copied only when bit 1 is set, so an unset builder yields an AclTarget with no
        // target bit.
        if ((from_bitField0_ & 1) != 0) {
            to_bitField0_ |= 1;
            result.target = this.rules;
        }

        result.bits = to_bitField0_;
        K();
        return result;
    }

    @Override
    public final c_2 d() {
        return AclTarget.DEFAULT_INSTANCE;
    }

    @Override
    public final j1_2 f() {
        return ServiceDescriptors.userRefDescriptor;
    }

    @Override
    public final Object clone() {
        return (PolicyBuilder) E();
    }

    @Override
    public final c_2 o() {
        return this.m();
    }

    @Override
    public final c_2 n() {
        AclTarget result = this.m();
        if (!result.j()) {
            throw a_2.z(result);
        } else {
            return result;
        }
    }

    public final void mergeFrom(AclTarget other) {
        // Merging the default instance changes nothing, so it returns before touching bits or
        // calling L().
        if (other == AclTarget.DEFAULT_INSTANCE) return;

        if (other.hasTarget()) {
            QueryOptions rules = other.getTarget();

            // An existing non-default rules is combined with the incoming one, ours first and then
            // theirs, through a fresh FileEntryBuilder. Otherwise the incoming value is simply
            // taken.
            if ((this.bits & 1) != 0
                    && this.rules != null
                    && this.rules != QueryOptions.DEFAULT_INSTANCE) {
                FileEntryBuilder builder =
                        QueryOptions.DEFAULT_INSTANCE.e();
                builder.mergeEntry(this.rules);
                builder.mergeEntry(rules);
                this.rules = builder.m();

            } else {
                this.rules = rules;
            }

            this.L();
            this.bits |= 1;
        }

        // Unknown fields of other are merged whether or not it had a target.
        this.I(other.d);
        this.L();
    }

    public final void mergeFromStream(m_2 input, D1_2 extensionRegistry) throws IOException {

        AclTarget message = null;
        try {
            message = (AclTarget) AclTarget.PARSER.a(input, extensionRegistry);
        } catch (c2_2 e) {
            // On a parse failure, the partial message from e.b is still merged by the finally
            // block before e.f() is thrown.
            message = (AclTarget) e.b;
            throw e.f();
        } finally {
            // Also runs on success, which is how a fully parsed message reaches this builder.
            if (message != null) {
                this.mergeFrom(message);
            }

        }
    }

    @Override
    public final boolean j() {
        boolean result;

        label46:
        {
            // Returns true only when bit 1 is set and the rules, or QueryOptions.DEFAULT_INSTANCE
            // when rules is null, report j() true.
            if ((this.bits & 1) != 0) {
                QueryOptions rules = this.rules;
                if (rules == null) {
                    rules = QueryOptions.DEFAULT_INSTANCE;
                }

                if (rules.j()) {
                    break label46;
                }
            }

            result = false;
            return result;
        }

        result = true;
        return result;
    }

    @Override
    public final a_2 A(r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final a_2 C(H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final a_2 x(H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final a_2 l(r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final a_2 u(c_2 other) {
        if (other instanceof AclTarget) {
            this.mergeFrom((AclTarget) other);
            return this;
        }
        // Messages of other types fall back to the superclass merge.
        super.v(other);
        return this;
    }

    @Override
    public final k2 a() {
        AclTarget result = this.m();
        if (!result.j()) {
            throw a_2.z(result);
        } else {
            return result;
        }
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof AclTarget) {
            this.mergeFrom((AclTarget) other);
        } else {
            super.v(other);

        }

    }

    @Override
    public final a_2 t_4(m_2 input, D1_2 extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final j2_2 q(m_2 input, D1_2 extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

}
