/*
 * Keeps Android SQLite storage for deferred upload jobs and for a local project cache, and also
 * acts as a provider whose five Object fields change meaning with the constructor used. The
 * Context constructor (kind 0) prepares the jobs database: its column list sits in projectStore
 * and its status filter in lastUsedStore, and openDatabase must run before any query, insert,
 * update or delete. The File constructor (kind 4) opens the cache database and creates or upgrades
 * its file, projects, last_used and costcode tables. The six-argument constructor stores objects
 * that get() turns into a SyncTask or an UploadExecutor and that enqueueUpload reads as upload
 * parts.
 */
package app.deferred;

import app.gps.configure.DeferredAction;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import exec.ExecutorHolder;

import app.cache.CacheSqlStore;

import context.PrefsEditor;

import core.JobFactory;
import core.ServiceConfig;

import coroutine.context.CoroutineContext;

import inject.Factory;
import inject.Holder;

import lazy.Lazy;

import metadata.FileMetadata;

import app.cache.CacheInfo;

import monitor.Monitor;

import network.NetworkState;

import scope.Supplier;

import request.Encoder;
import request.Transformer;
import request.UploadCallback;
import request.UploadRequest;

import schedule.Scheduler;

import scheduling.UploadExecutor;

import source.SyncSource;

import sync.SyncSettings;
import sync.SyncTask;

import threads.ThreadFactory;

import transport.IndexMessage;
import transport.UploadBody;
import transport.UploadBuilder;
import transport.UploadRequestData;
import transport.Uploader;

