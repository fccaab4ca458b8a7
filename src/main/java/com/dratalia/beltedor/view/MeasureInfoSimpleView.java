/*
 * Compact read-only measurement panel that shows a name, unit and value for a PolylineEditor
 * model, plus one action button. Model updates and project change code 5 each post message 0 to a
 * SimpleViewHandler built with this view. The button passes action code 13 and this view to
 * ClickActionListener.
 */
package com.dratalia.beltedor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dratalia.beltedor.R;

import app.drawing.layers.AreaMeasureOverlay;
import app.handler.SimpleViewHandler;
import app.kmz.MeasureFragment;
import app.kmz.ModelListener;
import app.model.project.PolylineEditor;
import app.model.survey.Project;
import app.ui.ClickActionListener;
import app.ui.ZoomableLayout;

public class MeasureInfoSimpleView extends ZoomableLayout implements ModelListener {
  
  public final TextView nameView;
  public final TextView unitView;
  public final TextView valueView;
  /**
   * Created during field initialization, before the constructor body inflates the layout and finds
   * the views.
   */
  public final SimpleViewHandler handler = new SimpleViewHandler(this);
  public final ImageButton actionButton;
  
  /**
   * Null until the first onModelUpdated call.
   */
  public PolylineEditor model;
  
  public final String titleText;
  public final String subtitleText;
  public final String hintText;
  public final String hintText2;
  public final String lengthUnitText;
  public final String areaUnitText;
  public final String addLabelText;
  public final String removeLabelText;
  
  public MeasureFragment presenter = null;
  
  public MeasureInfoSimpleView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    
    LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.measure_info_simple, this);
    
    nameView = (TextView)this.findViewById(R.id.name_label);
    unitView = (TextView)this.findViewById(R.id.measure_title_label);
    actionButton = (ImageButton)this.findViewById(R.id.measure_action_button);
    valueView = (TextView)this.findViewById(R.id.measure_data);
    
    // Label and unit strings are resolved once from the constructing context.
    titleText = context.getString(R.string.label_vertical_distance);
    subtitleText = context.getString(R.string.label_scroll_zoom);
    hintText = context.getString(R.string.label_horizontal_length);
    hintText2 = context.getString(R.string.hint_distance_title);
    lengthUnitText = context.getString(R.string.units_inches);
    areaUnitText = context.getString(R.string.units_centimeters);
    addLabelText = context.getString(R.string.units_feet);
    removeLabelText = context.getString(R.string.units_meters);
    
    actionButton.setEnabled(true);
    actionButton.setOnClickListener(new ClickActionListener(13, this));
  }
  
  @Override
  public final void onModelUpdated(final PolylineEditor model, final AreaMeasureOverlay overlay) {
    this.model = model;
    // Each model update posts message 0; the overlay argument is not kept, and only the model is
    // stored.
    handler.sendEmptyMessage(0);
  }
  
  @Override
  public final void onProjectChanged(final Project p, final int message) {
    switch (message) {
      // Only code 5 triggers a refresh; the single case needs no break, and any other code does
      // nothing.
      case 5:
        handler.sendEmptyMessage(0);
    }
  }
}
