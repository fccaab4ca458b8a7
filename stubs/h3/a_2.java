// Stand-in for the obfuscated Firebase encoder class h3.a_2 (the sessions' JSON DataEncoder): h encodes
// a value as JSON text.
package h3;

import org.json.JSONObject;

public final class a_2 {
    public static final a_2 a = new a_2();

    public String h(Object value) {
        return JSONObject.quote(String.valueOf(value));
    }
}
