// Stands in for the obfuscated protobuf-java runtime class L3.d_2 (AbstractParser): each message's
// parser reads one message from a coded input (parsePartialFrom).
package L3;

public abstract class d_2 {
    public abstract Object a(m_2 input, D1_2 extensionRegistry) throws c2_2;
}
