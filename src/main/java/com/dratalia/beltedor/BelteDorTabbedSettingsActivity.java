/*
 * Builds a three-tab settings screen that hosts the GPS, preferences and about fragments. It sizes
 * each tab's width in proportion to its title text and keeps the selected tab when the activity is
 * recreated. onCreate adds the tabs, measures their titles and rewrites each tab's layout params.
 * It then restores the tab name saved by onSaveInstanceState and selects the matching index.
 * onTabChanged forwards to the parent host and records the tab id in currentTab, which is the
 * value that gets saved.
 */
package com.dratalia.beltedor;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.gps.AboutFragment;
import app.gps.FragmentInfo;
import app.gps.GpsFragment;
import app.gps.TabHostActivity;
import app.kmz.UnitsListFragment;

public class BelteDorTabbedSettingsActivity extends TabHostActivity implements TabHost.OnTabChangeListener {
  
  /**
   * Tab id of the selected tab. It starts as "GPS", is overwritten from saved state in onCreate
   * and on every tab change, and is written to the bundle on save.
   */
  public String currentTab = "GPS";
  
  /** Calls the parent onCreate() method and then sets up the tab host, etc. */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tab_host);
    
  // set up the TabHost that will contain the Tabs
    Resources resources = getResources();
    tabHost = (TabHost)findViewById(android.R.id.tabhost);
    // setup() has to run before any tab spec is added when the TabHost is found with findViewById.
    tabHost.setup();    
    
    List<Integer> widthList = new ArrayList<Integer>();
    
    // The same extras bundle, which may be null, is handed to every fragment.
    Bundle b = getIntent().getExtras();

    // Each title is measured with the text paint of the first tab.
    String titleGps = resources.getString(R.string.label_gps);
    TabHost.TabSpec tabSpecGps = tabHost.newTabSpec(titleGps);
    TabHost.TabSpec tabSpecGpsTitle = tabSpecGps.setIndicator(titleGps);
    addTab(tabSpecGpsTitle, new FragmentInfo(titleGps, GpsFragment.class, b));
    // The title's measured pixel width, rounded to an int, feeds the proportional split below.
    final int gpsWidth = Math.round(((TextView)tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title)).getPaint().measureText(titleGps));
    widthList.add(gpsWidth);
    
    String titlePreference = "Preferences";
    TabHost.TabSpec tabSpecPreference = tabHost.newTabSpec(titlePreference);
    tabSpecPreference = tabSpecPreference.setIndicator(titlePreference);
    addTab(tabSpecPreference, new FragmentInfo(titlePreference, UnitsListFragment.class,b));
    final int preferenceWidth = Math.round(((TextView)tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title)).getPaint().measureText(titlePreference));
    widthList.add(preferenceWidth);
    
    String titleAbout = "About";
    TabHost.TabSpec tabSpecAbout = tabHost.newTabSpec(titleAbout);
    tabSpecAbout = tabSpecAbout.setIndicator(titleAbout);
    addTab(tabSpecAbout, new FragmentInfo(titleAbout, AboutFragment.class,b));
    final int aboutWidth = Math.round(((TextView)tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title)).getPaint().measureText(titleAbout));
    widthList.add(aboutWidth);

    // Total of the three measured widths; each tab's share of the screen width is computed against
    // it.
    int sumTabTextWidth = gpsWidth + preferenceWidth + aboutWidth;

    //Get screen width and resize the tabs
    DisplayMetrics displaymetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    int currentWidth = displaymetrics.widthPixels;

    LinearLayout.LayoutParams param = null;
    int i=0;

    for(int calWidth : widthList)
    {
         // Share of the screen for this tab. With titles of 30, 90 and 60 px (sum 180) on a 1080
         // px screen, the tabs get 180, 540 and 360 px. The float cast keeps the ratio from
         // truncating to 0 in integer division.
         float f1= ((float)calWidth /sumTabTextWidth)*currentWidth  ;
         final int finalWidth = (int)f1;
         
         param = (LinearLayout.LayoutParams) tabHost.getTabWidget().getChildAt(i).getLayoutParams();
         // Weight 0 makes the LinearLayout use the explicit width instead of sharing spare space
         // by weight. Margins and padding are cleared so the widths add up to the screen width.
         param.weight=0;
         param.setMargins(0, 0, 0, 0);
         param.width=finalWidth;
         tabHost.getTabWidget().getChildAt(i).setLayoutParams(param);
         tabHost.getTabWidget().getChildAt(i).setPadding(0, 0, 0, 0);
         i++;
   }
    
    // The listener is registered before a tab is selected, so the setCurrentTab call below also
    // reaches onTabChanged.
    tabHost.setOnTabChangedListener(this);
    
    if(savedInstanceState != null) {
      currentTab = savedInstanceState.getString("com.dratalia.tab.name", "GPS");
    }
    // Forwards the restored name to the parent host before any tab is selected.
    onTabChanged(currentTab);
    
    // Maps the saved id to its tab index; an id that matches none of the three names falls back to
    // index 0.
    int defaultTab = 0;
    if (currentTab.equals("GPS")) {
      defaultTab = 0;
    } else if (currentTab.equals("Preferences")) {
      defaultTab = 1;
    } else if (currentTab.equals("About")) {
      defaultTab = 2;
    }
    
    tabHost.setCurrentTab(defaultTab);
  }
  
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("com.dratalia.tab.name", currentTab);
  }
      
  /** Call super.onTabChanged(), then capture the tab name. */
  @Override
  public final void onTabChanged(String tabId) {
    super.onTabChanged(tabId);
    currentTab = tabId;
  }
}
