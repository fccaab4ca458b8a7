/*
 * Holds one message with four optional fields, whose presence is kept in bits 0x1 to 0x8: level
 * (field 1, a varint defaulting to 1), label (field 2, text), detail (field 3, a GroupItem) and
 * extra (field 4, a NamedValueMessage). Writing, sizing, equality and hashing go through the same
 * presence checks. Nested fields are read through getters that substitute the type's default
 * instance when unset. A message is initialised only when level is present and each present nested
 * message is itself initialised; that answer, the size and the hash are cached on the instance.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class PageInfo extends L3.V1_2 {
    public static final PageInfo DEFAULT_INSTANCE;
    public static final CompositeParser PARSER;
    public int bits;
    public GroupItem detail;
    public NamedValueMessage extra;
    public byte initialized;
    public int level;
    public volatile Serializable label;

    public PageInfo() {
        this.initialized = -1;
        // Level starts at 1, not 0; the parent-attached builder from z() uses the same default.
        this.level = 1;
        this.label = "";
    }

    public final GroupItem getDetail() {
        final GroupItem detail = this.detail;
        // Never returns null: an unset detail reads as GroupItem's default instance, so callers
        // need no null check.
        return (detail == null) ? GroupItem.DEFAULT_INSTANCE : detail;
    }

    public final NamedValueMessage getExtra() {
        final NamedValueMessage extra = this.extra;
        return (extra == null) ? NamedValueMessage.defaultInstance : extra;
    }

    public final String getLabel() {
        final Serializable label = this.label;
        if (label instanceof String) {
            return (String) label;
        }
        final L3.j_2 byteString = (L3.j_2) label;
        final String text = byteString.o();
        // The decoded text replaces the byte form only when k() reports true; otherwise each call
        // decodes again.
        if (byteString.k()) {
            this.label = text;
        }
        return text;
    }

    public final boolean hasDetail() {
        return (this.bits & 0x4) != 0x0;
    }

    public final boolean hasExtra() {
        return (this.bits & 0x8) != 0x0;
    }

    public final boolean hasLabel() {
        return (this.bits & 0x2) != 0x0;
    }

    public final boolean hasLevel() {
        return (this.bits & 0x1) != 0x0;
    }

    @Override
    public final ConfigBuilder e() {
        // The default instance yields an empty builder; any other instance is copied into a new
        // one through mergeFrom.
        if (this == PageInfo.DEFAULT_INSTANCE) {
            return new ConfigBuilder();
        }
        final ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.mergeFrom(this);
        return configBuilder;
    }

    @Override
    public final void b(final L3.o_2 codedOutput) throws IOException {
        if ((this.bits & 0x1) != 0x0) {
            // Fields are written in field-number order, each only when its bit is set, with the
            // unknown fields last.
            codedOutput.T(1, this.level);
        }
        if ((this.bits & 0x2) != 0x0) {
            L3.V1_2.C(codedOutput, 2, this.label);
        }
        if ((this.bits & 0x4) != 0x0) {
            codedOutput.V(3, this.getDetail());
        }
        if ((this.bits & 0x8) != 0x0) {
            codedOutput.V(4, this.getExtra());
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        final int c = this.c;
        // -1 means not yet computed; the first call stores the total, including the unknown
        // fields.
        if (c != -1) {
            return c;
        }
        int size = 0;
        if ((this.bits & 0x1) != 0x0) {
            size = L3.o_2.y(1, this.level);
        }
        if ((this.bits & 0x2) != 0x0) {
            size += L3.V1_2.u(2, this.label);
        }
        if ((this.bits & 0x4) != 0x0) {
            size += L3.o_2.C(3, this.getDetail());
        }
        if ((this.bits & 0x8) != 0x0) {
            size += L3.o_2.C(4, this.getExtra());
        }
        return this.c = size + this.d.c();
    }

    @Override
    public final L3.c_2 d() {
        return PageInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PageInfo)) {
            // Other types defer to the superclass comparison.
            return super.equals(o);
        }
        final PageInfo pageInfo = (PageInfo) o;
        if (this.hasLevel() != pageInfo.hasLevel()) {
            return false;
        }
        if (this.hasLevel() && this.level != pageInfo.level) {
            return false;
        }
        if (this.hasLabel() != pageInfo.hasLabel()) {
            return false;
        }
        if (this.hasLabel() && !this.getLabel().equals(pageInfo.getLabel())) {
            return false;
        }
        if (this.hasDetail() != pageInfo.hasDetail()) {
            return false;
        }
        // Nested messages are compared with their own equals, so a difference anywhere inside them
        // counts.
        if (this.hasDetail() && !this.getDetail().equals(pageInfo.getDetail())) {
            return false;
        }
        if (this.hasExtra() != pageInfo.hasExtra()) {
            return false;
        }
        if (this.hasExtra() && !this.getExtra().equals(pageInfo.getExtra())) {
            return false;
        }
        if (!this.d.equals(pageInfo.d)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int b = this.b;
        // Zero marks the hash as not yet computed, so a hash that is truly 0 is recomputed on each
        // call.
        if (b != 0) {
            return b;
        }
        // Starts from the descriptor's hash plus 779 and folds in each present field with its
        // field number, then the unknown fields.
        int hash = ProtocolDescriptors.typeDescriptor.hashCode() + 779;
        if (this.hasLevel()) {
            hash = t_2.c(hash, 37, 1, 53) + this.level;
        }
        if (this.hasLabel()) {
            hash = t_2.c(hash, 37, 2, 53) + this.getLabel().hashCode();
        }
        if (this.hasDetail()) {
            hash = t_2.c(hash, 37, 3, 53) + this.getDetail().hashCode();
        }
        if (this.hasExtra()) {
            hash = t_2.c(hash, 37, 4, 53) + this.getExtra().hashCode();
        }
        return this.b = (hash * 29 + this.d.hashCode());
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte initialized = this.initialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Level is the only required field of this message.
        if (!this.hasLevel()) {
            this.initialized = 0;
            return false;
        }
        // An unset nested message is not checked, but a present one must pass its own j(); one
        // incomplete detail or extra makes the whole message incomplete, and that result is
        // cached.
        if (this.hasDetail() && !this.getDetail().j()) {
            this.initialized = 0;
            return false;
        }
        if (this.hasExtra() && !this.getExtra().j()) {
            this.initialized = 0;
            return false;
        }
        this.initialized = 1;
        return true;
    }

    @Override
    public final L3.a_2 o() {
        return PageInfo.DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return this.e();
    }

    @Override
    public final L3.U1_2 x() {
        final L3.U1_2 typeMessage = ProtocolDescriptors.typeMessage;
        // Registers PageInfo and ConfigBuilder on the shared table before returning it.
        typeMessage.c(PageInfo.class, ConfigBuilder.class);
        return typeMessage;
    }

    @Override
    public final L3.a_2 z(final D3.d_2 builderParent) {
        final ConfigBuilder configBuilder = new ConfigBuilder(builderParent);
        configBuilder.mode = 1;
        configBuilder.label = "";
        return configBuilder;
    }

    static {
        DEFAULT_INSTANCE = new PageInfo();
        PARSER = new CompositeParser();
    }

    public PageInfo(final L3.H1_2 generatedBuilder) {
        super(generatedBuilder);
    }
}
