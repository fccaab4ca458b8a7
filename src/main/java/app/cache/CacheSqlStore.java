package app.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.gps.configure.UserSession;

import costcode.CostCode;

import dratalia.export.JobFile;

import metadata.FileMetadata;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One table of the project cache database (file, projects, last_used or costcode); every store
 * wraps the same connection, which opened the database and made the tables.
 */
public final class CacheSqlStore {
    public static final String[] FILE_COLUMNS = {"id", "name", "project", "subfolder", "lastmodified", "path", "extattr", "projecthandle"};
    public static final String[] PROJECT_COLUMNS = {"name", "description", "handle", "custid", "globid", "timezone", "codelist", "folderhandle"};
    public static final String[] COLUMNS = {"handle", "codelist", "code", "description"};

    public final SQLiteDatabase database;
    /** Handle 0's project, which the projects table doesn't hold: the cache manager's default. */
    public FileMetadata defaultProject;
    private final HashMap<Integer, Integer> statuses = new HashMap<Integer, Integer>();

    public CacheSqlStore(SQLiteDatabase database) {
        this.database = database;
    }

    /** A costcode row read with COLUMNS. */
    public static CostCode readCostCode(Cursor cursor) {
        CostCode costCode = new CostCode(cursor.getString(2), cursor.getString(3));
        costCode.itemId = cursor.getInt(0);
        costCode.groupId = cursor.getInt(1);
        return costCode;
    }

    // projects

    public final ArrayList<FileMetadata> listProjects() {
        return queryProjects(null, null);
    }

    public final FileMetadata findProjectByName(String name, int accountId) {
        ArrayList<FileMetadata> found = queryProjects("name = ? and custid = ?", new String[]{name, String.valueOf(accountId)});
        return found.isEmpty() ? null : found.get(0);
    }

