package dialogs;

import android.content.DialogInterface;

import com.dratalia.beltedor.view.MeasureEditView;

import fragments.BaseDialogFragment;

/**
 * When the class and phase dialog closes, sends the measure edit view the message given (1
 * refreshes its structure views and totals).
 */
public final class MeasureDismissListener implements DialogInterface.OnDismissListener {
    public final MeasureEditView editView;
    public final BaseDialogFragment dialog;
    public final int what;

    public MeasureDismissListener(MeasureEditView editView, BaseDialogFragment dialog, int what) {
        this.editView = editView;
        this.dialog = dialog;
        this.what = what;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.editView.uiHandler.sendEmptyMessage(this.what);
    }
}
