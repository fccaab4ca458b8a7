/*
 * Immutable FileNode built from values saved in a Bundle: readFiles passes the saved handle,
 * times, size and strings straight in. getPath and getParent return null, since the entry carries
 * no link to a location.
 */
package app.filebrowser;

import app.remote.FileNode;
import app.remote.RemoteFile;

import java.util.Calendar;

public final class FileEntry implements FileNode {

    public final int handle;

    public final String name;

    public final String description;

    public final String id;

    public final Calendar lastModified;

    public final long size;

    public final String extra;

    public FileEntry(int handle, long lastMod, long size, String name, String descr, String id, String extra) {
        this.handle = handle;
        this.name = name;
        this.description = descr;
        this.id = id;
        // Each entry gets its own Calendar in the default time zone, set to the saved
        // milliseconds.
        this.lastModified = Calendar.getInstance();
        lastModified.setTimeInMillis(lastMod);
        this.size = size;
        this.extra = extra;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getPath() {
        return null;
    }

    @Override
    public final String getExtra() {
        return extra;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final int getHandle() {
        return handle;
    }

    @Override
    public final RemoteFile getParent() {
        return null;
    }

    @Override
    public final Calendar getLastModified() {
        return lastModified;
    }

    @Override
    public final long getSize() {
        return size;
    }

    @Override
    public final String getName() {
        return name;
    }

}
