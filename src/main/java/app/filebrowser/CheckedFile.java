package app.filebrowser;

import dratalia.export.JobFile;

/**
 * Wrapper for a file with a checked flag.
 */
public final class CheckedFile {

    public final JobFile file;

    public boolean checked;

    /**
     * Starts unchecked; the checkbox click listener changes the flag.
     */
    public CheckedFile(JobFile file) {
        this.file = file;
        checked = false;
        return;
    }
}
