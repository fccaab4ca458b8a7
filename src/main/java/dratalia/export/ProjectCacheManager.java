/*
 * Keeps a local cache of project folders and their files under an access directory in step with a
 * SQLite-backed job database that has project, file and last-used stores. The constructor creates
 * the directories and deletes legacy store files. It then registers untracked folders as projects,
 * drops entries whose files vanished, hooks a ProjectUpdater into the AccessManager and starts a
 * cleaner thread. Callers share one instance through getInstance or getInstanceWithoutContext to
 * add and look up file entries, sync the project list from the server, and record the last project
 * and file used. Projects resolve by handle or name within the current accountId, and handle zero
 * or an empty name maps to the in-memory default project.
 */
package dratalia.export;

import app.deferred.JobDatabase;

import com.dratalia.beltedor.R;

import app.access.AccessManager;
import app.access.AccessTask2;
import app.access.CloseSessionOp;
import app.access.ListTask;
import app.access.OnProjectErrorListener;
import app.access.TaskListenerEntry;

import app.files.ServerClient;

import app.gps.configure.UserSession;

import app.storage.FileStore;

import app.cache.CacheSqlStore;

import metadata.FileMetadata;

import app.cache.CacheInfo;

import app.remote.FileNode;
import app.remote.RemoteFile;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Acts as a project-error listener so that server errors can trigger a throttled refresh of the
 * project list.
 */
public final class ProjectCacheManager implements OnProjectErrorListener {
    /**
     * Shared instance, assigned on the first call to getInstance or getInstanceWithoutContext and
     * null until then.
     */
    public static ProjectCacheManager instance;

    /**
     * The cache root folder
     */
    public final File rootDir;
    /**
     * Holds one subfolder per project plus the cache database, README.TXT and .nomedia; unlike
     * rootDir it is obtained without a context.
     */
    public final File accessDir;

    /**
     * Millisecond time of the last refresh started by onProjectError; errors within 10 seconds of
     * it are ignored.
     */
    public long lastRefreshTime;

    public final Vector<UpdateListener> pendingFiles = new Vector<UpdateListener>();

    /**
     * Project with an empty name, returned for handle 0, for null or empty names and as the owner
     * of entries for files lying directly in rootDir.
     */
    public final FileMetadata defaultProject;

    /**
     * Account that handle and name lookups and project removals are scoped to; starts at 0 and is
     * replaced by the session count in onProjectError.
     */
    public int accountId = 0;

    /**
     * Our physical cache
     */
    public final JobDatabase cacheStore;

