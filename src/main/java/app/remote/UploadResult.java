package app.remote;

import java.util.Calendar;

/**
 * A file of the access server's file store as the file client reads it back: after an upload, a
 * stored-file lookup or a folder listing. url is the file's shared link, once the server has made
 * one (SetAccess).
 */
public final class UploadResult implements FileNode {
    public final int handle;
    public final RemoteFile parent;
    public final String name;
    public final String description;
    public String url;
    public final String user;
    public final Calendar lastModified;
    public final long size;
    public final String extra;

    public UploadResult(int handle, RemoteFile parent, String name, String description, String url, String user,
            long lastModified, long size, String extra) {
        this.handle = handle;
        this.parent = parent;
        this.name = name;
        this.description = description;
        this.url = url;
        this.user = user;
        this.lastModified = Calendar.getInstance();
        this.lastModified.setTimeInMillis(lastModified);
        this.size = size;
        this.extra = extra;
    }

    /** The handle, as text: the key the project cache files the download under. */
    @Override
    public String getId() {
        return String.valueOf(handle);
    }

    /** The folder path and name, when the parent is known. */
    @Override
    public String getPath() {
        return parent == null ? name : parent.getName() + "/" + name;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getHandle() {
        return handle;
    }

    @Override
    public RemoteFile getParent() {
        return parent;
    }

    @Override
    public Calendar getLastModified() {
        return lastModified;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public String getName() {
        return name;
    }
}
