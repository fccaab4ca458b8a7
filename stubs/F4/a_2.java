// Stand-in for the obfuscated AndroidX DataStore class F4.a_2 (Preferences): read-only key/value data;
// b is the empty set.
package F4;

import java.util.Collections;
import java.util.Map;

public final class a_2 {
    public static final a_2 b = new a_2(Collections.emptyMap());

    public final Map<String, Object> values;

    public a_2(Map<String, Object> values) {
        this.values = values;
    }
}
