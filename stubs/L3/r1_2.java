// Stands in for the obfuscated protobuf-java runtime class L3.r1_2 (Descriptors.FieldDescriptor).
// The embedded descriptors are empty, so no field descriptor is ever made.
package L3;

public final class r1_2 {
    /** The field's type. */
    public i0_2 c;

    private r1_2() {
    }

    /** isRepeated. */
    public boolean o() {
        return false;
    }

    /** needsUtf8Check. */
    public boolean q() {
        return false;
    }
}
