/*
 * Concrete FileMetadata with nothing added, used to restore saved projects.
 */
package app.filebrowser;

import metadata.FileMetadata;

public final class ProjectEntry
    extends FileMetadata {

    public ProjectEntry() {}

}