    /**
     *
     * @param context The Android context.
     */
    public ProjectCacheManager(Context context) {

        // Context may be null, as from getInstanceWithoutContext; then no README is written and no
        // cleaner thread starts.
        File rootDir = DrataliaFiles.getStorageRoot(context);
        File accessDir = DrataliaFiles.getAccessDir();

        this.rootDir = rootDir;
        this.accountId = 0;

        this.defaultProject = new FileMetadata();
        this.defaultProject.name = "";

        if (!this.rootDir.exists()) {
            DrataliaFiles.mkdirsIfMissing(this.rootDir);
        }

        this.accessDir = accessDir;

        if (!this.accessDir.exists()) {
            DrataliaFiles.mkdirsIfMissing(this.accessDir);
        }

        // A leftover .projectList in rootDir is removed on every start; a failed delete is only
        // logged.
        File oldMetaStore = new File(this.rootDir, ".projectList");
        if (oldMetaStore.exists()) {
            Log.i("Q0.g", "Deleting very old .projectList file");
            if (oldMetaStore.exists() && !oldMetaStore.delete()) {
                Log.w("Q0.g", "Failed to delete .projectList");
            }
        }

        File oldCacheStore = new File(this.accessDir, ".cacheDB");
        // Remove the cache DB of an older version.
        if (oldCacheStore.exists()) {
            Log.i("Q0.g", "Deleting very old .cacheDB file");
            if (!oldCacheStore.delete()) {
                Log.w("Q0.g", "Failed to delete .cacheDB");
            }
        }

        // The database is opened only after the legacy .cacheDB is gone, and its project store is
        // given this manager's defaultProject instance.
        this.cacheStore = new JobDatabase(this.accessDir);
        ((CacheSqlStore) this.cacheStore.projectStore).defaultProject = this.defaultProject;

        // find all the current folders in the accessDir that are not
        // currently tracked and added them to the list.
        // This just keeps the cached folders and project list files in sync.
        for (File subdir : this.accessDir.listFiles()) {
            // Every folder in accessDir is treated as a project; folders not yet known for the
            // current account get a row holding only the name.
            if (subdir.isDirectory()) {

                String jobName = subdir.getName();

                CacheSqlStore projectStore = (CacheSqlStore) cacheStore.projectStore;
                if (projectStore.findProjectByName(jobName, this.accountId) == null) {

                    // Inserts run under the project store's lock; CONFLICT_IGNORE turns an insert
                    // that would clash with an existing row into a no-op.
                    synchronized (projectStore) {
                        ContentValues values = new ContentValues();
                        values.put("name", jobName);
                        projectStore.database.insertWithOnConflict("projects", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    }
                }
            }
        }

        // Now try and find cached files that no longer exists in the
        // filesystem, and remove them from the cache store.
        Vector<JobFile> deadFiles = new Vector<JobFile>();
        // Missing files are only collected here and deleted after the loop, so the store is not
        // changed while its result is iterated; existing entries flagged attributesDirty are
        // written back.
        for (JobFile cf : ((CacheSqlStore) cacheStore.fileStore).getFiles((CacheSqlStore) cacheStore.projectStore)) {

            if (!cf.exists()) {

                deadFiles.add(cf);
            } else if (cf.attributesDirty) {

                Log.w("Q0.g", "Synthetic Attributes need to be saved: " + cf.getName());
                ((CacheSqlStore) cacheStore.fileStore).putFile(cf);
            }
        }
        for (JobFile cf : deadFiles) {

            removeFile(cf);
        }

        // With no AccessManager yet, no updater is registered; otherwise the listener list is
        // scanned under the manager's lock and the updater is added with a false flag only if no
        // entry matches it.
        AccessManager tm = AccessManager.instance;
        if (tm != null) {

            ProjectUpdater updater = new ProjectUpdater(this);
            // Register the updater unless it is already listening.
            synchronized (tm) {
                boolean registered = false;
                Iterator iterator = tm.listeners.iterator();
                while (iterator.hasNext()) {
                    if (((TaskListenerEntry) iterator.next()).listener == updater) {
                        registered = true;
                        break;
                    }
                }
                if (!registered) {
                    tm.listeners.add(new TaskListenerEntry(updater, false));
                }
            }
        }

        // A FileNotFoundException from writing the README is swallowed silently, while other
        // IOExceptions are logged; either way the cleaner thread is skipped after a failure.
        try {

            writeReadme(context);

            if (context != null) {
                new DbCleanerThread(this, context).start();
            }

        } catch (FileNotFoundException ex) {

        } catch (IOException ex) {

            Log.e("Q0.g", "Error creating new ACME directory", ex);
        }
    }

    /**
     * Reconciles disk and database in two passes over accessDir and the conx directory: files in
     * tracked folders gain entries, empty folders are deleted, then entries whose file or project
     * folder is missing are removed, and the remaining tracked paths are handed to the media
     * scanner.
     */
    public static void cleanAccessDir(ProjectCacheManager pcm, Context context) throws IOException {
        Log.i("Q0.g", "Cleaning the Access directory");

        File accessDir = pcm.accessDir;
        File[] files = accessDir.listFiles();
        File[] conxFiles = DrataliaFiles.getConxDir().listFiles();
        List<File> allFiles = new ArrayList<File>();
        if (files != null) {
            Collections.addAll(allFiles, files);
        }
        if (conxFiles != null) {
            Collections.addAll(allFiles, conxFiles);
        }
        List<JobFile> deadFiles = new ArrayList<JobFile>();
        Map<String, File> projectDirs = new HashMap<String, File>();
        List<String> mediaFiles = new ArrayList<String>();
        mediaFiles.add(accessDir.getAbsolutePath());
        CacheSqlStore fileStore = (CacheSqlStore) pcm.cacheStore.fileStore;
        CacheSqlStore projectStore = (CacheSqlStore) pcm.cacheStore.projectStore;

        // Make sure every file in a tracked project folder has a cache entry
        // and drop empty project folders.
        for (File subdir : allFiles) {
            if (subdir.isDirectory()) {
                File[] children = subdir.listFiles();
                // Only non-empty folders whose name matches a project of account 0 are scanned;
                // untracked folders are skipped but not deleted.
                if (children.length > 0) {
                    // Only tracked projects are considered.
                    FileMetadata project = projectStore.findProjectByName(subdir.getName(), 0);
                    if (project == null) {
                        continue;
                    }

                    // Folders recorded here decide in the second pass which entries still have a
                    // project folder.
                    projectDirs.put(subdir.getName(), subdir);

                    // see if the files in the dir are in the database...
                    for (File cf : children) {
                        File findFile = fileStore.findFile(
                                project.handle,
                                cf.getName(),
                                projectStore);

                        if (findFile == null) {
                            Log.i("Q0.g", "Adding missing file: " + subdir.getName() + "/" + cf.getName());
                            try {
                                // A missing entry is created with an empty folder name; a failure
                                // is logged and the remaining children are still processed.
                                pcm.cacheFile(context,
                                        project,
                                        cf.getName(),
                                        "");

                            } catch (IOException ex) {
                                Log.e("Q0.g", "Unable to cache missing file", ex);
                            }
                        } else {
                            // Known files are queued for the media scan by the canonical path
                            // stored in the database.
                            mediaFiles.add(findFile.getCanonicalPath());
                        }
                    }
                } else {
                    // this is an empty project dir!
                    Log.i("Q0.g", "Project directory " + subdir.getName() + " is empty, removing");

                    if (!subdir.delete()) {
                        Log.w("Q0.g", "Unable to delete empty project directory: " + subdir.getName());
                    }
                }
            }
        }

        // An entry is stale when its file is gone or its project name had no non-empty tracked
        // folder in the first pass; for example, an entry of project "A" becomes stale once an
        // empty folder "A" was deleted above. Entries with no project are never removed here.
        for (JobFile jf : fileStore.getFiles(projectStore)) {

            boolean staleEntry = false;

            File cf = jf;
            if (!cf.exists()) {
                staleEntry = true;
            }

            CacheInfo ci = jf.job;
            if (ci == null) {
                continue;
            }

            File proj = projectDirs.get(ci.name);
            if (proj == null) {
                staleEntry = true;
            }

            if (staleEntry) {
                deadFiles.add(jf);

                Log.i("Q0.g", "Missing " + ci.name
                        + "/" + jf.getName()
                        + "(" + jf.jobName + ")");
            }
        }
        // Deletion happens after the loop so the list from getFiles is not changed while it is
        // iterated.
        for (JobFile cf : deadFiles) {
            pcm.removeFile(cf);
        }

        try {

            // Keep the media scanner out of the access dir.
            File noMediaFile = new File(accessDir, ".nomedia");
            // .nomedia tells the media scanner to skip the access dir; creation is attempted only
            // when the file is missing.
            if (!noMediaFile.exists()) {
                if (!noMediaFile.createNewFile()) {
                    Log.w("Q0.g", "Can't create the .noMedia file in the accessdir");
                }
            }

            // The array is sized to the list so toArray fills it in place; every exception from
            // here to the scan is only logged.
            String[] mediaFilePaths = new String[mediaFiles.size()];
            // Rescan the tracked files so they are visible over MTP.
            if (context != null) {
                MediaScannerConnection.scanFile(context,
                        mediaFiles.toArray(mediaFilePaths),
                        null,
                        null);
            }
        } catch (Exception ex) {

            Log.e("Q0.g", "Error performing Media Scan for MTP work around #38282", ex);
        }
    }

    /**
     * If an instance already exists it is returned as is, and the warning is logged only when the
     * instance is created here.
     */
    public static ProjectCacheManager getInstanceWithoutContext() {
        if (instance == null) {
            instance = new ProjectCacheManager(null);
            Log.w("Q0.g", "Creating cached project manager singleton using no context. No cleaner will be run");
        }

        return instance;
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore it.
     */
    public static ProjectCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProjectCacheManager(context);
        }

        return instance;
    }

