// Stand-in for the obfuscated datatransport class A.m_2 (TransportContext.Builder).
package A;

import app.events.EventPriority;

import J1.j_2;

public final class m_2 {
    public String backendName;
    public byte[] d;
    public EventPriority e;

    public m_2 G(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public j_2 h() {
        if (backendName == null || e == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new j_2(backendName, d, e);
    }
}
