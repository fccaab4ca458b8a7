package app.beltedor.ui;

import android.view.View;

import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.view.MeasureEditView;

import dialogs.MeasureDismissListener;
import fragment.BaseDialogFragment;
import fragment.FragmentManager2;

/**
 * Click handler that shows the class and phase dialog and ties its dismissal back to the measure
 * edit view.
 */
public final class MeasureDialogOpener implements View.OnClickListener {
  
  public final MeasureEditView editView;
  public final BelteDorActivity activity;
  
  public MeasureDialogOpener(MeasureEditView editView, BelteDorActivity activity) {
    this.editView = editView;
    this.activity = activity;
  }
  
  public void onClick(View v) {
    int defaultValue = MeasureEditView.defaultValue;
    MeasureEditView editView = this.editView;
    BelteDorActivity activity = this.activity;
    BaseDialogFragment dialog = activity.showClassPhaseDialog();
    FragmentManager2 supportFragmentManager = activity.fragmentManager();
    // run the pending transactions so the dialog exists before the listener is attached
    supportFragmentManager.runPendingActions(true);
    // Postponed transactions are flushed as well, so the inner dialog is created before it is
    // read.
    supportFragmentManager.flushPostponed();
    dialog.innerDialog.setOnDismissListener(new MeasureDismissListener(editView, dialog, 1));
  }
}
