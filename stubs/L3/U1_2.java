// Stands in for the obfuscated protobuf-java runtime class L3.U1_2
// (GeneratedMessageV3.FieldAccessorTable): the message type and its field names. The messages
// read and write their fields themselves, so no accessors are made.
package L3;

public final class U1_2 {
    private final j1_2 descriptor;
    private final String[] camelCaseNames;

    public U1_2(j1_2 descriptor, String[] camelCaseNames) {
        this.descriptor = descriptor;
        this.camelCaseNames = camelCaseNames;
    }

    /** ensureFieldAccessorsInitialized. */
    public U1_2 c(Class<?> messageClass, Class<?> builderClass) {
        return this;
    }
}
