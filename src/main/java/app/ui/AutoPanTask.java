/*
 * Runnable that asks its AutoPanView to update its status from the view's current dataStatus
 * value. Every mode value leads to that same call, so the mode stored at construction does not
 * change the outcome.
 */
package app.ui;

import com.dratalia.view.AutoPanView;

public final class AutoPanTask implements Runnable {
    public final int mode;
    public final AutoPanView view;

    public AutoPanTask(AutoPanView panView, int mode) {
        this.mode = mode;
        this.view = panView;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.view.updateStatus(this.view.dataStatus);
                return;
            case 1:
                this.view.updateStatus(this.view.dataStatus);
                return;
            default:
                this.view.updateStatus(this.view.dataStatus);
        }
    }
}
