/*
 * Click listener that opens the activity's class-phase dialog and attaches a
 * MeasureDismissListener for the given edit view to it. The dialog fragment is added through a
 * transaction, so the pending transactions are run first, making its dialog object available.
 */
package app.beltedor.ui;

import android.view.View;

import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.view.MeasureEditView;

import dialogs.MeasureDismissListener;
import fragments.BaseDialogFragment;
import androidx.fragment.app.FragmentManager;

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
    FragmentManager supportFragmentManager = activity.getFragmentManagerCompat();
    // run the pending transactions so the dialog exists before the listener is attached
    supportFragmentManager.executePendingTransactions();
    supportFragmentManager.executePendingTransactions();
    // The dismiss listener receives the edit view, the fragment and the code 1.
    dialog.dialog.setOnDismissListener(new MeasureDismissListener(editView, dialog, 1));
  }
}
