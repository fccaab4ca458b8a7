// Stand-in for an obfuscated URL helper (F3.a0_2): encodes text for a URL's query, as UTF-8.
package F3;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class a0_2 {
    public static String h(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
