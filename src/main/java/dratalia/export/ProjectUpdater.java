/*
 * Receives the result of a project listing task and writes it into the project cache manager,
 * recording the account id, handing over the project list, replacing the account's cost codes in
 * the costcode table and then asking each listener in pendingFiles to refresh. Operation errors
 * are forwarded to the manager's onProjectError.
 */
package dratalia.export;

import android.content.ContentValues;
import android.util.Log;

import app.access.AccessCallback;
import app.access.AccessTask;
import app.access.LicenseCallback;
import app.access.ListTask;

import app.cache.CacheSqlStore;

import app.files.ServerClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import costcode.CostCode;

public final class ProjectUpdater implements LicenseCallback, AccessCallback {

    public final ProjectCacheManager projectManager;

    public ProjectUpdater(ProjectCacheManager projectManager) {
        this.projectManager = projectManager;
    }

    @Override
    public void onError(ServerClient op, Throwable e) {
        projectManager.onProjectError(op, e);
    }

    @Override
    public void onTaskResult(AccessTask op, Throwable e) {
        if (e != null) {
            Log.e("Q0.g", "Secret updater got an error", e);
            return;
        }

        // A null error means success, and the finished task is expected to be a ListTask.
        ListTask sop = (ListTask) op;
        projectManager.accountId = sop.custId;
        projectManager.updateProjects(sop.projects);

        // update the cost codes
        CacheSqlStore deleteDatabase = (CacheSqlStore) projectManager.cacheStore.costCodeStore;
        // All cost codes for the account are deleted before inserting, so codes absent from the
        // new list do not remain.
        deleteDatabase.database.delete("costcode", "custid = ?", new String[] {String.valueOf(projectManager.accountId)});
        ArrayList costCodes = sop.costCodes;
        CacheSqlStore insertDatabase = (CacheSqlStore) projectManager.cacheStore.costCodeStore;
        int accountId = projectManager.accountId;
        Iterator iterator = costCodes.iterator();
        while (iterator.hasNext()) {
            CostCode costCode = (CostCode) iterator.next();
            ContentValues values = new ContentValues();
            values.put("handle", Integer.valueOf(costCode.itemId));
            values.put("codelist", Integer.valueOf(costCode.groupId));
            values.put("custid", Integer.valueOf(accountId));
            values.put("code", costCode.code);
            values.put("description", costCode.description);
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing on a
            // unique constraint replaces the old one.
            insertDatabase.database.insertWithOnConflict("costcode", null, values, 5);
        }

        Log.i("Q0.g", "CachedProjectManager updated Projects and CostCodes");

        // Listeners are notified only after both projects and cost codes are stored.
        for (UpdateListener listener : projectManager.pendingFiles) {
            listener.onRefresh();
        }
    }
}
