package app.proto;

import app.metadata.CompatWrapper;
import d3.t_2;
import java.io.IOException;
import java.io.Serializable;

/**
 * Immutable message with an optional name (field 1) and two long fields, start (2) and end (3),
 * whose presence is held in bitField bits 1, 2 and 4.
 */
public final class EventMessage extends L3.V1_2 {
    public static final EventMessage DEFAULT_INSTANCE = new EventMessage();
    public int bitField;
    public long end;
    public byte memoizedIsInitialized;
    /**
     * Holds either a String or a byte string; getName replaces it with the decoded String when the
     * bytes are valid UTF-8.
     */
    public volatile Serializable name;
    public long start;
    public static final EventDefaultParser PARSER = new EventDefaultParser();

    public final boolean hasStart() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasEnd() {
        return (this.bitField & 4) != 0;
    }

    public EventMessage(L3.H1_2 builder) {
        super(builder);
    }

    public EventMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.name = "";
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 descriptorProto = LicenseMessages.eventAccessorTable;
        descriptorProto.c(EventMessage.class, SettingsBuilder4.class);
        return descriptorProto;
    }

    @Override
    public final SettingsBuilder4 e() {
        // The default instance gets a fresh empty builder, since merging it would change nothing.
        if (this == DEFAULT_INSTANCE) {
            return new SettingsBuilder4();
        }
        SettingsBuilder4 builder = new SettingsBuilder4();
        builder.mergeSettings(this);
        return builder;
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final boolean j() {
        // Cached state: -1 not yet checked, 1 initialized, 0 not; with no required fields the
        // answer is always true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void b(L3.o_2 codedOutput) throws IOException {
        if ((this.bitField & 1) != 0) {
            L3.V1_2.C(codedOutput, 1, this.name);
        }
        if ((this.bitField & 2) != 0) {
            codedOutput.a0(2, this.start);
        }
        if ((this.bitField & 4) != 0) {
            codedOutput.a0(3, this.end);
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        // Size is computed once and cached; -1 means not yet computed.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int i = 0;
        if ((this.bitField & 1) != 0) {
            i = L3.V1_2.u(1, this.name) + 0;
        }
        if ((this.bitField & 2) != 0) {
            i += L3.o_2.B(2, this.start);
        }
        if ((this.bitField & 4) != 0) {
            i += L3.o_2.B(3, this.end);
        }
        int c = this.d.c() + i;
        this.c = c;
        return c;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventMessage)) {
            return super.equals(obj);
        }
        EventMessage other = (EventMessage) obj;
        // Two messages are equal only if each field has the same presence and, when present, the
        // same value, plus equal unknown fields.
        if ((((this.bitField & 1) != 0) != ((other.bitField & 1) != 0)) || ((this.bitField & 1) != 0 && !getName().equals(other.getName()))) {
            return false;
        }
        if (hasStart() != other.hasStart()) {
            return false;
        }
        if ((hasStart() && this.start != other.start) || hasEnd() != other.hasEnd()) {
            return false;
        }
        if ((!hasEnd() || this.end == other.end) && this.d.equals(other.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.b;
        // Zero means not yet computed, so a hash that truly equals zero is recomputed on every
        // call.
        if (i != 0) {
            return i;
        }
        int gh = LicenseMessages.eventDescriptor.hashCode() + 779;
        if ((this.bitField & 1) != 0) {
            gh = t_2.c(gh, 37, 1, 53) + getName().hashCode();
        }
        if (hasStart()) {
            gh = t_2.c(gh, 37, 2, 53) + L3.a2_2.b(this.start);
        }
        if (hasEnd()) {
            gh = t_2.c(gh, 37, 3, 53) + L3.a2_2.b(this.end);
        }
        int hashCode = (gh * 29) + this.d.hashCode();
        this.b = hashCode;
        return hashCode;
    }


    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.a_2 z(CompatWrapper builderParent) {
        SettingsBuilder4 builder = new SettingsBuilder4(builderParent);
        builder.label = "";
        return builder;
    }

    public final String getName() {
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        L3.j_2 bs = (L3.j_2) obj;
        String stringUtf8 = bs.o();
        // The decoded string is cached only when the bytes are valid UTF-8, so invalid bytes are
        // decoded again on each call.
        if (bs.k()) {
            this.name = stringUtf8;
        }
        return stringUtf8;
    }
}
