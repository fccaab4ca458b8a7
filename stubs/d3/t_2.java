// Stands in for the obfuscated class d3.t_2, the helper that the shrinker outlined from the
// messages' hashCode methods.
package d3;

import L3.a2_2;
import L3.j1_2;

public final class t_2 {
    private t_2() {
    }

    /** One field's step: (hash * prime + field number) * second prime. */
    public static int c(int hash, int prime, int number, int secondPrime) {
        return (hash * prime + number) * secondPrime;
    }

    /** Adds a double field's hash to a hash already stepped by c. */
    public static int b(double value, int hash) {
        return hash + a2_2.b(Double.doubleToLongBits(value));
    }

    /** The start of a message's hash: its type's hash, offset and scaled. */
    public static int d(j1_2 descriptor, int offset, int prime) {
        return (descriptor.hashCode() + offset) * prime;
    }
}
