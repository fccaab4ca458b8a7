// Stands in for the obfuscated protobuf-java runtime class L3.K1_2
// (GeneratedMessageV3.FieldAccessorTable.FieldAccessor); only arrays of it are made.
package L3;

public interface K1_2 {
}
