/*
 * Builder that collects two optional values, verifyPeriod and verifyTime, tracked by bits 1 and 2
 * of bitField, and turns them into a FileStat. Values arrive through mergeFrom, which copies only
 * the fields present in the source, or through mergeFromStream, which parses with FileStat.PARSER
 * and then merges. m() copies the set fields and their bits into a new FileStat. a() and n() do
 * the same but throw a_2.z(...) when the result's j() is false. f() and H() return the
 * ProjectDescriptors entries used with FileStat.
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

public final class VerifyPeriodBuilder extends H1_2 {
    public int bitField;
    public int verifyPeriod;
    public boolean verifyTime;

    public VerifyPeriodBuilder() {
        super(null);
        // touches FileStat so its static state is initialized
        FileStat defaultInstance = FileStat.DEFAULT_INSTANCE;
    }

    @Override
    public final a_2 A(r1_2 field, Object obj) {
        M(field, obj);
        return this;
    }

    @Override
    public final a_2 C(H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final a_2 u(c_2 message) {
        if (message instanceof FileStat) {
            mergeFrom((FileStat) message);
            return this;
        }
        // Any other message type goes to super.v, in both u and v.
        super.v(message);
        return this;
    }

    @Override
    public final void v(c_2 message) {
        if (message instanceof FileStat) {
            mergeFrom((FileStat) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final k2 a() {
        // Same steps as n(): build with m() and return the result only if its own j() passes.
        FileStat buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw a_2.z(buildPartial);
    }

    @Override
    public final c_2 n() {
        FileStat buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw a_2.z(buildPartial);
    }

    @Override
    public final j1_2 f() {
        return ProjectDescriptors.restoreKey;
    }

    @Override
    public final c_2 d() {
        return FileStat.DEFAULT_INSTANCE;
    }

    @Override
    public final c_2 o() {
        return m();
    }

    @Override
    public final Object clone() {
        return (VerifyPeriodBuilder) E();
    }

    @Override
    public final a_2 x(H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final FileStat m() {
        FileStat fileStat = new FileStat(this);
        fileStat.memoizedIsInitialized = -1;
        // Builds the result's bits from scratch, copying each bit only together with its value, so
        // the built FileStat has a bit set only for a field this builder had set. Example:
        // bitField = 2 copies only verifyTime and leaves fileStat.bitField = 2.
        int i = this.bitField;
        int i2 = 0;
        if ((i & 1) != 0) {
            fileStat.verifyPeriod = this.verifyPeriod;
            i2 = 1;
        }
        if ((i & 2) != 0) {
            fileStat.verifyTime = this.verifyTime;
            i2 |= 2;
        }
        fileStat.bitField = i2;
        K();
        return fileStat;
    }

    @Override
    public final boolean j() {
        // Requires both fields, so a builder holding only verifyPeriod (bitField = 1) reports
        // false.
        int i = this.bitField;
        if ((i & 1) != 0 && (i & 2) != 0) {
            return true;
        }
        return false;
    }

    public final void mergeFrom(FileStat fileStat) {
        if (fileStat == FileStat.DEFAULT_INSTANCE) {
            return;
        }
        // Only fields present in the source overwrite this builder's values. Absent fields leave
        // earlier values and bits untouched, so repeated merges keep the last present value of
        // each field.
        if (fileStat.hasVerifyPeriod()) {
            int i = fileStat.verifyPeriod;
            this.bitField |= 1;
            this.verifyPeriod = i;
            L();
        }
        if (fileStat.hasVerifyTime()) {
            boolean z = fileStat.verifyTime;
            this.bitField |= 2;
            this.verifyTime = z;
            L();
        }
        I(fileStat.d);
        L();
    }

    @Override
    public final j2_2 q(m_2 codedInput, D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final a_2 t_4(m_2 codedInput, D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final U1_2 H() {
        U1_2 fieldAccessorTable = ProjectDescriptors.restoreFieldNames;
        fieldAccessorTable.c(FileStat.class, VerifyPeriodBuilder.class);
        return fieldAccessorTable;
    }

    public final void mergeFromStream(m_2 codedInput, D1_2 extensionRegistry) {
        try {
            FileStat unfinished = null;
            FileStat parsed;
            try {
                try {
                    if (false) {
                        throw (c2_2) null;
                    }
                    // On success, the parsed message is merged outside the inner try blocks, so an
                    // exception from that merge skips the partial-merge handler but still reaches
                    // the outermost catch.
                    parsed = (FileStat) FileStat.PARSER.a(codedInput, extensionRegistry);
                } catch (c2_2 e) {
                    // A c2_2 carries the partly parsed FileStat in e.b. It is saved before e.f()
                    // is thrown so the handler below can merge it.
                    unfinished = (FileStat) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            mergeFrom(parsed);
        } catch (Throwable undeclared) {
            // Rethrows any failure, checked or not, without this method declaring it, so callers
            // see the original exception object.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final a_2 l(r1_2 field, Object obj) {
        D(field, obj);
        return this;
    }

    public VerifyPeriodBuilder(d_2 builderParent) {
        super(builderParent);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
