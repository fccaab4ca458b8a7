/*
 * Shows the length and distance readout for the attached plan loader together with the current GPS
 * fix state. setSource registers the view as a listener on a KmzPlanLoader, and later project
 * changes reach onProjectChanged, which posts to updateHandler. Location and provider callbacks
 * update the cached fix status and timestamp, call updateDisplay and post message 0. updateDisplay
 * picks which value views are visible from whether a document and structure data exist. It also
 * picks metric or imperial unit strings from the loader's unitsFeet flag, and onToggled uses the
 * cached timestamp to drop a fix older than five seconds.
 */
package com.dratalia.beltedor.view;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dratalia.geometry.Document;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.beltedor.R;

import app.kmz.KmzPlanLoader;
import app.model.survey.Project;
import app.ui.ToggleListener;
import app.ui.ZoomableLayout;
import app.ui.handler.MessageHandler;

public class LengthDistanceInfoView extends ZoomableLayout implements LocationListener, ToggleListener {
  public final TextView primaryValueView;
  public final TextView secondaryValueView;
  public final TextView tertiaryValueView;
  public final TextView quaternaryValueView;
  public final TextView titleView;
  public final TextView subtitleView;
  /**
   * Set to 1 by the constructor; no other value is assigned in this class.
   */
  public final int displayMode;
  
  /**
   * Label and unit strings are filled in by updateDisplay; the unit fields are emptied to "" while
   * no loader is attached.
   */
  public String firstLabel;
  public String firstUnit;
  public String secondLabel;
  public String secondUnit;
  public String thirdLabel;
  public String thirdUnit;
  
  // Cached fix information.
  public GPSDataStatus fixStatus = GPSDataStatus.UNKNOWN;
  /**
   * Wall-clock millis of the last fix or status extras. It is 0 until the first one arrives, so
   * onToggled treats the fix as stale before any location comes in.
   */
  public long lastFixMillis = 0L;
  
  /**
   * Receives the update messages posted from the listener callbacks; it is constructed with this
   * view.
   */
  public final MessageHandler updateHandler = new MessageHandler(this);
  
