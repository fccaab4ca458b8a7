/*
 * Builds Span values, which carry no fields of their own, only the unknown-field data held in d.
 * Merges from a message or from a coded input both end in mergeFrom, which passes d to I. m()
 * creates the Span, and because j() is always true here, readiness rests only on the built Span's
 * own j().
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

public final class EmptyBuilder3 extends H1_2
{
    public EmptyBuilder3() {
        super(null);
        final Span defaultInstance = Span.DEFAULT_INSTANCE;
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
        final U1_2 fieldTable = TrackProto.fieldTable8;
        // The class pair is registered on the shared table each time H() runs.
        fieldTable.c(Span.class, EmptyBuilder3.class);
        return fieldTable;
    }
    
    @Override
    public final Span m() {
        // There are no fields to copy, so the new Span gets only its builder reference and an
        // unchecked initialization marker of -1.
        final Span span = new Span(this);
        span.memoizedIsInitialized = -1;
        K();
        return span;
    }
    
    public final void mergeFrom(final Span span) {
        // The shared default is skipped by identity, and any other Span contributes only its d.
        if (span == Span.DEFAULT_INSTANCE) {
            return;
        }
        I(span.d);
        L();
    }
    
    public final void mergeFromStream(final m_2 codedInput, final D1_2 extensionRegistry) {
        try {
            // Set only from a c2_2 failure, and then merged before the error is rethrown so the
            // input read so far is not lost.
            Span partial = null;
            Span span;
            try {
                try {
                    // lets the catch below compile, the parser does not declare its exception
                    if (false) {
                        throw (c2_2) null;
                    }
                    span = (Span)Span.PARSER.a(codedInput, extensionRegistry);
                }
                catch (c2_2 ex) {
                    partial = (Span)ex.b;
                    throw ex.f();
                }
            }
            catch (Throwable ex) {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw ex;
            }
            this.mergeFrom(span);
        }
        catch (Throwable thrown) {
            // The generic helper lets a checked exception from parsing leave this method
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final k2 a() {
        final Span result = this.m();
        if (result.j()) {
            return result;
        }
        // Reached only if the built Span's j() is false, and a_2.z(result) supplies the exception.
        throw a_2.z(result);
    }
    
    @Override
    public final Object clone() {
        return (EmptyBuilder3)E();
    }
    
    @Override
    public final c_2 d() {
        return Span.DEFAULT_INSTANCE;
    }
    
    @Override
    public final j1_2 f() {
        return TrackProto.messageDescriptor8;
    }
    
    @Override
    public final boolean j() {
        // With no fields there is nothing to require.
        return true;
    }
    
    @Override
    public final a_2 l(final r1_2 field, final Object value) {
        super.D(field, value);
        return this;
    }
    
    @Override
    public final c_2 n() {
        final Span result = this.m();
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
        if (message instanceof Span) {
            this.mergeFrom((Span)message);
            return this;
        }
        // A message of another type falls back to the superclass merge.
        super.v(message);
        return this;
    }
    
    @Override
    public final void v(final c_2 message) {
        if (message instanceof Span) {
            this.mergeFrom((Span)message);
            return;
        }
        super.v(message);
    }
    
    @Override
    public final a_2 x(final H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }
    
    public EmptyBuilder3(final d_2 parent) {
        super(parent);
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
