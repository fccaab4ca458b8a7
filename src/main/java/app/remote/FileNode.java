package app.remote;

import java.util.Calendar;

/**
 * A file in the file store of the access server: its handle and id there, name, description,
 * path, extended attributes, time of last change, size, and the folder that holds it.
 */
public interface FileNode {

    String getId();

    String getPath();

    String getExtra();

    String getDescription();

    int getHandle();

    RemoteFile getParent();

    Calendar getLastModified();

    long getSize();

    String getName();
}
