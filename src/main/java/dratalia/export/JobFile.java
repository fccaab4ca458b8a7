/*
 * Pairs a job file on disk with its job metadata and a JSON string of extended attributes, from
 * which the recovery and error flags are derived. setExtendedAttributes parses text shaped like a
 * JSON object directly, and for any other non-null text falls back to syncExtendedAttributes,
 * which scans an .adf zip archive for a Recover.bin entry and rewrites the attributes.
 * attributesDirty is set whenever attributes are synthesized from scratch. The modification time
 * lives in a field, so lastModified reports the stored value, and deleting also removes the file
 * from the project cache manager.
 */
package dratalia.export;

import android.util.Log;

import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

import metadata.FileMetadata;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JobFile extends File {
    public final FileMetadata job;
    public final String jobDirName;
    public final String jobName;
    public long lastModifiedTime;
    public String extendedAttributes;
    public boolean hasRecovery;
    public boolean hasError;
    public String errorMessage;
    public boolean attributesDirty;

    public JobFile(String filename, FileMetadata job, String jobDirName, String jobName, long lastModifiedTime) {
        super(filename);
        this.job = job;
        // A null directory name falls back to "Job Files".
        if (jobDirName == null) {
            this.jobDirName = "Job Files";
        } else {
            this.jobDirName = jobDirName;
        }
        this.jobName = jobName;
        this.lastModifiedTime = lastModifiedTime;
        extendedAttributes = "";
        hasRecovery = false;
        hasError = false;
        errorMessage = "";
        attributesDirty = false;
    }

    public final void setExtendedAttributes(String extendedAttributes) {
        this.extendedAttributes = extendedAttributes;
        // Only text starting with { and ending with } is parsed; any other non-null text,
        // including the empty string, is rebuilt by syncExtendedAttributes, and null is stored
        // without changing the flags.
        if (extendedAttributes != null
                && !extendedAttributes.equals("")
                && extendedAttributes.startsWith("{")
                && extendedAttributes.endsWith("}")) {
            try {
                final JSONObject json = new JSONObject(extendedAttributes);

                // "has recovery"
                hasRecovery = false;
                if (json.has("has_recovery")) {
                    hasRecovery = json.getBoolean("has_recovery");
                }

                // "errors"
                hasError = false;
                // An "error" key marks the file as failed and copies its message; without it
                // hasError is false and errorMessage keeps its earlier value.
                if (json.has("error")) {
                    hasError = true;
                    final String errorMessage = json.getString("error");
                    this.errorMessage = errorMessage;
                    return;
                }

            } catch (JSONException e) {
                Log.w("Q0.b", "Issue setting extended attributes: " + extendedAttributes, e);
            }
        } else if (extendedAttributes != null) {
            syncExtendedAttributes();
        }
    }

    public final void syncExtendedAttributes() {
        try {
            // The .adf suffix is matched case-insensitively, and files without it keep their
            // current hasRecovery.
            if (getName().toLowerCase().endsWith(".adf")) {
                final ZipInputStream adf = new ZipInputStream(new BufferedInputStream(new FileInputStream(this)));
                Log.d("Q0.b", "UpdatingExtended attributes for : " + getName());

                // Scan the archive entries until a recovery entry is found
                while (true) {
                    ZipEntry entry = adf.getNextEntry();
                    if (entry == null)
                        break;
                    // Because the flag is reassigned for each entry, it ends true only when some
                    // entry is named exactly Recover.bin, and false after an archive without one.
                    hasRecovery = entry.getName().equals("Recover.bin");
                    if (hasRecovery)
                        break;
                }
                adf.close();
            }
            // Existing JSON keeps its other keys and has only has_recovery replaced; this path
            // does not set attributesDirty.
            if (extendedAttributes != null && !extendedAttributes.equals("")) {
                final JSONTokener jsonTokener = new JSONTokener(extendedAttributes);
                final JSONObject json = (JSONObject) jsonTokener.nextValue();

                // "has recovery"
                json.put("has_recovery", hasRecovery);

                // Reset the serialized attributes
                extendedAttributes = json.toString();
            } else {
                // With no prior attributes a new object is built from the flag, e.g. false gives
                // {"has_recovery":"false"}.
                extendedAttributes = "{\"has_recovery\":\"" + hasRecovery + "\"}";
                attributesDirty = true;
            }
        } catch (Exception e) {
            Log.w("Q0.b", "Issue synthesizing extended attributes for " + job + "/" + getName());
            hasError = true;
            errorMessage = e.getMessage();
            extendedAttributes = "{\"has_recovery\":" + hasRecovery + ", \"error\": " + "\"" + errorMessage + "\"}";

            attributesDirty = true;
        }
    }

    @Override
    public final boolean delete() {
        // The cache entry is removed before the file is deleted, and the result is that of
        // File.delete.
        ProjectCacheManager.getInstanceWithoutContext().removeFile(this);
        return super.delete();
    }

    @Override
    public final long lastModified() {
        return lastModifiedTime;
    }

    @Override
    public final boolean setLastModified(final long time) {
        // A failed file-system update is only logged; the stored time is updated and true returned
        // either way.
        if (!super.setLastModified(time)) {
            Log.w("Q0.b", "Unable to set last modified on " + getPath());
        }
        lastModifiedTime = time;
        return true;
    }
}
