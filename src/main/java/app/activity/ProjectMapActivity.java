/*
 * Hosts a project map screen: a GL view draws the loaded survey project, optionally over a
 * background map view, and this activity feeds it location fixes, compass readings, taps,
 * gestures, menu choices and lifecycle events. Creation installs a GPS status listener, wires
 * views and managers in setupActivity, then opens any file carried by the launch intent. Resume
 * checks the licence and starts the subclass's loadInitialProject once per process, guarded by the
 * static startupDone flag. Background tasks report back through onTaskResult by id. Leaving goes
 * through handleBackPressed, which can stop for running uploads or a licence release prompt before
 * exitApp shuts down location, loading and the server session.
 */
package app.activity;

import app.deferred.DeferredUploader;
import app.deferred.JobManager;
import app.deferred.MultiActionReceiver;

import app.survey.StopWatch;
import app.survey.EventCounters;
import app.survey.SettingsSync;
import app.survey.AppException;
import app.survey.GpsFixListener;
import app.survey.SoundPlayer;
import app.survey.FormatUtils;
import app.survey.CrashLogger;

import app.filebrowser.ActionClickListener;

import maps.MapDelegate;
import mapsinternal.MapViewDelegate;
import dynamic.DelegateCreatedAction;

import app.drawing.layers.LayerType;
import app.drawing.layers.PointLabelOverlay;
import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import app.drawing.layers.HitResult;

import gl.GLThreadManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dratalia.activity.access.TabbedJobsActionBar;
import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.NativeTriMesh;
import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.SnapVertex;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Coordinate;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.Assembly;
import com.dratalia.geometry.Mesh;
import com.dratalia.geometry.Document;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.NearestResult;
import com.dratalia.location.Compass;
import com.dratalia.location.DeviceException;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.core.BuiltInGPSDevice;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.view.LengthDistanceInfoView;
import com.dratalia.smartsuite.graphics.DrataliaMapView;
import com.dratalia.smartsuite.graphics.BaseGLView;
import com.dratalia.smartsuite.graphics.GLThread;
import com.dratalia.smartsuite.graphics.MapRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.smartsuite.view.FlightProcessingView;
import com.dratalia.smartsuite.view.ScaleInfoView;
import com.dratalia.view.AutoPanView;
import com.google.android.gms.internal.measurement.Z1_2;

import prefs.PrefsEditor;
import settings.SettingsStore;

import compat.ActionBarCompat;
import h.b_2;
import ui.HostActivity;

import I.j_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import app.kmz.KmzPlanLoader;

import app.task.TaskListener;
import app.task.FileLoadTask;
import app.task.SuggestionTask;
import app.task.BaseTask;
import app.task.ProjectionTask;

import adf.AdfReader;
import adf.KmzException;

import app.access.AccessManager;
import app.access.AccessTask;
import app.access.AccessTask2;
import app.access.CloseSessionOp;

import app.files.ServerClient;

import app.gps.LicenseCheckCallback;
import app.gps.DialogClickListener;
import app.gps.DialogCancelListener;
import app.gps.LicenseErrorHandler;
import app.gps.GpsSetupActivity;

import app.ui.handler.MessageHandler;
import app.ui.ProjectGestureListener;
import app.ui.ToggleListener;

import app.ui2.ProgressInfoNotifier;
import app.ui2.ZoomControls;

import app.align.ShapeEditor;

import render.DisplayUtil;
import render.GraphicsContext;

import app.dialog.MessageDialogFragment;

import app.model.survey.Project;
import app.model.survey.Logger2;

import app.model.project.AppApplication;
import app.model.project.TerrainSceneBase;
import app.model.project.MapLayer;
import app.model.project.ValueListener;

import dratalia.export.ProjectCacheManager;
import dratalia.export.DrataliaFiles;

import licensecheck.LicenseManager;
import license.LicenseInfo;
import app.errors.ServiceException;

import app.util.AppInfo;

import tips.StartupTips;

import util.BitUtils;
import com.dratalia.beltedor.R;

public abstract class ProjectMapActivity extends HostActivity implements DialogInterface.OnCancelListener,View.OnClickListener,View.OnLongClickListener,TaskListener,AdapterView.OnItemClickListener,ValueListener,GestureDetector.OnGestureListener,LocationListener,ToggleListener,DialogInterface.OnClickListener,Compass.CompassListener{
	/**
	 * Product code that a checked-out licence must contain; checkLicense and handleBackPressed
	 * test it, and setupActivity hands it to the LicenseManager.
	 */
	public static String productCode;
	/**
	 * Static, so it outlives a recreated activity: once true, resumeDevices and onVersionChecked
	 * no longer start loadInitialProject. handleIntent also sets it before opening a file so the
	 * initial project is not loaded on top of that file.
	 */
	public static boolean startupDone;
	public static final String TAG = "ProjectMapActivity";
	/**
	 * Kept so onClick(DialogInterface,int) can tell this dialog's buttons apart by identity;
	 * createDialog(3) rebuilds it.
	 */
	public AlertDialog releaseKeyDialog;
	/**
	 * Copied into AccessManager.loginRequired before checkLicense starts a connection.
	 */
	public boolean licenseFlag;
	public Compass compass;
	/**
	 * Latest GPS fix, set by handleGpsFix; onCompassChanged needs it to switch the compass to true
	 * north.
	 */
	public GeoPoint lastPosition;
	public LocationManager locationManager;
	public BuiltInGPSDevice builtInDevice;
	public String title;
	/**
	 * Current project, null until setProject runs; most handlers check it for null before use.
	 */
	public KmzPlanLoader project;
	public Logger2 crashHelper;
	public AccessManager checkInManager;
	/**
	 * Time in milliseconds of the last full licence check; checkLicense allows at most one per
	 * 60000 ms.
	 */
	public long lastLicenseCheckTime;
	public SettingsSync versionChecker;
	public MessageHandler toastHandler;
	/**
	 * Reference point for move-based heading; updateHeadingFromMove only moves it forward once the
	 * distance threshold is passed.
	 */
	public Vertex3D previousPosition;
	/**
	 * Position the auto-pan centres on; onLocationChanged only replaces it while the new position
	 * lies inside the enlarged project bounds, or when it is still null.
	 */
	public Vertex3D currentPosition;
	/**
	 * Set once following has panned the view; it lets panning go on after the position leaves the
	 * enlarged bounds.
	 */
	public boolean autoPanned;
	public AppApplication appState;
	public ProjectGLView glView;
	public AutoPanView autoPanView;
	public ScaleInfoView scaleInfoView;
	/**
	 * setupActivity is expected not to produce a view with this id; onCreate throws if one is
	 * found.
	 */
	public int contentViewId;
	public FlightProcessingView flightProcessingView;
	public DrataliaMapView mapView;
	/**
	 * Background map opacity in percent, 0 to 100; applied as alpha = value * 0.01, so the default
	 * 50 set in setupActivity gives 0.5.
	 */
	public int mapTransparency;
	public Menu optionsMenu;
	/**
	 * Auto-pan toggle state, written by onToggled; it drives centring in onLocationChanged and is
	 * passed to both views.
	 */
	public boolean followingPosition;
	/**
	 * Makes the locationHandler prompt (message 0) go out once per activity instance.
	 */
	public boolean mapPromptShown;
	public FileLoadTask loadTask;
	public SuggestionTask renderTask;
	/**
	 * Passed to startRendering when a load finishes; cleared on a stop request (task 102) and
	 * before a preference-driven re-render.
	 */
	public boolean redrawPending;
	public AudioManager audioManager;
	public GpsFixListener gpsListener;
	public MessageHandler locationHandler;
	/**
	 * Current background map type; the map button cycles it and sends the same value to
	 * mapView.setMapType.
	 */
	public int displayMode;
	public AppApplication myApp;

	@Override
	public final void onClick(View view) {
		// View id 1003 is the map button. BitUtils.ordinal turns the current mode into a case
		// index, and each case sets the next icon and mode on both the field and the map view. For
		// example, index 0 shows the motion cursor icon and selects type 2, while index 2 shows
		// the map cursor and selects type 1. Any other index changes nothing.
		if(view.getId() == 1003){
			ImageView imageView = (ImageButton)view;
			switch(BitUtils.ordinal(this.displayMode)){
			case 0:
				imageView.setImageResource(R.drawable.ic_motioncursor);
				this.displayMode = 2;
				this.mapView.setMapType(2);
				break;
			case 1:
				imageView.setImageResource(R.drawable.ic_edit);
				this.displayMode = 3;
				this.mapView.setMapType(3);
				break;
			case 2:
				imageView.setImageResource(R.drawable.ic_mapcursor);
				this.displayMode = 1;
				this.mapView.setMapType(1);
				break;
			}
		}
	}

