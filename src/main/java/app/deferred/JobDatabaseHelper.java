/*
 * Defines the SQLite schema for the jobs table that holds deferred jobs, one row per job with its
 * user and token, time, type, status, notified flag, source path, size and three required text
 * arguments.
 */
package app.deferred;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This class centralizes the detail of database creation
 */
public final class JobDatabaseHelper extends SQLiteOpenHelper
{
    public JobDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version)
    {
        super(context, name, cursorFactory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("create table jobs ("
                + "jobid integer, user varchar(64), token varchar(128), " +
                "jobtime long integer, "
                + "type varchar(32) not null, "
                + "status varchar(32) not null, "
                + "notified tiny int boolean default 0, "
                + "src varchar(2048) not null, "
                + "size long integer, "
                + "arg1 varchar(256) not null, "
                + "arg2 varchar(256) not null, "
                + "arg3 varchar(256) not null "
                + ");");
    }

    /**
     * Left empty so that opening a database whose stored version is newer than the requested one
     * does not fail, since SQLiteOpenHelper's default downgrade throws.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }

    /**
     * Runs for any older version and adds only the user and token columns, which onCreate already
     * includes for new databases.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("alter table jobs add column user varchar(64)");
        db.execSQL("alter table jobs add column token varchar(128)");
    }

}