    @Override
    public final void onProjectError(ServerClient client, Throwable caught) {

        // Example: an error at time 100000 sets lastRefreshTime; one at 105000 (difference 5000)
        // is ignored and one at 111000 starts a refresh. The first call always proceeds because
        // lastRefreshTime starts at 0.
        long now = System.currentTimeMillis();
        if (now - this.lastRefreshTime < 10000) {
            return;
        }

        this.lastRefreshTime = now;
        // The account is switched before the refresh so later lookups and removals in
        // updateProjects use the client's session count.
        this.accountId = client.session.count;

        // initiate a project update...
        AccessManager tm = AccessManager.instance;

        // Operations run in order: the access manager's session is closed, then the project list
        // is fetched, with results handed to a new ProjectUpdater.
        CloseSessionOp closeSessionOp =
                new CloseSessionOp(tm.session);

        ListTask listProjectsTask =
                new ListTask("CPM hidden project refresh", -2);

        AccessTask2 listTask = new AccessTask2(
                null,
                new ProjectUpdater(this));

        listTask.cancelled = true;
        listTask.startOps(closeSessionOp, listProjectsTask);
    }

    /**
     * The handle is stored as text under the key "lpu"; getLastUsedProject parses it back.
     */
    public final void persistLastUsedProject(FileMetadata project) {
        ((CacheSqlStore) cacheStore.lastUsedStore).putLastUsed(project.name, String.valueOf(project.handle), "lpu");

    }

