/*
 * Accumulates a list of ProductInfo entries and an optional deleted flag, then builds a CostCodes
 * message from them. The list is shared copy-on-write: it is adopted from merged messages without
 * copying. It becomes a private ArrayList only when the builder must append to a list it does not
 * own. Input comes from another CostCodes or from a stream parsed by CostCodes.PARSER.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CostCodesBuilder extends H1_2 {

    /**
     * Bit 1 means costCodes is a private ArrayList this builder may change; bit 2 means deleted is
     * present.
     */
    public int bitField;
    public List costCodes;
    public boolean deleted;

    public CostCodesBuilder(d_2 parent) {
        super(parent);
    }

    public CostCodesBuilder() {
        super(null);
        // Starts on the shared immutable empty list, which mergeFrom replaces or copies before any
        // add.
        this.costCodes = Collections.EMPTY_LIST;
        CostCodes defaultInstance = CostCodes.DEFAULT_INSTANCE;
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
        U1_2 table = ServiceDescriptors2.itemsFields;
        table.c(CostCodes.class, CostCodesBuilder.class);
        return table;
    }

    @Override
    public final boolean j() {
        int i = 0;
        // Fails on the first entry whose own j reports it is not initialized; an empty list
        // passes.
        while(i < this.costCodes.size()) {
            if(!((ProductInfo) this.costCodes.get(i)).j()) {
                return false;
            }
            ++i;
        }
        return true;
    }

    @Override
    public final a_2 l(r1_2 field, Object value) {
        this.D(field, value);
        return this;
    }

    @Override
    public final CostCodes m() {
        CostCodes result = new CostCodes(this);
        result.memoizedIsInitialized = -1;
        int v = this.bitField;
        if((v & 1) != 0) {
            // Freezing the private list and clearing bit 1 lets the message and the builder share
            // it, and a later appending merge copies it again. For example, bitField 3 becomes 2
            // here, while result.bitField becomes 1 from the deleted bit.
            this.costCodes = Collections.unmodifiableList(this.costCodes);
            this.bitField &= -2;
        }
        List list = this.costCodes;
        result.costCodes = list;
        // Builder bit 2 maps to result bit 1; deleted is the only field given a presence bit in
        // the result.
        int v1 = 0;
        if((v & 2) != 0) {
            result.deleted = this.deleted;
            v1 = 1;
        }
        result.bitField = v1;
        this.K();
        return result;
    }

    @Override
    public final k2 a() {
        CostCodes result = this.m();
        if(!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public final c_2 n() {
        CostCodes result = this.m();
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
        if(message instanceof CostCodes) {
            this.mergeFrom((CostCodes) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(c_2 message) {
        if(message instanceof CostCodes) {
            this.mergeFrom((CostCodes) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final a_2 x(H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    public final void mergeFrom(CostCodes other) {
        if(other == CostCodes.DEFAULT_INSTANCE) {
            return;
        }
        if(!other.costCodes.isEmpty()) {
            if(this.costCodes.isEmpty()) {
                // With no entries of its own, the builder adopts the other list as is and clears
                // bit 1, so that list must not be mutated. The next merge that appends copies it
                // first.
                this.costCodes = other.costCodes;
                this.bitField &= -2;
            }
            else {
                if((this.bitField & 1) == 0) {
                    // The copy happens once per ownership: after it, bit 1 is set and later merges
                    // append directly.
                    this.costCodes = new ArrayList(this.costCodes);
                    this.bitField |= 1;
                }
                this.costCodes.addAll(other.costCodes);
            }
            this.L();
        }
        if(other.hasDeleted()) {
            boolean z = other.deleted;
            this.bitField |= 2;
            this.deleted = z;
            this.L();
        }
        // The other message's d goes through I, the same call x uses for an unknown-field set.
        this.I(other.d);
        this.L();
    }

    public final void mergeFromInput(m_2 input, D1_2 registry) {
        try {
            CostCodes partial = null;
            CostCodes parsed;
            try {
                try {
                    parsed = (CostCodes) CostCodes.PARSER.a(input, registry);
                }
                catch(c2_2 parseException) {
                    // The partly read message from the failed parse is kept so it is merged before
                    // the exception propagates.
                    partial = (CostCodes) parseException.b;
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
            this.mergeFrom(parsed);
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object clone() {
        return (CostCodesBuilder) this.E();
    }

    @Override
    public final c_2 d() {
        return CostCodes.DEFAULT_INSTANCE;
    }

    @Override
    public final j1_2 f() {
        return ServiceDescriptors2.itemsMessage;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
