package app.filebrowser;

import app.remote.RemoteFile;

import java.util.ArrayList;

/**
 * Folder tree node restored from a Bundle; subfolders and files are the lists passed in, not
 * copies.
 */
public final class FolderEntry
    implements RemoteFile {

    public final String name;

    public final ArrayList folders;

    public final ArrayList files;

    /** The folder holding this one, as the file client listed or made it. */
    public RemoteFile parent;

    /**
     * The lists are stored as given, so later changes by the caller show through getFolders and
     * getFiles.
     */
    public FolderEntry(String name, ArrayList folders, ArrayList files) {
        this.name = name;
        this.folders = folders;
        this.files = files;
        return;
    }

    @Override
    public final ArrayList getFiles() {
        return files;
    }

    @Override
    public final ArrayList getFolders() {
        return folders;
    }

    @Override
    public final RemoteFile getParent() {
        // Null for restored folders: they are not linked to a parent.
        return parent;
    }

    @Override
    public final String getName() {
        return name;
    }

}
