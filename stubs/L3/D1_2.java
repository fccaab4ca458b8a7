// Stands in for the obfuscated protobuf-java runtime class L3.D1_2 (ExtensionRegistryLite). The
// messages use no extensions; parsers only check that a registry is given.
package L3;

public class D1_2 {
}
