// Stand-in for Firebase Crashlytics' file store (renamed copy's neighbour persistence.FileRoot): the
// directory where crash reporting keeps its files, such as the cached settings.
package persistence;

import java.io.File;

public final class FileRoot {
    public final File directory;

    public FileRoot(File directory) {
        this.directory = directory;
    }
}
