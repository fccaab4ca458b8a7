package app.common;

import com.dratalia.beltedor.R;

import app.access.AccessCallback;
import app.access.AccessManager;
import app.access.AccessTask2;
import app.access.DownloadFileOp;
import app.access.LoginOp;
import app.files.ServerClient;

import dratalia.export.JobFile;

import ui.HostActivity;

/**
 * Once the access server is reached, downloads the file again (the out-of-date file the user
 * confirmed): a login, then the file's download under its project, with the download's progress
 * message. kind is the request's type (15 for this download); quiet hides the progress dialog.
 */
public final class TransferRequest implements AccessCallback {
    public final int kind;
    public final boolean quiet;
    public HostActivity activity;
    public JobFile file;

    public TransferRequest(int kind, boolean quiet) {
        this.kind = kind;
        this.quiet = quiet;
    }

    @Override
    public final void onError(ServerClient s, Throwable error) {
        AccessManager manager = AccessManager.instance;
        LoginOp loginOp = manager.createOperation(activity);
        String message = String.format(activity.getString(R.string.downl_file_popup_msg), file.getName());
        DownloadFileOp downloadOp = new DownloadFileOp(message, file.getName(), file);
        downloadOp.appContext = activity;
        AccessTask2 task = new AccessTask2(activity, manager);
        task.cancelled = quiet;
        task.startOps(loginOp, downloadOp);
    }
}
