/*
 * Holds four optional text fields, name, kind, label and notes, tracked by bits 1, 2, 4 and 8 and
 * written as fields 1 to 4. Each field holds either a String or an L3.j_2, and the getters turn
 * the latter into a String on demand. Writing, size, equality and hashing visit present fields in
 * order 1 to 4 and then d. Size, hash and the initialized check are cached after first use.
 * Builders are TextFieldsBuilder instances, merged from this message unless it is
 * DEFAULT_INSTANCE.
 */
package app.proto;

import d3.t_2;

import java.io.IOException;
import java.io.Serializable;

public final class TextFieldsMessage extends L3.V1_2 {
    /**
     * Shared empty instance; e() gives it a builder with nothing merged.
     */
    public static final TextFieldsMessage DEFAULT_INSTANCE = new TextFieldsMessage();
    public static final TextFieldsParser PARSER = new TextFieldsParser();
    public int bits;
    /**
     * Each text field holds a String or an L3.j_2, as the getters' casts require.
     */
    public volatile Serializable kind;
    public volatile Serializable label;
    /**
     * -1 means not yet checked; 0 and 1 cache the result of j().
     */
    public byte memoizedIsInitialized;
    public volatile Serializable name;
    public volatile Serializable notes;

    public TextFieldsMessage() {
        // Starts unchecked, with all four fields as empty Strings and bits at 0.
        this.memoizedIsInitialized = (byte) -1;
        this.name = "";
        this.kind = "";
        this.label = "";
        this.notes = "";
    }

    public TextFieldsMessage(L3.H1_2 builder) {
        // bits and the text fields are not set here; the caller assigns them.
        super(builder);
    }

    public final String getLabel() {
        Serializable serializable = this.label;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        // If the field holds an L3.j_2, the String comes from its o() and is written back only
        // when k() is true, so later calls skip the conversion; otherwise each call converts
        // again.
        L3.j_2 bytes = (L3.j_2) serializable;
        String o = bytes.o();
        if (bytes.k()) {
            this.label = o;
        }
        return o;
    }

    public final String getNotes() {
        Serializable serializable = this.notes;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        // Same on-demand conversion as getLabel.
        L3.j_2 bytes = (L3.j_2) serializable;
        String o = bytes.o();
        if (bytes.k()) {
            this.notes = o;
        }
        return o;
    }

    public final String getName() {
        Serializable serializable = this.name;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        L3.j_2 bytes = (L3.j_2) serializable;
        String o = bytes.o();
        if (bytes.k()) {
            this.name = o;
        }
        return o;
    }

    public final String getKind() {
        Serializable serializable = this.kind;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        L3.j_2 bytes = (L3.j_2) serializable;
        String o = bytes.o();
        if (bytes.k()) {
            this.kind = o;
        }
        return o;
    }

    /**
     * Bit layout: 1 name, 2 kind, 4 label, 8 notes.
     */
    public final boolean hasLabel() {
        return (this.bits & 4) != 0;
    }

    public final boolean hasNotes() {
        return (this.bits & 8) != 0;
    }

    public final boolean hasName() {
        return (this.bits & 1) != 0;
    }

