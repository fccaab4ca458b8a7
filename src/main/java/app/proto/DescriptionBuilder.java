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

/**
 * Builder for Description; bit 0x1 tracks the description, which is also required for initialization.
 */
public final class DescriptionBuilder extends H1_2 {
	public int bits;
	public Serializable description;

    public DescriptionBuilder() {
        super(null);
        description = "";
        final Description defaultInstance = Description.DEFAULT_INSTANCE;
    }

    @Override
	public final a_2 A(final r1_2 field, final Object value) {
        super.M(field, value);
        return this;
    }
    
    @Override
	public final a_2 C(final H2_2 e) {
        ((H1_2)this).e = e;
        L();
        return this;
    }
    
    @Override
	public final U1_2 H() {
        final U1_2 table = TrackerProtos.addTrackerFieldAccessorTable;
        table.c(Description.class, DescriptionBuilder.class);
        return table;
    }
    
    @Override
	public final Description m() {
        final Description description = new Description(this);
        description.initialized = -1;
        // Maps builder bit 0x1 onto the message's bitField0; any other builder bits are dropped.
        int bitField0 = 1;
        if ((bits & 0x1) == 0x0) {
            bitField0 = 0;
        }
        // The description is copied even when unset, so the message gets the builder's current value,
        // which starts as "".
        description.description = this.description;
        description.bitField0 = bitField0;
        K();
        return description;
    }
    
    public final void mergeFrom(final Description description) {
        // Merging the shared default instance is a no-op.
        if (description == Description.DEFAULT_INSTANCE) {
            return;
        }
        // Only a set description overwrites the builder's; an unset one leaves it unchanged.
        if (description.hasDescription()) {
            bits |= 0x1;
            this.description = description.description;
            L();
        }
        I(description.d);
        L();
    }
    
    public final void mergeFromStream(final m_2 codedInput, final D1_2 extensionRegistry) {
        try {
            Description partial = null;
            Description description;
            try {
                try {
                    description = (Description)Description.PARSER.a(codedInput, extensionRegistry);
                }
                catch (c2_2 ex) {
                    // On a parse failure the partial message is merged before rethrowing, so the
                    // description already read is kept.
                    partial = (Description)ex.b;
                    throw ex.f();
                }
            }
            catch (Throwable ex) {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw ex;
            }
            this.mergeFrom(description);
        }
        catch (Throwable thrown) {
            // Rethrows the checked exception unchanged without declaring it here.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
	public final k2 a() {
        final Description result = this.m();
        if (result.j()) {
            return result;
        }
        throw a_2.z(result);
    }
    
    @Override
	public final Object clone() {
        return (DescriptionBuilder)E();
    }
    
    @Override
	public final c_2 d() {
        return Description.DEFAULT_INSTANCE;
    }
    
    @Override
	public final j1_2 f() {
        return TrackerProtos.addTrackerDescriptor;
    }
    
    /**
     * Initialized only when the description is set; a() and n() throw otherwise.
     */
    @Override
	public final boolean j() {
        return (bits & 0x1) != 0x0;
    }
    
    @Override
	public final a_2 l(final r1_2 field, final Object value) {
        super.D(field, value);
        return this;
    }
    
    @Override
	public final c_2 n() {
        final Description result = this.m();
        if (result.j()) {
            return result;
        }
        throw a_2.z(result);
    }
    
    @Override
	public final c_2 o() {
        return this.m();
    }
    
    @Override
	public final j2_2 q(final m_2 codedInput, final D1_2 extensionRegistry) {
        this.mergeFromStream(codedInput, extensionRegistry);
        return this;
    }
    
    @Override
	public final a_2 t_4(final m_2 codedInput, final D1_2 extensionRegistry) {
        this.mergeFromStream(codedInput, extensionRegistry);
        return this;
    }
    
    @Override
	public final a_2 u(final c_2 message) {
        if (message instanceof Description) {
            this.mergeFrom((Description)message);
            return this;
        }
        super.v(message);
        return this;
    }
    
    @Override
	public final void v(final c_2 message) {
        if (message instanceof Description) {
            this.mergeFrom((Description)message);
            return;
        }
        super.v(message);
    }
    
    @Override
	public final a_2 x(final H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public DescriptionBuilder(final d_2 parent) {
        super(parent);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
