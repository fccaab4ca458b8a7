// Stand-in for the obfuscated okio class r4.l_2 (okio.Path): a file system path held as its text.
package r4;

import java.io.File;

public final class l_2 {
    /** The directory separator. */
    public static final String c = File.separator;
    public final String path;

    public l_2(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
