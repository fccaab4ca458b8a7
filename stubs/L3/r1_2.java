// Stands in for the obfuscated protobuf-java runtime class L3.r1_2 (Descriptors.FieldDescriptor).
// The embedded descriptors are empty, so no field descriptor is ever made.
package L3;

public final class r1_2 {
    private r1_2() {
    }
}
