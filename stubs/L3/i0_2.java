// Stands in for the obfuscated protobuf-java runtime class L3.i0_2 (a field's type as the extension
// merge reads it): g is the number its group is read under.
package L3;

public final class i0_2 {
    public final int g;

    public i0_2(int g) {
        this.g = g;
    }
}