    /**
     * Example: cached handles 5 and 7, incoming 5 and 9: projects 5 and 9 go through
     * updateProject, 5 leaves the map, and 7 is removed if it belongs to the current account.
     * Incoming projects with a handle of zero or less are skipped, with a warning unless the name
     * is empty.
     */
    public final void updateProjects(Collection<FileMetadata> basicProjects) {

        Map<Integer, FileMetadata> existingHandleMap = new HashMap<Integer, FileMetadata>();

        for (FileMetadata proj : getAllProjects()) {

            existingHandleMap.put(proj.handle, proj);
        }

        for (FileMetadata proj : basicProjects) {

            if (proj.handle <= 0) {

                if (!proj.name.equals("")) {
                    Log.w("Q0.g", "Project '" + proj.name + "' has a zero handle, can't properly update");
                }
            } else {

                updateProject(proj);

                existingHandleMap.remove(proj.handle);
            }
        }

        // In case existing handle map has lingering items
        // this indicates the items aren't in the existing collection
        // and are lingering projects that need to be removed.
        Set<Integer> allEntries = existingHandleMap.keySet();
        for (Integer handle : allEntries) {

            FileMetadata proj = existingHandleMap.get(handle);

            // Name-only projects registered from folders have no positive handle and are never
            // removed here, nor are projects of other accounts.
            if (proj.accountId == this.accountId &&
                    proj.handle > 0) {

                ((CacheSqlStore) this.cacheStore.projectStore).removeProject(proj.handle, proj.accountId);
            }
        }

        existingHandleMap.clear();
    }


