// Stand-in for the obfuscated kotlinx.coroutines class l4.j_2: holds the marker that a state flow
// stores in place of null.
package l4;

import P0.a_2;

public final class j_2 {
    public static final a_2 a = new a_2("NULL");

    private j_2() {
    }
}
