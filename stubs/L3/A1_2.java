// Stands in for the obfuscated protobuf-java runtime class L3.A1_2 (the ExtensionRegistry key): a
// message type and an extension number.
package L3;

public final class A1_2 {
    public final j1_2 descriptor;
    public final int number;

    public A1_2(j1_2 descriptor, int number) {
        this.descriptor = descriptor;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof A1_2 && ((A1_2) other).descriptor == descriptor && ((A1_2) other).number == number;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(descriptor) * 65535 + number;
    }
}
