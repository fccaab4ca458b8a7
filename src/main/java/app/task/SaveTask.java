/*
 * Saves a project file from a background task, either by rewriting the existing file through a
 * temporary file and a backup (useBackup) or by writing a fresh file in the job folder. The
 * constructor opens a progress dialog that cannot be cancelled. The caller must set jobInfo, and
 * optionally folderName and useBackup, before the task runs. Status text from doInBackground is
 * posted to the main looper through a Handler. Text given to onText goes through publishProgress
 * to onProgressUpdate, which prefixes it with the saving message. Both save paths register the
 * file in the project cache when it is missing and keep any failure in error.
 */
package app.task;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dratalia.geometry.Annotation;
import com.dratalia.geometry.Assembly;
import com.dratalia.geometry.Document;
import com.dratalia.beltedor.BelteDorActivity;
import com.google.android.gms.internal.measurement.E1_2;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.cache.CacheSqlStore;
import metadata.FileMetadata;
import app.cache.CacheInfo;
import dratalia.export.DrataliaFiles;
import dratalia.export.JobFile;
import dratalia.export.ProjectCacheManager;
import app.align.ShapeEditor;
import app.deferred.JobDatabase;
import app.model.project.TerrainSceneBase;
import app.model.survey.Flagged;
import app.survey.TextListener;
import com.dratalia.beltedor.R;

public final class SaveTask extends BaseTask implements TextListener {
    public final ProjectCacheManager manager;
    public final ProgressDialog progressDialog;
    /**
     * The file name inside the job folder; replaceFile defaults it to the current file name when
     * it is null.
     */
    public String folderName;
    /**
     * Its name is the job directory under the access directory, and its handle is used for the
     * cache lookup.
     */
    public FileMetadata jobInfo;
    public boolean useBackup = false;
    public final String savingMessage;
    public final WeakReference contextRef;

    public SaveTask(BelteDorActivity context) {
        super(8);
        this.contextRef = new WeakReference<>(context);
        // The dialog is shown as soon as the task is constructed, before execute, and neither
        // touch nor back cancels it.
        ProgressDialog dialog = new ProgressDialog(context);
        this.progressDialog = dialog;
        dialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        this.savingMessage = context.getString(R.string.saving);
        this.manager = ProjectCacheManager.getInstanceWithoutContext();
    }

    @Override
    public final void onText(String text) {
       this.publishProgress(new String[]{text});
    }

