/*
 * Holds a shared OpenOption array. The static initializer names CREATE, TRUNCATE_EXISTING, APPEND
 * and NOFOLLOW_LINKS in locals, yet leaves openOptions as an empty array.
 */
package app.io.files;

import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.StandardOpenOption;

public abstract class FileOpenOptions {
    public static final OpenOption[] openOptions;

    static {
        StandardOpenOption create = StandardOpenOption.CREATE;
        StandardOpenOption truncateExisting = StandardOpenOption.TRUNCATE_EXISTING;
        StandardOpenOption append = StandardOpenOption.APPEND;
        LinkOption noFollowLinks = LinkOption.NOFOLLOW_LINKS;
        openOptions = new OpenOption[0];
    }
}
