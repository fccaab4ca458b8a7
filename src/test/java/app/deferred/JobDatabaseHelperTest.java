package app.deferred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JobDatabaseHelperTest {

    private static List<String> columns(SQLiteDatabase db) {
        try (Cursor c = db.rawQuery("select * from jobs limit 0", null)) {
            return Arrays.asList(c.getColumnNames());
        }
    }

    @Test
    public void freshDatabaseHoldsJobsWithUserAndToken() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new JobDatabaseHelper(context, "jobs-test.db", null, 2).getWritableDatabase();
        assertTrue(columns(db).containsAll(Arrays.asList("jobid", "user", "token", "status", "src", "arg3")));
        ContentValues row = new ContentValues();
        row.put("jobid", 7);
        row.put("type", "upload");
        row.put("status", "queued");
        row.put("src", "/sdcard/a.kmz");
        row.put("arg1", "");
        row.put("arg2", "");
        row.put("arg3", "");
        db.insertOrThrow("jobs", null, row);
        try (Cursor c = db.rawQuery("select notified from jobs where jobid = ?", new String[] {"7"})) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getInt(0));
        }
        db.close();
    }

    @Test
    public void upgradeFromVersionOneAddsUserAndToken() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("jobs-old.db"), null);
        old.execSQL("create table jobs (jobid integer, type varchar(32) not null, status varchar(32) not null, "
                + "src varchar(2048) not null, arg1 varchar(256) not null, arg2 varchar(256) not null, arg3 varchar(256) not null)");
        old.setVersion(1);
        old.close();
        SQLiteDatabase db = new JobDatabaseHelper(context, "jobs-old.db", null, 2).getWritableDatabase();
        assertTrue(columns(db).containsAll(Arrays.asList("user", "token")));
        assertEquals(2, db.getVersion());
        db.close();
    }
}
