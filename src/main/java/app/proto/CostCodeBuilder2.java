/*
 * Accumulates the five fields of a CostCode message, with a presence bit for each, then builds a
 * CostCode from them. Values arrive either by merging another CostCode, where only fields marked
 * present are copied, or by parsing a stream through CostCode.PARSER and merging the result. m
 * builds without checks, while a and n also reject a result whose j reports it is not initialized.
 */
package app.proto;

import D3.d_2;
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
import java.io.Serializable;

public final class CostCodeBuilder2 extends H1_2 {

    /**
     * Presence bits are 1 costCodeListId, 2 handle, 4 code, 8 description and 16 material.
     */
    public int bitField;
    public Serializable code;
    public int handle;
    public Serializable costCodeListId;
    public double description;
    public Serializable material;

    public CostCodeBuilder2(d_2 parent) {
        super(parent);
    }

    public CostCodeBuilder2() {
        super(null);
        // Only this constructor starts the string fields as empty strings; the parent constructor
        // leaves them unset.
        this.costCodeListId = "";
        this.code = "";
        this.material = "";
        CostCode defaultInstance = CostCode.DEFAULT_INSTANCE;
    }

    @Override
    public final a_2 A(r1_2 field, Object value) {
        this.M(field, value);
        return this;
    }

    @Override
    public final a_2 C(H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final U1_2 H() {
        U1_2 table = MaterialServiceDescriptors.materialFieldAccessors;
        table.c(CostCode.class, CostCodeBuilder2.class);
        return table;
    }

    @Override
    public final boolean j() {
        // No field is required, so the builder always counts as initialized.
        return true;
    }

    @Override
    public final a_2 l(r1_2 field, Object value) {
        this.D(field, value);
        return this;
    }

    @Override
    public final CostCode m() {
        CostCode result = new CostCode(this);
        result.memoizedIsInitialized = -1;
        int v = this.bitField;
        // Every presence bit is carried into the result, but handle and description are copied
        // only when present, while the three Serializable fields are always copied. For example,
        // bitField 10 (handle and description) gives result.bitField 10, with code and material
        // holding whatever the builder has.
        int v1 = (v & 1) == 0 ? 0 : 1;
        result.costCodeListId = this.costCodeListId;
        if((v & 2) != 0) {
            result.handle = this.handle;
            v1 |= 2;
        }
        if((v & 4) != 0) {
            v1 |= 4;
        }
        result.code = this.code;
        if((v & 8) != 0) {
            result.description = this.description;
            v1 |= 8;
        }
        if((v & 16) != 0) {
            v1 |= 16;
        }
        result.material = this.material;
        result.bitField = v1;
        this.K();
        return result;
    }

    @Override
    public final k2 a() {
        CostCode result = this.m();
        // a and n differ from o only in this check, which throws the exception built by a_2.z.
        if(!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public final c_2 n() {
        CostCode result = this.m();
        if(!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public final c_2 o() {
        return this.m();
    }

    @Override
    public final j2_2 q(m_2 input, D1_2 registry) {
        this.mergeFromInput(input, registry);
        return this;
    }

    @Override
    public final a_2 t_4(m_2 input, D1_2 registry) {
        this.mergeFromInput(input, registry);
        return this;
    }

    @Override
    public final a_2 u(c_2 message) {
        if(message instanceof CostCode) {
            this.mergeFrom((CostCode) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(c_2 message) {
        if(message instanceof CostCode) {
            this.mergeFrom((CostCode) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final a_2 x(H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    public final void mergeFrom(CostCode other) {
        if(other == CostCode.DEFAULT_INSTANCE) {
            return;
        }
        // costCodeListId presence is tested on the raw bit; the other fields go through their has
        // methods.
        if((other.bitField & 1) != 0) {
            this.bitField |= 1;
            this.costCodeListId = other.costCodeListId;
            this.L();
        }
        if(other.hasHandle()) {
            int v = other.handle;
            this.bitField |= 2;
            this.handle = v;
            this.L();
        }
        if(other.hasCode()) {
            this.bitField |= 4;
            this.code = other.code;
            this.L();
        }
        if(other.hasDescription()) {
            double f = other.description;
            this.bitField |= 8;
            this.description = f;
            this.L();
        }
        if(other.hasMaterial()) {
            this.bitField |= 16;
            this.material = other.material;
            this.L();
        }
        // The other message's d is passed to I, the same call x uses for an unknown-field set,
        // whereas C replaces e outright.
        this.I(other.d);
        this.L();
    }

    public final void mergeFromInput(m_2 input, D1_2 registry) {
        try {
            CostCode partial = null;
            CostCode parsed;
            try {
                try {
                    parsed = (CostCode) CostCode.PARSER.a(input, registry);
                }
                catch(c2_2 parseException) {
                    // The parser attaches the partly read message to the exception. It is saved
                    // here so the outer handler can merge it before the result of f() propagates.
                    partial = (CostCode) parseException.b;
                    throw parseException.f();
                }
            }
            catch(Throwable throwable) {
                // Keep whatever was read before the failure.
                if(partial != null) {
                    this.mergeFrom(partial);
                }
                throw throwable;
            }
            // Reached only on a full parse; each field present in the parsed message overwrites
            // this builder's value.
            this.mergeFrom(parsed);
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object clone() {
        return (CostCodeBuilder2) this.E();
    }

    @Override
    public final c_2 d() {
        return CostCode.DEFAULT_INSTANCE;
    }

    @Override
    public final j1_2 f() {
        return MaterialServiceDescriptors.materialType;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
