/*
 * Handler bound to a given looper that pushes a MeasureEditView's PolylineEditor state into its
 * views. When the view has no model, every message only shows the placeholder subtitle and hint
 * texts. Otherwise the message code picks a text refresh, a visibility switch driven by whether
 * the model's host has structure data, or hiding the soft keyboard for the name input. Other codes
 * do nothing.
 */
package app.beltedor.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.kmz.KmzPlanLoader;
import app.layers.ReportAdapter;
import app.model.project.PolylineEditor;

import com.dratalia.geometry.StateBase;
import com.dratalia.beltedor.view.MeasureEditView;

import java.text.NumberFormat;

import app.util.ResourceUtil;

public final class MeasureUpdateHandler extends Handler {
  
  public final MeasureEditView editView;
  public final Context context;
  
  public MeasureUpdateHandler(MeasureEditView editView, Looper looper, Context context) {
    super(looper);
    this.editView = editView;
    this.context = context;
  }
  
  // 0 refreshes the texts and list, 1 toggles the structure views, 2 hides the keyboard
  public void handleMessage(Message what) {
    MeasureEditView editView = this.editView;
    PolylineEditor model = editView.model;
    TextView unitView = editView.unitView;
    TextView nameView = editView.nameView;
    
    if (model == null) {
      nameView.setText(editView.subtitleText);
      unitView.setText(editView.hintText2);
      return;
    }
    
    int what2 = what.what;
    EditText nameInput = editView.nameInput;
    
    if (what2 == 0) {
      
      // The view itself is the text watcher, so it is detached while the text is set here;
      // otherwise setText would reach the watcher as if the user had typed.
      nameInput.removeTextChangedListener(editView);
      
      nameInput.setText(editView.model.name);
      
      nameInput.addTextChangedListener(editView);
      
      TextView unitInput = editView.unitInput;
      unitInput.removeTextChangedListener(editView);
      
      unitInput.setText(editView.model.title);
      
      unitInput.addTextChangedListener(editView);
      
      StateBase summary = editView.model.summary;
      
      boolean locked = summary.locked;
      
      NumberFormat formatter = NumberFormat.getInstance();
      
      // Locked summaries show two decimals, others one; in a locale using a dot, 12.34 formats as
      // "12.34" when locked and "12.3" otherwise.
      formatter.setMinimumFractionDigits(locked ? 2 : 1);
      formatter.setMaximumFractionDigits(locked ? 2 : 1);
      
      // The same locked flag picks the area unit over the length unit here and the remove label
      // over the add label below.
      nameView.setText(String.format(editView.titleText, formatter.format(summary.endValue),
          locked ? editView.areaUnitText : editView.lengthUnitText));
      
      unitView.setText(String.format(editView.hintText, formatter.format(summary.startValue),
          locked ? editView.removeLabelText : editView.addLabelText));
      
      ReportAdapter listAdapter = editView.listAdapter;
      // Mode 1 selects the length unit rows; any other mode selects the area unit rows.
      listAdapter.rows = editView.mode == 1 ? ResourceUtil.lengthUnitRows() : ResourceUtil.areaUnitRows();
      listAdapter.notifyDataSetChanged();
      
    } else if (what2 == 1) {
      
      KmzPlanLoader host = model.host;
      
      boolean hasStructureData = host.hasStructureData();
      
      View modeGroup = editView.modeGroup;
      
      View itemList = editView.itemList;
      
      View confirmButton = editView.confirmButton;
      
      if (hasStructureData) {
        // Totals are recomputed and the footer stored as the model's subtitle before the three
        // views are shown.
        host.updateMeasureTotals();
        editView.model.subtitle = ResourceUtil.getFooter(context);
        
        confirmButton.setVisibility(View.VISIBLE);
        itemList.setVisibility(View.VISIBLE);
        modeGroup.setVisibility(View.VISIBLE);
        
      } else {
        confirmButton.setVisibility(View.GONE);
        itemList.setVisibility(View.GONE);
        modeGroup.setVisibility(View.GONE);
      }
    } else if (what2 == 2) {
      ((InputMethodManager) editView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
    }
  }
}
