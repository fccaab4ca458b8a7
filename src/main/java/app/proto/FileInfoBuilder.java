/*
 * Collects four text values for a TextRecord, each with a presence bit, and turns them into a
 * record. Values arrive through mergeFrom, either from an existing record or from mergeFromStream,
 * which first parses a whole record from input. m() then copies them into a new record without
 * checking it, while a(), n() and build() also reject a record whose j() fails. The builder's
 * title, summary, location and owner become the record's firstName, lastName, email and note.
 */
package app.proto;

import java.io.Serializable;

public final class FileInfoBuilder extends L3.H1_2 {
    /**
     * Presence bits are 1 for title, 2 for summary, 4 for location and 8 for owner; m() copies
     * them unchanged into the record's bitField0.
     */
    public int bitField;
    public Serializable title;
    public Serializable summary;
    public Object location;
    public Object owner;
    public FileInfoBuilder() {
        super(null);
        // Unset values start as empty strings, and m() copies them into the record whether or not
        // their bit is set.
        this.title = "";
        this.summary = "";
        this.location = "";
        this.owner = "";
        TextRecord textRecord = TextRecord.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object object) {
        M(field, object);
        return this;
    }

    @Override
    public final TextRecord a() {
        TextRecord message = m();
        if (message.j()) {
            return message;
        }
        throw L3.a_2.z(message);
    }

    @Override
    public final TextRecord m() {
        TextRecord message = new TextRecord(this);
        int bits = this.bitField;
        int from_bitField = 0;
        message.memoizedIsInitialized = -1;
        if ((bits & 1) != 0) {
            from_bitField = 0 | 1;
        }
        message.firstName = this.title;
        if ((bits & 2) != 0) {
            from_bitField |= 2;
        }
        message.lastName = this.summary;
        if ((bits & 4) != 0) {
            from_bitField |= 4;
        }
        message.email = this.location;
        if ((bits & 8) != 0) {
            from_bitField |= 8;
        }
        message.note = this.owner;
        message.bitField0 = from_bitField;
        K();
        return message;
    }

    public final void mergeFrom(TextRecord textRecord) {
        // Merging the default instance changes nothing, so it returns early without touching
        // unknown fields.
        if (textRecord == TextRecord.DEFAULT_INSTANCE) {
            return;
        }
        // Each field present in the incoming record overwrites the builder's value and sets its
        // bit. Absent fields leave the builder as it was, so later merges win field by field.
        if ((textRecord.bitField0 & 1) != 0) {
            this.bitField |= 1;
            this.title = textRecord.firstName;
            L();
        }
        if (textRecord.hasLastName()) {
            this.bitField |= 2;
            this.summary = textRecord.lastName;
            L();
        }
        if (textRecord.hasEmail()) {
            this.bitField |= 4;
            this.location = textRecord.email;
            L();
        }
        if (textRecord.hasNote()) {
            this.bitField |= 8;
            this.owner = textRecord.note;
            L();
        }
        // Unknown fields of the incoming record are merged in after the known ones.
        I(textRecord.d);
        L();
    }

    /**
     * On a parse error, the partial record attached to the exception is merged before the error is
     * rethrown, so values read before the failure stay in the builder. rethrow$ lets the checked
     * exception pass without a throws clause.
     */
    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            TextRecord parsedMessage = null;
            TextRecord parsedMessage2;
            try {
                try {
                    // never runs; lets the parse exception be caught below
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsedMessage2 = (TextRecord) TextRecord.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    parsedMessage = (TextRecord) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            mergeFrom(parsedMessage2);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Object clone() {
        return (FileInfoBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return TextRecord.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return MessageDescriptors.setPasswordDescriptor;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 fieldAccessorTable = MessageDescriptors.setPasswordFields;
        fieldAccessorTable.c(TextRecord.class, FileInfoBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object object) {
        D(field, object);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof TextRecord) {
            mergeFrom((TextRecord) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof TextRecord) {
            mergeFrom((TextRecord) message);
        } else {
            super.v(message);
        }
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    public FileInfoBuilder(D3.d_2 builderParent) {
        super(builderParent);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** build under its readable name. */
    public final TextRecord build() {
        return a();
    }
}
