/*
 * Gathers the name, start and end values of an EventMessage with presence bits in bitField0_. m()
 * copies them into a new EventMessage whose bitField mirrors those bits. mergeSettings serves both
 * the message merges and parseSettings, which parses with EventMessage.PARSER and merges whatever
 * was read even when parsing fails. j() always returns true, so a() and n() never reject a built
 * message.
 */
package app.proto;

import java.io.Serializable;

public final class SettingsBuilder4 extends L3.H1_2 {
    /**
     * Bits are 1 label, 2 startTime and 4 endTime.
     */
    public int bitField0_;
    public long startTime;
    public long endTime;
    /**
     * Typed Serializable so it can hold the empty string set by the no-arg constructor or the name
     * object a merged EventMessage carries.
     */
    public Serializable label;

    public SettingsBuilder4() {
        super(null);
        this.label = "";
        // reading the default instance makes sure the message class is initialized
        EventMessage defaultInstance = EventMessage.DEFAULT_INSTANCE;
    }

    public SettingsBuilder4(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServiceDescriptors2.acctInfoFields;
        table.c(EventMessage.class, SettingsBuilder4.class);
        return table;
    }

    @Override
    public final L3.k2 a() {
        EventMessage info = m();
        if (!info.j()) {
            throw L3.a_2.z(info);
        }
        return info;
    }

    @Override
    public final EventMessage m() {
        EventMessage info = new EventMessage(this);
        info.memoizedIsInitialized = -1;
        int fromMask = this.bitField0_;
        int toMask = 0;
        // Example: bitField0_ 5 gives a message with name and end and a bitField of 5; start is
        // not copied and keeps whatever EventMessage's constructor gave it.
        if ((fromMask & 1) != 0) {
            toMask = 0 | 1;
        }
        // name is copied even when bit 1 is clear; the bit alone tells whether it counts as set.
        info.name = this.label;
        if ((fromMask & 2) != 0) {
            info.start = this.startTime;
            toMask |= 2;
        }
        if ((fromMask & 4) != 0) {
            info.end = this.endTime;
            toMask |= 4;
        }
        info.bitField = toMask;
        K();
        return info;
    }

    public final void mergeSettings(EventMessage other) {
        if (other == EventMessage.DEFAULT_INSTANCE) {
            return;
        }
        // The name bit is tested directly on the source, while start and end go through hasStart
        // and hasEnd. Set source fields overwrite this builder's values, and unset ones leave
        // them.
        if ((other.bitField & 1) != 0) {
            this.bitField0_ |= 1;
            this.label = other.name;
            L();
        }
        if (other.hasStart()) {
            long value = other.start;
            this.bitField0_ |= 2;
            this.startTime = value;
            L();
        }
        if (other.hasEnd()) {
            long value2 = other.end;
            this.bitField0_ |= 4;
            this.endTime = value2;
            L();
        }
        // The source's unknown fields are merged, not substituted for this builder's own.
        I(other.d);
        L();
    }

    @Override
    public final boolean j() {
        return true;
    }

    public final void parseSettings(L3.m_2 input, L3.D1_2 extensionRegistry) {
        EventMessage parsedMessage = null;
        try {
            // lets the catch below compile even when the parser declares no exceptions
            if (false) {
                throw (L3.c2_2) null;
            }
            parsedMessage = (EventMessage) EventMessage.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            // keep whatever was read before the failure
            parsedMessage = (EventMessage) e.b;
            throw sneakyThrow(e.f());
        } finally {
            // Runs on success and on failure, so the partial message from e.b is merged before the
            // exception from e.f() propagates.
            if (parsedMessage != null) {
                mergeSettings(parsedMessage);
            }
        }
    }

    @Override
    public final Object clone() {
        return (SettingsBuilder4) E();
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        parseSettings(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        parseSettings(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        // Replaces the unknown fields outright, unlike x, which merges them.
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof EventMessage) {
            mergeSettings((EventMessage) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof EventMessage) {
            mergeSettings((EventMessage) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        EventMessage info = m();
        if (!info.j()) {
            throw L3.a_2.z(info);
        }
        return info;
    }

    @Override
    public final L3.c_2 d() {
        return EventMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j1_2 f() {
        return ServiceDescriptors2.acctInfoMessage;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
