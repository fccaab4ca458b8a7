package app.remote;

import java.util.ArrayList;

/**
 * A folder in the file store of the access server: its name, the folder that holds it, and the
 * files and folders in it as last listed.
 */
public interface RemoteFile {

    ArrayList<FileNode> getFiles();

    ArrayList<RemoteFile> getFolders();

    RemoteFile getParent();

    String getName();
}
