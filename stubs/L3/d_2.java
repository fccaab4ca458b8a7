// Stands in for the obfuscated protobuf-java runtime class L3.d_2 (AbstractParser): each message's
// parser reads one message from a coded input (parsePartialFrom).
package L3;

public abstract class d_2 {
    public abstract Object a(m_2 input, D1_2 extensionRegistry) throws c2_2;

    /** parseFrom: reads one message and refuses it when a required field is missing. */
    public Object parseFrom(m_2 input) throws c2_2 {
        k2 message = (k2) a(input, new D1_2());
        if (!message.j()) {
            c2_2 e = new c2_2(new java.io.IOException("Message missing required fields"));
            e.b = message;
            throw e;
        }
        return message;
    }
}
