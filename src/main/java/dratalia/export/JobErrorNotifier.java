/*
 * Reacts to an operation error by checking the job file's date on the server, starting an
 * AccessTask2 that runs a login operation followed by a CheckFileDateOp. The context, jobFile,
 * errorCount and dialogFactory fields must be set beforehand, since onError reads each of them.
 */
package dratalia.export;

import android.content.Context;

import app.access.AccessCallback;
import app.access.AccessManager;
import app.access.AccessTask2;
import app.access.CheckFileDateOp;
import app.access.LoginOp;

import app.filebrowser.FileListFragment;

import app.files.ServerClient;
import com.dratalia.beltedor.R;

public final class JobErrorNotifier implements AccessCallback {
    public Context context;
    public JobFile jobFile;
    public int errorCount;
    public FileListFragment dialogFactory;

    @Override
    public final void onError(ServerClient op, Throwable e) {
        AccessManager amgr = AccessManager.instance;
        LoginOp loginOp = amgr.createOperation(context);
        String message = String.format(context.getString(R.string.check_date_progress), jobFile.getName());
        String title = context.getString(R.string.file_missing_on_server);
        CheckFileDateOp fileDateOp = new CheckFileDateOp(errorCount, message, title, jobFile);
        new AccessTask2(context, dialogFactory).startOps(loginOp, fileDateOp);
    }
}