import util.HtmlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class JobDatabase implements Factory, Supplier {
    /**
     * Chooses what get() builds: 1 gives a SyncTask, any other value an UploadExecutor; the
     * Context and File constructors set 0 and 4, the six-argument one takes it as given.
     */
    public final int kind;
    /**
     * With kind 0 the jobs table's column names, in the order readJob reads them; with kind 4 the
     * projects table store.
     */
    public final Object projectStore;
    /**
     * With kind 0 the pair {"Sent", "Deleted"} used as arguments of the active-jobs filter; with
     * kind 4 the last_used table store.
     */
    public final Object lastUsedStore;
    /**
     * With kind 0 holds {"Sent"}; with kind 4 the costcode table store.
     */
    public final Object costCodeStore;
    /**
     * With kind 0 the helper that opens the jobs database; with kind 4 the file table store.
     */
    public Object fileStore;
    /**
     * The open SQLiteDatabase for kind 4, and for kind 0 once openDatabase has run; enqueueUpload
     * reads it as the account id string.
     */
    public Object database;

    /**
     * Stores the given objects as they are; get() and enqueueUpload cast them to the types they
     * need, so an object of the wrong type fails with ClassCastException only when it is used.
     */
    public JobDatabase(Object fileStore, Object database, Object projectStore, Object lastUsedStore, Object costCodeStore, int kind) {
        this.kind = kind;
        this.fileStore = fileStore;
        this.database = database;
        this.projectStore = projectStore;
        this.lastUsedStore = lastUsedStore;
        this.costCodeStore = costCodeStore;
    }

    public JobDatabase(File file) {
        this.kind = 4;
        // CREATE_IF_NECESSARY turns a missing file into a new empty database whose user version is
        // 0, which the branch below treats as first use.
        SQLiteDatabase openedDatabase = SQLiteDatabase.openDatabase(new File(file, "cpm_sqll.db").getAbsolutePath(), null, SQLiteDatabase.CREATE_IF_NECESSARY);
        this.database = openedDatabase;
        int version = openedDatabase.getVersion();
        // All four stores wrap the same database connection.
        this.fileStore = new CacheSqlStore((SQLiteDatabase) this.database);
        this.projectStore = new CacheSqlStore((SQLiteDatabase) this.database);
        this.lastUsedStore = new CacheSqlStore((SQLiteDatabase) this.database);
        this.costCodeStore = new CacheSqlStore((SQLiteDatabase) this.database);
        if (version == 0) {
            CacheSqlStore fileTable = (CacheSqlStore) this.fileStore;
            fileTable.getClass();
            try {
                // Each table creation failure is logged and skipped so the remaining tables are
                // still attempted; the version is set to 1 either way.
                fileTable.database.execSQL("create table file (id text primary key, name text, project text, subfolder text, lastmodified long, path text, extattr text, projecthandle int )");
            } catch (SQLiteException e) {
                Log.e("R0.a", "Error creating table", e);
            }
            CacheSqlStore projectTable = (CacheSqlStore) this.projectStore;
            projectTable.getClass();
            try {
                projectTable.database.execSQL("create table if not exists projects (name text not null, description text default '', handle int default 0, custid int default 0, globid int primary key default 0, timezone text default '', codelist int default 0, folderhandle int default 0 )");
            } catch (SQLiteException e) {
                Log.e("R0.a", "Error creating table", e);
            }
            CacheSqlStore lastUsedTable = (CacheSqlStore) this.lastUsedStore;
            lastUsedTable.getClass();
            try {
                lastUsedTable.database.execSQL("create table if not exists last_used (name text primary key not null, id text default '', type text default '' )");
            } catch (SQLiteException e) {
                Log.e("R0.a", "Error creating table", e);
            }
            CacheSqlStore costCodeTable = (CacheSqlStore) this.costCodeStore;
            costCodeTable.getClass();
            try {
                costCodeTable.database.execSQL("create table if not exists costcode (handle int default 0, codelist int default 0, custid text default 0, code text default '', description text default '', primary key( handle, code, custid ) )");
            } catch (SQLiteException e) {
                Log.e("R0.a", "Error creating table", e);
            }
            ((SQLiteDatabase) this.database).setVersion(1);
        } else if (((SQLiteDatabase) this.database).needUpgrade(1)) {
            ((CacheSqlStore) this.fileStore).getClass();
            ((SQLiteDatabase) this.database).setVersion(1);
        }
        CacheSqlStore projectTable = (CacheSqlStore) this.projectStore;
        SQLiteDatabase projectDatabase = projectTable.database;
        Cursor projectColumns = projectDatabase.rawQuery("PRAGMA table_info(projects)", null);
        int projectColumnCount = 0;
        boolean globIdMissing = true;
        boolean folderHandleMissing = true;
        while (projectColumns.moveToNext()) {
            String columnName = projectColumns.getString(1);
            if (columnName.equals("folderhandle")) {
                folderHandleMissing = false;
            }
            if (columnName.equals("globid")) {
                globIdMissing = false;
            }
            projectColumnCount++;
        }
        projectColumns.close();
        // Example: a projects table with only its name column gives a count of 1 and receives all
        // seven other columns; a table with more columns only gets folderhandle or globid when
        // they are missing.
        if (projectColumnCount == 1) {
            Log.i("R0.a", "CPM upgrading table Projects");
            projectDatabase.execSQL("alter table projects add column description text default ''  ");
            projectDatabase.execSQL("alter table projects add column handle int default 0  ");
            projectDatabase.execSQL("alter table projects add column custid int default 0  ");
            projectDatabase.execSQL("alter table projects add column timezone text default ''  ");
            projectDatabase.execSQL("alter table projects add column codelist int default 0");
            projectDatabase.execSQL("alter table projects add column folderhandle int default 0");
            projectDatabase.execSQL("alter table projects add column globid int default 0");
        } else {
            if (folderHandleMissing) {
                projectDatabase.execSQL("alter table projects add column folderhandle int default 0");
            }
            if (globIdMissing) {
                projectDatabase.execSQL("alter table projects add column globid int default 0");
            }
        }
        CacheSqlStore fileTable = (CacheSqlStore) this.fileStore;
        SQLiteDatabase fileDatabase = fileTable.database;
        Cursor fileColumns = fileDatabase.rawQuery("PRAGMA table_info(file)", null);
        int fileColumnCount = 0;
        while (fileColumns.moveToNext()) {
            fileColumnCount++;
        }
        fileColumns.close();
        // 7 columns means the file table lacks projecthandle, the eighth column in its create
        // statement.
        if (fileColumnCount == 7) {
            Log.i("R0.a", "CPM upgrading table File");
            // The new column defaults to 0, so every existing row then holds 0 and is a candidate
            // for the backfill below.
            fileDatabase.execSQL("alter table file add column projecthandle int default 0  ");
            CacheSqlStore fileStoreTable = (CacheSqlStore) this.fileStore;
            ArrayList projects = ((CacheSqlStore) this.projectStore).listProjects();
            SQLiteDatabase writableDatabase = fileStoreTable.database;
            // Projects keyed by name; if two share a name, the later one in the list replaces the
            // earlier.
            HashMap projectsByName = new HashMap();
            Iterator it = projects.iterator();
            while (it.hasNext()) {
                CacheInfo project = (FileMetadata) it.next();
                projectsByName.put(project.name, project);
            }
            // Fills in the project handle for files stored before the column existed.
            Cursor fileCursor = null;
            try {
                fileCursor = fileStoreTable.database.query("file", CacheSqlStore.FILE_COLUMNS, null, null, null, null, null);
                while (fileCursor.moveToNext()) {
                    // Rows whose eighth read column is 0 and whose project column names a known
                    // project are rewritten with that project's handle; rows naming no known
                    // project keep 0.
                    if (fileCursor.getInt(7) == 0) {
                        CacheInfo project = (FileMetadata) projectsByName.get(fileCursor.getString(2));
                        if (project != null) {
                            String id = fileCursor.getString(0);
                            String name = fileCursor.getString(1);
                            String subfolder = fileCursor.getString(3);
                            long lastModified = fileCursor.getLong(4);
                            String path = fileCursor.getString(5);
                            String extAttr = fileCursor.getString(6);
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("id", id);
                            contentValues.put("name", name);
                            contentValues.put("project", project.name);
                            contentValues.put("subfolder", subfolder);
                            contentValues.put("lastmodified", Long.valueOf(lastModified));
                            contentValues.put("projecthandle", Integer.valueOf(project.handle));
                            contentValues.put("path", path);
                            contentValues.put("extattr", extAttr);
                            // The row is written back under its id with the project handle set and
                            // the other fields as read.
                            writableDatabase.update("file", contentValues, "id = ?", new String[]{id});
                            writableDatabase.insertWithOnConflict("file", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                        }
                    }
                }
            } catch (Throwable th) {
                // On any failure the cursor is closed before the error propagates; the normal path
                // closes it after the loop.
                if (fileCursor != null) {
                    fileCursor.close();
                }
                throw th;
            }
            fileCursor.close();
        }
        CacheSqlStore lastUsedTable = (CacheSqlStore) this.lastUsedStore;
        Cursor lastUsedColumns = lastUsedTable.database.rawQuery("PRAGMA table_info(last_used)", null);
        int lastUsedColumnCount = 0;
        while (lastUsedColumns.moveToNext()) {
            lastUsedColumnCount++;
        }
        lastUsedColumns.close();
        if (lastUsedColumnCount == 0) {
            try {
                lastUsedTable.database.execSQL("create table if not exists last_used (name text primary key not null, id text default '', type text default '' )");
            } catch (SQLiteException e) {
                Log.e("R0.a", "Error creating table", e);
            }
        }
        CacheSqlStore costCodeTable = (CacheSqlStore) this.costCodeStore;
        Cursor costCodeColumns = costCodeTable.database.rawQuery("PRAGMA table_info(costcode)", null);
        int costCodeColumnCount = 0;
        while (costCodeColumns.moveToNext()) {
            costCodeColumnCount++;
        }
        costCodeColumns.close();
        // Same check for costcode: it is created when absent.
        if (costCodeColumnCount == 0) {
            try {
                costCodeTable.database.execSQL("create table if not exists costcode (handle int default 0, codelist int default 0, custid text default 0, code text default '', description text default '', primary key( handle, code, custid ) )");
            } catch (SQLiteException e) {
                Log.e("R0.a", "Error creating table", e);
            }
        }
    }

    public JobDatabase(Context context) {
        this.kind = 0;
        // This column order fixes the indexes readJob uses, from 0 for jobid to 11 for arg3.
        this.projectStore = new String[]{"jobid", "user", "token", "jobtime", "type", "status", "notified", "src", "size", "arg1", "arg2", "arg3"};
        // Arguments for the two "status <> ?" filters, so an active job is one that is neither
        // Sent nor Deleted.
        this.lastUsedStore = new String[]{"Sent", "Deleted"};
        this.costCodeStore = new String[]{"Sent"};
        // Helper for deferred_operations_v4.db at schema version 2; the database itself is opened
        // later by openDatabase.
        this.fileStore = new JobDatabaseHelper(context, "deferred_operations_v4.db", null, 2);
    }

    /** Kind 0: opens the jobs database through its helper. */
    public void openDatabase() {
        this.database = ((JobDatabaseHelper) this.fileStore).getWritableDatabase();
    }

    @Override
    public Object get() {
        // Kind 1 takes a SyncTask's parts from Holder values and Lazy objects; every other kind
        // builds an UploadExecutor from four Lazy objects and one Factory.
        switch (this.kind) {
            case 1:
                ServiceConfig serviceConfig = (ServiceConfig) ((Holder) this.fileStore).value;
                NetworkState networkState = (NetworkState) ((Holder) this.database).value;
                SyncSource syncSource = (SyncSource) ((Lazy) this.projectStore).get();
                SyncSettings syncSettings = (SyncSettings) ((Lazy) this.lastUsedStore).get();
                CoroutineContext coroutineContext = (CoroutineContext) ((Holder) this.costCodeStore).value;
                return new SyncTask(serviceConfig, networkState, syncSource, syncSettings, coroutineContext);
            default:
                Executor executor = (Executor) ((Lazy) this.fileStore).get();
                ExecutorHolder executorHolder = (ExecutorHolder) ((Lazy) this.database).get();
                ThreadFactory threadFactory = (ThreadFactory) ((Factory) this.projectStore).get();
                Scheduler scheduler = (Scheduler) ((Lazy) this.lastUsedStore).get();
                Monitor monitor = (Monitor) ((Lazy) this.costCodeStore).get();
                return new UploadExecutor(executor, executorHolder, threadFactory, scheduler, monitor);
        }
    }

    /**
     * Rows are keyed by the job's type field, the same value jobValues writes to jobid and
     * updateJob matches on.
     */
    public void deleteJob(UploadJob uploadJob) {
        ((SQLiteDatabase) this.database).delete("jobs", "jobid = ?", new String[]{String.valueOf(uploadJob.type)});
    }

    /**
     * Example: jobs in Waiting, Paused or Failed are returned oldest jobtime first; Sent and
     * Deleted ones are left out.
     */
    public ArrayList getActiveJobs() {
        return queryJobs("status <> ? and status <> ?", (String[]) this.lastUsedStore);
    }

    /**
     * Returns the job built from the first row with exactly this jobtime, or null when none
     * matches; the cursor is closed on every path.
     */
    public UploadJob findJobByTime(long time) {
        Cursor cursor = null;
        try {
            cursor = ((SQLiteDatabase) this.database).query("jobs", (String[]) this.projectStore, "jobtime = ?", new String[]{String.valueOf(time)}, null, null, null);
            cursor.moveToFirst();
            if (cursor.isAfterLast()) {
                cursor.close();
                return null;
            }
            UploadJob job = readJob(cursor);
            cursor.close();
            return job;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Rows come back in ascending jobtime; an empty result leaves the cursor after the last row at
     * once, giving an empty list.
     */
    public ArrayList queryJobs(String selection, String[] selectionArgs) {
        ArrayList jobs = new ArrayList();
        SQLiteDatabase jobDatabase = (SQLiteDatabase) this.database;
        Cursor cursor = jobDatabase.query("jobs", (String[]) this.projectStore, selection, selectionArgs, null, null, "jobtime asc");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            jobs.add(readJob(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        return jobs;
    }

    /**
     * Rebuilds a job from a row read with the kind 0 column list, relying on its order; the stored
     * size, status and notified flag are applied after JobFactory.create builds the job.
     */
    public static UploadJob readJob(Cursor cursor) {
        boolean notified = false;
        int jobId = cursor.getInt(0);
        String user = cursor.getString(1);
        String token = cursor.getString(2);
        long jobTime = cursor.getLong(3);
        String type = cursor.getString(4);
        String statusName = cursor.getString(5);
        if (cursor.getInt(6) != 0) {
            notified = true;
        }
        String src = cursor.getString(7);
        long size = cursor.getLong(8);
        String arg1 = cursor.getString(9);
        String arg2 = cursor.getString(10);
        String arg3 = cursor.getString(11);
        UploadJob job = JobFactory.create(type, user, token, jobId, jobTime, new File(src), arg1, arg2, arg3);
        job.onProgress(size);
        // A null status stops the read with NullPointerException, and any name outside the seven
        // below with IllegalArgumentException, so one bad row fails a whole queryJobs call.
        if (statusName == null) {
            throw new NullPointerException("Name is null");
        }
        // Stored status names map to status codes starting at 1.
        int status;
        // Example: "Paused" gives 5 and "Failed" gives 7.
        if (statusName.equals("Unknown")) {
            status = 1;
        } else if (statusName.equals("Waiting")) {
            status = 2;
        } else if (statusName.equals("Sending")) {
            status = 3;
        } else if (statusName.equals("Sent")) {
            status = 4;
        } else if (statusName.equals("Paused")) {
            status = 5;
        } else if (statusName.equals("Deleted")) {
            status = 6;
        } else {
            if (!statusName.equals("Failed")) {
                throw new IllegalArgumentException("No enum constant com.dratalia.access.deferred.JobBase.JobStatus."
                        .concat(statusName));
            }
            status = 7;
        }
        job.status = status;
        // The notified column, 1 or 0, comes back as the paused flag, mirroring how jobValues
        // writes it.
        job.paused = notified;
        return job;
    }

    /** Kind 0: stores a new job as its row of the jobs table. */
    public void addNewJob(UploadJob uploadJob) {
        ((SQLiteDatabase) this.database).insert("jobs", null, jobValues(uploadJob));
    }

    /**
     * Kind 0: opens the jobs database and drops the jobs that no list shows any more: those marked
     * Deleted, and those Sent more than 30 days ago.
     */
    public void clearExpiredJobs() {
        openDatabase();
        // The 30L makes the product a long: 30*24*60*60*1000 = 2,592,000,000 ms, which would
        // overflow an int.
        long expiry = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
        ((SQLiteDatabase) this.database).delete("jobs", "status = ? or (status = ? and jobtime < ?)", new String[]{"Deleted", "Sent", String.valueOf(expiry)});
    }

    /** Kind 0: drops the jobs still to be sent (all but the Sent and Deleted ones). */
    public void clear() {
        ((SQLiteDatabase) this.database).delete("jobs", "status <> ? and status <> ?", (String[]) this.lastUsedStore);
    }

    public void updateJob(UploadJob uploadJob) {
        ((SQLiteDatabase) this.database).update("jobs", jobValues(uploadJob), "jobid = ?", new String[]{String.valueOf(uploadJob.type)});
    }

    /**
     * Status is stored by name through HtmlUtil.statusName and paused as notified 1 or 0, which
     * readJob turns back; the user, uploadToken and arg1 fields land in arg1, arg2 and arg3, which
     * readJob passes back to JobFactory.create in that order.
     */
    private static ContentValues jobValues(UploadJob uploadJob) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("jobid", Integer.valueOf(uploadJob.type));
        contentValues.put("user", uploadJob.userName);
        contentValues.put("token", uploadJob.token);
        contentValues.put("jobtime", Long.valueOf(uploadJob.when));
        contentValues.put("type", uploadJob.jobType);
        contentValues.put("status", HtmlUtil.statusName(uploadJob.status));
        contentValues.put("notified", Integer.valueOf(uploadJob.paused ? 1 : 0));
        contentValues.put("src", uploadJob.file.getPath());
        contentValues.put("size", Long.valueOf(uploadJob.getFileLength()));
        contentValues.put("arg1", uploadJob.user);
        contentValues.put("arg2", uploadJob.uploadToken);
        contentValues.put("arg3", uploadJob.arg1);
        return contentValues;
    }

    /**
     * Reads the fields as upload parts: fileStore as the Uploader, database as the account id,
     * lastUsedStore as the Transformer, projectStore as the Encoder and costCodeStore as an
     * IndexMessage, so the instance must come from the six-argument constructor with those
     * objects.
     */
    public void enqueueUpload(UploadRequest uploadRequest, UploadCallback uploadCallback) {
        Uploader uploader = (Uploader) this.fileStore;
        String accountId = (String) this.database;
        Transformer transformer = (Transformer) this.lastUsedStore;
        // A null transformer fails before any request is built or sent.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        Encoder encoder = (Encoder) this.projectStore;
        IndexMessage indexMessage = (IndexMessage) this.costCodeStore;
        // The uploader is chosen per request key.
        Uploader uploaderForKey = uploader.forKey(uploadRequest.key);
        UploadBuilder uploadBuilder = new UploadBuilder();
        uploadBuilder.headers = new HashMap();
        // Each request gets the next timestamp and id from the IndexMessage sources, a fresh
        // header map and no attachment; its body pairs the encoder with the transformed input
        // bytes.
        uploadBuilder.timestamp = indexMessage.timestampSource.next();
        uploadBuilder.id = indexMessage.idSource.next();
        uploadBuilder.accountId = accountId;
        uploadBuilder.body = new UploadBody(encoder, (byte[]) transformer.apply(uploadRequest.input));
        uploadBuilder.attachment = null;
        UploadRequestData requestData = uploadBuilder.build();
        UploadExecutor uploadExecutor = (UploadExecutor) indexMessage.executor;
        uploadExecutor.getClass();
        // The built request runs as a DeferredAction, together with the keyed uploader and the
        // callback, on the worker of the UploadExecutor held by the IndexMessage.
        uploadExecutor.worker.execute(new DeferredAction(uploadExecutor, uploaderForKey, uploadCallback, requestData, 1));
    }
}
