/*
 * Shows a status text and a progress bar inflated from a layout, and registers itself with the
 * shared ProgressInfoNotifier while it is being built.
 */
package com.dratalia.view;

import app.ui.handler.MessageHandler;

import app.ui2.ProgressEvent;
import app.ui2.ProgressInfoNotifier;

import com.dratalia.beltedor.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressInfoView extends LinearLayout {

    public final TextView statusText;
    public final ProgressBar progressBar;

    public final MessageHandler progressHandler = new MessageHandler(this);

    public ProgressInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.progress_info_view, this);

        this.statusText = findViewById(R.id.Progress_Status);
        this.progressBar = findViewById(R.id.Progress_Progress);

        // associate this view with the singleton notifier
        ProgressInfoNotifier notifier = ProgressInfoNotifier.getInstance();
        // Locking the notifier makes the check, the add and the first update one step for any code
        // that also synchronizes on it, and the contains check prevents a second registration.
        synchronized (notifier) {
            if (!notifier.listeners.contains(this)) {
                notifier.listeners.add(this);
                // A newly added view is brought up to date at once: the first pending task is sent
                // if there is one, and otherwise notifyListeners is called.
                if (notifier.pendingTasks.size() > 0) {
                    notifier.sendUpdate((ProgressEvent) notifier.pendingTasks.get(0));
                } else {
                    notifier.notifyListeners();
                }
            }
        }
    }
}
