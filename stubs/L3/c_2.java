// Stands in for the obfuscated protobuf-java runtime class L3.c_2 (Message).
package L3;

public interface c_2 extends k2 {
    /** A new builder of this message's type (newBuilderForType). */
    a_2 o();
}
