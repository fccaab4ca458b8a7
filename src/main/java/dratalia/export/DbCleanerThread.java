/*
 * A named background thread that runs ProjectCacheManager.cleanAccessDir once with the given
 * manager and context; an IOException is logged as a warning and ends the thread without being
 * rethrown.
 */
package dratalia.export;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public final class DbCleanerThread extends Thread {
    public final ProjectCacheManager projectManager;
    public final Context context;

    public DbCleanerThread(ProjectCacheManager projectManager, Context context) {
        super("DB Cleaner");
        this.projectManager = projectManager;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            ProjectCacheManager.cleanAccessDir(projectManager, context);
        } catch (IOException e) {
            Log.w("Q0.g", "ERROR running cleanDB()", e);
        }
    }
}
