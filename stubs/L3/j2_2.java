// Stands in for the obfuscated protobuf-java runtime class L3.j2_2 (MessageLite.Builder).
package L3;

import java.io.IOException;

public interface j2_2 {
    /** build: the message, refused when a required field is missing. */
    k2 a();

    /** buildPartial. */
    k2 m();

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
    j2_2 q(m_2 input, D1_2 extensionRegistry) throws IOException;
}
