/*
 * Collects field values for a Tracking message and turns them into one: fileId, userId, an int
 * handle, a list of ListEntry entries and name. mergeFrom copies the set fields of another
 * Tracking into the builder. mergeFromStream parses a Tracking with Tracking.PARSER and merges it
 * in. m() builds without a check, while a() also requires the result to pass j(). bitField0
 * records which fields were set, except bit 8, which instead means the builder owns a mutable copy
 * of entries.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileEntryBuilder2 extends L3.H1_2 {
    /**
     * Bits 1, 2, 4 and 16 mark fileId, userId, handle and name as set. Bit 8 means entries is a
     * private ArrayList that may be appended to.
     */
    public int bitField0;
    public int handle_;
    public Serializable fileId;
    public Serializable userId;
    public List entries;
    public Serializable name;

    public FileEntryBuilder2() {
        super((D3.d_2) null);
        this.fileId = "";
        this.userId = "";
        this.entries = Collections.emptyList();
        this.name = "";
        // Touches the default instance so the message class is loaded.
        Tracking fileEntry = Tracking.DEFAULT_INSTANCE;
    }

    @Override
    public L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public L3.U1_2 H() {
        L3.U1_2 table = TrackProto.fieldTable4;
        table.c(Tracking.class, FileEntryBuilder2.class);
        return table;
    }

    @Override
    public Tracking a() {
        // Builds without a check first, then throws the exception returned for result when
        // result.j() is false.
        Tracking result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public Tracking m() {
        Tracking result = new Tracking(this);
        result.memoizedIsInitialized = -1;
        int resultField = 0;
        int fromBitField = this.bitField0;
        if ((fromBitField & 1) != 0) {
            resultField = 0 | 1;
        }
        // fileId and userId are copied even when unset, so the message holds the builder's current
        // or default value. Only the presence bits depend on bitField0.
        result.fileId = this.fileId;
        if ((fromBitField & 2) != 0) {
            resultField |= 2;
        }
        result.userId = this.userId;
        if ((fromBitField & 4) != 0) {
            result.handle = this.handle_;
            resultField |= 4;
        }
        // Freezing the list and clearing bit 8 lets the message and the builder share it. A later
        // merge into this builder must copy the list into a new ArrayList before appending, so the
        // built message's list does not change.
        if ((this.bitField0 & 8) != 0) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField0 &= -9;
        }
        result.entries = this.entries;
        if ((fromBitField & 16) != 0) {
            // Builder bit 16 is stored as message bit 8, because the builder's own bit 8 tracks
            // list ownership instead of presence. For example, with fileId and name set, the
            // builder bits are 17 and the message bits are 9.
            resultField |= 8;
        }
        result.name = this.name;
        result.bitField0 = resultField;
        K();
        return result;
    }

    public final void mergeFrom(Tracking other) {
        // Merging the default instance does nothing, and that also skips its unknown fields.
        if (other == Tracking.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasFileId()) {
            this.bitField0 |= 1;
            this.fileId = other.fileId;
            L();
        }
        if (other.hasUserId()) {
            this.bitField0 |= 2;
            this.userId = other.userId;
            L();
        }
        if (other.hasHandle()) {
            int value = other.handle;
            this.bitField0 |= 4;
            this.handle_ = value;
            L();
        }
        if (!other.entries.isEmpty()) {
            // When the builder's list is empty, it just takes a reference to the other list and
            // gives up ownership. Otherwise the list is copied once into an ArrayList (setting bit
            // 8), and the other entries are appended to it.
            if (this.entries.isEmpty()) {
                this.entries = other.entries;
                this.bitField0 &= -9;
            } else {
                if ((this.bitField0 & 8) == 0) {
                    this.entries = new ArrayList(this.entries);
                    this.bitField0 |= 8;
                }
                this.entries.addAll(other.entries);
            }
            L();
        }
        if (other.hasName()) {
            this.bitField0 |= 16;
            this.name = other.name;
            L();
        }
        I(other.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
        Tracking parsedMessage = null;
        try {
            parsedMessage = (Tracking) Tracking.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsedMessage = (Tracking) e.b;
            throw e.f();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public Object clone() {
        return (FileEntryBuilder2) E();
    }

    @Override
    public Tracking d() {
        return Tracking.DEFAULT_INSTANCE;
    }

    @Override
    public L3.j1_2 f() {
        return TrackProto.messageDescriptor4;
    }

    @Override
    public boolean j() {
        // Requires fileId to be set and every entry to pass its own j(). An empty entries list
        // passes.
        if ((this.bitField0 & 1) == 0) {
            return false;
        }
        for (int i = 0; i < this.entries.size(); i++) {
            if (!((ListEntry) this.entries.get(i)).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public L3.c_2 n() {
        return a();
    }

    @Override
    public L3.c_2 o() {
        return m();
    }

    @Override
    public L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public L3.a_2 u(L3.c_2 other) {
        // A Tracking gets the field-by-field merge; any other message type goes to the inherited
        // v.
        if (other instanceof Tracking) {
            mergeFrom((Tracking) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Tracking) {
            mergeFrom((Tracking) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public FileEntryBuilder2(D3.d_2 parent) {
        super(parent);
    }
}