    public final FileMetadata findProjectByHandle(int handle, int accountId) {
        ArrayList<FileMetadata> found = queryProjects("handle = ? and custid = ?", new String[]{String.valueOf(handle), String.valueOf(accountId)});
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Stores the project under its handle and account and returns the row it replaced, or null
     * when the project was not cached yet. A new row gets the next free store id.
     */
    public final synchronized FileMetadata findProjectInfo(FileMetadata project) {
        FileMetadata cached = findProjectByHandle(project.handle, project.accountId);
        if (cached != null) {
            project.id = cached.id;
        } else {
            Cursor cursor = database.rawQuery("select ifnull(max(globid), 0) + 1 from projects", null);
            try {
                cursor.moveToFirst();
                project.id = cursor.getInt(0);
            } finally {
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put("name", project.name);
        values.put("description", project.description == null ? "" : project.description);
        values.put("handle", project.handle);
        values.put("custid", project.accountId);
        values.put("globid", project.id);
        values.put("timezone", project.timezone == null ? "" : project.timezone);
        values.put("codelist", project.codeList);
        values.put("folderhandle", project.folderId);
        database.insertWithOnConflict("projects", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return cached;
    }

    /**
     * Records a project's status (revision) by its handle. The projects table has no column for
     * it, so the store keeps it while the app runs and hands it out with the project's row.
     */
    public final synchronized void updateProjectStatus(int handle, int status) {
        statuses.put(handle, status);
    }

    public final void removeProject(int handle, int accountId) {
        database.delete("projects", "handle = ? and custid = ?", new String[]{String.valueOf(handle), String.valueOf(accountId)});
    }

    private ArrayList<FileMetadata> queryProjects(String selection, String[] args) {
        ArrayList<FileMetadata> projects = new ArrayList<FileMetadata>();
        Cursor cursor = database.query("projects", PROJECT_COLUMNS, selection, args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                FileMetadata project = new FileMetadata();
                project.name = cursor.getString(0);
                project.description = cursor.getString(1);
                project.handle = cursor.getInt(2);
                project.accountId = cursor.getInt(3);
                project.id = cursor.getInt(4);
                project.timezone = cursor.getString(5);
                project.codeList = cursor.getInt(6);
                project.folderId = cursor.getInt(7);
                Integer status = statuses.get(project.handle);
                if (status != null) {
                    project.status = status;
                }
                projects.add(project);
            }
        } finally {
            cursor.close();
        }
        return projects;
    }

    // file

    public final ArrayList<JobFile> getFiles(CacheSqlStore projectStore) {
        return queryFiles(null, null, projectStore);
    }

    public final JobFile findFile(String id, CacheSqlStore projectStore) {
        ArrayList<JobFile> found = queryFiles("id = ?", new String[]{id}, projectStore);
        return found.isEmpty() ? null : found.get(0);
    }

    public final JobFile findFile(int projectHandle, String name, CacheSqlStore projectStore) {
        ArrayList<JobFile> found = queryFiles("projecthandle = ? and name = ?", new String[]{String.valueOf(projectHandle), name}, projectStore);
        return found.isEmpty() ? null : found.get(0);
    }

    public final JobFile findFileByPath(String path, CacheSqlStore projectStore) {
        ArrayList<JobFile> found = queryFiles("path = ?", new String[]{path}, projectStore);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Writes the entry under its job name, replacing an entry of the same name.
     */
    public final void putFile(JobFile file) {
        ContentValues values = new ContentValues();
        values.put("id", file.jobName);
        values.put("name", file.getName());
        values.put("project", file.job == null ? "" : file.job.name);
        values.put("subfolder", file.jobDirName);
        values.put("lastmodified", file.lastModifiedTime);
        values.put("path", file.getPath());
        values.put("extattr", file.extendedAttributes);
        values.put("projecthandle", file.job == null ? 0 : file.job.handle);
        database.insertWithOnConflict("file", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void deleteFile(JobFile file) {
        database.delete("file", "id = ?", new String[]{file.jobName});
    }

    /**
     * An entry's project is the cached project with its handle (handle 0 with no project name the
     * default project, as the cache manager's getProjectByHandle takes it); null when none is cached.
     */
    private ArrayList<JobFile> queryFiles(String selection, String[] args, CacheSqlStore projectStore) {
        ArrayList<JobFile> files = new ArrayList<JobFile>();
        Cursor cursor = database.query("file", FILE_COLUMNS, selection, args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                int handle = cursor.getInt(7);
                String projectName = cursor.getString(2);
                FileMetadata project;
                if (handle == 0 && projectName.isEmpty()) {
                    project = projectStore.defaultProject; // a storage-root entry
                } else {
                    // handle 0 with a name is a folder's name-only row of the start-up sync
                    ArrayList<FileMetadata> projects = handle == 0
                            ? projectStore.queryProjects("handle = 0 and name = ?", new String[]{projectName})
                            : projectStore.queryProjects("handle = ?", new String[]{String.valueOf(handle)});
                    project = projects.isEmpty() ? null : projects.get(0);
                }
                JobFile file = new JobFile(cursor.getString(5),
                        project,
                        cursor.getString(3),
                        cursor.getString(0),
                        cursor.getLong(4));
                file.setExtendedAttributes(cursor.getString(6));
                files.add(file);
            }
        } finally {
            cursor.close();
        }
        return files;
    }

    // last_used: one row per type ("lpu" last used project, "lfu" last used file)

    public final synchronized void putLastUsed(String name, String id, String type) {
        database.delete("last_used", "type = ?", new String[]{type});
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("id", id);
        values.put("type", type);
        database.insertWithOnConflict("last_used", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The last used entry of the type, as name (user) and id (token); null when there is none.
     */
    public final UserSession getLastUsed(String type) {
        Cursor cursor = database.query("last_used", new String[]{"name", "id"}, "type = ?", new String[]{type}, null, null, null);
        try {
            return cursor.moveToFirst() ? new UserSession(3, cursor.getString(0), cursor.getString(1)) : null;
        } finally {
            cursor.close();
        }
    }
}