    /**
     * Only a rename has an effect on disk and in the file table: when the stored project of this
     * handle has another name, its folder is renamed and every file row of the handle gets a new
     * path. Example: "Old" renamed "New" turns row name "a.job" into path accessDir/New/a.job.
     */
    public final void updateProject(FileMetadata abp) {

        // first look up the cached project for this one.
        CacheInfo project = ((CacheSqlStore) this.cacheStore.projectStore).findProjectInfo(abp);

        if (project != null && !project.name.equals(abp.name)) {

            // update the name, local folder store, and any files we have in the cache.
            File oldProjectDir = new File(this.accessDir, project.name);
            File newProjectDir = new File(this.accessDir, abp.name);

            if (oldProjectDir.exists()) {

                // A failed folder rename is logged, but the file rows are still repointed to the
                // new folder.
                if (!oldProjectDir.renameTo(newProjectDir)) {
                    Log.w("Q0.g", "Project rename failed: " + project.name + " -> " + newProjectDir.getName());
                }
            }

            // then move the files.
            CacheSqlStore fileStore = (CacheSqlStore) this.cacheStore.fileStore;
            Cursor cursor = null;

            try {

                String[] args = {String.valueOf(abp.handle)};

                cursor = fileStore.database.query(
                        "file",
                        CacheSqlStore.FILE_COLUMNS,
                        "projecthandle = ?",
                        args,
                        null, null, null);

                while (cursor.moveToNext()) {

                    FileMetadata cacheProject = abp;
                    File projectDir = new File(this.accessDir, cacheProject.name);
                    // Columns 0 and 1 of FILE_COLUMNS are read as the row id and file name.
                    String fileName = cursor.getString(1);
                    File fileDir = new File(projectDir, fileName);

                    String[] wherePropArgs = {cursor.getString(0)};

                    ContentValues values = new ContentValues();
                    values.put("path", fileDir.getCanonicalPath());

                    fileStore.database.update("file",
                            values,
                            "id = ?",
                            wherePropArgs);
                }
            } catch (IOException ex) {

                Log.e("R0.a", "Unable to rename path for a file in " + abp.name, ex);
            } finally {

                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        ((CacheSqlStore) this.cacheStore.projectStore).findProjectByHandle(
                abp.handle,
                abp.accountId);
    }

    /**
     * The remote node's parent names the folder and its grandparent names the project; the entry
     * takes the local file's canonical path and the remote last-modified time and is scanned when
     * a context is given.
     */
    public final JobFile addFileEntry(Context context, FileNode file, File localFile) throws IOException {

        String fileName = file.getName();
        RemoteFile rootNode = file.getParent();
        RemoteFile projectNode = rootNode.getParent();
        String projectName = projectNode.getName();

        FileMetadata project = this.getProjectByName(projectName);

        String path = localFile.getCanonicalPath();
        JobFile job = new JobFile(path,
                project,
                file.getParent().getName(),
                fileName,
                file.getLastModified().getTimeInMillis());
        job.setExtendedAttributes(file.getExtra());

        CacheSqlStore fileStore = (CacheSqlStore) this.cacheStore.fileStore;
        fileStore.putFile(job);

        if (context != null) {
            MediaScannerConnection.scanFile(context,
                    new String[]{job.getAbsolutePath()},
                    null,
                    null);
        }

        return job;
    }

    /**
     * Reuses an entry already stored at the file's canonical path, keeping its name and timestamp;
     * otherwise it creates one. The project folder is created if missing and the entry is written
     * back in both cases.
     */
    public final void cacheFile(Context context, FileMetadata project, String fileName, String folderName) throws IOException {

        File projectFolder;
        File cacheFile;
        long localLastModificationTime;

        projectFolder = new File(this.accessDir, project.name);

        if (!projectFolder.exists()) {

            if (!projectFolder.mkdir()) {

                Log.w("Q0.g", "Failed to create folder for " + projectFolder.getPath());
            }
        }

        CacheSqlStore projectStore = (CacheSqlStore) this.cacheStore.projectStore;

        if (getProjectByHandle(project.handle) == null) {

            projectStore.findProjectInfo(project);
        }

        cacheFile = new File(projectFolder, fileName);
        CacheSqlStore fileStore = (CacheSqlStore) this.cacheStore.fileStore;

        JobFile cf = fileStore.findFileByPath(cacheFile.getCanonicalPath(), projectStore);

        // A new entry is named after its project and file; the local file's
        // timestamp is used when it exists.
        String jobName = (cf == null ? project.name + "." + fileName : cf.jobName);
        // Example: project "Survey" and file "a.job" give a new entry named "Survey.a.job", dated
        // by the local file or, if the file does not exist, by the current time.
        localLastModificationTime = (cacheFile.exists() ? cacheFile.lastModified() : System.currentTimeMillis());

        if (cf == null) {
            cf = new JobFile(cacheFile.getCanonicalPath(),
                    project,
                    folderName,
                    jobName,
                    localLastModificationTime);
        }

        fileStore.putFile(cf);

        if (context != null) {
            MediaScannerConnection.scanFile(context,
                    new String[]{cf.getCanonicalPath()},
                    null,
                    null);
        }
    }


    /** Tells the media scanner of a file that was written, so it shows over USB. */
    public final void scanFile(Context context, String path) {
        // Unlike the other scans in this class, this one does not check the context for null.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public final void writeReadme(Context context) throws IOException {
        File readme = new File(this.accessDir, "README.TXT");
        if (!readme.exists() && context != null) {

            FileOutputStream out = new FileOutputStream(readme, false);
            PrintWriter pw = new PrintWriter(out);
            pw.println(context.getString(R.string.accessDirReadmeLine1));
            pw.println(context.getString(R.string.accessDirReadmeLine2));
            pw.println(context.getString(R.string.accessDirReadmeLine3));
            pw.println("");
            pw.println(context.getString(R.string.accessDirReadmeLine4));
            pw.println(context.getString(R.string.accessDirReadmeLine5));
            pw.println("");

            pw.close();
            out.close();
        }
    }

    /**
     * Returns the cache entry for the local file if it exists in the database.
     * A file lying directly in the root folder that has no entry is returned as
     * a pseudo entry of the default project.
     *
     * @param localFile The local file.
     * @return The cache entry, or null.
     * @throws IOException If the canonical path cannot be resolved.
     */
    public final JobFile getCachedFile(File localFile) throws IOException {

        // With no entry for an existing file outside rootDir, null is returned, as it is when the
        // file does not exist.
        String path = localFile.getCanonicalPath();

        CacheSqlStore fileStore = (CacheSqlStore) this.cacheStore.fileStore;
        CacheSqlStore projectStore = (CacheSqlStore) this.cacheStore.projectStore;

        JobFile cf = fileStore.findFileByPath(path, projectStore);

        if (cf == null && localFile.exists()) {

            // If the file exists in the root folder, return a pseudo cache file for it.
            if (localFile.getParent().equals(this.rootDir.getPath())) {

                long lastModified = localFile.lastModified();
                cf = new JobFile(localFile.getPath(),
                        this.defaultProject,
                        "",
                        "fake." + lastModified,
                        lastModified);
            }
        } else {

            if (cf != null) {

                // When an entry exists, the file on disk takes the stored timestamp so disk and
                // database agree.
                if (cf.lastModifiedTime != localFile.lastModified()) {

                    if (!localFile.setLastModified(cf.lastModifiedTime)) {
                        Log.w("Q0.g", "Unable to set last modified on file '" + localFile.getPath() + "'");
                    }
                }
            }
        }

        return cf;
    }

    /**
     * Returns null when nothing was saved; an unparsable token becomes handle -1 before the lookup
     * in the current account.
     */
    public final FileMetadata getLastUsedProject() {

        CacheSqlStore lastUsedStore = (CacheSqlStore) this.cacheStore.lastUsedStore;
        UserSession lpu = lastUsedStore.getLastUsed("lpu");
        if (lpu == null) {
            return null;
        }

        CacheSqlStore projectStore = (CacheSqlStore) this.cacheStore.projectStore;

        int handle;
        try {
            handle = Integer.parseInt(lpu.token);

        } catch (NumberFormatException ex) {

            handle = -1;
        }

        return projectStore.findProjectByHandle(handle, this.accountId);
    }

    /**
     * Uses the same grandparent naming as addFileEntry; the project folder is created if missing,
     * but the returned file itself is not created.
     */
    public final File getProjectFile(FileNode file) {

        RemoteFile rootNode = file.getParent();
        RemoteFile projectNode = rootNode.getParent();

        File projectsFile = new File(this.accessDir, projectNode.getName());
        if (!projectsFile.exists()) {

            if (!projectsFile.mkdir()) {
                Log.e("Q0.g", "Failed to create project folder");
            }
        }

        return new File(projectsFile, file.getName());
    }

    /**
     * Handle 0 maps to the default project without a database query.
     */
    public final FileMetadata getProjectByHandle(int handle) {
        if (handle == 0) {
            return defaultProject;
        }

        CacheSqlStore store = (CacheSqlStore) this.cacheStore.projectStore;
        return store.findProjectByHandle(handle, this.accountId);
    }

    /**
     * Null or empty names map to the default project; other names are looked up within the current
     * account.
     */
    public final FileMetadata getProjectByName(String name) {

        if (name == null || name.equals("")) {

            return defaultProject;
        } else {

            CacheSqlStore projectStore = (CacheSqlStore) this.cacheStore.projectStore;
            return projectStore.findProjectByName(name, this.accountId);
        }
    }

    public final ArrayList<FileMetadata> getAllProjects() {
        return ((CacheSqlStore) cacheStore.projectStore).listProjects();
    }

    /**
     * Return a list of files that pass the specified {@link JobFileFilter}:
     * pseudo files from the root folder followed by the cached files.
     *
     * @param filter The filter of files.
     * @return An array of the files that pass the filter.
     */
    public final JobFile[] listCachedFiles(JobFileFilter filter) {

        // rootDir is created if missing; a failed listing is treated as an empty folder.
        File serverRootDir = this.rootDir;

        if (!serverRootDir.exists()) {
            if (!serverRootDir.mkdir()) {
                Log.w("Q0.g", "Failed to create " + serverRootDir.getPath());
            }
        }

        File[] listFiles;
        if (serverRootDir.exists() && serverRootDir.isDirectory()) {
            listFiles = serverRootDir.listFiles(filter);
        } else {
            listFiles = null;
        }

        // first add pseudo files ever created from the root folder.
        Vector<JobFile> pseudoFiles = new Vector<JobFile>();
        String path;
        long lastModified;
        // Every root pseudo entry is named "fake0", unlike the "fake.<mtime>" names from
        // getCachedFile; files whose canonical path cannot be resolved are skipped.
        for (File f : listFiles != null ? listFiles : new File[0]) {

            try {

                path = f.getCanonicalPath();
                lastModified = f.lastModified();
            } catch (Exception ex) {
                continue;
            }

            JobFile pLocal = new JobFile(
                    path,
                    this.defaultProject,
                    "",
                    "fake0",
                    lastModified);

            pseudoFiles.add(pLocal);
        }

        JobFile[] fileVector = new JobFile[pseudoFiles.size()];
        fileVector = pseudoFiles.toArray(fileVector);

        // Second, add the actual cache files that exist from the cachestore.
        Vector<JobFile> files = new Vector<JobFile>();
        Vector<JobFile> deadFiles = new Vector<JobFile>();

        // Listing also prunes the database: entries whose file is gone are deleted, even if they
        // would not pass the filter.
        for (JobFile file : ((CacheSqlStore) this.cacheStore.fileStore).getFiles((CacheSqlStore) this.cacheStore.projectStore)) {

            if (!file.exists()) {
                // File no longer exists but has an entry in the db; removed below.
                deadFiles.add(file);
            } else if (filter.accept(file.getParentFile(), file.getName())) {
                // File exists and matches filter
                files.add(file);
            }

        }

        for (JobFile cf : deadFiles) {
            removeFile(cf);
        }

        JobFile[] cachedFiles = new JobFile[files.size()];
        cachedFiles = files.toArray(cachedFiles);

        // finally add the two arrays together.
        JobFile[] allFiles = new JobFile[fileVector.length + cachedFiles.length];
        System.arraycopy(fileVector, 0, allFiles, 0, fileVector.length);
        System.arraycopy(cachedFiles, 0, allFiles, fileVector.length, cachedFiles.length);

        return allFiles;

    }

    // Delete a file from the database
    public final void removeFile(JobFile file) {
        ((CacheSqlStore) this.cacheStore.fileStore).deleteFile(file);
    }

    public final void renameFile(Context context, JobFile file, String name) {


        StringBuilder dir_path = new StringBuilder().append(context.getFilesDir()).append("/tracker/");
        dir_path.append(FileStore.sanitizeName(String.valueOf(file.job.handle))).append("/");
        String path = FileStore.sanitizeName(file.getName());
        File dir = new File(dir_path.toString(), path);
        File getname = new File(dir_path.toString(), FileStore.sanitizeName(name));

        dir.renameTo(getname);
        dir.delete();

        String dir_path1 = file.getParent();
        File dir_path2 = new File(dir_path1, name);
        ((CacheSqlStore) this.cacheStore.fileStore).deleteFile(file);
        ((CacheSqlStore) this.cacheStore.fileStore).putFile(new JobFile(dir_path2.getPath(), file.job, null, file.jobName, System.currentTimeMillis()));
    }


    /**
     * Example: rootDir /r and file /r/P/a.job store "P/a.job" under "lfu" with the entry's job
     * name, and also record its project as last used. Any exception, including one from a file
     * outside rootDir, is only logged.
     */
    public final void saveLastFileUsed(File currentFile) {

        try {
            int rootDirLength = this.rootDir.getCanonicalPath().length() + 1;
            String cacheFileName = currentFile.getCanonicalPath().substring(rootDirLength);

            JobFile cacheFile = getCachedFile(currentFile);
            if (cacheFile != null) {
                if (cacheFile.job != null) {

                    persistLastUsedProject(cacheFile.job);
                }
                ((CacheSqlStore) this.cacheStore.lastUsedStore).putLastUsed(cacheFileName, cacheFile.jobName, "lfu");
            }
        } catch (Exception e) {
            Log.e("Q0.g", "Error saving last file used", e);
        }
    }
}