  public LengthDistanceInfoView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    
    // Inflate the layout into this view.
    final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.length_distance, this);
    
    primaryValueView = (TextView)this.findViewById(R.id.primary_value);
    secondaryValueView = (TextView)this.findViewById(R.id.secondary_value);
    tertiaryValueView = (TextView)this.findViewById(R.id.tertiary_value);
    quaternaryValueView = (TextView)this.findViewById(R.id.quaternary_value);
    titleView = (TextView)this.findViewById(R.id.title_text);
    subtitleView = (TextView)this.findViewById(R.id.subtitle_text);
    
    displayMode = 1;
    // Puts the view into its placeholder or value state right after inflation.
    updateDisplay();
  }
  
  @Override
  public final void onProjectChanged(final Project project, final int message) {
    // Only message codes 4 and 5 cause a refresh; all other codes are ignored.
    if (message == 4 || message == 5) {
      if (project != controller) {
        // Adopts the project as the current source; the cast throws ClassCastException if it is
        // not a KmzPlanLoader.
        controller = (KmzPlanLoader)project;
      }
      if (controller != null) {
        Message msg = new Message();
        // The handler receives the project itself in msg.obj.
        msg.obj = project;
        updateHandler.sendMessage(msg);
      }
    }
  }
  
  /** Attaches this view to the given loader, detaching it from the previous one. */
  public final void setSource(final KmzPlanLoader project) {
    // The detach and attach steps run under this view's lock, which keeps controller and listener
    // registration in step between concurrent calls.
    synchronized(this) {
      // Remove ourself from the previous project if there was one.
      Project previous = controller;
      // Passing the same loader again skips removal, so the view is not unregistered from the
      // loader it stays on.
      if (previous != null && previous != project) {
        previous.listeners.remove(this);
      }
      
      // Attach to the new controller.
      controller = project;
      if (project!=null) {
        project.addListener(this);
      }
    }
    
    // Refreshed outside the lock; a null project leads to the placeholder branch.
    updateDisplay();
  }
  
  @Override
  public final void onToggled(final boolean enable) {
    // Resets the fix only when the last one is more than 5000 ms old. A fix at 10000 ms and a
    // toggle at 16000 ms gives 6000 > 5000, so the status becomes UNKNOWN, while a toggle at 14000
    // ms leaves it. The enable flag is not consulted.
    if (System.currentTimeMillis() - lastFixMillis > 5000L) {
      this.fixStatus = GPSDataStatus.UNKNOWN;
      this.updateDisplay();
      this.updateHandler.sendEmptyMessage(0);
    }
  }
  
  @Override
  public final void onLocationChanged(final Location location) {
    lastFixMillis = System.currentTimeMillis();
    // The fix type comes from the "FixType" extra, so the location must carry extras.
    fixStatus = GPSDataStatus.valueOfName(location.getExtras().getString("FixType"));
    updateDisplay();
    updateHandler.sendEmptyMessage(0);
  }
  
  @Override
  public final void onProviderDisabled(final String provider) {
    fixStatus = GPSDataStatus.UNKNOWN;
    updateDisplay();
    updateHandler.sendEmptyMessage(0);
  }
  
  @Override
  public final void onProviderEnabled(final String provider) { }
  
  @Override
  public final void onStatusChanged(final String provider, final int status, final Bundle extras) {
    // Status updates without extras leave the cached fix status and timestamp untouched.
    if (extras == null) return;
    
    lastFixMillis = System.currentTimeMillis();
    fixStatus = GPSDataStatus.valueOfName(extras.getString("FixType"));
    updateDisplay();
    updateHandler.sendEmptyMessage(0);
  }
  
  public final void updateDisplay() {
    final Context c = this.getContext();
    
    // If we are not currently attached to a project, show the placeholder message.
    if (controller == null) {
      final String snippet = c.getString(R.string.label_select_project);
      
      titleView.setText(snippet);
      titleView.setVisibility(View.VISIBLE);
      subtitleView.setText(R.string.label_scroll_zoom);
      subtitleView.setVisibility(View.VISIBLE);
      
      secondUnit = "";
      thirdUnit = "";
      firstUnit = "";
      return;
    }
    
    // Without a document or structure data the values are hidden.
    Document doc = ((KmzPlanLoader) controller).model2;
    // Both missing-data cases hide all four value views; only the full case shows them and enables
    // the view.
    if (doc == null) {
      primaryValueView.setVisibility(View.GONE);
      tertiaryValueView.setVisibility(View.GONE);
      secondaryValueView.setVisibility(View.GONE);
      quaternaryValueView.setVisibility(View.GONE);
    } 
        
    else if (((KmzPlanLoader)controller).hasStructureData() == false) {
      primaryValueView.setVisibility(View.GONE);
      tertiaryValueView.setVisibility(View.GONE);
      secondaryValueView.setVisibility(View.GONE);
      quaternaryValueView.setVisibility(View.GONE);
    }
    
    else {
      primaryValueView.setVisibility(View.VISIBLE);
      tertiaryValueView.setVisibility(View.VISIBLE);
      secondaryValueView.setVisibility(View.VISIBLE);
      quaternaryValueView.setVisibility(View.VISIBLE);
      setEnabled(true);
    }
    
    // Labels are reset on every refresh with a loader attached, whichever visibility branch ran.
    this.firstLabel = c.getString(R.string.label_horizontal_length);
    this.secondLabel = c.getString(R.string.label_measure_length);
    this.thirdLabel = c.getString(R.string.label_vertical_distance);
    
    c.getString(R.string.label_units_metric);
       
    // Get the correct unit information.
    if (!((KmzPlanLoader)this.controller).unitsFeet) {
      this.firstUnit = c.getString(R.string.units_meters);
      this.thirdUnit = c.getString(R.string.units_centimeters);
      this.secondUnit = c.getString(R.string.units_centimeters);
    } else {
      this.firstUnit = c.getString(R.string.units_feet);
      this.thirdUnit = c.getString(R.string.units_inches);
      this.secondUnit = c.getString(R.string.units_inches);
    }
  }
}
