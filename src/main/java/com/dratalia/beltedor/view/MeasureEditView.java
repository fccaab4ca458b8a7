/*
 * Edit panel for a measurement, with name and title inputs, a unit mode radio group, a unit list
 * and buttons, all working on a PolylineEditor model. onModelUpdated stores the model it is given
 * and posts a refresh to uiHandler. afterTextChanged writes both text inputs back into that model.
 * setVisibility posts handler messages before the visibility changes, and click and check events
 * go to listener objects that carry this view.
 */
package com.dratalia.beltedor.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalia.beltedor.R;
import com.dratalia.beltedor.BelteDorActivity;

import app.drawing.layers.AreaMeasureOverlay;
import app.filebrowser.RadioCheckListener;
import app.kmz.MeasureFragment;
import app.kmz.ModelListener;
import app.layers.ReportAdapter;
import app.model.project.PolylineEditor;
import app.beltedor.ui.MeasureDialogOpener;
import app.beltedor.ui.MeasureUpdateHandler;
import app.ui.ClickActionListener;
import app.ui.ZoomableLayout;
import app.util.ResourceUtil;

public class MeasureEditView extends ZoomableLayout implements TextWatcher, ModelListener {
  
  /**
   * Null until onModelUpdated runs. afterTextChanged writes into it, so a model must be set before
   * text edits reach this watcher.
   */
  public PolylineEditor model;
  
  /**
   * Selects the adapter's row set in the constructor: 1 gives length unit rows, and any other
   * value gives area unit rows.
   */
  public int mode;
  
  public final TextView nameView;
  public final EditText nameInput;
  public final TextView unitView;
  public final EditText unitInput;
  public final Button confirmButton;
  public final ImageButton hideButton;
  public final RadioGroup modeGroup;
  
  public final ReportAdapter listAdapter;
  public final RecyclerView itemList;
  
  public final MeasureUpdateHandler uiHandler;
  
  public final String titleText;
  public final String subtitleText;
  public final String hintText;
  public final String hintText2;
  public final String lengthUnitText;
  public final String areaUnitText;
  public final String addLabelText;
  public final String removeLabelText;
  
  public static final int defaultValue = 0;
  
  public MeasureFragment presenter = null;
  
  public MeasureEditView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    
    // Inflate the layout into this view.
    LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.measure_edit, this);
    
    // Set before the adapter is built, so the constructor always starts with length unit rows.
    this.mode = 1;
    
    nameView = (TextView)this.findViewById(R.id.name_label);
    unitView = (TextView)this.findViewById(R.id.measure_title_label);
    confirmButton = (Button)this.findViewById(R.id.measure_confirm_button);
    nameInput = (EditText)this.findViewById(R.id.name_input);
    unitInput = (EditText)this.findViewById(R.id.measure_title_input);
    hideButton = (ImageButton)this.findViewById(R.id.measure_hide_button);
    modeGroup = (RadioGroup)this.findViewById(R.id.units_group);
    itemList = (RecyclerView)this.findViewById(R.id.measure_list);
    
    ReportAdapter adapt = new ReportAdapter();
    adapt.rows = mode == 1
        ? ResourceUtil.lengthUnitRows()
        : ResourceUtil.areaUnitRows();
    
    listAdapter = adapt;
    
    // Updates are handled on the current thread's looper.
    Looper looper = Looper.myLooper();
    uiHandler = new MeasureUpdateHandler(this, looper, context);
    
    // Unwrap the context to reach the hosting Activity.
    Context c = context;
    // The context handed to a view can be a wrapper around the Activity. The loop walks base
    // contexts until it reaches an Activity or a context that is not a wrapper.
    while (c instanceof ContextWrapper && !(c instanceof Activity)) {
      c = ((ContextWrapper)c).getBaseContext();
    }
    
    // The cast fails unless the view is hosted in a BelteDorActivity.
    BelteDorActivity uiActivity = (BelteDorActivity)c;
    
    // The confirm button's listener is given both this view and the activity.
    confirmButton.setOnClickListener(new MeasureDialogOpener(this, uiActivity));
    
    hideButton.setEnabled(true);
    // The hide button passes action code 12 and this view to ClickActionListener.
    hideButton.setOnClickListener(new ClickActionListener(12, this));
    
    // Check changes in the radio group go to RadioCheckListener with code 1 and this view.
    modeGroup.setOnCheckedChangeListener(new RadioCheckListener(1, this));
    
    itemList.setAdapter(listAdapter);
    itemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    
    // These strings are resolved once here and kept in final fields.
    titleText = context.getString(R.string.label_vertical_distance);
    subtitleText = context.getString(R.string.label_scroll_zoom);
    hintText = context.getString(R.string.label_horizontal_length);
    hintText2 = context.getString(R.string.hint_distance_title);
    lengthUnitText = context.getString(R.string.units_inches);
    areaUnitText = context.getString(R.string.units_centimeters);
    addLabelText = context.getString(R.string.units_feet);
    removeLabelText = context.getString(R.string.units_meters);
    
    // Request the initial update.
    uiHandler.sendEmptyMessage(0);
  }
  
  @Override
  public final void setVisibility(int visibility) {
    // Becoming visible posts message 1 and then message 0 to the same handler, so they are handled
    // in that order; any other visibility posts 2. The messages are queued before
    // super.setVisibility changes the state.
    if (visibility==View.VISIBLE) {
      uiHandler.sendEmptyMessage(1);
      uiHandler.sendEmptyMessage(0);
    } else {
      uiHandler.sendEmptyMessage(2);
    }
    super.setVisibility(visibility);
  }
  
  @Override
  public final void onModelUpdated(final PolylineEditor model, final AreaMeasureOverlay overlay) {
    this.model = model;
    // Each model update queues message 0, the same refresh the constructor requests.
    uiHandler.sendEmptyMessage(0);
  }
  
  @Override
  public final void afterTextChanged(final Editable text) {
    // Both model fields are copied from both inputs on every change, whichever input was edited.
    model.name = nameInput.getText().toString();
    model.title = unitInput.getText().toString();
  }
  
  @Override
  public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) { }
  
  @Override
  public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) { }
  
}
