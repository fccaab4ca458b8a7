package app.export;

import java.io.File;

/**
 * File helpers for the stores on disk.
 */
public final class FileHelper {
    private FileHelper() {
    }

    /**
     * Deletes everything inside the directory, depth first; the directory itself stays for the
     * caller to delete. Files that cannot be deleted are left.
     */
    public static void deleteRecursively(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteRecursively(child);
            }
            child.delete();
        }
    }
}
