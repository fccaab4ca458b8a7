/*
 * Rejects hidden names that start with a dot and accepts any other name whose lower-cased form
 * ends with one of the configured extensions.
 */
package dratalia.export;

import java.io.File;
import java.io.FilenameFilter;

public final class JobFileFilter implements FilenameFilter {
    public String[] extensions;

    @Override
    public final boolean accept(final File dir, final String filename) {
        final String lowercaseName = filename.toLowerCase();
        // The extensions must be set first and given in lower case, e.g. "Job.ADF" matches ".adf".
        if (filename.length() > 0 && filename.charAt(0) == '.') {
            // Don't include hidden files.
            return false;
        } else {
            // Filter the files by using an array of extensions
            for (final String extension : extensions) {
                if (lowercaseName.endsWith(extension)) {
                    return true;
                }
            }
            return false;
        }
    }
}
