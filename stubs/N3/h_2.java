// Stand-in for the obfuscated Kotlin class N3.h_2 (kotlin.Unit): a is the one value of a call that
// returns nothing, the real kotlin.Unit.
package N3;

import kotlin.Unit;

public final class h_2 {
    public static final Unit a = Unit.INSTANCE;

    private h_2() {
    }
}
