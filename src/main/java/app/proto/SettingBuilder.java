/*
 * Builder for AclDescriptor, holding one value marked by bit 1 of bits. mergeFrom copies another
 * descriptor's name over the current value when that descriptor's bit 1 is set, so later merges
 * win. mergeFromStream parses from input and merges even a partial result before rethrowing. j()
 * always returns true, so n() and a() never throw through a_2.z here, and m() copies the value
 * whatever the bit says.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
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

public final class SettingBuilder extends H1_2 {

    public int bits;
    /**
     * Holds the same String-or-bytes form as AclDescriptor.name and is passed across unchanged.
     */
    public Serializable value;

    public SettingBuilder() {
        super(null);
        // The no-argument constructor starts value as the empty string; the parent constructor
        // does not assign it.
        this.value = "";
        // touches the default instance so that its class is initialized
        AclDescriptor defaultInstance = AclDescriptor.DEFAULT_INSTANCE;
    }

    public SettingBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final U1_2 H() {
        U1_2 table = MessageDescriptors.emptyFields;
        table.c(AclDescriptor.class, SettingBuilder.class);
        return table;
    }

    @Override
    public final AclDescriptor m() {
        AclDescriptor result = new AclDescriptor(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;

        // Only the presence bit depends on bits. name is assigned from value below in every case.
        if ((from_bitField0_ & 1) != 0) {
            to_bitField0_ |= 1;
        }

        result.name = this.value;
        result.bits = to_bitField0_;
        K();
        return result;
    }

    @Override
    public final c_2 d() {
        return AclDescriptor.DEFAULT_INSTANCE;
    }

    @Override
    public final j1_2 f() {
        return MessageDescriptors.emptyDescriptor;
    }

    @Override
    public final Object clone() {
        return (SettingBuilder) E();
    }

    @Override
    public final c_2 o() {
        return this.m();
    }

    @Override
    public final c_2 n() {
        AclDescriptor result = this.m();
        if (!result.j()) {
            throw a_2.z(result);
        } else {
            return result;
        }
    }

    public final void mergeFrom(AclDescriptor other) {
        // The default instance carries nothing to merge, so nothing is marked changed.
        if (other == AclDescriptor.DEFAULT_INSTANCE) return;

        // A set name replaces the current value outright rather than being combined with it.
        if ((other.bits & 1) != 0) {
            this.bits |= 1;
            this.value = other.name;
            this.L();
        }

        this.I(other.d);
        this.L();
    }

    public final void mergeFromStream(m_2 input, D1_2 extensionRegistry) throws IOException {

        AclDescriptor message = null;
        try {
            message = (AclDescriptor) AclDescriptor.PARSER.a(input, extensionRegistry);
        } catch (c2_2 e) {
            // The partial message from e.b is merged in the finally block before e.f() is thrown.
            message = (AclDescriptor) e.b;
            throw e.f();
        } finally {

            if (message != null) {
                this.mergeFrom(message);
            }

        }
    }

    @Override
    public final boolean j() {
        // There is no field to check, so every built AclDescriptor passes.
        return true;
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
        // Only AclDescriptor is merged field by field; anything else goes to the superclass merge.
        if (other instanceof AclDescriptor) {
            this.mergeFrom((AclDescriptor) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final k2 a() {
        AclDescriptor result = this.m();
        if (!result.j()) {
            throw a_2.z(result);
        } else {
            return result;
        }
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof AclDescriptor) {
            this.mergeFrom((AclDescriptor) other);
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