    public final boolean hasKind() {
        return (this.bits & 2) != 0;
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final TextFieldsBuilder e() {
        // The default instance gets a fresh builder without a merge.
        if (this == DEFAULT_INSTANCE) {
            return new TextFieldsBuilder();
        }
        TextFieldsBuilder textFieldsBuilder = new TextFieldsBuilder();
        textFieldsBuilder.mergeFromMessage(this);
        return textFieldsBuilder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        // Present fields are written in field-number order 1 to 4, followed by d.
        if ((this.bits & 1) != 0) {
            L3.V1_2.C(output, 1, this.name);
        }
        if ((this.bits & 2) != 0) {
            L3.V1_2.C(output, 2, this.kind);
        }
        if ((this.bits & 4) != 0) {
            L3.V1_2.C(output, 3, this.label);
        }
        if ((this.bits & 8) != 0) {
            L3.V1_2.C(output, 4, this.notes);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        // A value other than -1 in c is taken as already computed and returned.
        int i = this.c;
        if (i != -1) {
            return i;
        }
        // With bits = 5, only name and label count: u(1, name) + u(3, label), then d.c() is added.
        int u = (this.bits & 1) != 0 ? 0 + L3.V1_2.u(1, this.name) : 0;
        if ((this.bits & 2) != 0) {
            u += L3.V1_2.u(2, this.kind);
        }
        if ((this.bits & 4) != 0) {
            u += L3.V1_2.u(3, this.label);
        }
        if ((this.bits & 8) != 0) {
            u += L3.V1_2.u(4, this.notes);
        }
        int size = this.d.c() + u;
        this.c = size;
        return size;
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
        // Objects of another type are judged by the superclass equals.
        if (!(obj instanceof TextFieldsMessage)) {
            return super.equals(obj);
        }
        TextFieldsMessage textFieldsMessage = (TextFieldsMessage) obj;
        // Each field must match in presence and, when present, in value; the stored value of an
        // absent field is ignored.
        if (hasName() != textFieldsMessage.hasName()) {
            return false;
        }
        if ((hasName() && !getName().equals(textFieldsMessage.getName())) || hasKind() != textFieldsMessage.hasKind()) {
            return false;
        }
        if ((hasKind() && !getKind().equals(textFieldsMessage.getKind())) || hasLabel() != textFieldsMessage.hasLabel()) {
            return false;
        }
        if ((hasLabel() && !getLabel().equals(textFieldsMessage.getLabel())) || hasNotes() != textFieldsMessage.hasNotes()) {
            return false;
        }
        // notes is the last field checked, and d must also be equal.
        if ((!hasNotes() || getNotes().equals(textFieldsMessage.getNotes())) && this.d.equals(textFieldsMessage.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // b caches the hash, with 0 meaning not computed, so a hash that comes out as 0 is
        // recomputed on each call.
        int i = this.b;
        if (i != 0) {
            return i;
        }
        // Each present field is mixed with its field number through t_2.c. The total is then
        // multiplied by 29 and d's hash is added.
        int hashCode = ServerProtocol.updateAppType.hashCode() + 779;
        if (hasName()) {
            hashCode = t_2.c(hashCode, 37, 1, 53) + getName().hashCode();
        }
        if (hasKind()) {
            hashCode = t_2.c(hashCode, 37, 2, 53) + getKind().hashCode();
        }
        if (hasLabel()) {
            hashCode = t_2.c(hashCode, 37, 3, 53) + getLabel().hashCode();
        }
        if (hasNotes()) {
            hashCode = t_2.c(hashCode, 37, 4, 53) + getNotes().hashCode();
        }
        int hashCode2 = (hashCode * 29) + this.d.hashCode();
        this.b = hashCode2;
        return hashCode2;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // name, kind and label must all be present; notes is optional. With bits = 7 the result is
        // true; bits = 11 lacks label and gives false.
        if (!hasName()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasKind()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasLabel()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final L3.a_2 o() {
        // Same as e() on DEFAULT_INSTANCE: a builder with nothing merged.
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 accessorTable = ServerProtocol.updateAppFields;
        // Every call passes both classes to c on the shared table before returning it.
        accessorTable.c(TextFieldsMessage.class, TextFieldsBuilder.class);
        return accessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        TextFieldsBuilder textFieldsBuilder = new TextFieldsBuilder(parent);
        // A builder made with a parent starts with all four fields as empty Strings.
        textFieldsBuilder.name = "";
        textFieldsBuilder.kind = "";
        textFieldsBuilder.label = "";
        textFieldsBuilder.notes = "";
        return textFieldsBuilder;
    }
}
