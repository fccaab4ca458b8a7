// Stands in for the obfuscated protobuf-java runtime class L3.r1_2 (Descriptors.FieldDescriptor).
// The embedded descriptors are empty, so no field descriptor is ever made.
package L3;

public final class r1_2 {
    /** The field's type. */
    public i0_2 c;

    /** getContainingOneof: null when the field is in no oneof. */
    public messages.Metadata metadata;

    /** The syntax of the field's file, by number. */
    public X1_2 category;

    /** The proto3 optional flag: a oneof of just such a field is synthetic. */
    public boolean repeated;

    /** isOptional. */
    public boolean optional;

    /** getType; its type is the wire type. */
    public Type typeInfo;

    /** getDefaultValue. */
    public Object defaultValue;

    /** A field's type. */
    public static final class Type {
        public com.google.protobuf.WireFormat.FieldType type;
    }

    private r1_2() {
    }

    /** isRepeated. */
    public boolean o() {
        return false;
    }

    /** isOptional. */
    public boolean isPacked() {
        return optional;
    }

    /** getDefaultValue. */
    public Object getDefaultValue() {
        return defaultValue;
    }

    /** needsUtf8Check. */
    public boolean q() {
        return false;
    }
}
