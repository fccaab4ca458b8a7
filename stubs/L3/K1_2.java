// Stands in for the obfuscated protobuf-java runtime class L3.K1_2
// (GeneratedMessageV3.FieldAccessorTable.FieldAccessor): reads and writes one field of a message
// or its builder. The messages' tables make none; messages.ReflectiveFieldAccessor (a singular field)
// and a repeated field's accessor implement it.
package L3;

public interface K1_2 {
    /** get(Builder). */
    Object getFieldValue(H1_2 builder);

    /** get(GeneratedMessageV3). */
    Object getReflectedValue(V1_2 message);

    /** has(GeneratedMessageV3). */
    boolean hasField(V1_2 message);

    /** has(Builder). */
    boolean hasField(H1_2 builder);

    /** newBuilder: a builder of the field's message type. */
    a_2 newBuilder();

    /** getBuilder(Builder): the field's nested builder. */
    a_2 getFieldBuilder(H1_2 builder);

    /** set(Builder, Object). */
    void setRepeatedField(H1_2 builder, Object value);

    /** addRepeated(Builder, Object). */
    void addRepeated(H1_2 builder, Object value);
}
