/*
 * Defines a message type with no fields of its own: serializing, sizing, hashing and equality all
 * rest on the unknown-field set held in d, and DEFAULT_INSTANCE serves as the shared empty value.
 * Builders come from e(), o(), r() and z(); e() copies this message into a new ReportBuilder
 * unless this is the default instance.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class EmptyMessage3 extends L3.V1_2 {

    public static final EmptyParser PARSER = new EmptyParser();
    public static final EmptyMessage3 DEFAULT_INSTANCE = new EmptyMessage3();
    public byte memoizedIsInitialized;

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 p = CostCodeDescriptors.noFieldsReplyAccessorTable;
        p.c(EmptyMessage3.class, ReportBuilder.class);
        return p;
    }

    @Override
    public final ReportBuilder e() {
        // The default instance has nothing to copy, so merging is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new ReportBuilder();
        }
        ReportBuilder builder = new ReportBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 codedOutput) throws IOException {
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        // -1 marks the size as not yet computed; after the first call the value from d.c() is
        // reused.
        int i = this.c;
        if (i != -1) {
            return i;
        }
        int c = this.d.c();
        this.c = c;
        return c;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int hashCode() {
        // 0 means not computed, so a hash that works out to 0 is recomputed on each call.
        int i = this.b;
        if (i != 0) {
            return i;
        }
        int descriptor = t_2.d(CostCodeDescriptors.noFieldsReplyDescriptor, 779, 29) + this.d.hashCode();
        this.b = descriptor;
        return descriptor;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyMessage3)) {
            return super.equals(obj);
        }
        EmptyMessage3 other = (EmptyMessage3) obj;
        if (!this.d.equals(other.d)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean j() {
        // 1 answers true and 0 answers false; any other value, such as the -1 set by the
        // no-argument constructor, is replaced by 1.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new ReportBuilder(parent);
    }

    public EmptyMessage3(L3.H1_2 builder) {
        super(builder);
    }

    public EmptyMessage3() {
        this.memoizedIsInitialized = -1;
    }
}