	/**
	 * Process selection of dialog options
	 */
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// Only the release-key dialog is handled here. failMessage is replaced with the text for
		// the chosen button before the call that may throw, so the error dialog names the action
		// that failed; other buttons, such as neutral, are ignored.
		if(arg0 == this.releaseKeyDialog){
			String failMessage = "exit app";
			try {
				switch(arg1){
				case DialogInterface.BUTTON_NEGATIVE:
					failMessage = this.getResources().getString(2131755155);
					// With no open server session there is nothing to check in, so the app exits
					// at once. Otherwise the session is closed on the thread-pool executor and
					// LicenseCheckCallback mode 2 receives the outcome.
					final ServerClient client = this.checkInManager.session;
					if(client == null){
						this.exitApp();
						return;
					}
					CloseSessionOp cso = new CloseSessionOp(this.getString(2131755643), client);
					new AccessTask2(this, new LicenseCheckCallback(this, 2))
							.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new AccessTask[]{cso});
					break;
				case DialogInterface.BUTTON_POSITIVE:
					failMessage = this.getResources().getString(2131755810);
					// Positive button: reconnect through the shared AccessManager, with
					// LicenseErrorHandler receiving connection failures.
					this.checkInManager.connect(this, failMessage, new LicenseErrorHandler(this));
					break;
				}
			} catch (Exception ee) {
				// Any failure from either branch is logged and shown in a dialog, and the release
				// dialog's own action is dropped.
				final String errMsg = FormatUtils.formatErrorMessage(failMessage + " ", ee);
				Log.e("t1.f","Can not checkin and/or disconnect from server "+errMsg);
				MessageDialogFragment.newInstance(getString(2131755174), errMsg).show(getFragmentManagerCompat(), "Error dialog");
			}
		}
	}

	/**
	 * Start processing of project
	 */
	public final void startRendering(boolean force){
		// Before a new render starts, every mesh in every document, assembly and surface is
		// flagged as cancelled and any native triangulation is cancelled. The scene is also marked
		// as measuring, so old computations stop instead of racing the new task.
		final TerrainSceneBase scene = this.project;
		if(scene != null){
			scene.measuring = true;
			Iterator iterator = scene.models.iterator();
			while(iterator.hasNext()){
				for(final Assembly assembly : (ArrayList<Assembly>)((Document)iterator.next()).components){
					for(final com.dratalia.geometry.Layer2 surface : (ArrayList<com.dratalia.geometry.Layer2>)assembly.loops){
						final Mesh trieng = surface.mesh;
						if(trieng != null){
							trieng.cancelled = true;
							final NativeTriMesh natMesh = trieng.nativeMesh;
							if(natMesh != null){
								natMesh.cancel();
							}
						}
					}
				}
			}
		}

		// Only one render task is kept. An unfinished one is cancelled with interruption before
		// the field is replaced, because results from the old task would otherwise still arrive at
		// onTaskResult.
		if(this.renderTask != null && this.renderTask.getStatus() != AsyncTask.Status.FINISHED)
			this.renderTask.cancel(true);

		(this.renderTask = new SuggestionTask(this, this.project, 2)).setListener(this);
		if(this.project != null)
			this.project.cancelPending();
		this.renderTask.execute(new TerrainSceneBase[]{this.project});
	}

	public final void updateHeadingFromMove(Location location, Vertex3D point){
		// Move-based heading is used only while the "Compass-on" preference is false (its default
		// is true); otherwise onCompassChanged sets the heading. The first call just stores a copy
		// of the point as the reference.
		if(this.project != null && !Z1_2.a.getBoolean("Compass-on", true)){
			if(this.previousPosition == null){
				this.previousPosition = new Vertex3D(point);
				return;
			}
			// The threshold is 0.30480060961 when the project is not in feet and 1.0 when it is.
			// For example, a 0.5 move passes it in a non-feet project but not in a feet project.
			// Smaller moves build up, because the reference point is not moved until the threshold
			// is crossed.
			if(this.previousPosition.distance(point) > (!this.project.unitsFeet ? 0.30480060961 : 1.0)){
				// Turns the direction angle into a heading by subtracting it from pi/2 and
				// wrapping negatives by adding 2*pi. A direction of pi/2 gives 0 degrees; a
				// direction of pi gives -pi/2, which wraps to 3*pi/2, or 270 degrees.
				double deg = Math.PI / 2 - this.previousPosition.getDirection(point);
				if(deg < 0)
					deg += 2 * Math.PI;
				else if(deg > 360)
					deg -= 2 * Math.PI;
				double degrees = Math.toDegrees(deg);
				this.previousPosition.setVertex(point);
				location.getTime();
				location.getTime();
				this.project.heading = (float)degrees;
			}
		}
	}

	/**
	 * Return true if permissions are okay, false if they are not.
	 */
	public final boolean checkLicense(){
		try {
			final long current = System.currentTimeMillis();
			// The timestamp is updated before the check, so a failed or pending check also blocks
			// the next one for 60 s. Inside that window the method returns true without checking
			// anything, which lets resumeDevices go ahead.
			if(current - this.lastLicenseCheckTime > 60000L){
				this.lastLicenseCheckTime = current;
				final LicenseInfo info = LicenseManager.getInstance().getCheckedOutLicense(false);
				// A locally checked-out licence that covers productCode is enough; no server
				// contact is needed.
				if(info != null && info.hasProduct(productCode)){
					return true;
				}
				// No usable licence: an asynchronous connect starts with caching disabled and
				// LicenseCheckCallback mode 0. It returns false so resumeDevices does not start
				// the initial project yet.
				AccessManager manager = this.checkInManager;
				LicenseCheckCallback callback = new LicenseCheckCallback(this, 0);
				manager.loginRequired = this.licenseFlag;
				manager.allowCache = false;
				manager.connect(this, null, callback);
				return false;
			}
			Log.w("t1.f", "License check skipped, too soon");
			return true;
		} catch (ServiceException e) {
			final String msg = FormatUtils.formatErrorMessage(this.getResources().getString(2131755810)+" ", e);
			Log.e("t1.f", "Error checking current license "+msg);
			MessageDialogFragment.newInstance(getString(2131755174), msg).show(getFragmentManagerCompat(),"Error Dialog");
			// Service errors are reported but still return true, so a failing licence service does
			// not block startup.
			return true;
		}
	}

	public final void exitApp() {
		// Location updates are stopped only if a provider is active. A SecurityException is shown
		// in a dialog, and shutdown goes on regardless.
		try {
			if(this.locationManager.getCurrentProvider() != null){
				this.locationManager.removeUpdates(this);
			}
		} catch (SecurityException e) {
			final AlertDialog.Builder bld = new AlertDialog.Builder(this);
			bld.setTitle(this.getText(2131755672));
			bld.setMessage(this.getText(2131755673)+e.getMessage());
			bld.show();
		}
		this.locationManager.closeProvider();
		// An unfinished file load is cancelled so it cannot deliver a project to a finished
		// activity.
		if (this.loadTask != null
				&& this.loadTask.getStatus() != AsyncTask.Status.FINISHED)
			this.loadTask.cancel(true);

		this.finish();
		// When a server session exists, it is closed in the background and SessionCallback(0) gets
		// the result. Only with no session does System.exit end the process right away.
		ServerClient client = AccessManager.instance.session;
		// if connection, clean it up
		if (client != null) {
			String description = getString(R.string.closing_session);
			CloseSessionOp cso = new CloseSessionOp(description, client);
			new AccessTask2(ProjectMapActivity.this, new SessionCallback(0))
					.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, new AccessTask[]{cso});
		} else {
			System.exit(0);
		}
	}

	public abstract void loadInitialProject();

	/**
	 * Queries the content resolver and reads only the first row. It tries the display name, then
	 * the media title, then the date-added column, each only if the earlier one gave null and the
	 * column exists. It returns null if the query returns no cursor or none of the columns are
	 * present.
	 */
	public final String getDisplayName(Uri uri) {
		String ret = null;
		ContentResolver cr = this.getContentResolver();
		Cursor cursor = cr.query(uri, null, null, null, null);
		if(cursor != null){
			cursor.moveToFirst();
			int column = -1;
			if((column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) >= 0)
				ret = cursor.getString(column);
			if(ret == null && (column = cursor.getColumnIndex(MediaStore.MediaColumns.TITLE)) >= 0)
				ret = cursor.getString(column);
			if(ret == null && (column = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)) >= 0)
				ret = cursor.getString(column);
			cursor.close();
		}
		Log.e("t1.f", "Content name from "+uri+" IS "+ret);
		return ret;
	}

	/**
	 * Collects the names of model2 pages whose outline contains the coordinate, skipping the page
	 * currently loaded in the GL view. The list is empty when there is no project, view, model or
	 * page list. onLongPress and createObjectPicker both call it with the map layer origin.
	 */
	public final ArrayList getNamesAt(Point2D coordinate){
		ArrayList matches = new ArrayList<>();
		final TerrainSceneBase scene = this.project;
		if(scene != null && this.glView != null){
			final PageImage extent = this.glView.loadCallback.image;
			final Document model2 = scene.model2;
			if(model2 != null && model2.pages != null) {
				for(PageImage page : model2.pages){
					if(page.outline.containsPoint(coordinate) && !page.equals(extent)) {
						matches.add(page.getName());
					}
				}
			}
		}
		return matches;
	}

	/**
	 * Tests the point against the project bounds, grown by a quarter of the width and height on
	 * each side, edges included. With x bounds 0 to 100, sx is 25, so x from -25 to 125 passes. It
	 * needs this.project to be non-null; the parameter named project hides that field.
	 */
	public final boolean isInsideView(Vertex3D project) {
		BoundingBox boundingBox = this.project.getBounds();
		double sx = Math.abs(boundingBox.max.getX()-boundingBox.min.getX())/4d;
		double sy = Math.abs(boundingBox.max.getY()-boundingBox.min.getY())/4d;
		return project.getX() >= boundingBox.min.getX()-sx && project.getX() <= boundingBox.max.getX()+sx
				&& project.getY() >= boundingBox.min.getY()-sy && project.getY() <= boundingBox.max.getY()+sy;
	}

	public final void populateLayerNames(KmzPlanLoader p) {
		// Twenty localised layer names are appended to p.pending in a fixed order. The idBase
		// offsets used below must point at where the first six landed, so changing this order or
		// inserting names earlier breaks the lookup.
		ArrayList layerNames = new ArrayList<>();
		layerNames.add(this.getString(R.string.layer_datalines));
		layerNames.add(this.getString(R.string.layer_perimeters));
		layerNames.add(this.getString(R.string.layer_annotation));
		layerNames.add(this.getString(R.string.layer_adjustment));
		layerNames.add(this.getString(R.string.layer_reports));
		layerNames.add(this.getString(R.string.layer_cutfill));
		layerNames.add(this.getString(R.string.layer_benchmarks));
		layerNames.add(this.getString(R.string.layer_balance));
		layerNames.add(this.getString(R.string.layer_alignments));
		layerNames.add(this.getString(R.string.layer_contours));
		layerNames.add(this.getString(R.string.layer_survey));
		layerNames.add(this.getString(R.string.layer_stakepoints));
		layerNames.add(this.getString(R.string.layer_pipes));
		layerNames.add(this.getString(R.string.layer_track));
		layerNames.add(this.getString(R.string.layer_phototrack));
		layerNames.add(this.getString(R.string.layer_other));
		layerNames.add(this.getString(R.string.layer_area));
		layerNames.add(this.getString(R.string.layer_length));
		layerNames.add(this.getString(R.string.layer_point));
		layerNames.add(this.getString(R.string.layer_none));
		ArrayList pending = p.pending;
		pending.addAll(layerNames);
		// Only the six types with a case here get an entry in p.lookup; the rest of the LayerType
		// values are left unmapped.
		LayerType[] choices = LayerType.values();
		for(LayerType type:choices){
			HashMap lookup = p.lookup;
			switch(type){
			case DATALINES :
				lookup.put(LayerType.DATALINES, (String) pending.get(p.idBase));
				break;
			case PERIMETERS :
				lookup.put(LayerType.PERIMETERS, (String) pending.get(p.idBasePlus1));
				break;
			case ANNOTATION :
				lookup.put(LayerType.ANNOTATION, (String) pending.get(p.idBasePlus2));
				break;
			case ADJUSTMENT :
				lookup.put(LayerType.ADJUSTMENT, (String) pending.get(p.idBasePlus3));
				break;
			case REPORTS :
				lookup.put(LayerType.REPORTS, (String) pending.get(p.idBasePlus4));
				break;
			case CUTFILL :
				lookup.put(LayerType.CUTFILL, (String) pending.get(p.idBasePlus5));
				break;
			}
		}
	}

	public final void handleResult(int requestCode, int resultCode, Intent data) {
		// Request 2 is the GpsSetupActivity launched by setGpsDevice. A -42 result runs the normal
		// back/exit flow, and a "CheckUpdate" extra forces an update check using the stored
		// last-check time.
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode) {
		case 2:
			if (resultCode == -42) {
				this.handleBackPressed();
			}
			if (data != null && data.hasExtra("CheckUpdate")) {
				this.versionChecker.checkForUpdate(true, Z1_2.a.sharedPrefs.getLong("settings*version*check*time", 0L));
			}
			break;
		case 4:
			// Request 4: an OK result with no project loaded runs a non-forced update check, and a
			// cancelled result exits the app. Other results do nothing.
			if (resultCode == Activity.RESULT_OK && this.project == null) {
				this.versionChecker.checkForUpdate(false, Z1_2.a.sharedPrefs.getLong("settings*version*check*time", 0L));
			} else if (resultCode == Activity.RESULT_CANCELED) {
				this.exitApp();
			}
			break;
		}
	}

	@Override
	public void onTaskResult(int id, Throwable err, BaseTask result) {
		// Errors are reported first. An OutOfMemoryError opens dialog 2 (the out-of-memory message
		// from createDialog), and anything else is logged and shown. The id dispatch below still
		// runs after an error.
		if(err != null){
			if(err instanceof OutOfMemoryError)
				this.showDialog(2);
			else{
				crashHelper.logException(err);
				String message = FormatUtils.formatErrorMessage("Processing error: ", err);
				MessageDialogFragment.newInstance(getString(R.string.file_error_title), message).show(getFragmentManagerCompat(),"Error dialog");
			}
		}
		switch(id){
		// Id 1 is a finished file load. The cast requires the concrete activity to be a
		// BelteDorActivity. Layers are reset, "Background-display" is set to 2, the project is
		// installed from the task, and rendering starts with the pending-redraw flag.
		case 1:
			FileLoadTask task = (FileLoadTask) result;
			BelteDorActivity activity = (BelteDorActivity) this;
			activity.initLayers();
			Z1_2.a.putInt("Background-display", 2);
			try {
				activity.setProject((TerrainSceneBase) task.get());
				activity.loadTask = null;
				activity.startRendering(activity.redrawPending);
				if(activity.project != null && activity.title != null)
					activity.setTitle(activity.title);
			} catch (KmzException e) {
				AlertDialog.Builder bld = new AlertDialog.Builder(activity);
				bld.setTitle(activity.getText(R.string.plan_error_title));
				bld.setMessage(e.getMessage());
				bld.show();
			} catch (Throwable e) {
				AlertDialog.Builder bld = new AlertDialog.Builder(activity);
				bld.setTitle(activity.getText(R.string.error_title));
				bld.setMessage(FormatUtils.formatErrorMessage("", e));
				bld.show();
			}
			Project loaded = activity.project;
			if(loaded != null){
				try {
					// Startup tips appear once: the flag is cleared after the first successful
					// show, and the display is refreshed whenever a project is present.
					if(activity.showTips){
						StartupTips.show(activity, loaded.getProjectName(), loaded.hasBounds());
						activity.showTips = false;
					}
				} catch (Throwable e) {
					AlertDialog.Builder bld = new AlertDialog.Builder(activity);
					bld.setTitle(activity.getText(R.string.error_title));
					bld.setMessage(FormatUtils.formatErrorMessage("", e));
					bld.show();
				}
				activity.project.refreshDisplay();
			}
			break;
		case 3:
			// Id 3 only asks the GL view to redraw, if one exists.
			BaseGLView view = this.glView;
			if(view != null)
				view.redraw();
			break;
		case 102:
			// a stop was requested, prevent any new Task from starting
			try {
				// Id 102 turns off the scene's automatic updates. With no project, the null
				// dereference lands in the catch and shows an error dialog, and redrawPending is
				// cleared either way.
				TerrainSceneBase scene = this.project;
				Document model = scene.model2;
				scene.autoUpdate = false;
			} catch (Throwable e) {
				AlertDialog.Builder bld = new AlertDialog.Builder(this);
				bld.setTitle(this.getText(R.string.error_title));
				bld.setMessage(FormatUtils.formatErrorMessage("", e));
				bld.show();
			}
			this.redrawPending = false;
			break;
		}
	}

	public final void setupActivity(Bundle savedInstanceState) {
		// onCreate reaches the platform's onCreate through this call. The location manager
		// singleton gets this activity as a listener before anything else runs.
		super.onCreate(savedInstanceState);
		(this.locationManager = LocationManager.GetInstance(this)).addLocationListener(this);
		this.myApp = (AppApplication) getApplication();
		// The crash handler is installed only when no crashHelper exists yet. CrashLogger wraps
		// the previous default handler, so uncaught exceptions pass through it before reaching
		// that handler.
		if(this.crashHelper == null){
			AppInfo.init(this);
			Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			String serverName = this.myApp.appName;
			CrashLogger logger = new CrashLogger(defaultHandler);
			Thread.setDefaultUncaughtExceptionHandler(logger);
			this.initCrashHelper(logger);
		}
		this.crashHelper.logDebug("com.dratalia.crash.build_number", this.getString(R.string.build_number));
		ProgressInfoNotifier.reset();
		String serverName = this.myApp.appName;
		DeferredUploader uploader = new DeferredUploader(this);
		// AccessManager.instance is created once and shared, but its apiClient is replaced by a
		// new DeferredUploader bound to this activity on every setup.
		if(AccessManager.instance == null)
			AccessManager.instance = new AccessManager(this, serverName);
		AccessManager manager = AccessManager.instance;
		manager.apiClient = uploader;
		this.checkInManager = manager;
		this.title = getTitle().toString();
		this.versionChecker = new SettingsSync(this, this.myApp, this);
		(this.compass = Compass.GetInstance(this)).addCompassListener(this);
		// The compass corrects its readings for the current display rotation so the heading
		// matches the screen orientation.
		this.compass.setDisplayOrientationCorrection(getWindowManager().getDefaultDisplay());
		ProjectCacheManager.getInstance(this);
		ActionBarCompat actionBar = getActionBarCompat();
		if(actionBar != null){
			actionBar.enableHome();
			actionBar.setLogo(getApplicationInfo().logo);
		}
		this.initLayers();
		BelteDorActivity activity = (BelteDorActivity) this;
		activity.setContentView(R.layout.project_map);
		activity.setTitle(activity.title);
		RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.map_layout);
		ProjectGLView glView = (ProjectGLView) activity.findViewById(R.id.gl_view);
		activity.glView = glView;
		glView.owner = activity;
		ScaleInfoView scaleView = (ScaleInfoView) activity.findViewById(R.id.scale_info);
		activity.scaleInfoView = scaleView;
		// Listener lists are checked before adding so that repeated setup does not register the
		// same scale view, activity or GL view twice.
		Vector listeners = activity.glView.controller.zoomListeners;
		if(!listeners.contains(scaleView))
			listeners.add(scaleView);
		ZoomControls controls = activity.glView.controller;
		Context context = controls.context;
		// Zoom control padding is converted from 10 dp and 40 dp to pixels for the current
		// display.
		controls.paddingH = (int) DisplayUtil.dpToPx(context, 10);
		controls.paddingV = (int) DisplayUtil.dpToPx(context, 40);
		(activity.autoPanView = (AutoPanView) activity.findViewById(R.id.auto_pan)).setAutoPanEnabled(activity.followingPosition);
		AutoPanView panView = activity.autoPanView;
		// The activity and then the GL view are registered on the auto-pan view under its lock, so
		// one toggle reaches both (see onToggled).
		synchronized (panView) {
			if(!panView.listeners.contains(activity))
				panView.listeners.add(activity);
		}
		AutoPanView panView2 = activity.autoPanView;
		ProjectGLView glView2 = activity.glView;
		synchronized (panView2) {
			if(!panView2.listeners.contains(glView2))
				panView2.listeners.add(glView2);
		}
		activity.titleView = (TextView) activity.findViewById(R.id.plan_title);
		LengthDistanceInfoView distanceView = (LengthDistanceInfoView) activity.findViewById(R.id.length_distance_info_view);
		distanceView.setOnClickListener(new ActionClickListener(1, activity));
		// The distance info view gets location fixes directly; if the request fails, this is only
		// logged and setup goes on.
		try {
			activity.locationManager.requestLocationUpdates(distanceView);
		} catch (DeviceException e) {
			Log.e("com.dratalia.beltedor.BelteDorActivity", "Unable to ask for location updates... hmm", e);
		}
		DrataliaMapView map = (DrataliaMapView) activity.findViewById(R.id.map_view);
		// The background map view is optional in the layout. When present, it is linked both ways
		// with the GL view's renderer, and its type, the map scene's options and displayMode all
		// start at 2 with 50 percent transparency.
		if(map != null){
			activity.mapView = map;
			MapRenderer renderer = (map.glView = activity.glView).viewPair;
			map.renderer = renderer;
			map.mapType = 2;
			TerrainSceneBase mapProject = map.scene;
			if(mapProject != null){
				GraphicsContext viewport = mapProject.options;
				if(viewport != null)
					viewport.mapType = 2;
			}
			activity.displayMode = 2;
			activity.mapTransparency = 50;
			if(renderer != null)
				renderer.mapView = map;
		}
		// The project held by the application is reattached, so a recreated activity shows the
		// same project without reloading.
		activity.setProject(this.myApp.project);
		if(this.project != null && this.title != null)
			this.setTitle(this.title);
		try {
			// A failure to register the product code is only logged, so screen setup still
			// completes.
			LicenseManager.getInstance().setProductCode(productCode);
		} catch (Exception e) {
			Log.e("t1.f", "Error setting the product code with the license manager", e);
		}
	}

	public final Dialog createDialog(int id) {
		final AlertDialog.Builder builder;
		switch(id){
		// Id 2: out-of-memory notice with a single OK button that just dismisses it.
		case 2:
			builder = new AlertDialog.Builder(this);
			builder.setMessage(this.getString(R.string.out_of_memory));
			builder.setPositiveButton(this.getString(R.string.ok), null);
			return builder.create();
		case 3:
			// Id 3: release-key prompt built around the checked-out licence key, with both buttons
			// handled by onClick(DialogInterface,int). Any failure, including having no
			// checked-out licence so that info.key throws, is shown and gives a null dialog.
			try {
				final LicenseInfo info = LicenseManager.getInstance().getCheckedOutLicense(false);
				AlertDialog.Builder keyBuilder = new AlertDialog.Builder(this);
				keyBuilder.setMessage(String.format(this.getString(2131755808), info.key));
				keyBuilder.setPositiveButton(2131755811,this);
				keyBuilder.setNegativeButton(2131755809,this);
				keyBuilder.setCancelable(true);
				(this.releaseKeyDialog = keyBuilder.create()).setOnCancelListener(new DialogCancelListener());
				return this.releaseKeyDialog;
			} catch (Exception ee) {
				String errMsg = FormatUtils.formatErrorMessage(this.getResources().getString(2131755177), ee);
				Log.e("t1.f","Error attempting to ask for release key: "+errMsg);
				MessageDialogFragment.newInstance(getString(2131755174), errMsg).show(getFragmentManagerCompat(), "Error dialog");
				return null;
			}
		case 7:
			// Id 7: uploads still running. The wait button only dismisses the dialog; the leave
			// button runs DialogClickListener mode 0.
			builder = new AlertDialog.Builder(this);
			builder.setMessage(this.getString(R.string.uploads_running_message));
			builder.setPositiveButton(R.string.uploads_running_wait, null);
			builder.setNegativeButton(R.string.uploads_running_leave, new DialogClickListener(this, 0));
			return builder.create();
		default :
			return null;
		}
	}

	public final void handleGpsFix(Location gpsLocation) {
		// A "Toast" string in the fix extras is forwarded as a message object to toastHandler for
		// display.
		final BaseBundle extra = gpsLocation.getExtras();
		if(extra != null){
			String text = extra.getString("Toast");
			if(text != null){
				Message msg = new Message();
				msg.obj = text;
				this.toastHandler.sendMessage(msg);
			}
		}
		final GeoPoint fix = GeoPoint.fromDegrees(gpsLocation.getLatitude(), gpsLocation.getLongitude(), gpsLocation.getAltitude());
		final GeoPoint oldFix = this.lastPosition;
		if(oldFix != null){
			double dx = oldFix.x-fix.x;
			double dy = oldFix.y-fix.y;
			Math.sqrt(dy*dy+dx*dx);
		}
		// The fix replaces lastPosition before any project update, so the compass true-north
		// correction can use it even when no project is loaded.
		this.lastPosition = fix;
		if(this.project != null){
			String unknown = GPSDataStatus.UNKNOWN.name();
			GPSDataStatus.valueOfName(extra != null ? extra.getString("FixType") : unknown);
			Project current = this.project;
			ShapeEditor georef = current.geometry;
			// Only while the project's ShapeEditor is in a state other than 1 and has a target:
			// the fix is turned into local coordinates in a new origin vertex and stored as
			// coordinateSystem2. Listeners are then notified with code 2.
			if(georef != null && georef.state != 1 && (com.dratalia.geometry.SurveyModel) georef.target != null){
				Vertex3D p = current.origin = new Vertex3D();
				((com.dratalia.geometry.SurveyModel) current.geometry.target).computeLocal(p, fix);
				current.coordinateSystem2 = fix;
				current.notifyListeners(2);
			}
		}
	}

	@Override
	public final void onValueChanged(final String str) {
		if(this.appState != null && this.project != null){
			if(!str.equals("Reference Annotation") && !str.equals("Difference Annotation")){
				Layer2 checkLayer = this.project.layerManager.findLayer(MapLayer.THREE_D_DISPLAY);
				// A full re-render is skipped for display-only keys: "Grid-Increment", the
				// reference and difference mesh keys, and "Background-display". For that last key
				// a re-render happens only when its value is neither 0 nor 1 and the 3D display
				// layer exists and has drawables. A re-render also needs model2.
				if((!str.equals("Background-display")
						|| Z1_2.a.getInt("Background-display") != 1 && Z1_2.a.getInt("Background-display") != 0)
						&& !str.equals("Grid-Increment")
						&& (!str.equals("Background-display") || checkLayer != null && ((Layer) checkLayer).hasDrawables())
						&& !str.equals("Reference Mesh") && !str.equals("Difference Mesh")){
					TerrainSceneBase scene = this.project;
					if(scene != null){
						this.redrawPending = false;
						if(scene.model2 != null)
							this.startRendering(false);
					}
				}
				// Keys such as "Topo (OTHER)" control a group of layers. The name becomes "Topo",
				// and every layer whose name contains it is shown or hidden. The match is on
				// substrings, so "Topo 2" follows too. Visibility comes from the PrefsEditor.key
				// form of the key.
				if(str.contains(" (OTHER)")){
					String layerName = str.replace("(OTHER)", "").trim();
					boolean visible = Z1_2.a.getBoolean(PrefsEditor.key(str), false);
					for(Layer2 layer : (ArrayList<Layer2>) this.project.layerManager.getAllLayers()){
						if(layer.getName() != null && layer.getName().contains(layerName))
							((Layer)layer).setShown(visible);
					}
					// When the raw key is set, the first assembly named exactly like the group is
					// looked up. Offsets are applied, and if the group is visible but its mesh is
					// not loaded yet, a ProjectionTask builds it and reports back to onTaskResult.
					if(Z1_2.a.getBoolean(str, false)){
						Assembly found = null;
						Iterator iterator = this.project.model2.components.iterator();
						while(iterator.hasNext()){
							Assembly assembly = (Assembly) iterator.next();
							if(layerName.contentEquals(assembly.name)){
								found = assembly;
								break;
							}
						}
						if(found != null){
							boolean meshReady = found.loaded;
							TerrainSceneBase scene = this.project;
							Document model = scene.model2;
							scene.applyOffsetsAndUpdate();
							if(visible && !meshReady){
								ProjectionTask meshGen = new ProjectionTask(this, found.name);
								meshGen.setListener(this);
								meshGen.execute(new TerrainSceneBase[]{this.project});
							}
						}
					}
				}
				// Every non-annotation change ends with a redraw, whether or not a re-render was
				// started.
				this.glView.redraw();
				return;
			}
			new SuggestionTask(this, this.appState.project, 0).execute(new String[]{"Loading annotation"});
		}
	}

	public final void stopDevices() {
		// The compass is turned off and this listener removed together; resumeDevices restores
		// both in the reverse order.
		super.onPause();
		this.compass.turnOffCompass();
		this.compass.removeCompassListener(this);
	}

	public final void resumeDevices() {
		super.onResume();
		this.compass.turnOnCompass();
		this.compass.addCompassListener(this);
		// The location manager is fetched again before updates are requested; failures are only
		// logged so resume still completes.
		try {
			(this.locationManager = LocationManager.GetInstance(this)).requestLocationUpdates(this);
		} catch (Exception e) {
			Log.e("t1.f","Error resuming device operation",e);
		}
		// Synchronised on the activity so that only one caller can see startupDone false and start
		// the initial load. Because checkLicense returns true when throttled, a resume within 60 s
		// of a check starts the project without a new check.
		synchronized (this) {
			if(this.checkLicense() && !startupDone){
				startupDone = true;
				this.loadInitialProject();
			}
		}
	}

	public final void onVersionChecked(boolean checked, long time) {
		// A version check that did not run still lets startup go on when no project is loaded and
		// startup has not happened yet.
		if(!checked && this.project == null && !startupDone){
			startupDone = true;
			this.loadInitialProject();
		}
		PrefsEditor prefs = Z1_2.a;
		// The time is written only when it differs from the stored value, and the editor is then
		// told the key changed.
		if(prefs.sharedPrefs.getLong("settings*version*check*time", 0L) == time)
			return;
		SharedPreferences.Editor editor = prefs.sharedPrefs.edit();
		editor.putLong("settings*version*check*time", time);
		editor.apply();
		prefs.notifyChanged("settings*version*check*time");
	}

	public final void handleIntent(Intent intent) {
		String action = intent.getDataString();
		BaseBundle data = intent.getExtras();
		if(data != null){
			// A failed background job id above 0 opens the jobs screen. If no project is loaded,
			// the uploader is shut down and this screen finishes. Any file data in the intent is
			// ignored in that case.
			long failId = data.getLong("com.dratalia.access.service.job_fail");
			if(failId > 0){
				Log.d("t1.f", "Failed job ID == "+failId);
				startActivity(new Intent(this, TabbedJobsActionBar.class));
				if(this.project == null){
					AccessManager.instance.getApiClient().shutdown();
					finish();
				}
				return;
			}
		}
		if(action != null){
			String message;
			if(action.startsWith("file://")){
				try {
					startupDone = true;
					String path = URLDecoder.decode(action.substring(7),"UTF-8");
					File previous = new File(path);
					Log.i("t1.f","Auto open file "+path);
					ProjectCacheManager manager = ProjectCacheManager.getInstanceWithoutContext();
					File dir = DrataliaFiles.getStorageRoot();
					// The comparison uses canonical paths, so ".." parts and links are resolved
					// before deciding whether the file is already under the managed folder. An
					// outside file is copied into the storage root under the same name, replacing
					// any file of that name.
					if(!previous.getCanonicalPath().startsWith(DrataliaFiles.getAccessDir().getCanonicalPath())){
						// copy from an unmanaged source into the storage folder
						File tempFile = new File(dir,previous.getName());
						BufferedInputStream reader = new BufferedInputStream(new FileInputStream(previous));
						OutputStream writer = new BufferedOutputStream(new FileOutputStream(tempFile));
						byte[] buffer = new byte[4096];
						int count;
						while((count=reader.read(buffer))>0)
							writer.write(buffer,0,count);
						writer.close();
						reader.close();
						previous = tempFile;
					}else{
						// A managed file is replaced by its cached copy when the cache manager has
						// one.
						File shadowCopy = manager.getCachedFile(previous);
						if(shadowCopy != null)
							previous = shadowCopy;
					}
					// The file actually opened, copy or cache, is remembered as the last file
					// used.
					manager.saveLastFileUsed(previous);
					this.openFile(previous.getAbsolutePath());
					message = null;
				} catch (Exception ee) {
					crashHelper.logException(ee);
					message = String.format(this.getString(R.string.open_file_error), ee.getMessage());
					Log.e("t1.f", "Error opening a file from an auto file:// Intent", ee);
				}
			}else if(!action.startsWith("content://")){
				// Unsupported schemes are reported by the text before the first colon, or
				// "unknown" when there is none.
				int colon = action.indexOf(':');
				String type = colon >= 0?action.substring(0, colon):"unknown";
				message = String.format(this.getString(R.string.open_unknown_scheme),type);
			}else{
				try {
					startupDone = true;
					Uri contentURI = Uri.parse(action);
					String resource = this.getDisplayName(contentURI);
					this.copyStreamToFile(this.getContentResolver().openInputStream(contentURI), resource);
					message = null;
				} catch (SecurityException ee) {
					crashHelper.logException(ee);
					message = String.format(this.getString(R.string.open_content_denied), ee.getMessage());
				} catch (Exception ee) {
					message = String.format(this.getString(R.string.open_content_error), ee.getMessage());
					Log.e("t1.f", "Error opening a file from an auto content:// Intent", ee);
				}
			}
			// All branches funnel into one error dialog; message stays null on success.
			if(message != null)
				MessageDialogFragment.newInstance(getString(R.string.file_error_title), message).show(getFragmentManagerCompat(), "Error dialog");
		}
	}

	public final void copyStreamToFile(InputStream input,String fileName) throws IOException {
		// only the last path segment of the supplied name is used
		File copy = new File(DrataliaFiles.getStorageRoot(),new File(fileName).getName());
		byte[] buf = new byte[4096];
		BufferedInputStream in = new BufferedInputStream(input);
		FileOutputStream fileOut = new FileOutputStream(copy);
		BufferedOutputStream out = new BufferedOutputStream(fileOut);
		int r;
		// Both streams are closed in finally even when copying fails, and openFile runs only after
		// the whole stream has been written.
		try {
			while((r = in.read(buf)) > 0)
				out.write(buf,0,r);
		} finally {
			in.close();
			out.close();
		}
		this.openFile(copy.getAbsolutePath());
	}

	public abstract void openFile(String assemblyName);

	public final void setMapMode(boolean panFollow){
		final ProjectGLView glView = this.glView;
		MapRenderer renderer = glView.viewPair;
		// panFollow true selects the boundary layer as the active renderer and sets reloading.
		// While reloading is set, onScroll does not forward to the map view, onSingleTapUp ignores
		// taps, and onCompassChanged returns early unless following.
		renderer.reloading = panFollow;
		if(panFollow)
			renderer.renderWorker = renderer.boundaryLayer;
		else
			renderer.renderWorker = renderer.mapLayer;
		// The newly active worker's zoom is set again only to get its limits: index 0 enables
		// zoom-in and index 1 enables zoom-out on the controls. The view is then reset and
		// redrawn.
		double zoom = renderer.renderWorker.getZoom();
		boolean[] zoomLimits = renderer.renderWorker.setZoom(zoom);
		glView.controller.setZoomInEnabled(zoomLimits[0]);
		glView.controller.setZoomOutEnabled(zoomLimits[1]);
		renderer.renderWorker.resetView();
		glView.redraw();
	}

	@Override
	public final void onToggled(boolean value) {
		this.followingPosition = value;
		if(this.mapView != null)
			this.mapView.onToggled(value);
	}

	public final void initCrashHelper(Logger2 logger){
		// The logger records the build number and device serial and is shared with the
		// LicenseManager and LocationManager singletons. A failure on the licence side is only
		// logged.
		this.crashHelper = logger;
		logger.logDebug("com.dratalia.crash.build_number", this.getString(R.string.build_number));
		this.crashHelper.logDebug("com.dratalia.crash.serial", AppInfo.getSerialNumber());
		try {
			LicenseManager.getInstance().crashHelper = logger;
		} catch (Throwable e) {
			Log.w("t1.f","Error setting crash helper for app",e);
		}
		LocationManager.GetInstance(this).setCrashHelper(logger);
		this.crashHelper.logError(null);
	}

	public abstract void initLayers();

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// handleResult runs first for every request. Request 3 then reloads annotations, and an OK
		// request 0 opens the chosen file in map-layer mode. When an "*option*choice*" extra is
		// present it returns early, before pauseRendering.
		handleResult(requestCode,resultCode,data);
		if(requestCode == 3){
			if(this.project != null) {
				new SuggestionTask(ProjectMapActivity.this, this.appState.project, 0).execute(new String[]{"Loading annotation"});
			}
		}else if(requestCode == 0 && resultCode == Activity.RESULT_OK){
			BaseBundle extra = data.getExtras();
			if (extra != null && extra.getInt("*option*choice*", -1) != -1) {
				return;
			}
			this.setMapMode(false);
			this.openFile(data.getStringExtra("Choice"));
		}
		this.glView.pauseRendering();
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		// Cancelling a dialog flags the running load task's reader as cancelled; nothing happens
		// when no load is running.
		FileLoadTask task = this.loadTask;
		if(task != null){
			AdfReader adfReader = task.reader;
			if (adfReader != null) {
				adfReader.cancelled = true;
			}
		}
	}

	@Override
	public final void onCompassChanged(float newHeading) {
		// Ignored while the boundary layer is active and position following is off.
		if(!this.followingPosition && this.glView.viewPair.reloading){
			return;
		}
		if(Z1_2.a.getBoolean("Compass-on", true) && this.project != null){
			// True-north correction is enabled once, on the first reading after a GPS fix exists,
			// because it needs that position.
			if(this.lastPosition != null && !this.compass.isTrueNorth())
				this.compass.setTrueNorthEnabled(this.lastPosition);
			double degrees = this.compass.getValueDegrees();
			this.project.heading = (float) degrees;
		}
		this.glView.redraw();
	}

	@Override
	public void onCreate(Bundle bundle) {
		this.appState = (AppApplication) getApplication();
		// Layer labels come from a resource array indexed by enum ordinal, so the array must have
		// at least as many entries as MapLayer values, in the same order.
		MapLayer.labels = new HashMap<>();
		String[] labels = getResources().getStringArray(R.array.map_layer_labels);
		for(MapLayer layer : MapLayer.values()){
			MapLayer.labels.put(layer, labels[layer.ordinal()]);
		}
		this.audioManager = (AudioManager) getSystemService("audio");
		// The GPS status listener starts with both statuses UNKNOWN and registers before
		// setupActivity, so it gets fixes from the first update.
		GpsFixListener listener = new GpsFixListener();
		listener.lastStatus = listener.currentStatus = GPSDataStatus.UNKNOWN;
		listener.sounds = new SoundPlayer(this);
		LocationManager.GetInstance(this).addLocationListener(listener);
		this.gpsListener = listener;
		this.setupActivity(bundle);
		if(findViewById(this.contentViewId) != null){
			throw new ClassCastException();
		}
		PrefsEditor prefs = Z1_2.a;
		// The activity is added to the shared preference editor's item list once, under the
		// editor's lock.
		synchronized (prefs) {
			if(!((ArrayList) prefs.items).contains(this))
				((ArrayList) prefs.items).add(this);
		}
		// The launch intent is handled after setup because opening a file needs the views and
		// managers wired above.
		this.handleIntent(getIntent());
		BaseGLView view = this.glView;
		if(view != null)
			view.redraw();
	}

	@Override
	public final Dialog onCreateDialog(int id) {
		switch(id){
		// Id 11 is a plain wait message and id 12 the object picker, which can be null when
		// nothing lies under the map origin. Every other id goes to createDialog.
		case 11:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(this.getString(R.string.wait_message));
			return builder.create();
		case 12:
			return this.createObjectPicker();
		default:
			return this.createDialog(id);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The fixes go on to the next plan screen's listeners, not to this one's.
		this.locationManager.removeUpdates(this);
		// The GPS status listener and the distance view registered during creation are detached as
		// well, and the shared uploader is shut down if one exists.
		this.locationManager.removeUpdates(this.gpsListener);
		this.locationManager.removeUpdates((LengthDistanceInfoView) findViewById(R.id.length_distance_info_view));
		AccessManager manager = AccessManager.instance;
		if(manager != null){
			JobManager jobs = manager.getApiClient();
			if(jobs != null)
				jobs.shutdown();
		}
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key codes 24 and 25 are the volume up and down keys. They raise or lower the music
		// stream by one step with the volume UI shown, and are consumed here.
		switch(keyCode){
		case 24:
			this.audioManager.adjustStreamVolume(3, 1, 1);
			return true;
		case 25:
			this.audioManager.adjustStreamVolume(3, -1, 1);
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onLocationChanged(final Location fix) {
		// The fix is applied to shared state first; the rest needs a project with a current
		// position.
		this.handleGpsFix(fix);
		try {
			if(this.project != null && this.project.getPosition() != null){
				this.updateHeadingFromMove(fix, this.project.getPosition());
				// When the project's map type is below 2, message 0 goes to locationHandler once
				// per activity.
				if(this.project != null && this.project.options.mapType < 2 && !this.mapPromptShown){
					this.mapPromptShown = true;
					this.locationHandler.sendEmptyMessage(0);
				}
				KmzPlanLoader loader = this.project;
				Point2D position = loader.getPosition();
				position.getX();
				position.getY();
				if(loader.model2 != null)
					loader.rebuild();
			}
		} catch (GeometryException e) {
			return;
		}
		if(this.glView == null || this.project == null || this.project.getPosition() == null)
			return;
		if(this.mapView != null)
			this.mapView.onToggled(this.followingPosition);
		this.glView.onToggled(this.followingPosition);
		// currentPosition only follows positions inside the enlarged bounds. With x bounds 0 to
		// 100, a fix at x = 200 lies outside -25 to 125, so the view keeps the previous position.
		if(this.currentPosition == null || this.isInsideView(this.project.getPosition()))
			this.currentPosition = this.project.getPosition();
		// Centring happens while following, when the position is inside the bounds or panning has
		// already started. The map view's bounds are moved before the GL view centres and redraws.
		if(this.followingPosition && (this.isInsideView(this.currentPosition) || this.autoPanned)){
			if(this.mapView != null)
				this.mapView.updateViewBounds(this.currentPosition);
			this.glView.centerOn(this.currentPosition);
			this.glView.redraw();
			if(this.followingPosition)
				this.autoPanned = true;
		}
	}

	@Override
	public final boolean onLongClick(View view) {
		// A long press on the map button opens a transparency dialog with a 0 to 100 seek bar that
		// starts at the current value.
		if(view.getId() == 1003){
			j_2 dialogBuilder = new j_2(ProjectMapActivity.this);
			b_2 params = (b_2) dialogBuilder.c;
			params.d = "Map Transparency";
			SeekBar seekBar = new SeekBar(ProjectMapActivity.this);
			seekBar.setMax(100);
			seekBar.setProgress(this.mapTransparency);
			seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar bar) {
					// The value is applied only when the finger lifts, not while dragging; 35
					// becomes alpha 0.35.
					ProjectMapActivity.this.mapTransparency = bar.getProgress();
					ProjectMapActivity.this.mapView.setAlpha(ProjectMapActivity.this.mapTransparency*.01f);
				}

				@Override
				public void onStartTrackingTouch(SeekBar seek) {
				}

				@Override
				public void onProgressChanged(SeekBar seek, int progress,
						boolean fromTouch) {
				}

			});
			seekBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			params.p = seekBar;
			params.g = "OK";
			params.h = null;
			dialogBuilder.c().show();
			return true;
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		// Names are gathered at the map layer origin, not at the press position. The picker opens
		// only when the gesture handler is not blocking long presses and at least one name was
		// found.
		if(this.appState.isReady()){
			ArrayList list = this.getNamesAt(this.glView.viewPair.mapLayer.getOrigin());
			ProjectGestureListener touchHandler = this.glView.touchHandler;
			if((touchHandler == null || !touchHandler.longPressBlocked) && list.size() >= 1)
				this.createObjectPicker().show();
		}
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// An intent sent to the running activity is handled the same way as the launch intent.
		this.handleIntent(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.reload_plan:
				// Reloading clears the stop-watch and event-counter tables under their own locks
				// before the project loads again.
				synchronized (StopWatch.LOCK) {
					StopWatch.watches = new Vector<>();
				}
				synchronized (EventCounters.LOCK) {
					EventCounters.ENTRIES = new Vector<>();
				}
				this.loadInitialProject();
				return true;
			case R.id.menu_more:
				return true;
			case R.id.hide_map:
				// Hide and show swap which of the two menu items is visible, so only one is
				// offered. Hide selects the map layer and show selects the boundary layer through
				// setMapMode.
				if (this.optionsMenu != null) {
					this.optionsMenu.findItem(R.id.show_map).setVisible(true);
					this.optionsMenu.findItem(R.id.hide_map).setVisible(false);
				}
				this.setMapMode(false);
				return true;
			case R.id.show_map:
				if (this.optionsMenu != null) {
					this.optionsMenu.findItem(R.id.show_map).setVisible(false);
					this.optionsMenu.findItem(R.id.hide_map).setVisible(true);
				}
				this.setMapMode(true);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause(){
		// Devices stop first; the GL thread is then asked to pause and this thread waits until it
		// reports paused or exited.
		this.stopDevices();
		ProjectGLView glView = this.glView;
		// pause the render thread and wait until it has stopped
		GLThread thread = glView.glThread;
		GLThreadManager lock = BaseGLView.threadManager;
		// requestPaused is set and waiters are woken under the shared thread-manager monitor. The
		// wait re-checks both flags because a wake-up can come from other threads on the same
		// monitor. An interrupt is re-asserted and the wait continues.
		synchronized (lock) {
			thread.requestPaused = true;
			lock.notifyAll();
			while (!thread.exited && !thread.paused) {
				try {
					BaseGLView.threadManager.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
		if(glView.loadCallback != null){
			synchronized(ProjectGLView.renderLock){
				// clear the slots, so the pages get reloaded later on
				for(Object image : glView.loadCallback.layerImages){
					((PageImage) image).assignedIndex = -1;
				}
			}
		}
		if(glView.messageQueue != null){
			synchronized(ProjectGLView.renderLock){
				TerrainSceneBase scene = (KmzPlanLoader)glView.messageQueue.source;
				PageImage extent = scene != null ? scene.extentProvider : null;
				if (extent != null) {
					extent.assignedIndex = -1;
				}
			}
		}
		ZoomControls controls = glView.controller;
		// Attached zoom controls give up their broadcast receiver and window view so they are not
		// leaked while paused.
		if(controls.attached){
			MultiActionReceiver receiver = controls.configReceiver;
			controls.context.unregisterReceiver(receiver);
			RelativeLayout container = controls.container;
			controls.windowManager.removeView(container);
			controls.attached = false;
		}
		ProjectGLView pausedView = this.glView;
		// Zoom and map origin are saved in the application's state table for onResume. When there
		// is no renderer or drawing, the keys are removed so that stale values are not restored.
		Hashtable savedState = this.appState.state;
		savedState.put("GLViewToggleZoom2D", pausedView.zoomScale);
		MapRenderer renderer = pausedView.viewPair;
		if(renderer != null && pausedView.drawing != null){
			savedState.put("GLViewCurrentZoom2D", renderer.renderWorker.getZoom());
			savedState.put("GLXOrg2D", renderer.mapLayer.getOrigin().getX());
			savedState.put("GLYOrg2D", renderer.mapLayer.getOrigin().getY());
		}else{
			savedState.remove("GLViewCurrentZoom2D");
			savedState.remove("GLXOrg2D");
			savedState.remove("GLYOrg2D");
		}
		DrataliaMapView shownMapView = this.mapView;
		if(shownMapView != null){
			// The map view leaves the zoom listeners (onResume adds it back). If its delegate
			// exists, the pause goes to it as code 4. Otherwise queued lifecycle actions of kind 5
			// or more are dropped from the tail.
			this.glView.controller.zoomListeners.remove(shownMapView);
			MapDelegate lifecycle = this.mapView.lifecycle;
			SettingsStore holder = (SettingsStore) lifecycle.delegate;
			if(holder != null){
				try {
					com.google.android.gms.internal.measurement.w_2 remote = (MapViewDelegate) holder.items;
					remote.F(remote.d(), 4);
				} catch (RemoteException e) {
					throw new AppException(e);
				}
			}else{
				while(!lifecycle.pending.isEmpty() && ((DelegateCreatedAction) lifecycle.pending.getLast()).kind >= 5)
					lifecycle.pending.removeLast();
			}
		}
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Only the first call stores the menu and sets the starting state, with hide hidden and
		// show visible; later changes go through onOptionsItemSelected.
		if(this.optionsMenu == null){
			this.optionsMenu = menu;
			MenuItem item = menu.findItem(R.id.hide_map);
			if(item != null)
				item.setVisible(false);
			MenuItem showItem = this.optionsMenu.findItem(R.id.show_map);
			if(showItem != null)
				showItem.setVisible(true);
		}
		return true;
	}

	@Override
	public final void onProviderDisabled(String provider) {}

	@Override
	public final void onProviderEnabled(String provider) {}

	@Override
	public void onResume(){
		this.resumeDevices();
		final ProjectGLView glView = this.glView;
		Hashtable savedState = this.appState.state;
		// Restores what onPause saved. The zoom is set on the active worker, whose returned limits
		// enable or disable the zoom buttons, and the origin is restored only when both
		// coordinates exist.
		Double toggleZoom = (Double)savedState.get("GLViewToggleZoom2D");
		if(toggleZoom != null)
			glView.zoomScale = toggleZoom;
		MapRenderer renderer = glView.viewPair;
		if(renderer != null){
			Double valueCurrentZoom = (Double)savedState.get("GLViewCurrentZoom2D");
			if(valueCurrentZoom != null){
				double value = valueCurrentZoom;
				boolean[] limits = renderer.renderWorker.setZoom(value);
				glView.controller.setZoomInEnabled(limits[0]);
				glView.controller.setZoomOutEnabled(limits[1]);
			}
			Double valueX = (Double)savedState.get("GLXOrg2D");
			Double valueY = (Double)savedState.get("GLYOrg2D");
			if(valueX != null && valueY != null){
				Point2D mapOrigin = new Point2D(valueX.doubleValue(), valueY.doubleValue());
				renderer.mapLayer.setOrigin(mapOrigin);
			}
		}
		this.glView.pauseRendering();
		this.appState.isReady();
		// The map view gets a kind 2 lifecycle action, is added back to the zoom listeners once,
		// and gets its saved transparency before becoming visible.
		if(this.mapView != null) {
			MapDelegate lifecycle = this.mapView.lifecycle;
			lifecycle.execute(new DelegateCreatedAction(lifecycle, 2));
			Vector listeners = this.glView.controller.zoomListeners;
			DrataliaMapView map = this.mapView;
			if(!listeners.contains(map))
				listeners.add(map);
			this.mapView.setAlpha(this.mapTransparency*.01f);
			this.mapView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distX, float distY) {
		// Scrolls reach the background map only while the map layer is active; returning false
		// leaves the gesture unconsumed.
		if(!this.glView.viewPair.reloading){
			DrataliaMapView map = this.mapView;
			if(map != null)
				map.onScroll(e1, e2, distX, distY);
		}
		return false;
	}

	@Override
	public final void onShowPress(MotionEvent e) {}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		MapRenderer renderer = this.glView.viewPair;
		if(renderer != null && !renderer.reloading){
			// Taps are ignored while reloading. The screen point is turned into map coordinates,
			// and this code requires a loaded project.
			Point2D point = renderer.unproject(event.getX(), event.getY());
			if(point != null){
				KmzPlanLoader loader = this.project;
				loader.tapPosition = new Vertex3D(point);
				double scale = loader.options.scale;
				// The hit radius is 60 dp in pixels times the project scale. If 60 dp is 120 px
				// and the scale is 0.5, layers are hit-tested within 60 map units.
				int tolerance = (int) DisplayUtil.dpToPx(this, 60.0F);
				ArrayList vertices = loader.picks;
				// The first existing pick is kept as previousPick, and the previous selection
				// layer is hidden before a new one is chosen.
				IndexedVertex first = vertices.size() > 0 ? (IndexedVertex) vertices.get(0) : null;
				loader.rebuildSelectionLayer();
				Layer2 previous = loader.selectedLayer;
				if(previous != null)
					previous.setVisible(false);
				loader.selectedLayer = null;
				loader.previousPick = first;
				Coordinate coordinate = new Coordinate(0.0, 0.0, 0.0, null);
				double best = Double.MAX_VALUE;
				boolean found = false;
				NearestResult nearest = null;
				// Only shown and active layers are tested, and the nearest hit wins. A closer hit
				// on a PointLabelOverlay ends the search at once, so later layers cannot replace
				// it.
				for(Layer2 candidate : (ArrayList<Layer2>) loader.layerManager.getAllLayers()){
					Layer layer = (Layer) candidate;
					if(layer.shown && layer.isActive()){
						HitResult hit = candidate.hitTest(point, tolerance * scale);
						if(hit != null){
							double distance = hit.distance;
							if(distance < best){
								Point2D hitPoint = hit.point;
								// A hit point that is not already a Coordinate is copied into one
								// with an empty name.
								if(hitPoint instanceof Coordinate)
									coordinate = (Coordinate) hitPoint;
								else
									coordinate = new Coordinate(hitPoint.getX(), hit.point.getY(), hit.point.getZ(), "");
								if((loader.selectedLayer = hit.layer) instanceof PointLabelOverlay){
									layer.cachedHit = null;
									layer.dirty = false;
									nearest = hit;
									found = true;
									break;
								}
								best = distance;
								nearest = hit;
								found = true;
							}
						}
					}
				}
				// A label-overlay hit records the hit coordinate; any other hit records the raw
				// tap point, and the hit's snap vertex is added to the snap points.
				if(found){
					loader.addPickedPoint(loader.selectedLayer instanceof PointLabelOverlay ? new IndexedVertex(1, coordinate) : new IndexedVertex(1, new Vertex3D(point)));
					if(nearest != null){
						SnapVertex snap = nearest.snap;
						if(snap != null){
							IndexedVertex snapVertex = new IndexedVertex(1, snap);
							loader.snapPoints.add(snapVertex);
						}
					}
				}else{
					// With no hit, the tap is recorded at height 0 and earlier snap points are
					// cleared.
					Vertex3D vertex = new Vertex3D();
					vertex.setVertex(point);
					vertex.setZ(0.0);
					loader.addPickedPoint(new IndexedVertex(1, vertex));
					ArrayList snaps = loader.snapPoints;
					if(snaps != null)
						snaps.clear();
				}
				Layer2 selected = loader.selectedLayer;
				if(selected != null)
					selected.setVisible(true);
				// Listeners are notified with code 4 and a tick sound confirms the pick; the tap
				// is consumed.
				loader.notifyListeners(4);
				this.gpsListener.sounds.playTick();
				return true;
			}
		}
		return false;
	}

	@Override
	public final void onStart() {
		super.onStart();
		DrataliaMapView map = this.mapView;
		if(map != null){
			MapDelegate lifecycle = map.lifecycle;
			// Starting the activity gives the map view's lifecycle a kind 1 action.
			lifecycle.execute(new DelegateCreatedAction(lifecycle, 1));
		}
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {}

	@Override
	public final void onStop() {
		super.onStop();
		DrataliaMapView map = this.mapView;
		if(map != null){
			MapDelegate lifecycle = map.lifecycle;
			SettingsStore holder = (SettingsStore) lifecycle.delegate;
			// With a delegate, the stop is forwarded as code 13. Without one, trailing queued
			// actions of kind 4 or more are dropped, so a queued kind 2 resume stays.
			if(holder != null){
				try {
					com.google.android.gms.internal.measurement.w_2 remote = (MapViewDelegate) holder.items;
					remote.F(remote.d(), 13);
					return;
				} catch (RemoteException e) {
					throw new AppException(e);
				}
			}
			while(!lifecycle.pending.isEmpty() && ((DelegateCreatedAction) lifecycle.pending.getLast()).kind >= 4)
				lifecycle.pending.removeLast();
		}
	}

	/**
	 * Build the custom object picker dialog for active avaiable data layers
	 */
	public final AlertDialog createObjectPicker(){
		ArrayList list = this.getNamesAt(this.glView.viewPair.mapLayer.getOrigin());
		PageImage extentProvider = this.glView.loadCallback.image;
		// The title is the name of the page loaded in the GL view, or a default string. A null
		// result means nothing lies under the map origin, and onCreateDialog then returns null.
		String title = extentProvider != null ? extentProvider.getName() : this.getString(R.string.object_picker_title);
		if(list.size() < 1)
			return null;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		ListView listView = new ListView(this);
		String[] names = (String[])list.toArray(
				new String[list.size()]);
		listView.setAdapter(new ArrayAdapter<String>(this,
				R.layout.object_picker_item, names));
		listView.setBackgroundColor(this.getResources().getColor(R.color.object_picker_background));
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		builder.setView(listView);
		// The selection listener gets the same name list the adapter shows, so positions match,
		// and it holds the created dialog.
		PageSelectionListener mapLayerSelectionListener = new PageSelectionListener(this, list);
		listView.setOnItemClickListener(mapLayerSelectionListener);
		return mapLayerSelectionListener.dialog = builder.create();
	}

	/** Leaves the screen the way Back does: asks about waiting uploads and a held licence first. */
	public final void quit() {
		this.handleBackPressed();
	}

	public final void handleBackPressed() {
		// Running uploads block leaving and bring up dialog 7.
		if (AccessManager.instance.getApiClient().isRunning()) {
			this.showDialog(7);
			return;
		}
		try {
			LicenseManager licenseManager = LicenseManager.getInstance();
			LicenseInfo info = licenseManager.getCheckedOutLicense(false);
			if(info != null && info.hasProduct(productCode)){
				int checkoutType = BitUtils.ordinal(info.checkoutType);
				// only ask for the release key for these license types
				if(checkoutType == 0 || checkoutType == 2 || checkoutType == 4){
					// The release prompt is shown only when the network is connected. removeDialog
					// makes createDialog rebuild it with the current key. Offline, leaving goes
					// straight on.
					NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.getSystemService("connectivity")).getActiveNetworkInfo();
					if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
						removeDialog(3);
						showDialog(3);
						return;
					}
				}
			}
			// An exception from the platform back handling is only logged, so exitApp still runs.
			try {
				super.onBackPressed();
			} catch (Exception ee) {
				Log.w("t1.f","Complaining about onBackPressed: "+ee.getMessage());
			}
			this.exitApp();
		} catch (Exception ee) {
			String msg = FormatUtils.formatErrorMessage("Releasing a key error", ee);
			Log.e("t1.f", msg);
			MessageDialogFragment.newInstance(getString(2131755174), msg).show(getFragmentManagerCompat(), "Error Dialog");
		}
	}

	public final void setGpsDevice(BuiltInGPSDevice device) {
		this.builtInDevice = device;
		try {
			(this.locationManager = LocationManager.GetInstance(this)).setProvider(this.builtInDevice);
			this.locationManager.requestLocationUpdates(0, 0, this);
			this.locationManager.saveProperties();
		} catch (Exception e) {
			// On failure, GPS setup opens as request 2, limited to the internal GPS and given the
			// device name and error text; handleResult handles what it returns.
			String msg = FormatUtils.formatErrorMessage(this.getResources().getString(2131755181) + ". ", e);
			Log.e("t1.f", msg);
			LocationDevice failedDevice = this.builtInDevice;
			Intent intent = new Intent(this, GpsSetupActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("*param*internal-gps-only", 1);
			if(failedDevice != null)
				bundle.putString("*param*error-device-name", failedDevice.getName());
			if(msg != null)
				bundle.putString("*param*error-message", msg);
			intent.putExtras(bundle);
			startActivityForResult(intent, 2);
		}
	}
}
