// Stand-in for the obfuscated Kotlin class N3.h_2 (kotlin.Unit): the one value of a call that
// returns nothing.
package N3;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
