// Stands in for the obfuscated protobuf-java runtime class L3.M1_2
// (GeneratedMessageV3.FieldAccessorTable.OneofAccessor); only arrays of it are made.
package L3;

public interface M1_2 {
}
