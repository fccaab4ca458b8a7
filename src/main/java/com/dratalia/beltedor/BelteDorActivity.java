/*
 * Runs the main map screen: it installs a loaded project, manages the survey tracker, and routes
 * menu items, activity results, task results and touch events. setProject is the hub. It swaps the
 * current project into the GL view, map view and cost-code list, rebuilds the measure and
 * map-control fragments, and makes the map controls the activeMode. Taps, long presses, scrolls
 * and location fixes go first to activeMode, which is cast to ProjectViewHost. They fall back to
 * the base activity or to hit tests against tracker photos, videos, notes and the project's
 * Photos/Notes layers. The fields project, tracker (created lazily by getTracker), activeMode,
 * measureFragment, infoFragment and treeView are shared by almost every method.
 * applyVisibilitySettings depends on infoFragment, which setProject assigns just before calling
 * it.
 */
package com.dratalia.beltedor;

import I.j_2;

import app.access.AccessManager;
import app.access.ErrorReporter;
import app.beltedor.dialog.BelteDorTreeDialog;

import app.activity.ProjectMapActivity;

import app.align.ShapeEditor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.util.AppInfo;

import app.cache.CacheInfo;

import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.BoundsTracker;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.Matrix4;
import com.dratalia.geometry.NearestResult;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.location.LocationManager;
import com.dratalia.location.SpeedFilter;
import com.dratalia.location.core.BuiltInGPSDevice;
import com.dratalia.beltedor.view.LengthDistanceInfoView;
import com.dratalia.beltedor.view.MeasureInfoSimpleView;
import com.dratalia.smartsuite.graphics.DrataliaMapView;
import com.dratalia.smartsuite.graphics.BoundaryOverlay;
import com.dratalia.smartsuite.graphics.MapRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.smartsuite.graphics.TextureCache;
import com.dratalia.smartsuite.view.FlightProcessingView;
import com.dratalia.smartsuite.view.ScaleInfoView;
import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.Z1_2;

import app.ui2.ZoomActionListener;
import app.ui2.ZoomControls;

import crash.CrashReport;

import d0.H_2;
import d0.I_2;
import d0.a_2;
import d0.p_2;

import app.deferred.JobManager;

import app.dialog.ConfirmDialogFragment;
import app.dialog.MessageDialogFragment;

import app.drawing.layers.AreaMeasureOverlay;
import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import app.drawing.layers.LayerManager;

import app.errors.ServiceException;

import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;

import app.graphql.HxdrGraphQlClient;

import app.ui.handler.MessageHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import app.kmz.DialogDismissHandler;
import app.kmz.FileOpenHandler;
import app.kmz.FileReadCallback;
import app.kmz.KmzPlanLoader;
import app.kmz.LoadErrorHandler;
import app.kmz.MapColorPalette;
import app.kmz.MapControlsFragment;
import app.kmz.MeasureFragment;
import app.kmz.ProjectViewHost;
import app.kmz.SaveDialogListener;
import app.model.project.ValueListener;
import app.kmz.ViewChangeListener;
import app.kmz.WebDialogCloser;

import app.layers.LayerListener;
import app.layers.LayerTreeAdapter;
import app.kmz.ModelListener;
import layertree.LayerTree;
import layertree.TreeBuilder;

import license.LicenseInfo;

import licensecheck.LicenseManager;

import app.gps.DialogClickListener;

import metadata.FileMetadata;

import app.model.project.AppApplication;
import app.drawing.layers.GroupLayer;
import app.model.project.MapLayer;
import app.model.project.PolylineEditor;
import app.model.project.TerrainSceneBase;

import pl.polidea.treeview.TreeViewList;

import gl.PointList;

import popup.JobListener;

import prefs.PrefsEditor;

import resource.ResourceException;
import app.util.ResourceUtil;

import runnables.ProjectFragment;

import render.DisplayUtil;
import render.GraphicsContext;

import app.cache.CacheSqlStore;

import app.storage.FileStore;

import app.model.survey.ArchivedMarker;
import app.model.survey.FileMarker;
import app.model.survey.Logger2;
import app.model.survey.Marker;
import app.model.survey.Project;
import app.model.survey.TrackMarker;

import app.task.BaseTask;
import task.ExportJobListener;
import app.task.KmzExporter;
import app.task.ProgressState;
import app.task.SaveTask;

import tracking.Tracker;

import app.export.PreferencesExportTask;

import app.survey.FormatUtils;
import app.survey.SoundPlayer;

/**
 * The main application Activity for BelteDor: map view, layer tree, measuring
 * and survey tracking.
 */
