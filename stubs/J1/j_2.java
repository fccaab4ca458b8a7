// Stand-in for the obfuscated datatransport class J1.j_2 (TransportContext): the backend, priority and
// extras that events are sent with; a() starts a builder.
package J1;

import app.events.EventPriority;

public final class j_2 {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public j_2(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static A.m_2 a() {
        A.m_2 builder = new A.m_2();
        builder.e = EventPriority.DEFAULT;
        return builder;
    }
}
