// Stands in for the obfuscated protobuf-java runtime class L3.X1_2 (ProtocolMessageEnum): the
// enum value's wire number.
package L3;

public interface X1_2 {
    int a();
}