public class BelteDorActivity extends ProjectMapActivity
    implements LayerListener, ModelListener, AdapterView.OnItemLongClickListener, ValueListener {

  public static final int ZERO = 0;

  public int counter;

  /** whether the startup tips are still to be shown, once the first plan is open */
  public boolean showTips = true;

  public ProgressState uploadTask;

  /**
   * Set from getApplication in onCreate; loadInitialProject takes the application context for the
   * file-list intent from it.
   */
  public BelteDorApplication belteDorApp;

  /**
   * Receives the name of the layer picked in the tree or of the measure just updated; it is
   * written only, never read here.
   */
  public TextView titleView;

  /** tree view root container */
  public TreeViewList treeView;

  /** the class that handles display of treeView model data */
  public LayerTreeAdapter treeAdapter;

  /** reference to the backing model data */
  public LayerTree treeModel;

  /**
   * Flat, depth-first list of the layers returned by buildTreeNodes; it is handed to the adapter
   * on each open of the tree.
   */
  public ArrayList treeItems;

  /**
   * The fragment that gets first claim on taps, long presses, location fixes and the
   * finish-measure menu item. setProject sets it to infoFragment and the measure menu item
   * switches it to measureFragment. onModelUpdated compares it by identity with measureFragment.
   */
  public p_2 activeMode;

  /**
   * Holds the auto-pan state saved from followingPosition when the tree or measure mode opens. It
   * is passed back to setAutoPanEnabled when they close, and onLocationChanged sets it to true.
   */
  public boolean needsRedraw;

  /**
   * Survey session for the current project. getTracker creates it lazily, setProject clears it for
   * a named project, and onPause/onResume pause and resume it through skipCount.
   */
  public Tracker tracker;

  /** the current overlay dialog, if any */
  public JobListener contextDialog;

  /**
   * Map controls fragment, rebuilt by setProject for each named project and added as the root of
   * the fragment stack. It receives every activity result before this activity handles it.
   */
  public MapControlsFragment infoFragment;

  /**
   * Recreated by setProject and set to null by openFile and createProject, which also unregister
   * it from the tree adapter's listeners so a stale fragment gets no tree events.
   */
  public MeasureFragment measureFragment;

  /**
   * When true, a result for task id 102 calls onBackPressed; the upload menu item clears it.
   */
  public boolean exitAfterSave;

  /**
   * Set by file-picker results with mode 1 or 2 and consumed by the next location fix, which
   * starts the session and clears it again.
   */
  public boolean startTracking;

  /**
   * 3 for the two new-session picker modes and 2 otherwise, always set together with the same map
   * type on mapView.
   */
  public int viewMode;

  /**
   * Set only for picker mode 2 and reset on every picker result.
   */
  public boolean createNew;

  public HxdrGraphQlClient viewHelper;

  /**
   * Set in onResume when the checked-out license lists the HXM product; onCreateOptionsMenu then
   * shows the flight-processing item.
   */
  public boolean hxmLicensed;

  /**
   * Receives messages whose what is 1 or 2, each carrying the active layer, after selections in
   * the tree or on the map.
   */
  public final MessageHandler messageHandler;

  /**
   * Initialises inherited fields and this activity's defaults. Three MessageHandlers are created
   * with their own codes, for toasts, location and messageHandler.
   */
  public BelteDorActivity() {
    licenseFlag = true;
    toastHandler = new MessageHandler(this, 2);
    autoPanned = false;
    contentViewId = -1;
    followingPosition = true;
    new ArrayList<>();
    redrawPending = true;
    locationHandler = new MessageHandler(this, 13);
    new Handler();
    infoFragment = null;
    measureFragment = null;
    exitAfterSave = false;
    startTracking = false;
    createNew = false;
    viewHelper = null;
    hxmLicensed = false;
    messageHandler = new MessageHandler(this, 11);
    // The product code is a static on the base class, so it is shared by every instance of that
    // class.
    ProjectMapActivity.productCode = "SPA";

    //@formatter:off
    TextureCache cache = TextureCache.INSTANCE;
    // Each name is registered in the shared TextureCache against a raw or drawable resource.
    // "unknown_img" maps to the yellow warning drawable.
    cache.registerGlTexture("camera" , R.raw.camera);
    cache.registerGlTexture("note" , R.raw.note);
    cache.registerGlTexture("benchmark" , R.drawable.benchmark);
    cache.registerGlTexture("instrument" , R.drawable.instrument);
    cache.registerGlTexture("unknown_img" , R.drawable.warrning_yellow);
    //@formatter:on
  }

  /**
   * Re-applies the layer visibility saved in the project properties, refreshes the control menu,
   * then loads the stored measure areas into the project.
   */
  public final void applyVisibilitySettings() {
    // getTracker may create the tracker here when the project has a file name and an open session.
    tracker = getTracker();

    // apply last known label toggle states from properties file
    KmzPlanLoader drawing = project;
    Properties props = drawing.properties;
    for (Layer2 layer : (ArrayList<Layer2>) drawing.layerManager.getAllLayers()) {
      // The visibility key has every space replaced by an underscore, so a layer named "Site Plan"
      // is stored under com.dratalia.beltedor.visible.Site_Plan. Layers without a stored value keep
      // their current state.
      String propertyValue = props.getProperty(("com.dratalia.beltedor.visible." + layer.getName()).replace(' ', '_'));
      if (propertyValue != null) {
        // Boolean.parseBoolean returns true only for "true" in any case, so any other stored text
        // hides the layer.
        boolean visible = Boolean.parseBoolean(propertyValue);
        ((Layer) layer).setShown(visible);
      }
    }
    // Refreshes the menu only after every stored visibility value is applied, so it shows the
    // final state of all layers.
    infoFragment.updateMenu();

    // load MeasureArea data from store and add to Project to draw
    try {
      // The store is keyed by the project info and file name, so measures saved under another file
      // name are not loaded. addMeasures appends them to what the project already holds.
      FileStore store = new FileStore(this, project.projectInfo, project.getFileName());
      ArrayList measures = store.loadMeasures(project);
      project.addMeasures(measures);
    } catch (IOException e) {
      // On a read failure, the visibility changes above stay applied. The exception is logged and
      // reported with the error title and a formatted shapes-failed message.
      crashHelper.logException(e);
      String errorMessage = FormatUtils.formatErrorMessage(getString(R.string.err_load_shapes_failed), e);
      j_2 dialogBar = new j_2(this);
      String errorTitle = getString(R.string.error);
      h.b_2 params = (h.b_2) dialogBar.c;
      params.d = errorTitle;
      params.f = errorMessage;
      dialogBar.c().show();
    }
  }

  /**
   * Shows the note text of the active layer as HTML in a dialog.
   */
  public final void showHtmlNote() {
    // Does nothing when no layer is active or the active layer has no label.
    Layer2 activeLayer = project.activeLayer;
    if (activeLayer == null) {
      return;
    }
    Layer layer = (Layer) activeLayer;
    String message = layer.label;
    if (message == null) {
      return;
    }
    // When modified is set, the label is passed on unescaped as HTML. Otherwise, for example,
    // "a<b\nc" becomes "a&lt;b<br>c".
    if (message != null && !layer.modified) {
      // plain text notes keep their line breaks when shown as HTML
      message = TextUtils.htmlEncode(message).replace("\n", "<br>");
    }
    j_2 dialog = new j_2(this);
    h.b_2 params = (h.b_2) dialog.c;
    params.d = activeLayer.getName();
    WebView webView = new WebView(this);
    // JavaScript and cross-origin access from file URLs are off, but plain file access stays on so
    // images in the project cache directory can load.
    webView.getSettings().setJavaScriptEnabled(false);
    webView.getSettings().setAllowFileAccessFromFileURLs(false);
    webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    webView.getSettings().setBuiltInZoomControls(true);
    webView.getSettings().setDisplayZoomControls(false);
    webView.getSettings().setAllowFileAccess(true);
    ViewGroup content = new LinearLayout(this);
    content.addView(webView);
    params.p = content;
    File cacheDir = project.cacheDir;
    try {
      String clientUri = "file://" + cacheDir.getCanonicalPath() + "/";
      webView.loadDataWithBaseURL(clientUri, message, "text/html", null, null);
    } catch (IOException ex) {
      Log.e("com.dratalia.beltedor.BelteDorActivity",
          "Failed getting base directory for WebView, reverting and will lose images");
      // loadData has no base URL, so relative image references cannot resolve.
      webView.loadData(message, "text/html", null);
    }

    // A single closer that holds the WebView is used both as the Close button handler and as a
    // second listener slot.
    WebDialogCloser onClick = new WebDialogCloser();
    onClick.webView = webView;
    params.g = getString(R.string.close);
    params.h = onClick;
    params.l = onClick;
    dialog.c().show();
  }

  /**
   * Opens or closes the layer tree over the map. Other methods test whether treeView is null to
   * know whether the tree is open.
   */
  public final void toggleTreeView() {
    // Orientation is taken from the current pixel sizes, which picks the landscape or portrait
    // tree container.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics metrics = new DisplayMetrics();
    display.getMetrics(metrics);
    boolean landscape = metrics.widthPixels > metrics.heightPixels;

    // Closing clears the selection, hides the tree and drops the reference. It re-enables map
    // controls and restores the auto-pan state saved in needsRedraw.
    if (treeView != null) {
      treeAdapter.clearSelection();
      treeView.setVisibility(View.GONE);
      treeView = null;
      glView.controller.setControlsEnabled(true);
      autoPanView.setAutoPanEnabled(needsRedraw);
      return;
    }
    // With no project the tree cannot be built, so the call does nothing.
    if (project == null) {
      return;
    }

    // Map gestures stay off while the tree covers the map.
    glView.controller.setControlsEnabled(false);
    ArrayList rootLayers = project.rootLayers;

    // construct View and Adapter
    if (landscape) {
      treeView = (TreeViewList) findViewById(R.id.tree_landscape);
    } else {
      treeView = (TreeViewList) findViewById(R.id.tree_portrait);
    }

    // A new LayerTree is made on each open, and it must be in treeModel before buildTreeNodes
    // runs, because that method reads the field.
    treeModel = new LayerTree();
    treeItems = buildTreeNodes(rootLayers, null, 0);
    treeAdapter = new LayerTreeAdapter(this, treeModel, project, treeItems);
    // Tree events reach both this activity and the measure fragment.
    treeAdapter.listeners.add(this);
    treeAdapter.listeners.add(measureFragment);

    treeView.setAdapter(treeAdapter);

    // indentation and collapsing settings of the tree view, each followed by a refresh
    treeView.f = (int) DisplayUtil.dpToPx(this, 15.0F);
    treeView.b();
    treeView.h.tree.notifyObservers();
    treeView.i = true;
    treeView.b();
    treeView.h.tree.notifyObservers();
    treeView.setBackgroundColor(0xDDFFFFFF);
    treeView.k = this;
    treeView.l = this;
    treeView.bringToFront();
    treeView.setVisibility(View.VISIBLE);
    // The follow state is saved before auto-pan is turned off, so closing the tree can restore it.
    needsRedraw = followingPosition;
    autoPanView.setAutoPanEnabled(false);
    // A what=2 message carries the active layer to messageHandler once the tree is shown.
    Message tmpMsg = new Message();
    tmpMsg.what = 2;
    tmpMsg.obj = project.activeLayer;
    this.messageHandler.sendMessage(tmpMsg);
  }

  /**
   * Asks to save with Save and Cancel buttons that share one listener. The active-survey text is
   * added only while the tracker is enabled, so the tracker field must be non-null when this is
   * called.
   */
  public final void showSaveChangesDialog(boolean cancelDialog) {
    j_2 dialog = new j_2(this);
    boolean showMsg = tracker.enabled;
    h.b_2 params = (h.b_2) dialog.c;
    if (showMsg) {
      params.f = getString(R.string.activeSurveySession);
    }

    // The listener gets cancelDialog and its negation; the Save menu item passes false.
    SaveDialogListener onClick = new SaveDialogListener(this, cancelDialog, !cancelDialog);
    params.i = getString(R.string.cancel);
    params.j = onClick;
    params.g = getString(R.string.save);
    params.h = onClick;
    dialog.c().show();
  }

  /**
   * Starts the export of the current survey session as a task. It returns without doing anything
   * when folderName is null or no tracker can be obtained.
   */
  public final void runProjectTask(FileMetadata jobInfo, String folderName, boolean autoUpload) {
    if (folderName == null) {
      return;
    }
    Tracker surveySession = getTracker();
    if (surveySession == null) {
      return;
    }
    // The exporter is built from the session's photos, notes and videos plus the project model and
    // measures, and it reports back to this activity's onTaskResult.
    KmzExporter uploadGPX = new KmzExporter(this, autoUpload, surveySession.photos, surveySession.notes, surveySession.videos);
    SurveyModel model = project.getModel();
    ArrayList measures = project.measures;
    uploadGPX.map = model;
    uploadGPX.measureAreas = measures;
    uploadGPX.setListener(this);
    uploadGPX.project = jobInfo;
    uploadGPX.fileBaseName = folderName;
    if (jobInfo.isLocalOnly()) {
      JobManager jobManager = AccessManager.instance.getApiClient();
      jobManager.removeListener(new ExportJobListener(uploadGPX, jobManager));
    }
    // getTracker stored the session in the tracker field above, so these are that session's
    // tracks.
    uploadGPX.execute(new Collection[] { tracker.tracks });
    // Disabling the session lets the share menu item proceed instead of reporting ServiceException
    // 301.
    getTracker().enabled = false;
  }

  /**
   * Stops and saves any running tracking, then opens the file list for adf and kmz files. The
   * result comes back through request code 0 in onActivityResult.
   */
  @Override
  public final void loadInitialProject() {
    // pause active tracking and save changes
    Tracker tracker = getTracker();
    if (tracker != null && tracker.tracking) {
      tracker.stopTracking();
      tracker.save();
    }
    Context context = belteDorApp.getApplicationContext();
    Intent intent = new Intent(context, TabbedFilelistActionBar.class);
    intent.putExtra("*param*extension", "adf,kmz");
    intent.putExtra("New", Boolean.TRUE);
    startActivityForResult(intent, 0);
  }

  @Override
  public final void onTaskResult(int taskId, Throwable error, BaseTask dataTask) {
    // A resource error is reported first, and handling then continues into the switch below.
    if (error instanceof ResourceException) {
      crashHelper.logException(error);
      String message = getString(R.string.resourceProcessingError);
      String title = getString(R.string.error);
      MessageDialogFragment errorDialog = MessageDialogFragment.newInstance(title, message);
      I_2 fragmentManager = E();
      errorDialog.s0(fragmentManager, "Error dialog");
    }
    try {
      // Task id 8 shows the upload-failed alert when there is an error, remembers the project file
      // and reapplies the title. Ids 102, 103 and 104 are handled below, and any other id goes to
      // the base class.
      if (taskId != 8) {
        switch (taskId) {
          case 102:
            // A save finishing with exitAfterSave set goes on to leave through onBackPressed.
            if (exitAfterSave) {
              onBackPressed();
              return;
            }
            break;
          case 103:
            // When task 103 ends, the progress view is hidden and the tracker is saved. getTracker
            // must return a tracker here.
            flightProcessingView.setVisibility(View.INVISIBLE);
            getTracker().save();
            return;
          case 104:
            // A failed load is shown as the plan screen shows any task's error.
            if (error != null) {
              super.onTaskResult(taskId, error, dataTask);
            }
            // The task result is installed with setProject even after an error has been reported.
            setProject((TerrainSceneBase) dataTask.get());
            if (project != null && title != null) {
              setTitle(title);
              return;
            }
            break;
          default:
            super.onTaskResult(taskId, error, dataTask);
            return;
        }
      } else {
        if (error != null) {
          AlertDialog dialog = new AlertDialog.Builder(this).create();
          String dialogTitle = getString(R.string.errorToast);
          String message = getString(R.string.uploadFailed);
          dialog.setTitle(dialogTitle);
          dialog.setMessage(message);
          String buttonText = "OK";
          DialogClickListener listener = new DialogClickListener(12);
          dialog.setButton(AlertDialog.BUTTON_NEUTRAL, buttonText, listener);
          dialog.show();
        }
        if (project != null) {
          // The current project file is recorded as the last file used.
          ProjectCacheManager cacheManager = ProjectCacheManager.getInstanceWithoutContext();
          cacheManager.saveLastFileUsed(project.file);
        }
        if (project != null && title != null) {
          setTitle(title);
        }
      }
    } catch (Throwable e) {
      j_2 dialog = new j_2(this);
      CharSequence errorTitle = getText(R.string.err_title_displaying_data);
      h.b_2 params = (h.b_2) dialog.c;
      params.d = errorTitle;
      params.f = FormatUtils.formatErrorMessage("", e);
      dialog.c().show();
    }
  }

  /**
   * Called when a measure overlay changes. The overlay and its parent are added to an open tree,
   * and the view zooms to the overlay.
   */
  @Override
  public final void onModelUpdated(PolylineEditor area, AreaMeasureOverlay layer) {
    // do nothing if the overlay is no longer measuring
    if (activeMode != measureFragment) {
      return;
    }

    if (project != null) {
      project.setActiveLayer(layer);
    }
    if (treeAdapter != null) {
      // The parent comes first, so it is placed in the tree before its child.
      ArrayList newNodes = new ArrayList<>();
      newNodes.add(layer.parent);
      newNodes.add(layer);
      // insert the new nodes into the tree next to their siblings
      LayerTreeAdapter adapter = this.treeAdapter;
      ArrayList items = adapter.visibleItems;
      Iterator iterator = newNodes.iterator();
      while (iterator.hasNext()) {
        Layer2 item = (Layer2) iterator.next();
        // Items whose isVisible() is true are skipped, as in buildTreeNodes, and so are items the
        // adapter already shows.
        if (item.isVisible() || items.contains(item)) {
          continue;
        }
        Log.d("s1.b", "Need to add " + item);
        Layer2 parent = ((Layer) item).parent;
        LayerTree tree = adapter.tree;
        Layer2 sibling = null;
        if (parent != null) {
          ArrayList children = ((Layer) parent).children;
          int index = children.indexOf(item);
          // A last child goes after its previous sibling, and an only child gets a null sibling.
          // Otherwise the item goes before its next sibling. For children [A,B,C], C is added
          // after B and A before B.
          if (index == children.size() - 1) {
            if (children.size() > 1) {
              sibling = (Layer2) children.get(index - 1);
            }
            tree.addAfterChild(parent, item, sibling);
            continue;
          }
          tree.addBeforeChild(parent, item, (Layer2) children.get(index + 1));
          continue;
        }
        // An item without a parent is inserted at the root with no sibling.
        tree.addBeforeChild(null, item, null);
      }
      items.addAll(newNodes);
    }
    zoomToItem(layer);
    titleView.setText(layer.measure.name);
  }

  /**
   * Removes the given layer from the project's layer manager. For a measure overlay it also
   * removes the measure from the project and from the store.
   */
  @Override
  public final void onLayerUpdated(Layer2 layer) {
    project.layerManager.removeLayer(layer);
    if (layer instanceof AreaMeasureOverlay) {
      Layer efficientLayer = (Layer) layer;
      PolylineEditor area = (PolylineEditor) efficientLayer.owner;

      KmzPlanLoader drawing = project;
      ArrayList tmpList = drawing.measures;
      tmpList.remove(area);
      // Once the last measure is removed, the measure group reference is cleared.
      if (tmpList.size() == 0) {
        drawing.measureGroup = null;
      }

      // The layer that owns the area, if the manager finds one, is told it changed.
      Layer2 parentLayer = drawing.layerManager.findLayer(area);
      if (parentLayer != null) {
        drawing.layerChanged(parentLayer);
      }
      try {
        FileStore store = new FileStore(this, project.projectInfo, project.getFileName());
        store.deleteMeasure(area);
      } catch (IOException e) {
        Log.e("com.dratalia.beltedor.BelteDorActivity", "Error removing deleted MeasureArea from Store", e);
      }
    }
  }

  /**
   * Opens another file. The measure fragment and the static resource caches are dropped, and a
   * named current project is exported first.
   */
  @Override
  public final void openFile(String data) {
    if (measureFragment != null) {
      if (treeAdapter != null) {
        treeAdapter.listeners.remove(measureFragment);
      }
      measureFragment = null;
    }
    ResourceUtil.cachedEntries.clear();
    ResourceUtil.cachedNames.clear();

    FileReadCallback callback = new FileReadCallback(this, data);
    if (project != null) {
      String fileName = project.getFileName();
      // The export mode follows the file ending: "site.adf" uses mode 0 and "site.kmz" uses mode
      // 1. FileReadCallback continues once that task finishes.
      if (fileName != null && project.getFileName().endsWith("adf")) {
        PreferencesExportTask export = new PreferencesExportTask(this, 0);
        export.setListener(callback);
        export.execute(new TerrainSceneBase[] { project });
        return;
      }
      if (fileName != null && project.getFileName().endsWith("kmz")) {
        PreferencesExportTask export = new PreferencesExportTask(this, 1);
        export.setListener(callback);
        export.execute(new TerrainSceneBase[] { project });
        return;
      }
    }
    // With no project, or a name with neither ending, the callback runs at once with task id 0.
    callback.onTaskResult(0, null, null);
  }

  @Override
  public final void initLayers() {
    // Runs only while Z1_2.a is null. The finished editor is stored there and read later by
    // setProject, onScroll, createProject and onActivityResult.
    if (Z1_2.a == null) {
      Context context = getBaseContext();
      PrefsEditor prefs = new PrefsEditor(22);
      prefs.valueCache = new ArrayList<>();
      SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
      prefs.sharedPrefs = sharedPrefs;
      prefs.items = new ArrayList<>();
      SharedPreferences.Editor editor = sharedPrefs.edit();
      // Read-Annotation is forced to true and committed synchronously before the other values are
      // written.
      prefs.putBoolean(editor, "Read-Annotation", true);
      editor.commit();

      // write back the current values, falling back to the defaults
      editor = sharedPrefs.edit();

      // Each flag is written back with its stored value or the default, so after the first run
      // every key exists. An absent "Reference Data Lines" becomes true, and a stored false stays
      // false.
      prefs.putBoolean(editor, "Reference Data Lines", sharedPrefs.getBoolean("Reference Data Lines", true));
      prefs.putBoolean(editor, "Reference Annotation", sharedPrefs.getBoolean("Reference Annotation", false));
      prefs.putBoolean(editor, "Reference Stripping Lines",
          sharedPrefs.getBoolean("Reference Stripping Lines", false));
      prefs.putBoolean(editor, "Reference Subgrade", sharedPrefs.getBoolean("Reference Subgrade", false));
      prefs.putBoolean(editor, "Reference Perimeters", sharedPrefs.getBoolean("Reference Perimeters", true));
      prefs.putBoolean(editor, "Reference Region", sharedPrefs.getBoolean("Reference Region", false));
      prefs.putBoolean(editor, "Reference Benchmarks", sharedPrefs.getBoolean("Reference Benchmarks", false));
      prefs.putBoolean(editor, "Reference Mesh", sharedPrefs.getBoolean("Reference Mesh", false));

      prefs.putBoolean(editor, "Difference Data Lines", sharedPrefs.getBoolean("Difference Data Lines", false));
      prefs.putBoolean(editor, "Difference Annotation", sharedPrefs.getBoolean("Difference Annotation", false));
      prefs.putBoolean(editor, "Difference Stripping Lines",
          sharedPrefs.getBoolean("Difference Stripping Lines", false));
      prefs.putBoolean(editor, "Difference Subgrade", sharedPrefs.getBoolean("Difference Subgrade", false));
      prefs.putBoolean(editor, "Difference Perimeters", sharedPrefs.getBoolean("Difference Perimeters", true));
      prefs.putBoolean(editor, "Difference Region", sharedPrefs.getBoolean("Difference Region", false));
      prefs.putBoolean(editor, "Difference Benchmarks", sharedPrefs.getBoolean("Difference Benchmarks", true));
      prefs.putBoolean(editor, "Difference Mesh", sharedPrefs.getBoolean("Difference Mesh", false));

      prefs.putBoolean(editor, "Grade Point Grid", sharedPrefs.getBoolean("Grade Point Grid", false));
      prefs.putBoolean(editor, "Grade Cut/Fill Lines", sharedPrefs.getBoolean("Grade Cut/Fill Lines", false));
      prefs.putBoolean(editor, "Color Grid", sharedPrefs.getBoolean("Color Grid", true));
      prefs.putBoolean(editor, "Balance Lines", sharedPrefs.getBoolean("Balance Lines", false));

      // Integer and float settings are written only when absent, so stored values are never
      // overwritten.
      int backgroundType = sharedPrefs.getInt("Background-display", 0);
      if (!prefs.sharedPrefs.contains("Background-display")) {
        editor.putInt("Background-display", backgroundType);
      }

      prefs.putBoolean(editor, "Highway Choices", sharedPrefs.getBoolean("Highway Choices", false));
      // The default for North-or-station depends on Highway Stations, read through the editor: 1
      // when it is true, 0 otherwise. Neither default applies once the key exists.
      if (prefs.getBoolean("Highway Stations", false)) {
        if (!prefs.sharedPrefs.contains("North-or-station")) {
          editor.putInt("North-or-station", 1);
        }
      } else if (!prefs.sharedPrefs.contains("North-or-station")) {
        editor.putInt("North-or-station", 0);
      }

      prefs.putBoolean(editor, "North Up", sharedPrefs.getBoolean("North Up", true));

      if (!prefs.sharedPrefs.contains("Stake-Offset")) {
        editor.putFloat("Stake-Offset", 5f);
      }

      if (!prefs.sharedPrefs.contains("Minimum Collection Distance")) {
        editor.putFloat("Minimum Collection Distance", 3f);
      }

      prefs.putBoolean(editor, "Control-Camera", sharedPrefs.getBoolean("Control-Camera", true));
      prefs.putBoolean(editor, "Control-Track", sharedPrefs.getBoolean("Control-Track", true));
      prefs.putBoolean(editor, "Control-Note", sharedPrefs.getBoolean("Control-Note", true));
      prefs.putBoolean(editor, "Control-Stream", sharedPrefs.getBoolean("Control-Stream", false));
      prefs.putBoolean(editor, "Control-Record", sharedPrefs.getBoolean("Control-Record", false));
      prefs.putBoolean(editor, "Units-Feet", sharedPrefs.getBoolean("Units-Feet", false));
      prefs.putBoolean(editor, "Compass-on", sharedPrefs.getBoolean("Compass-on", true));
      prefs.putBoolean(editor, "Motion-detect-on", sharedPrefs.getBoolean("Motion-detect-on", false));
      prefs.putBoolean(editor, "Show Survey Data", sharedPrefs.getBoolean("Show Survey Data", true));
      prefs.putBoolean(editor, "Show Measure Data", sharedPrefs.getBoolean("Show Measure Data", true));

      int cloudService = sharedPrefs.getInt("CloudService", 0);
      if (!prefs.sharedPrefs.contains("CloudService")) {
        editor.putInt("CloudService", cloudService);
      }
      // The rest is saved asynchronously, unlike the earlier commit.
      editor.apply();

      prefs.setDefaultPath("");
      prefs.putDefault("Show Survey Data", true);
      prefs.putDefault("Show Measure Data", true);
      Z1_2.a = prefs;
    }
  }

  /**
   * Dispatches results by request code: 0 is the file picker, 2 settings, 101 save/share/upload
   * and 1008 flight processing.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // see if a visible fragment can handle the result:
    if (infoFragment != null) {
      infoFragment.onActivityResult(requestCode, resultCode, data);
    }

    if (requestCode != 0) {
      if (requestCode != 2) {
        if (requestCode == 101) {
          // Only a successful result with extras is used. The chosen title is written to the
          // project before anything else.
          if (data != null && data.getExtras() != null && resultCode == RESULT_OK) {
            String title = data.getExtras().getString("*param*filename");
            int projecthandle = data.getExtras().getInt("*param*projecthandle");
            boolean fromFile = data.getExtras().getBoolean("from_file", false);
            ProjectCacheManager cacheManager = ProjectCacheManager.getInstance(this);
            FileMetadata jobInfo = cacheManager.getProjectByHandle(projecthandle);
            boolean autoUpload = data.getExtras().getBoolean("*param*optionA");
            String extension = data.getExtras().getString("*param*extension*");
            project.title = title;

            // A ".kmz" extension in any case forces autoUpload, so an empty file name is replaced
            // by a new track file name.
            if (extension != null && extension.equalsIgnoreCase(".kmz")) {
              autoUpload = true;
            }

            if (title != null) {
              // For example, "Survey.kmz" gives "Survey". The third argument to runProjectTask is
              // true only for a positive project handle.
              String filename = title.replace(".kmz", "");
              if (tracker != null) {
                tracker.stopTracking();
              }

              ((ProjectViewHost) activeMode).reset();
              if (!autoUpload) {
                runProjectTask(jobInfo, filename, projecthandle > 0);
              } else {
                if (filename == null || filename.equals("")) {
                  filename = DrataliaFiles.newTrackFile(this, project.getProjectName()).getName().replace(".kmz", "");
                }
                runProjectTask(jobInfo, filename, projecthandle > 0);
              }
              // With from_file set, the file list is opened again after the export starts.
              if (fromFile) {
                this.loadInitialProject();
              }
            }
          }
          // Results for request 101 return here, so the base class never sees them.
          return;
        }
        if (requestCode == 1008 && data != null) {
          Log.i("com.dratalia.beltedor.BelteDorActivity", "return from process flight");
          HashMap params = (HashMap) data.getSerializableExtra("HxDRProcessFlightData");
          try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running while ProjectFragment processes the flight
            // data on its own thread. Its timeout is 1000 × 60 × 30 = 1,800,000 ms, so it releases
            // itself after 30 minutes at the latest.
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "HxDR::FlightUploadWakeLock");
            long timeoutMs = 1000L * 60 * 30;
            wakeLock.acquire(timeoutMs);
            new Thread(new ProjectFragment(this, params, wakeLock, 5)).start();
          } catch (IOException e) {
            throw new RuntimeException(e);
          }
        }
      } else {
        // After settings, the project's units are read again from the shared preferences, and the
        // active mode's selection is cleared.
        if (project != null) {
          PrefsEditor prefs_reference = Z1_2.a;
          project.unitsFeet = prefs_reference.getBoolean(PrefsEditor.key("Units-Feet"), false);
        }
        if (activeMode != null) {
          ((ProjectViewHost) activeMode).clearSelection();
        }
        super.onActivityResult(requestCode, resultCode, data);
      }
    } else if (data != null && data.getExtras() != null && resultCode == RESULT_OK) {
      // A picker result turns following, auto-pan and the map and GL views back on. The "New"
      // extra then selects the start mode.
      followingPosition = true;
      autoPanView.setAutoPanEnabled(true);
      if (mapView != null) {
        mapView.onToggled(true);
      }
      glView.onToggled(true);
      int newMode = data.getIntExtra("New", 0);
      startTracking = false;
      createNew = false;
      // Mode 1 starts tracking on the next fix, mode 2 also creates a new session, and any other
      // value just shows map type 2.
      if (newMode == 1) {
        startTracking = true;
        viewMode = 3;
        if (mapView != null) {
          mapView.setMapType(3);
        }
      } else if (newMode == 2) {
        startTracking = true;
        createNew = true;
        viewMode = 3;
        if (mapView != null) {
          mapView.setMapType(3);
        }
      } else {
        viewMode = 2;
        if (mapView != null) {
          mapView.setMapType(2);
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Back first closes an open tree, and a busy active mode consumes it. Otherwise, when the
   * adapter has a refresh pending, the project is exported before LoadErrorHandler continues.
   */
  @Override
  public final void onBackPressed() {
    if (treeView != null) {
      toggleTreeView();
      return;
    }
    // see if there is some view that is required to handle back button:
    if (activeMode != null && ((ProjectViewHost) activeMode).isBusy()) {
      return;
    }
    LoadErrorHandler loadCompletionHandler = new LoadErrorHandler(this);

    String fileName;
    if (project != null && project.file != null) {
      // Lowercasing makes "Site.KMZ" match the kmz branch. With no project or file, the empty name
      // matches neither branch.
      fileName = project.file.getName().toLowerCase();
    } else {
      fileName = "";
    }
    boolean refreshPending = treeAdapter != null ? treeAdapter.refreshPending : false;

    if (fileName.endsWith("adf") && refreshPending) {
      PreferencesExportTask upload = new PreferencesExportTask(this, 0);
      upload.setListener(loadCompletionHandler);
      upload.execute(new TerrainSceneBase[] { project });
      return;
    }

    if (fileName.endsWith("kmz") && refreshPending) {
      PreferencesExportTask upload = new PreferencesExportTask(this, 1);
      upload.setListener(loadCompletionHandler);
      upload.execute(new TerrainSceneBase[] { project });
      return;
    }

    // With nothing pending, the handler runs at once with task id -1.
    loadCompletionHandler.onTaskResult(-1, null, null);
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // rebuild the tree view for the new orientation
    if (treeView != null) {
      // toggleTreeView reads the display size on each call, so closing and reopening picks the
      // container for the new orientation. The reopen does nothing if there is no project.
      toggleTreeView();
      toggleTreeView();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    belteDorApp = (BelteDorApplication) getApplication();
    belteDorApp.appName = "BelteDor";
    // Reporting is set up before super.onCreate: development builds only log a warning, others
    // install a CrashReport tagged with the build number.
    StringBuffer replacementBuffer = new StringBuffer();
    for (int i = 0; i < 8; i++) {
      char letter = "BelteDor".charAt(i);
      if (letter >= 'A' && letter <= 'Z') {
        replacementBuffer.append(letter);
      }
    }

    belteDorApp.licenseVersion = AppInfo.getAppVersionCode(this);
    String label = AppInfo.getVersionName(this).toUpperCase();
    String build = getString(R.string.BUILD_NUMBER).toUpperCase();
    if (label.contains(getString(R.string.defectiveXml)) || build.equals("ROGUE")) {
      Log.w("com.dratalia.beltedor.BelteDorActivity", "Using development crash helper: " + label + " " + build);
    } else {
      CrashReport tempCrashHelper = new CrashReport(20);
      tempCrashHelper.put("com.dratalia.crash.build_number", build);
      initCrashHelper(tempCrashHelper);
    }

    super.onCreate(savedInstanceState);
    autoPanView.activity = this;
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics metrics = new DisplayMetrics();
    display.getMetrics(metrics);
    // zoomToItem later uses these display metrics to scale the zoom to the view size.
    glView.displayMetrics = metrics;

    Math.max(1.75, Math.min(2.25, (float) metrics.widthPixels / metrics.densityDpi / 2.25));

    // The title is kept in the field so task results can apply it again.
    setTitle(title = getString(R.string.app_title_basic));

    flightProcessingView = (FlightProcessingView) findViewById(R.id.progress);
    flightProcessingView.setVisibility(View.INVISIBLE);

    // Starts with the built-in GPS; onResume installs a new one whenever the location manager has
    // no provider.
    BuiltInGPSDevice device = new BuiltInGPSDevice();
    setGpsDevice(device);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.map_menu, menu);
    // The menu is kept so setProject can enable or disable the measure item for each project.
    optionsMenu = menu;

    if (hxmLicensed) {
      MenuItem item = menu.findItem(R.id.hxm_process_flight_data);
      if (item != null) {
        item.setVisible(true);
      }
    }
    return true;
  }

  /**
   * Makes the tapped tree node the active layer. A new selection zooms to the node and posts a
   * what=1 message. Tapping the node that is already selected fires each zoom listener's center
   * action.
   */
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    Layer2 item = (Layer2) view.getTag();
    project.setActiveLayer(item);
    if (project != null) {
      if (treeAdapter.selectedLayer != item) {
        treeAdapter.clearSelection();
        Layer2 activeLayer = project.activeLayer;
        if (activeLayer != null) {
          // Zooming happens only for layers shown in the tree, but the title updates for any
          // active layer.
          if (((Layer) activeLayer).isShownInTree()) {
            zoomToItem(activeLayer);
          }
          titleView.setText(activeLayer.getName());
        }
        Handler handler = messageHandler;
        handler.sendMessage(handler.obtainMessage(1, activeLayer));
      } else {
        // detect short taps on already selected nodes
        for (ZoomActionListener listener : glView.controller.zoomListeners) {
          listener.onCenterClicked();
        }
      }
    }
    // The adapter refresh and redraw run for both new and repeated taps.
    treeAdapter.notifyDataSetChanged();
    glView.redraw();
  }

  /**
   * A labelled item shows its note. Otherwise, when the active mode says the item is not editable,
   * a context dialog replaces any previous one. Editable items get nothing, and the long click is
   * always consumed.
   */
  @Override
  public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
    Layer2 item = (Layer2) treeAdapter.getEntry(position).item;
    project.setActiveLayer(item);
    // html notes are shown instead of the context dialog
    if (((Layer) item).label != null) {
      showHtmlNote();
    } else if (!((ProjectViewHost) activeMode).isEditableItem(item)) {
      if (contextDialog != null) {
        contextDialog.dismiss();
      }

      contextDialog = new JobListener(this, project.activeLayer);
      contextDialog.setOnDismissListener(new DialogDismissHandler(this));
      contextDialog.show();
    }
    return true;
  }

  /**
   * Fixes are ignored without a project. The first fix after a session-starting pick sets up the
   * geometry, saves the project with a backup, and clears startTracking so this happens only once.
   */
  @Override
  public final void onLocationChanged(Location location) {
    TerrainSceneBase current = project;
    if (current != null) {
      if (startTracking) {
        super.onLocationChanged(location);
        Vertex3D localPoint = new Vertex3D(5000.0, 5000.0, 100.0);
        GeoPoint geoPoint = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude(), location.getAltitude());
        boolean unitsFeet = project.unitsFeet;
        ShapeEditor tmpTracker = project.geometry;
        if (tmpTracker != null) {
          // The geometry is drawn with the fix and the opposite of the unitsFeet flag.
          tmpTracker.draw(!unitsFeet, localPoint, geoPoint);
        }
        project.enterEditMode();

        ProjectGLView target = glView;
        if (target != null) {
          target.redraw();
        }

        // initial save of the new session
        SaveTask exportTask = new SaveTask(this);
        exportTask.setListener(this);
        exportTask.useBackup = true;
        exportTask.jobInfo = project.projectInfo;
        exportTask.folderName = project.getFileName();
        exportTask.execute(new TerrainSceneBase[] { project });
        needsRedraw = true;
        autoPanView.setAutoPanEnabled(followingPosition);
        startTracking = false;
      } else {
        // Without an open session, the same geometry setup runs and the saved layer visibility is
        // applied. The base class gets the fix only afterwards.
        if (!current.isSessionOpen()) {
          GeoPoint geoPoint = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude(), location.getAltitude());
          Vertex3D localPoint = new Vertex3D(5000.0, 5000.0, 100.0);
          boolean unitsFeet = project.unitsFeet;
          ShapeEditor tmpTracker = project.geometry;
          if (tmpTracker != null) {
            tmpTracker.draw(!unitsFeet, localPoint, geoPoint);
          }
          project.enterEditMode();
          needsRedraw = true;
          autoPanView.setAutoPanEnabled(followingPosition);
          applyVisibilitySettings();
        }
        super.onLocationChanged(location);
      }
      // also pass onto active map controller / mode
      if (activeMode != null) {
        ProjectViewHost viewListener = (ProjectViewHost) activeMode;
        viewListener.onLocationChanged(location);
      }
    }
  }

  /**
   * The active mode handles the press first, and the base class gets it only when the mode returns
   * false. With no active mode, nothing runs.
   */
  @Override
  public final void onLongPress(MotionEvent e) {
    if (activeMode != null) {
      ProjectViewHost viewListener = (ProjectViewHost) activeMode;
      if (!viewListener.onLongPress(e)) {
        super.onLongPress(e);
      }
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.preferences) {
      // Settings open under request code 2, which onActivityResult uses to reload units.
      Intent intent = new Intent(this, BelteDorTabbedSettingsActivity.class);
      Bundle tmpBundle = new Bundle();
      tmpBundle.putInt("*param*internal-gps-only", 2);
      intent.putExtras(tmpBundle);
      startActivityForResult(intent, 2);
      return true;
    }
    if (itemId == R.id.show_layer_tree) {
      toggleTreeView();
      return true;
    }
    if (itemId == R.id.upload_bry) {
      if (project != null) {
        exitAfterSave = false;
        // The upload name comes from the project file name, for example "site.adf" gives
        // "site.kmz" and then "site_UA.kmz". Only the name, not the cache path, is passed on. With
        // no project the item still returns true.
        String filepath = project.getFileName();
        filepath = filepath.replace("adf", "kmz");
        filepath = filepath.replace(".kmz", "_UA.kmz");
        File jobFile = new File(getCacheDir(), filepath);
        startSaveShareUpload(project.projectInfo, jobFile.getName());
        return true;
      }
    } else {
      // After sharing, control continues down this chain and ends in super.onOptionsItemSelected,
      // because the share id matches none of the later checks.
      if (itemId == R.id.actionbar_share_kmz) {
        String shareFilePath = project.getFileName();
        shareFilePath = shareFilePath.replace("adf", "kmz");
        shareFilePath = shareFilePath.replace(".kmz", "_UA.kmz");

        String shareFileName = project.title;
        // The project title is preferred over the derived name when one is set.
        File jobFile = new File(getCacheDir(), shareFileName != null ? shareFileName : shareFilePath);
        FileOpenHandler fileOpenHandler = new FileOpenHandler(this, jobFile);
        // Sharing needs a tracker that is not enabled. Local-only projects are shared at once as
        // KMZ through the file provider. Others first ask, through the access manager, whether to
        // upload before sharing.
        if (getTracker() != null && !getTracker().enabled) {
          if (project.projectInfo.isLocalOnly()) {
            DrataliaFiles.shareFile(this, jobFile, "com.dratalia.beltedor.file_provider", "application/vnd.google-earth.kmz", "");
          } else {
            AccessManager accessManager = AccessManager.instance;
            String projectName = project.getProjectName();
            String name = jobFile.getName();
            String promptMessage = String.format(getString(R.string.upload_and_share_message_before_share), name);
            String yesText = getString(R.string.yes);
            String noText = getString(R.string.no);
            ErrorReporter prompt = new ErrorReporter(accessManager, this, fileOpenHandler, promptMessage, projectName, name, yesText, noText);
            accessManager.reconnect(this, prompt, false);
          }
        } else {
          // A missing or still-enabled tracker is reported to the handler as ServiceException 301.
          fileOpenHandler.onTaskResult(null, new ServiceException(301));
        }
      }

      if (itemId == R.id.text_note) {
        showHtmlNote();
        return true;
      }

      // While a session is enabled, saving goes through the confirmation dialog; otherwise the
      // base class saves.
      if (itemId == R.id.save_active) {
        if (tracker != null && tracker.enabled) {
          showSaveChangesDialog(false);
          return true;
        }
        super.onOptionsItemSelected(item);
        return true;
      }

      // Entering measure mode closes the tree, rebuilds the selection layer and saves the follow
      // state. The measure fragment becomes the active mode and goes on the back stack as
      // "Measure". With no measure fragment, only the auto-pan change remains.
      if (itemId == R.id.show_measure_layer) {
        if (treeView != null) {
          toggleTreeView();
        }
        if (project != null) {
          project.rebuildSelectionLayer();
        }
        needsRedraw = followingPosition;
        autoPanView.setAutoPanEnabled(false);
        if (measureFragment != null) {
          activeMode = measureFragment;
          // add the measure fragment on top of the back stack
          I_2 fragmentManager = E();
          a_2 transaction = new a_2(fragmentManager);
          transaction.f(R.id.map_layout, measureFragment, "measure", 1);
          if (!transaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
          }
          transaction.g = true;
          transaction.i = "Measure";
          transaction.d(false);
          return true;
        }
      } else {
        // The finish-measure item passes the item to the active mode and restores auto-pan. It
        // then pops the fragment stack and returns the active mode to the map controls with their
        // selection cleared.
        if (itemId != R.id.menu_finishm) {
          if (itemId == R.id.new_project) {
            Intent intent = new Intent(this, TabbedFilelistActionBar.class);
            Bundle tmpBundle = new Bundle();
            // Uses request code 0, so the result is handled like the initial file pick.
            tmpBundle.putString("*param*extension", "agt");
            intent.putExtras(tmpBundle);
            startActivityForResult(intent, 0);
            return true;
          }

          if (itemId == R.id.launch_angles) {
            // Launches the TrackManager app with the project file path, or an empty path when
            // there is none, plus the last used project name and the stored user name and token.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.dratalia.trackmanager");
            if (launchIntent != null) {
              File sdCardDataFile = project.file;
              String sdCardPath = sdCardDataFile != null ? sdCardDataFile.getAbsolutePath() : "";
              launchIntent.putExtra("com.dratalia.smartsuite.file.path", sdCardPath);

              ProjectCacheManager cacheManager = ProjectCacheManager.getInstance(this);
              CacheInfo lastProject = cacheManager.getLastUsedProject();
              if (lastProject != null) {
                launchIntent.putExtra("com.dratalia.smartsuite.project", lastProject.name);
              }

              // The token file location is resolved once and cached in DrataliaFiles.
              if (DrataliaFiles.lastAnnouncementFile == null) {
                DrataliaFiles.lastAnnouncementFile = new File(DrataliaFiles.getAccessDir(), ".token");
              }
              File lastAnnouncementFile = DrataliaFiles.lastAnnouncementFile;

              String userName = null;
              String userToken = null;
              // A missing or unreadable token file leaves both values null. If only the token
              // conversion fails, the user name is still sent.
              if (lastAnnouncementFile.exists()) {
                Properties props = new Properties();
                boolean loaded = false;
                try {
                  FileInputStream reader = new FileInputStream(lastAnnouncementFile);
                  props.load(reader);
                  reader.close();
                  userName = props.getProperty("User");
                  loaded = true;
                } catch (Exception ex) {
                  // unreadable file: neither user name nor token
                }
                if (loaded) {
                  try {
                    userToken = F1_2.v(props.getProperty("Token"));
                  } catch (Exception ex) {
                    // token stays unset
                  }
                }
              }

              launchIntent.putExtra("com.dratalia.smartsuite.username", userName);
              launchIntent.putExtra("com.dratalia.smartsuite.token", userToken);
              startActivity(launchIntent);
              return true;
            }
            // When the app is not installed, this is only logged and the item still counts as
            // handled.
            Log.e("com.dratalia.beltedor.BelteDorActivity", "No launch intent for TrackManager, won't be running.");
            return true;
          }

          if (itemId == R.id.hxm_process_flight_data) {
            // Flight processing returns with request code 1008; the item is then also passed to
            // the base class.
            startActivityForResult(new Intent(this, ProcessFlightActivity.class), 1008);
          }
          return super.onOptionsItemSelected(item);
        }

        ((ProjectViewHost) activeMode).handleMenuItem(item);
        autoPanView.setAutoPanEnabled(needsRedraw);
        I_2 fragmentManager = E();
        fragmentManager.w(new H_2(fragmentManager, -1, 0), false);
        MapControlsFragment controls = this.infoFragment;
        activeMode = controls;
        if (controls != null) {
          controls.clearSelection();
        }
      }
    }
    return true;
  }

  /**
   * Pausing stops active tracking and counts the pause in skipCount. The session is saved even
   * when it was not tracking, and the location provider is closed.
   */
  @Override
  public final void onPause() {
    super.onPause();
    Tracker tracker = this.tracker;
    if (tracker != null) {
      if (tracker.tracking) {
        // pause tracking until the activity is resumed
        tracker.tracking = false;
        tracker.skipCount++;
      }
      tracker.save();
    }
    LocationManager manager = locationManager;
    if (manager != null) {
      manager.closeProvider();
    }
  }

  @Override
  public final void onResume() {
    // A provider closed in onPause is replaced by a new built-in GPS device.
    if (locationManager.getCurrentProvider() == null) {
      setGpsDevice(new BuiltInGPSDevice());
    }
    Tracker tracker = this.tracker;
    if (tracker != null) {
      // Each resume takes one off skipCount, and tracking restarts when it reaches zero. A count
      // of 1 resumes tracking, and a count of 2 leaves it paused at 1.
      int skipCount = tracker.skipCount;
      if (skipCount > 0) {
        tracker.skipCount = skipCount - 1;
        if (tracker.skipCount < 1) {
          tracker.tracking = true;
          tracker.skipCount = 0;
        }
      }
    }
    try {
      // Any failure in the license check is only logged, and hxmLicensed keeps its value.
      LicenseInfo info = LicenseManager.getInstance().getCheckedOutLicense(false);
      if (info != null && info.hasProduct("HXM")) {
        hxmLicensed = true;
      }
      if (info != null && info.hasProduct("HXM")) {
        hxmLicensed = true;
      }
    } catch (Throwable e) {
      Log.e("com.dratalia.beltedor.BelteDorActivity", "Issue checking for HXM license");
    }
    super.onResume();
  }

  /**
   * Drags the selected vertex of the measure being edited. The scroll is turned into a model
   * offset, then either applied directly or used to snap to the nearest geometry. Without a
   * selected vertex, the base class handles the scroll and false is returned.
   */
  @Override
  public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
    MeasureFragment fragment = this.measureFragment;
    if (fragment != null) {
      ProjectGLView renderer = glView;
      PrefsEditor prefs = Z1_2.a;
      // drag the selected measure vertex
      if (fragment.pointSelected && fragment.selectedVertex != null) {
        GraphicsContext options = fragment.project.options;
        if (options.enabled) {
          // convert the screen scroll delta into a model-space offset
          Vertex3D pointA = new Vertex3D(distanceX, distanceY, 0.0);
          double zoom = options.unitsPerPixel;
          Matrix4 rotA = new Matrix4();
          rotA.setIdentity();
          // Without north-up, the project's rotation in degrees is used. Otherwise the model
          // rotation is applied without conversion, and no rotation is used when there is no
          // model.
          if (fragment.project != null && prefs != null && !prefs.isNorthUp()) {
            rotA.setRotationZ(-Math.toRadians(fragment.project.rotationDegrees));
          } else {
            Project drawing = fragment.project;
            if (drawing != null && drawing.getModel() != null) {
              rotA.setRotationZ(-fragment.project.getModel().rotation);
            }
          }

          Matrix4 scaler = new Matrix4();
          double[][] elements = scaler.elements;
          elements[0][0] = zoom;
          elements[1][1] = zoom;
          elements[2][2] = 1.0;
          rotA.multiplyBy(scaler);

          // For example, with no rotation and 0.5 units per pixel, distanceX 10 and distanceY -4
          // give dx 5 and dy -2. The vertex then moves by (-5, -2).
          Point2D pA = rotA.transform(pointA);
          float dx = (float) pA.getX();
          float dy = (float) pA.getY();

          if (fragment.snapEnabled) {
            if (fragment.geometry == null) {
              // The unsnapped drag position builds up in geometry, starting at the selected
              // vertex. In snap mode the vertex itself only ever jumps to hit points.
              fragment.geometry = new Point2D(fragment.selectedVertex);
            }
            fragment.geometry.add(new Point2D(-dx, dy));
            // For example, 60 dp at density 3 is 180 px, and at 0.1 units per pixel the snap
            // radius is 9 units.
            double pixelScale = fragment.project.options.unitsPerPixel;
            // half of 60dp in model units
            double pixelBuffer = (int) DisplayUtil.dpToPx(fragment.activity, 60.0F) * pixelScale / 2.0;

            KmzPlanLoader measureProject = fragment.project;
            Point2D path = fragment.geometry;
            PolylineEditor area = measureProject.getActiveMeasure();
            NearestResult globalNearest = new NearestResult();
            double nearestDistance = pixelBuffer;
            boolean newHitFound = false;
            // snap to other measures first
            Iterator iterator = measureProject.measures.iterator();
            while (iterator.hasNext()) {
              PolylineEditor sourceMeasure = (PolylineEditor) iterator.next();
              // The measure being edited is skipped, so the vertex cannot snap to its own outline.
              if (area == sourceMeasure) {
                continue;
              }
              NearestResult nearestResult = measureProject.layerManager.getOverlay(sourceMeasure).hitTest(path, pixelBuffer);
              if (nearestResult != null && nearestResult.distance < nearestDistance) {
                newHitFound = true;
                nearestDistance = nearestResult.distance;
                globalNearest = nearestResult;
              }
            }

            // otherwise snap to any layer shown in the tree
            if (!newHitFound) {
              for (Layer2 item : (ArrayList<Layer2>) measureProject.layerManager.getAllLayers()) {
                Layer layer = (Layer) item;
                if (!layer.isShownInTree()) {
                  continue;
                }
                NearestResult nearestResult = layer.hitTest(path, pixelBuffer);
                if (nearestResult != null && nearestResult.distance < nearestDistance) {
                  newHitFound = true;
                  globalNearest = nearestResult;
                  nearestDistance = nearestResult.distance;
                }
              }
            }
            Point2D localSnapPoint = null;
            if (newHitFound) {
              localSnapPoint = globalNearest.point;
            }
            // The vertex moves, with a beep, only when the snap point differs from where it
            // already is, so repeated scrolls near one target beep once.
            if (localSnapPoint != null && !localSnapPoint.samePoint(fragment.selectedVertex)) {
              fragment.selectedVertex.setVertex(localSnapPoint);
              fragment.hapticFeedback.playBeep();
            }
          } else {
            // move dragged vertex to new location
            fragment.selectedVertex.add(new Point2D(-dx, dy));
          }
          // Listeners of the edited measure are notified. The view then pans when the anchor needs
          // it and simply redraws otherwise.
          fragment.project.layerManager.notifyChangedById(fragment.currentMeasure);

          Vertex3D nodePoint = fragment.currentMeasure.anchor;
          if (renderer.viewPair.renderWorker.needToPan(nodePoint)) {
            renderer.centerOn(fragment.currentMeasure.anchor);
            return true;
          }
          renderer.redraw();
          return true;
        }
      }
    }

    super.onScroll(event1, event2, distanceX, distanceY);
    return false;
  }

  /**
   * Clears the tree selection and gives the tap to the active mode. If the mode does not handle
   * it, hit tests run in a fixed order, and the first hit opens and returns. Requires both the GL
   * view and an active mode.
   */
  @Override
  public final boolean onSingleTapUp(MotionEvent event) {
    if (glView != null && activeMode != null) {
      if (treeAdapter != null) {
        treeAdapter.clearSelection();
      }
      boolean handled = ((ProjectViewHost) activeMode).onSingleTapUp(event);
      if (!handled) {
        MapRenderer renderer = glView.viewPair;
        // Hit tests are skipped while the renderer reloads or when the tap cannot be turned into a
        // model point, and the base class handles the tap instead.
        if (renderer != null && !renderer.reloading) {
          Point2D pointA = renderer.unproject(event.getX(), event.getY());
          if (pointA != null) {
            double pixelScale = project.options.unitsPerPixel;
            int height = (int) DisplayUtil.dpToPx(this, 60.0F);

            // photos of the survey session
            if (getTracker() != null) {
              Tracker tracker = getTracker();
              tracker.selectedTrack = null;
              tracker.selectedNote = null;
              ArrayList photos = tracker.photos;
              FileMarker hitImage = null;
              if (photos != null) {
                // The hit radius is half of 60 dp in model units, the same rule onScroll uses for
                // snapping.
                double hitDistance = height * pixelScale / 2.0;
                Iterator iter = photos.iterator();
                while (iter.hasNext()) {
                  FileMarker photo = (FileMarker) iter.next();
                  Point2D nextPoint = photo.getWorldPosition();
                  // Photo and video positions are shifted by the tracker offset before the
                  // distance test; note positions are not.
                  nextPoint.add(tracker.offset);
                  if (pointA.distance(nextPoint) < hitDistance) {
                    tracker.selectedPhoto = photo;
                    hitImage = photo;
                    break;
                  }
                }
              }
              if (hitImage != null) {
                // The photo is opened read-only in another app through the file provider as JPEG;
                // videos below use MP4.
                Uri tmpUri = FileProvider.getUriForFile(this, "com.dratalia.beltedor.file_provider", getTracker().selectedPhoto.file);
                Intent viewintent = new Intent();
                viewintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                viewintent.setAction(Intent.ACTION_VIEW);
                viewintent.setDataAndType(tmpUri, "image/jpeg");
                startActivity(viewintent);
                return true;
              }
            }

            // videos of the survey session
            if (getTracker() != null) {
              Tracker tracker = getTracker();
              tracker.selectedTrack = null;
              tracker.selectedNote = null;
              // Each pass clears the selections of the other marker kinds.
              tracker.selectedPhoto = null;
              ArrayList videos = tracker.videos;
              ArchivedMarker hitVideo = null;
              if (videos != null) {
                double hitDistance = height * pixelScale / 2.0;
                Iterator iter = videos.iterator();
                while (iter.hasNext()) {
                  ArchivedMarker video = (ArchivedMarker) iter.next();
                  Point2D nextPoint = video.getWorldPosition();
                  nextPoint.add(tracker.offset);
                  if (pointA.distance(nextPoint) < hitDistance) {
                    tracker.selectedVideo = video;
                    hitVideo = video;
                    break;
                  }
                }
              }
              if (hitVideo != null) {
                Uri tmpUri = FileProvider.getUriForFile(this, "com.dratalia.beltedor.file_provider", getTracker().selectedVideo.file);
                Intent viewintent = new Intent();
                viewintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                viewintent.setAction(Intent.ACTION_VIEW);
                viewintent.setDataAndType(tmpUri, "video/mp4");
                startActivity(viewintent);
                return true;
              }
            }

            // photo layers of the project
            ArrayList list = project.rootLayers;
            if (list != null) {
              for (Layer2 group : (ArrayList<Layer2>) list) {
                // Only groups named "Photos", in any case, are searched, and distance is measured
                // to the max corner of each child's bounds. A child without a label becomes active
                // but does not stop the search.
                if (group.getName().equalsIgnoreCase("Photos")) {
                  for (Layer2 child : (ArrayList<Layer2>) ((Layer) group).children) {
                    Layer efficientItem = (Layer) child;
                    if (efficientItem.isShownInTree() && efficientItem.isActive()
                        && pointA.distance(efficientItem.getBounds().max) < height * pixelScale / 2.0) {
                      project.setActiveLayer(efficientItem);
                      if (efficientItem.label != null) {
                        showHtmlNote();
                        return true;
                      }
                    }
                  }
                }
              }
            }

            // notes of the survey session
            if (getTracker() != null) {
              Tracker tracker = getTracker();
              tracker.selectedTrack = null;
              tracker.selectedPhoto = null;
              ArrayList notes = tracker.notes;
              TrackMarker hitNote = null;
              if (notes != null) {
                double hitDistance = height * pixelScale / 2.0;
                Iterator iter = notes.iterator();
                while (iter.hasNext()) {
                  TrackMarker note = (TrackMarker) iter.next();
                  if (pointA.distance(note.getWorldPosition()) < hitDistance) {
                    tracker.selectedNote = note;
                    hitNote = note;
                    break;
                  }
                }
              }
              if (hitNote != null) {
                Marker info = getTracker().selectedNote;
                ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(R.string.edit_auto_prompt), info.name, false);
                dialog.s0(E(), "Note");
                return true;
              }
            }

            // note layers of the project
            ArrayList noteGroups = project.rootLayers;
            if (noteGroups != null) {
              for (Layer2 group : (ArrayList<Layer2>) noteGroups) {
                if (group.getName().equalsIgnoreCase("Notes")) {
                  for (Layer2 child : (ArrayList<Layer2>) ((Layer) group).children) {
                    Layer efficientItem = (Layer) child;
                    if (efficientItem.isShownInTree() && efficientItem.isActive()
                        && pointA.distance(efficientItem.getBounds().max) < height * pixelScale / 2.0) {
                      // A child of a "Notes" group counts only when it is owned by a Marker, whose
                      // name is offered for editing.
                      Object owner = efficientItem.owner;
                      if (owner instanceof Marker) {
                        Marker note = (Marker) owner;
                        project.setActiveLayer(efficientItem);
                        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(R.string.edit_auto_prompt), note.getName(),
                            false);
                        dialog.s0(E(), "Note");
                        return true;
                      }
                    }
                  }
                }
              }
            }
          }
        }

        // If no hit is found, the base class handles the tap, and a what=1 message with the active
        // layer is posted only when it reports the tap handled.
        handled = super.onSingleTapUp(event);
        if (handled) {
          Message tmpMsg = new Message();
          tmpMsg.what = 1;
          tmpMsg.obj = project.activeLayer;
          this.messageHandler.sendMessage(tmpMsg);
        }
      }
      ((ProjectViewHost) activeMode).reset();
      return handled;
    }
    return false;
  }

  /**
   * Installs a loaded project. The old tracker is always stopped and reset, but the rest runs only
   * for a project with a file name; a null or unnamed project leaves the current project in place.
   */
  public final void setProject(TerrainSceneBase drawing) {
    KmzPlanLoader newProject = (KmzPlanLoader) drawing;
    // Cached preference values are dropped when the project really changes.
    if (drawing != project) {
      PrefsEditor prefs_reference = Z1_2.a;
      if (prefs_reference != null) {
        ((ArrayList) prefs_reference.valueCache).clear();
      }
    }

    Tracker tracker = this.tracker;
    if (tracker != null) {
      if (tracker.tracking) {
        tracker.stopTracking();
      }
      this.tracker.reset2();
    }
    Cursor cursor = null;
    if (newProject != null && newProject.getFileName() != null) {
      // Clearing the tracker makes getTracker build a new session for this project.
      this.tracker = null;
      newProject.addListener(new ViewChangeListener(this, 0));
      ScaleInfoView scaleView = scaleInfoView;
      scaleView.renderer = glView.viewPair;
      scaleView.options = newProject.options;
      scaleView.invalidate();

      // pick the first two active control points if none is set yet
      com.dratalia.geometry.Annotation firstMarker = newProject.firstMarker;
      com.dratalia.geometry.Annotation secondMarker = newProject.secondMarker;
      boolean req1 = firstMarker != null && firstMarker.orientationChanged;
      boolean req2 = secondMarker != null && secondMarker.orientationChanged;
      // This runs only when neither current marker has orientationChanged set. For markers [A(no),
      // B(yes), C(yes), D(yes)], B becomes first and C second.
      if (!req1 && !req2) {
        com.dratalia.geometry.Annotation first = null;
        com.dratalia.geometry.Annotation second = null;
        for (com.dratalia.geometry.Annotation marker : (ArrayList<com.dratalia.geometry.Annotation>) newProject.markers) {
          if (marker.orientationChanged) {
            if (first == null) {
              newProject.setFirstMarker(marker);
              first = marker;
              continue;
            }
            if (second == null) {
              newProject.setSecondMarker(marker);
              second = marker;
            }
          }
        }
      }
      lastPosition = null;
      autoPanned = false;
      TerrainSceneBase previous = project;
      // The old project's data is cleared, and both the application and this activity now point to
      // the new one.
      if (newProject != previous) {
        if (previous != null) {
          previous.clearAll();
        }
        myApp.project = newProject;
        project = newProject;
        Logger2 helper = crashHelper;
        if (helper != null) {
          helper.logDebug("com.dratalia.crash.project_file", newProject.getFileName());
          crashHelper.logDebug("com.dratalia.crash.project", project.getProjectName());
        }
      }

      ProjectGLView currentView = glView;
      if (currentView != null) {
        TerrainSceneBase current = project;
        // A project with autoUpdate set turns the GL view's toggle off.
        if (current != null && current.autoUpdate) {
          currentView.onToggled(false);
        }
      }

      if (appState == null) {
        appState = (AppApplication) getApplication();
      }
      ProjectGLView projectView = glView;
      if (projectView != null) {
        AppApplication app = appState;
        projectView.project = app;
        KmzPlanLoader overlays = app.project;
        projectView.drawing = overlays;
        MapRenderer viewPair = projectView.viewPair;
        // The renderer layers are pointed at the application only when its map is a different
        // project, and the loop timestamp is reset so the new map is drawn fresh.
        if (viewPair.map != overlays) {
          viewPair.mapLayer.setProject(app);
          viewPair.boundaryLayer.setProject(app);
          viewPair.map = overlays;
          viewPair.loopCounter.timestamp = 0L;
        }
        projectView.redraw();
        TerrainSceneBase viewDrawing = projectView.drawing;
        if (viewDrawing != null) {
          ArrayList listeners = (ArrayList) viewDrawing.layerManager.listeners;
          // The GL view is registered once as a listener of the drawing's layer manager, so
          // repeated calls do not add duplicates.
          if (!listeners.contains(projectView)) {
            listeners.add(projectView);
          }
          projectView.loadCallback = new BoundaryOverlay(projectView.drawing, projectView);
          projectView.messageQueue = new PointList(12, projectView.drawing);
        }
      }

      // reload the cost codes of the project's code list
      ProjectCacheManager cacheManager = ProjectCacheManager.getInstanceWithoutContext();
      CacheInfo projectInfo = newProject.projectInfo;
      ArrayList costCodes = newProject.costCodes;
      costCodes.clear();
      if (projectInfo != null) {
        int codeList = projectInfo.codeList;
        CacheSqlStore store = (CacheSqlStore) cacheManager.cacheStore.costCodeStore;
        int customerId = cacheManager.accountId;
        ArrayList dataCodes = new ArrayList<>();
        String[] selectionArgs;
        String selection;
        // With code list 0, all cost codes of the account are loaded. Otherwise only that list is
        // loaded; for example, list 7 with account 42 queries "codelist = ? and custid = ?" with
        // ["7","42"].
        if (codeList == 0) {
          selectionArgs = new String[] { String.valueOf(customerId) };
          selection = "custid = ?";
        } else {
          selectionArgs = new String[] { String.valueOf(codeList), String.valueOf(customerId) };
          selection = "codelist = ? and custid = ?";
        }
        try {
          cursor = store.database.query("costcode", CacheSqlStore.COLUMNS, selection, selectionArgs, null, null, null);
          while (cursor.moveToNext()) {
            dataCodes.add(CacheSqlStore.readCostCode(cursor));
          }
        } finally {
          // The cursor is closed even when reading fails. The list was already cleared, so it is
          // then left empty.
          if (cursor != null) {
            cursor.close();
          }
        }
        costCodes.clear();
        costCodes.addAll(dataCodes);
      }

      DisplayUtil.dpToPx(this, 4.0F);
      DisplayUtil.dpToPx(this, -20.0F);
      newProject.addListener(new ViewChangeListener(this, 1));
      SurveyModel model = newProject.getModel();
      // The speed filter is chosen from the project's unitsFeet flag, between the two limits
      // shown.
      if (newProject.unitsFeet) {
        locationManager.setLocationFilter(SpeedFilter.NewKPHFilter(model, 160.0));
      } else {
        locationManager.setLocationFilter(SpeedFilter.NewMPHFilter(model, 100.0));
      }
      DrataliaMapView map = mapView;
      if (map != null) {
        KmzPlanLoader current = project;
        // The map view's bounds and zoom are reset before it receives the new scene.
        map.boundsSet = false;
        map.zoomFactor = 1.0F;
        map.zoomLevel = 1.0F;
        map.scene = current;
        LayerManager layerManager = current.layerManager;
        MapLayer type = MapLayer.MAP_IMAGE;
        // The map image layer is kept out of the layer tree, in its place among the project's layers.
        GroupLayer mapImages = layerManager.getFolder(type);
        (mapImages != null ? mapImages : layerManager.addSimpleLayer(type, type.toString(), null)).hidden = true;
        // The map listens to the scene, centers on its position when one exists, and passes its
        // map type into the scene options.
        Project scene = map.scene;
        if (scene != null) {
          scene.addListener(map);
          if (map.scene.getPosition() != null) {
            map.updateViewBounds(map.scene.getPosition());
          }
        }
        Project sceneForOptions = map.scene;
        if (sceneForOptions != null) {
          GraphicsContext sceneOptions = sceneForOptions.options;
          if (sceneOptions != null) {
            sceneOptions.mapType = map.mapType;
          }
        }
      }
    }

    if (project != null && newProject != null && newProject.getFileName() != null) {
      MeasureFragment oldFragment = this.measureFragment;
      // The activity is unlinked from the old measure fragment before a new one replaces it.
      if (oldFragment != null) {
        ArrayList overlays = oldFragment.overlays;
        if (overlays.contains(this)) {
          overlays.remove(this);
        }
      }

      SoundPlayer hapticFeedback = gpsListener.sounds;
      Logger2 helper = this.crashHelper;
      MeasureFragment created = new MeasureFragment();
      created.hapticFeedback = hapticFeedback;
      created.tracker = helper;
      this.measureFragment = created;
      ArrayList overlays = created.overlays;
      if (!overlays.contains(this)) {
        overlays.add(this);
      }
      MeasureFragment fragment = this.measureFragment;
      Project oldProject = fragment.project;
      if (oldProject != null) {
        MeasureInfoSimpleView oldView = fragment.infoView;
        if (oldView != null) {
          oldProject.listeners.remove(oldView);
        }
      }
      fragment.project = newProject;
      MeasureInfoSimpleView newView = fragment.infoView;
      if (newView != null) {
        newProject.addListener(newView);
      }
      // The fragment shares the project's measures list, so measures added to the project are seen
      // by it. The first measure, if any, becomes current.
      fragment.measures = fragment.project.measures;
      ArrayList tmpList = fragment.measures;
      fragment.setCurrentMeasure(tmpList.size() > 0 ? fragment.measures.get(0) : null);
      if (optionsMenu != null && newProject.getModel() != null) {
        MenuItem viewMeasureItem = optionsMenu.findItem(R.id.show_measure_layer);
        if (viewMeasureItem != null) {
          // The measure menu item is enabled from the model's active flag, once the options menu
          // exists.
          viewMeasureItem.setEnabled(newProject.getModel().active);
        }
      }

      ZoomControls controls = glView.controller;
      Logger2 analytics = this.crashHelper;
      MapControlsFragment controlsFragment = new MapControlsFragment();
      controlsFragment.zoomControls = controls;
      controlsFragment.analytics = analytics;
      this.infoFragment = controlsFragment;

      LengthDistanceInfoView distanceView = controlsFragment.distanceInfoView;
      if (distanceView != null) {
        distanceView.setSource(newProject);
      }
      controlsFragment.project = newProject;

      MapControlsFragment info = this.infoFragment;
      info.soundPlayer = gpsListener.sounds;
      // The map controls become the active mode before applyVisibilitySettings, which refreshes
      // their menu.
      activeMode = info;
      if (project.isSessionOpen()) {
        applyVisibilitySettings();
      }

      // clear the fragment stack and add the map controls as its root
      I_2 fragmentManager = E();
      // The back stack is cleared before the map controls are added as its root entry,
      // com.dratalia.beltedor.MAIN.
      fragmentManager.w(new H_2(fragmentManager, -1, 1), false);
      a_2 transaction = new a_2(fragmentManager);
      transaction.f(R.id.map_layout, this.infoFragment, null, 1);
      if (!transaction.h) {
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
      }
      transaction.g = true;
      transaction.i = "com.dratalia.beltedor.MAIN";
      transaction.d(false);
    }
  }

  /**
   * Adds the given layers, and recursively their children, to treeModel and returns them
   * depth-first. Each level collapses every node it returns, so the tree opens fully collapsed.
   */
  public final ArrayList buildTreeNodes(ArrayList data, TreeBuilder parentNode, int indentationLevel) {
    ArrayList newNodes = new ArrayList<>();
    // The top call creates a builder at level -1 bound to treeModel, and the recursive calls share
    // it.
    if (parentNode == null) {
      LayerTree model = this.treeModel;
      parentNode = new TreeBuilder();
      parentNode.level = -1;
      parentNode.tree = model;
    }

    for (Layer2 item : (ArrayList<Layer2>) data) {
      // Layers whose isVisible() is true are left out, together with their children.
      if (item.isVisible()) {
        continue;
      }
      synchronized (parentNode) {
        Layer2 lastAdded = (Layer2) parentNode.lastAdded;
        if (lastAdded == null) {
          parentNode.add(null, item, indentationLevel);
        } else if (indentationLevel <= parentNode.level) {
          // walk up to the parent one level above the new node
          int parentDepth = indentationLevel - 1;
          LayerTree model = parentNode.tree;
          Object node;
          for (node = model.getParent(lastAdded); node != null && model.getEntry(node).depth != parentDepth; node = model.getParent(node)) {
          }
          parentNode.add(node, item, indentationLevel);
        } else {
          parentNode.add(lastAdded, item, indentationLevel);
        }
      }
      newNodes.add(item);
      ArrayList children = ((Layer) item).children;
      if (children != null) {
        newNodes.addAll(buildTreeNodes(children, parentNode, indentationLevel + 1));
      }
    }

    for (Layer2 node : (ArrayList<Layer2>) newNodes) {
      this.treeModel.collapse(node);
    }
    return newNodes;
  }

  /**
   * Makes sure the given item is in view and centered.
   *
   * @param item
   */
  public final void zoomToItem(Layer2 item) {
    // A layer's owner bounds, when the owner tracks bounds, take precedence over the layer's own.
    BoundingBox bounds = ((BoundsTracker) item).getBounds();
    Object owner = ((Layer) item).owner;
    if (owner instanceof BoundsTracker) {
      bounds = ((BoundsTracker) owner).getBounds();
    }

    // A max X of ±Double.MAX_VALUE marks bounds that never received a point.
    if (Math.abs(bounds.max.getX()) == Double.MAX_VALUE) {
      // no dimensions available
      return;
    }

    Vertex3D center = bounds.min.midPoint(bounds.max);

    // use 10% wider bounds
    double hRadius = Math.abs(bounds.min.getX() - bounds.max.getX()) * 1.1;
    double vRadius = Math.abs(bounds.min.getY() - bounds.max.getY()) * 1.1;
    hRadius /= 2.0;
    vRadius /= 2.0;

    Vertex3D p1 = new Vertex3D(center.getX() - hRadius, center.getY() - vRadius, center.getZ());
    Vertex3D p2 = new Vertex3D(center.getX() + hRadius, center.getY() + vRadius, center.getZ());

    ProjectGLView view = glView;
    Vertex3D middle = p1.midPoint(p2);
    view.centerPending = true;
    view.centerOn(middle);

    // Zoom is the smaller of the two axis ratios between the whole drawing's extent, scaled by
    // view size over display size, and the widened item extent. A 1000-unit-wide drawing in a
    // full-width view with a 110-unit item gives about 9.09 on that axis.
    if (view.displayMetrics != null) {
      int w = view.getWidth();
      int h = view.getHeight();

      DisplayMetrics displayMetrics = view.displayMetrics;
      double absX = (double) w / displayMetrics.widthPixels;
      double absY = (double) h / displayMetrics.heightPixels;
      BoundingBox bb = view.drawing.getBounds();
      double biggestX = Math.abs(bb.max.getX() - bb.min.getX()) * absX;
      double biggestY = Math.abs(bb.max.getY() - bb.min.getY()) * absY;
      double tinyX = Math.abs(p1.getX() - p2.getX());
      double tinyY = Math.abs(p1.getY() - p2.getY());
      double covX = biggestX / tinyX;
      double covY = biggestY / tinyY;
      double minCoverage = Math.min(covX, covY);
      view.viewPair.renderWorker.setZoom(minCoverage);
    }

    // The map view gets the same center and the same ratio computed from its own size and scene
    // bounds. The zoom step is skipped when display metrics are missing.
    DrataliaMapView map = mapView;
    if (map != null) {
      map.setZoomLevel(1.0f);
      Vertex3D center2 = p1.midPoint(p2);
      map.pendingUpdate = true;
      map.updateViewBounds(center2);
      DisplayMetrics displayMetrics = map.glView.displayMetrics;
      int dispW = displayMetrics != null ? displayMetrics.widthPixels : 0;
      int dispH = displayMetrics != null ? displayMetrics.heightPixels : 0;
      if (dispW != 0 && dispH != 0) {
        int w = map.getWidth();
        int h = map.getHeight();

        double absX = (double) w / dispW;
        double absY = (double) h / dispH;
        BoundingBox bb = map.scene.getBounds();
        double biggestX = Math.abs(bb.max.getX() - bb.min.getX()) * absX;
        double biggestY = Math.abs(bb.max.getY() - bb.min.getY()) * absY;
        double tinyX = Math.abs(p1.getX() - p2.getX());
        double tinyY = Math.abs(p1.getY() - p2.getY());
        double covX = biggestX / tinyX;
        double covY = biggestY / tinyY;
        double minCoverage = Math.min(covX, covY);
        map.setZoomLevel((float) minCoverage);
      }
    }
    glView.redraw();
  }

  /**
   * Shows the class/phase visibility dialog only when there is a project with class phases, and
   * returns it; otherwise returns null.
   */
  public final BelteDorTreeDialog showClassPhaseDialog() {
    KmzPlanLoader drawing = project;
    if (drawing != null && drawing.hasClassPhases()) {
      BelteDorTreeDialog dialog = new BelteDorTreeDialog();
      dialog.host = this;
      dialog.scene = drawing;
      dialog.s0(E(), "Class/Phase Visibility");
      return dialog;
    }
    return null;
  }

  /**
   * Stops tracking, resets the active mode and opens the save/share/upload screen under request
   * 101. Handle 0 and an empty name are sent when there is no job info.
   */
  public final void startSaveShareUpload(FileMetadata jobInfo, String fileName) {
    Tracker tracker = this.tracker;
    if (tracker != null) {
      tracker.stopTracking();
    }
    ((ProjectViewHost) activeMode).reset();
    Intent intent = new Intent(this, SaveShareUploadActivity.class);
    intent.putExtra("*param*projecthandle", jobInfo != null ? jobInfo.handle : 0);
    String extension = "";
    intent.putExtra("*param*projectname", jobInfo != null ? jobInfo.name : "");
    int lastIndexOf = fileName.lastIndexOf(".");
    // The extension starts at the last dot, so "site_UA.kmz" gives ".kmz", while ".kmz" alone
    // gives none. The file name is sent with its extension.
    if (lastIndexOf > 0) {
      extension = fileName.substring(lastIndexOf);
      fileName.substring(0, lastIndexOf);
    }
    intent.putExtra("*param*filename", fileName);
    intent.putExtra("*param*extension*", extension);
    startActivityForResult(intent, 101);
  }

  /**
   * Returns the current tracker (creates one if not already created).
   *
   * @return the current tracker
   */
  public final Tracker getTracker() {
    if (tracker == null) {
      Project current = project;
      // A tracker is created only for a project with a file name and an open session. On an I/O
      // failure the error is logged and shown, and null is returned.
      if (current != null && current.getFileName() != null && project.isSessionOpen()) {
        try {
          tracker = new Tracker(this, project, locationManager, compass);
          DisplayUtil.dpToPx(this, 20.0F);
        } catch (IOException err) {
          crashHelper.logException(err);
          Log.e("com.dratalia.beltedor.BelteDorActivity", "Error creating initial tracker", err);
          String errorMessage = FormatUtils.formatErrorMessage(getString(R.string.surveyStartError), err);
          MessageDialogFragment errorDialog = MessageDialogFragment.newInstance(getString(R.string.error), errorMessage);
          errorDialog.s0(E(), "Error");
        }
      }
    }
    return tracker;
  }

  /**
   * Builds a blank project with a palette, units taken from the shared preferences, and a new
   * layer manager whose listeners include the project. It does not make the project current, and
   * drops the measure fragment so setProject creates a new one.
   */
  public final KmzPlanLoader createProject() {
    if (treeView != null) {
      toggleTreeView();
    }
    PrefsEditor prefs = Z1_2.a;
    boolean useFeet = false;
    if (prefs != null && prefs.getBoolean("Units-Feet", false)) {
      useFeet = true;
    }
    KmzPlanLoader drawing = new KmzPlanLoader(this, getFilesDir(), glView);
    MapColorPalette palette = drawing.mapData = new MapColorPalette(this);
    drawing.unitsFeet = useFeet;

    LayerManager layerManager = new LayerManager();
    layerManager.listeners = new ArrayList<>();
    layerManager.hostContext = this;
    layerManager.settings = palette;
    // The manifest flag is set to the opposite of the feet setting.
    layerManager.manifestFlag = !useFeet;
    layerManager.layersByKey = new HashMap<>();
    drawing.layerManager = layerManager;
    ArrayList listeners = (ArrayList) layerManager.listeners;
    if (!listeners.contains(drawing)) {
      listeners.add(drawing);
    }

    if (treeAdapter != null && measureFragment != null) {
      treeAdapter.listeners.remove(measureFragment);
    }
    measureFragment = null;
    return drawing;
  }

  /**
   * Switches tracking mode on or off.
   *
   * @param track if true, start measuring and follow the current position
   * @param center if true and not tracking, stop measuring and center on the project
   */
  public final void setTrackingMode(boolean track, boolean center) {
    // Tracking turns measuring on and shifts all tracker data by the geometry payload. It then
    // follows the position and centers the GL view on it. getTracker must return a tracker in both
    // branches.
    if (track) {
      project.setMeasuring(true);
      ShapeEditor geometry = project.geometry;
      getTracker().shiftAll((Vertex3D) geometry.payload);
      followingPosition = true;
      autoPanView.setAutoPanEnabled(true);
      if (mapView != null) {
        mapView.onToggled(true);
      }
      glView.onToggled(true);
      glView.centerOn(project.getPosition());
      glView.redraw();
      return;
    }
    // With both flags false, nothing changes.
    if (center) {
      project.setMeasuring(false);
      getTracker().shiftAll(new Vertex3D(0.0, 0.0, 0.0));
      followingPosition = false;
      glView.centerOn(project.getCenter());
      glView.redraw();
    }
  }
}
