/*
 * Adapts a list of UploadJob objects for display and keeps the list current as the API client
 * reports upload progress. The constructor registers the adapter as a listener. onProgress records
 * each job's percentage and posts the job to a MessageHandler. getView then draws either the
 * progress bar or, for status 4, the completion date.
 */
package app.filebrowser;

import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.access.AccessManager;
import app.deferred.JobListener;
import app.deferred.UploadJob;
import ui.HostActivity;
import app.survey.FormatUtils;
import app.ui.handler.MessageHandler;
import util.HtmlUtil;

import java.util.ArrayList;
import com.dratalia.beltedor.R;

/**
 * Lists upload jobs, showing their progress or, once finished, their completion date.
 */
public final class TransferAdapter extends ArrayAdapter implements JobListener {
    /**
     * Carries progress messages from the listener callbacks.
     */
    public final MessageHandler handler = new MessageHandler(this);
    public final int layoutMode;

    public TransferAdapter(HostActivity host, ArrayList<UploadJob> items, int layoutMode) {
        super(host, 0);
        for (UploadJob j : items) {
            this.add(j);
        }
        this.layoutMode = layoutMode;
        // Registers with the API client of AccessManager.instance, which must exist when the
        // adapter is built.
        AccessManager.instance.getApiClient().addListener(this);
    }

    @Override
    public void onProgress(UploadJob job, double progress) {
        // store the progress on the job and let the handler refresh the list
        Message message = new Message();
        message.obj = job;
        // The percentage is kept in the job's retries field, truncated to an int: 42.7 becomes 42.
        job.retries = (int)progress;
        this.handler.sendMessage(message);
    }

    @Override
    public void onError(UploadJob job, Exception e) {
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        View v = view;
        if (view == null) {
            // A new row is inflated only when no recycled view is passed in.
            v = ((LayoutInflater)this.getContext().getSystemService("layout_inflater")).inflate(R.layout.listitem_transfer, null);
        }
        final UploadJob jobFile = (UploadJob) this.getItem(pos);
        ((TextView)v.findViewById(R.id.transfer_name)).setText(jobFile.getFileName());
        final TextView size = (TextView)v.findViewById(R.id.transfer_size);
        // Status 4 rows show an empty size.
        if (jobFile.status == 4) {
            size.setText("");
        } else {
            size.setText(FormatUtils.formatBytes(true, jobFile.getFileLength()));
        }
        ((TextView)v.findViewById(R.id.transfer_status)).setText(HtmlUtil.statusName(jobFile.status));
        final TextView date = (TextView)v.findViewById(R.id.transfer_date);
        final ProgressBar progressBar = (ProgressBar)v.findViewById(R.id.transfer_progress);
        progressBar.setProgress(jobFile.retries);
        final TextView progressLabel = (TextView)v.findViewById(R.id.transfer_percent);
        // Example: retries 42 shows "42%".
        progressLabel.setText(String.format("%d%%", jobFile.retries));
        if (jobFile.status == 4) {
            // Flag 17 combines FORMAT_SHOW_TIME (1) and FORMAT_SHOW_DATE (16).
            date.setText(DateUtils.formatDateTime(this.getContext(), jobFile.when, 17));
            date.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressLabel.setVisibility(View.GONE);
        } else {
            progressBar.setProgress(jobFile.retries);
            date.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressLabel.setVisibility(View.VISIBLE);
        }

        return v;
    }
}
