// Stand-in for the obfuscated AndroidX DataStore class F4.b_2 (CorruptionException): the stored data
// could not be read.
package F4;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
