/*
 * Builds LabelMessage2 values from one field, name, whose presence is tracked by bit 0x1 of bits.
 * Every merge route ends in mergeFrom: u and v route messages there, and q and t_4 parse a coded
 * input through mergeFromStream. m() copies the builder state into a new message, and a() and n()
 * then throw a_2.z(result) when that message's j() is false. o() returns the message unchecked.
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

public final class ConfigBuilder3 extends H1_2 {
	/**
	 * Bit 0x1 is set only by mergeFrom when the source has a name, and it is the only thing j()
	 * tests.
	 */
	public int bits;
	public Serializable name;

    public ConfigBuilder3() {
        super(null);
        // Starts as "", so a message built before any merge carries an empty name.
        name = "";
        final LabelMessage2 defaultInstance = LabelMessage2.DEFAULT_INSTANCE;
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
        final U1_2 costCodeListNameAccessorTable = CostCodeDescriptors.costCodeListNameAccessorTable;
        // Calls c with the message and builder classes on every request before returning the
        // shared table.
        costCodeListNameAccessorTable.c(LabelMessage2.class, ConfigBuilder3.class);
        return costCodeListNameAccessorTable;
    }
    
    @Override
	public final LabelMessage2 m() {
        final LabelMessage2 labelMessage2 = new LabelMessage2(this);
        labelMessage2.memoizedIsInitialized = -1;
        // The message's presence bit mirrors bits 0x1: bits 1 gives bitField0 1 and bits 0 gives
        // 0. Name is copied either way, so an unset name arrives as "".
        int bitField0 = 1;
        if ((bits & 0x1) == 0x0) {
            bitField0 = 0;
        }
        labelMessage2.name = name;
        labelMessage2.bitField0 = bitField0;
        K();
        return labelMessage2;
    }
    
    public final void mergeFrom(final LabelMessage2 labelMessage2) {
        // Identity check: merging the shared default changes nothing, not even the unknown fields.
        if (labelMessage2 == LabelMessage2.DEFAULT_INSTANCE) {
            return;
        }
        // Only a present name overwrites, and an absent one leaves this builder's name and bit as
        // they were.
        if (labelMessage2.hasName()) {
            bits |= 0x1;
            name = labelMessage2.name;
            L();
        }
        I(labelMessage2.d);
        L();
    }
    
    public final void mergeFromStream(final m_2 codedInput, final D1_2 extensionRegistry) {
        try {
            // Stays null unless the parser throws c2_2, whose b field carries the message read so
            // far.
            LabelMessage2 partial = null;
            LabelMessage2 labelMessage2;
            try {
                try {
                    // lets the catch below compile, the parser does not declare its exception
                    if (false) {
                        throw (c2_2) null;
                    }
                    labelMessage2 = (LabelMessage2)LabelMessage2.PARSER.a(codedInput, extensionRegistry);
                }
                catch (c2_2 ex) {
                    partial = (LabelMessage2)ex.b;
                    throw ex.f();
                }
            }
            catch (Throwable ex) {
                // Fields read before the failure are merged into this builder before the exception
                // leaves, so a caller that catches it still sees them.
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw ex;
            }
            this.mergeFrom(labelMessage2);
        }
        catch (Throwable thrown) {
            // Rethrows the original Throwable, checked or not, without a throws clause. The
            // RuntimeException return type only lets the call sit after throw.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
	public final k2 a() {
        final LabelMessage2 result = this.m();
        // Tests the built message's j(), not this builder's j(), which checks bit 0x1.
        if (result.j()) {
            return result;
        }
        throw a_2.z(result);
    }
    
    @Override
	public final Object clone() {
        return (ConfigBuilder3)E();
    }
    
    @Override
	public final c_2 d() {
        return LabelMessage2.DEFAULT_INSTANCE;
    }
    
    @Override
	public final j1_2 f() {
        return CostCodeDescriptors.costCodeListNameDescriptor;
    }
    
    @Override
	public final boolean j() {
        // True only after a message with a name has been merged in, so a builder fresh from the
        // constructor reports false.
        return (bits & 0x1) != 0x0;
    }
    
    @Override
	public final a_2 l(final r1_2 field, final Object value) {
        super.D(field, value);
        return this;
    }
    
    @Override
	public final c_2 n() {
        final LabelMessage2 result = this.m();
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
        // Messages of the same type take the field-by-field path, and any other message goes to
        // the superclass v.
        if (message instanceof LabelMessage2) {
            this.mergeFrom((LabelMessage2)message);
            return this;
        }
        super.v(message);
        return this;
    }
    
    @Override
	public final void v(final c_2 message) {
        if (message instanceof LabelMessage2) {
            this.mergeFrom((LabelMessage2)message);
            return;
        }
        super.v(message);
    }
    
    @Override
	public final a_2 x(final H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public ConfigBuilder3(final d_2 parent) {
        super(parent);
    }

    /**
     * The cast to T is erased at run time, so this rethrows the same object whatever its type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