    public final void replaceFile(TerrainSceneBase adfFile) {
        Dialog dialog = this.progressDialog;
        Reference contextRef = this.contextRef;
        ProjectCacheManager projectCacheManager = this.manager;
        String previousProjectName = adfFile.getProjectName();
        String previousJobFileName = adfFile.getFileName();
        String currentJobName = this.jobInfo.name;
        int fileNameChanged = 0;
        File targetFile;
        String path;
        if (this.folderName == null) {
            this.folderName = adfFile.getFileName();
        }
        // A different folder name from the file name, or a different job name from the project
        // name, counts as a rename. A rename writes to accessDir/jobName/folderName and leaves the
        // original alone. Otherwise the write goes to a .tmp file beside the original.
        if (!this.folderName.equals(previousJobFileName) || !currentJobName.equals(previousProjectName)) {
            fileNameChanged = 1;
        }
        File sourceFile = adfFile.file;
        File backupFile = new File(sourceFile.toString() + ".bak");
        path = sourceFile.getAbsolutePath();
        if (fileNameChanged != 0) {
            String accessDir = DrataliaFiles.getAccessDir().getAbsolutePath();
            String separator = File.separator;
            targetFile = new File(accessDir + separator + currentJobName + separator + this.folderName);
        } else {
            // Example: "/x/site.ADF" is lower-cased, "adf" is found at the extension, and the
            // target becomes "/x/site.tmp". A path with no "adf" makes substring throw before the
            // try, and doInBackground's catch records it.
            targetFile = new File(path.substring(0, path.toLowerCase().lastIndexOf("adf")) + "tmp");
        }
        DrataliaFiles.mkdirsIfMissing(targetFile.getParentFile());
        // The entry names passed to the writer below depend on the model's state. The Layers.json
        // entries at the end are always included, one for the root, one for the document and one
        // for each assembly.
        ArrayList files = new ArrayList();
        Document document = adfFile.model2;
        if (document.enabled) {
            files.add(document.title + ".cm");
        }
        for (Annotation annotation : (ArrayList<Annotation>) adfFile.markers) {
            if (annotation.enabled) {
                files.add("Benchmarks.bin");
                // The break adds Benchmarks.bin once, however many markers are enabled.
                break;
            }
        }
        if (adfFile.model2.dirty) {
            files.add(document.title + "/StakeList.stk");
            files.add(document.title + "/StakeList/points.pts");
            files.add(document.title + "/StakeList/points.ptlbl");
        }
        Flagged flagged = adfFile.model;
        ShapeEditor shapeEditor = adfFile.geometry;
        // Recover.bin is left out while the shape editor is in state 2. Otherwise it is added when
        // the main or flagged model is enabled.
        if ((shapeEditor == null || shapeEditor.state != 2)
                && (adfFile.getModel().enabled || flagged != null && flagged.enabled)) {
            files.add("Recover.bin");
        }
        ArrayList components = document.components;
        for (Assembly assembly : (ArrayList<Assembly>) components) {
            if (assembly.isDirty()) {
                files.add(document.title + "/" + assembly.name);
            }
        }
        files.add("Layers.json");

        files.add(document.title + "/Layers.json");
        for (Assembly assembly : (ArrayList<Assembly>) components) {
            files.add(document.title + "/" + assembly.name + "/Layers.json");
        }
        try {
            String[] entryNames = new String[files.size()];
            for (int index = 0; index < files.size(); index++) {
                entryNames[index] = (String) files.get(index);
            }
            E1_2 writer = new E1_2(sourceFile, targetFile, entryNames);
            writer.m(adfFile);
            writer.c();
            // Without a rename, the original becomes the .bak and the temporary file takes the
            // original's name. If that second rename fails, the catch deletes the temporary file
            // and moves the backup back, because the original path is then empty.
            if (fileNameChanged == 0) {
                sourceFile.renameTo(backupFile);
                // kept as the backup when the new file can't take its name (restored below)
                if (!targetFile.renameTo(sourceFile)) {
                    throw new IOException("Cannot rename " + targetFile + " to " + sourceFile);
                }
            }
            // After a rename no backup was made, so this delete finds no file.
            backupFile.delete();
            ProjectCacheManager cacheManager = ProjectCacheManager.getInstanceWithoutContext();
            // The file and its cache entry are stamped with the current time. The cache row is
            // then deleted and re-inserted so the stored row carries the refreshed attributes.
            sourceFile.setLastModified(System.currentTimeMillis());
            JobFile jobFileCached = cacheManager.getCachedFile(sourceFile);
            if (jobFileCached != null) {
                jobFileCached.setLastModified(System.currentTimeMillis());
                JobDatabase jobDatabase = cacheManager.cacheStore;
                ((CacheSqlStore) jobDatabase.fileStore).deleteFile(jobFileCached);
                jobFileCached.syncExtendedAttributes();
                ((CacheSqlStore) jobDatabase.fileStore).putFile(jobFileCached);
            }
            CacheInfo info = this.jobInfo;
            String folderName = this.folderName;
            JobDatabase cacheStore = projectCacheManager.cacheStore;
            // The job file is added under "Job Files" only when no row exists for this job handle
            // and folder name.
            if (((CacheSqlStore) cacheStore.fileStore)
                    .findFile(info.handle, folderName, (CacheSqlStore) cacheStore.projectStore) == null) {
                projectCacheManager.cacheFile((Context) contextRef.get(), this.jobInfo, this.folderName, "Job Files");
            }
            // After a rename the new file becomes the last file used, and the document is pointed
            // at it with project info read back from the cache.
            if (fileNameChanged != 0) {
                projectCacheManager.saveLastFileUsed(targetFile);
                FileMetadata metadata = projectCacheManager.getCachedFile(targetFile).job;
                String newPath = targetFile.getAbsolutePath();
                adfFile.projectInfo = metadata;
                adfFile.file = new File(newPath);
                adfFile.fileAssigned = true;
            }
            dialog.dismiss();
            adfFile.clearFlags();
        } catch (Exception exc) {
            this.error = exc;
            // A partial target is removed, and the original is restored from the backup only when
            // it had already been moved away.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            if (!sourceFile.exists() && backupFile.exists()) {
                backupFile.renameTo(sourceFile);
            }
            Log.e("y1.i", ((Context) contextRef.get()).getString(R.string.save_error), exc);
            dialog.dismiss();
        }
    }

    public final void writeNewFile(TerrainSceneBase adfFile) {
        Reference contextRef = this.contextRef;
        ProjectCacheManager projectCacheManager = this.manager;
        File accessDir = DrataliaFiles.getAccessDir();
        // The file goes to accessDir/jobName/folderName. An existing file there is deleted first,
        // and the dialog text is posted to the main looper because this runs in the background.
        File jobDir = new File(accessDir, this.jobInfo.name);
        String absolutePath = new File(jobDir, this.folderName).getAbsolutePath();
        File existingFile = new File(absolutePath);
        if (existingFile.exists()) {
            new Handler(Looper.getMainLooper()).post(() -> this.progressDialog.setMessage("Delete old ADF File"));
            existingFile.delete();
        }
        File newFile = new File(absolutePath);
        DrataliaFiles.mkdirsIfMissing(newFile.getParentFile());
        try {
            E1_2 writer = new E1_2(newFile);
            writer.x(adfFile);
            writer.c();
            CacheInfo info = this.jobInfo;
            String folderName = this.folderName;
            JobDatabase jobDatabase = projectCacheManager.cacheStore;
            if (((CacheSqlStore) jobDatabase.fileStore)
                    .findFile(info.handle, folderName, (CacheSqlStore) jobDatabase.projectStore) == null) {
                projectCacheManager.cacheFile((Context) contextRef.get(), this.jobInfo, this.folderName, "Job Files");
            }
        } catch (Exception exc) {
            this.error = exc;
            // On failure the partial file is deleted. The earlier file at this path was already
            // deleted above, so nothing is restored.
            if (newFile.exists()) {
                newFile.delete();
            }
            Log.e("y1.i", ((Context) contextRef.get()).getString(R.string.save_error), exc);
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        TerrainSceneBase[] documents = (TerrainSceneBase[]) params;
        ProgressDialog dialog = this.progressDialog;
        // Only the first document passed to execute is saved.
        TerrainSceneBase adfFile = documents[0];
        try {
            if (this.useBackup) {
                // The message is set through the main looper because doInBackground runs off the
                // UI thread.
                new Handler(Looper.getMainLooper()).post(() -> dialog.setMessage(this.savingMessage));
                replaceFile(adfFile);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> dialog.setMessage("Saving ADF Survey Data"));
                writeNewFile(adfFile);
            }
        } catch (Exception e) {
            this.error = e;
            Log.e("y1.i", ((Context) this.contextRef.get()).getString(R.string.save_error), e);
        } finally {
            dialog.dismiss();
        }
        // The result is always null, so onPostExecute passes null to the base class.
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((TerrainSceneBase) result);
        this.progressDialog.dismiss();
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        // Example: published text "Layers.json" shows as the saving message, a space, then
        // "Layers.json".
        StringBuilder sb = new StringBuilder();
        sb.append(this.savingMessage);
        sb.append(" ");
        sb.append(((String[]) values)[0]);
        this.progressDialog.setMessage(sb.toString());
    }
}
