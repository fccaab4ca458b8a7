// Stand-in for the obfuscated okio class s4.b_2 (okio's internal path helpers): turns buffered text
// into a path.
package s4;

import r4.a_2;
import r4.l_2;

public final class b_2 {
    /** The slash that separates path segments. */
    public static final r4.b_2 a = new r4.b_2("/");

    private b_2() {
    }

    /** toPath: the buffer's text as a path, taken as it stands. */
    public static l_2 d(a_2 buffer, boolean normalize) {
        return new l_2(buffer.text.toString());
    }
}
