/*
 * Runs the map-side controls of a survey view: the camera, video, note, track and display-mode
 * side buttons, plus the options-menu entries. A click creates a photo, video, note or track
 * record in the activity's tracker and adds a drawable layer for it. For photo and video it then
 * launches a capture activity, and the result handler (request codes 201 and 202) prunes records
 * whose files turned out unusable. Long presses and long clicks mark one tracker item as selected
 * and open the "Edit Text" dialog; onDismiss applies the entered text to that selection. Button
 * and menu states come from the project, session, location fix and picks, and reset and updateMenu
 * recompute them.
 */
package app.kmz;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.FileProvider;

import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.GpsPoint;
import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polyline;
import com.dratalia.geometry.Pose;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Track;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.beltedor.R;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.view.LengthDistanceInfoView;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.smartsuite.graphics.TextureCache;
import com.dratalia.smartsuite.graphics.TextureEntry;
import com.google.android.gms.internal.measurement.Z1_2;

import app.drawing.layers.GroupLayer;
import app.drawing.layers.LabelOverlay;
import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import app.drawing.layers.LayerManager;
import app.drawing.layers.BufferedPolygon;
import app.model.survey.ArchivedMarker;
import app.model.survey.FileMarker;
import app.model.survey.Logger2;
import app.model.survey.Marker;
import app.model.survey.Project;
import app.model.survey.TrackMarker;
import app.survey.ImageMetadata;
import app.survey.SoundPlayer;
import app.ui2.ZoomControls;
import I.j_2;
import app.dialog.MessageDialogFragment;
import app.dialog.TextInputDialogFragment;
import render.DisplayUtil;
import fragment.BaseFragment;
import h.b_2;
import ui.HostActivity;
import license.LicenseInfo;
import licensecheck.LicenseManager;
import prefs.PrefsEditor;
import tracking.Tracker;
import util.BitUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * One instance serves as host callback, click and long-click listener, dialog-dismiss listener and
 * media-scanner client, so all these paths share the fields below.
 */
public class MapControlsFragment extends BaseFragment
        implements ProjectViewHost, DialogInterface.OnDismissListener,
                   View.OnClickListener, View.OnLongClickListener, MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Set only in onAttach when the host is a BelteDorActivity, and cleared in onDetach; reset and
     * clearSelection check it, while the click, press and dialog handlers assume it is set.
     */
    public BelteDorActivity activity;
    /**
     * onClick, onLongPress, onCreateView and reset return early or skip work while this is null.
     */
    public KmzPlanLoader project;

    /**
     * Created after a successful photo capture and used in onMediaScannerConnected to scan the
     * newest photo, then disconnected and cleared there.
     */
    public MediaScannerConnection scannerConnection;

    /**
     * Last name given to a track in onDismiss; a track without a name opens its rename dialog with
     * this text.
     */
    public String lastText;
    /**
     * Null until onCreateOptionsMenu runs, so every change to its items is guarded by a null
     * check.
     */
    public Menu optionsMenu;
    public LengthDistanceInfoView distanceInfoView;
    public ProjectGLView glView;
    public ZoomControls zoomControls;

    public ImageButton cameraButton;
    public ImageButton videoButton;
    public ImageButton trackButton;
    public ImageButton noteButton;
    public ImageButton modeButton;

    /**
     * Set from the first location fix that arrives while a project is set; reset enables the
     * camera and track buttons only when it is true.
     */
    public boolean hasLocation;
    /**
     * True between onResume and onPause; onLocationChanged and updateMenu do nothing while it is
     * false.
     */
    public boolean resumed;
    /**
     * Shared by the photo and video branches of onClick, so the "beltedor.photo" event is logged
     * at most once per fragment instance.
     */
    public boolean photoHintShown;

    public SoundPlayer soundPlayer;

    /**
     * onClick checks this for null before each log call.
     */
    public Logger2 analytics;

    public MapControlsFragment( ) {
        super( );
        activity = null;
        project = null;
        optionsMenu = null;
        hasLocation = false;
        resumed = false;
        photoHintShown = false;
        analytics = null;
        setupViews();
    }

    /**
     * Keeps a typed reference only for a BelteDorActivity host; any other host leaves activity
     * null.
     */
    @Override
	public void onAttach(HostActivity activity) {
		super.onAttach(activity);
		if (activity instanceof BelteDorActivity) {
			this.activity = (BelteDorActivity) activity;
		}
	}

    /**
     * Request code 201 comes from the photo capture started in onClick and 202 from the video
     * capture; any other code is passed to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 201: {
                // Only a successful capture starts the media scan and enables export and email;
                // the pruning below runs whatever the result code was.
                if (resultCode == Activity.RESULT_OK) {
                    scannerConnection =  new MediaScannerConnection(activity, this);
                    scannerConnection.connect();

                    if (optionsMenu != null) {
                        optionsMenu.findItem(R.id.action_export).setEnabled(true);
                        optionsMenu.findItem(R.id.action_email).setEnabled(true);
                    }
                }

                LayerManager layer = project.layerManager;
                Tracker tracker = activity.getTracker();

                // Snapshot the label overlay of every photo, looked up with the marker as key, so
                // the overlays of photos removed below can be found afterwards.
                ArrayList<FileMarker> photos = new ArrayList<FileMarker>(tracker.photos);
                ArrayList<LabelOverlay> labels = new ArrayList<LabelOverlay>();

                for (FileMarker p : photos) {
                    labels.add((LabelOverlay) ((HashMap) layer.layersByKey).get(p));
                }

                // drop photos whose file is missing or can not be read as an image
                tracker = activity.getTracker();
                Vector<FileMarker> broken = new Vector<FileMarker>();
                ArrayList<FileMarker> photoList = tracker.photos;
                for (FileMarker p : photoList) {
                    // Opening the file and parsing its image metadata is the readability test; any
                    // exception, a missing file included, marks the photo broken.
                    try {
                        FileInputStream stream = new FileInputStream(p.file);
                        new ImageMetadata(stream);
                    } catch (Exception e) {
                        broken.add(p);
                        continue;
                    }
                    // The existence check is reached only for photos whose metadata parsed.
                    if (!p.file.exists()) {
                        broken.add(p);
                    }
                }
                // Removal is done after the scan so the list is not changed while it is being
                // iterated.
                for (FileMarker p : broken) {
                    photoList.remove(p);
                    tracker.layerManager.removeLayer(p);
                }
                // The pruned list is saved even when nothing was removed; a write failure is only
                // logged.
                try {
                    tracker.storage.savePhotos(photoList);
                } catch (IOException e) {
                    Log.e("x1.a", "Error writing photo list... probably going to lose a photo now... :-(", e);
                }
                // The tracker's enabled flag is set after the changes this class makes to tracker
                // contents.
                tracker.enabled = true;

                photos = activity.getTracker().photos; // may have varied after scrubbing
                // Removing the overlays of the surviving photos leaves only those of the pruned
                // ones. For example, with photos A, B and C and B broken, the list [LA, LB, LC]
                // shrinks to [LB], and only LB is reported as changed.
                for (FileMarker p : photos) {
                    labels.remove((LabelOverlay) ((HashMap) layer.layersByKey).get(p));
                }

                for (LabelOverlay o : labels) {
                    project.layerChanged(o);
                }
            }
            break;
            case 202: {
                // No result-code check here. createTempFile leaves a zero-length file, so a
                // capture that wrote nothing fails the length test and its record is dropped.
                if (activity.getTracker() != null) {
                    // drop videos whose file is missing or empty
                    Tracker tracker = activity.getTracker();
                    Vector<ArchivedMarker> missing = new Vector<ArchivedMarker>();
                    ArrayList<ArchivedMarker> videos = tracker.videos;
                    for (ArchivedMarker video : videos) {
                        File videoFile = video.file;
                        if (videoFile != null && videoFile.exists() && video.file.length() != 0L) {
                            continue;
                        }
                        missing.add(video);
                    }
                    // Removal is done after the scan, as in the photo branch, so the list is not
                    // changed mid-iteration.
                    for (ArchivedMarker video : missing) {
                        videos.remove(video);
                        tracker.layerManager.removeLayer(video);
                    }
                    try {
                        tracker.storage.saveVideos(videos);
                    } catch (IOException e) {
                        Log.e("x1.a", "Error writing video list... probably going to lose a video now... :-(", e);
                    }
                    tracker.enabled = true;
                }
            }
            break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
	public void onPause() {
	    // Clearing the flag stops onLocationChanged and updateMenu from touching views while
	    // paused.
	    resumed = false;
		
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
        activity.invalidateOptionsMenu();

		updateMenu();
		reset();
	}

    @Override
	public void onDetach() {
		super.onDetach();
		activity = null;
	}

    @Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first keeps repeated calls from stacking duplicate entries; the menu reference
		// is kept so later state changes can enable items.
		menu.clear();
		inflater.inflate(R.menu.gl_menu, menu);
		optionsMenu = menu;
		
		updateMenu();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        glView = (ProjectGLView) container.findViewById(R.id.gl_view);
		distanceInfoView = (LengthDistanceInfoView) container.findViewById(R.id.length_distance_info_view);
		if (project != null) {
			distanceInfoView.setSource(project);
			clearSelection();
			glView.requestLayout();
			updateMenu();
		}
		return null;
	}
	
	@Override
	public void clearSelection() {
		if (zoomControls ==  null || activity == null) return;
		
		boolean hasCamera = activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
		PrefsEditor prefs = Z1_2.a;

		zoomControls.relayoutButtons();
		if (prefs.getBoolean("Control-Camera", true) && hasCamera) {
			cameraButton = zoomControls.addSideButton(getHostActivity(), R.drawable.ic_camera, 1000, true);
			cameraButton.setOnClickListener(this);
			cameraButton.setOnLongClickListener(this);
			cameraButton.setEnabled(false);
		} else {
			cameraButton = null;
		}

		if (prefs.getBoolean("Control-Camera", true) && hasCamera) {
			videoButton = zoomControls.addSideButton(getHostActivity(), R.drawable.ic_video, 1013, true);
			videoButton.setOnClickListener(this);
			videoButton.setOnLongClickListener(this);
			videoButton.setEnabled(false);
		} else {
			videoButton = null;
		}

		if (prefs.getBoolean("Control-Note", true)) {
			noteButton = zoomControls.addSideButton(getHostActivity(), R.drawable.ic_note, 1002, true);
			noteButton.setOnClickListener(this);
			noteButton.setEnabled(false);
		} else {
			noteButton = null;
		}
		if (prefs.getBoolean("Control-Track", true)) {
			trackButton = zoomControls.addSideButton(getHostActivity(), R.drawable.ic_mapmode, 1001, true);
			trackButton.setOnClickListener(this);
			trackButton.setOnLongClickListener(this);
			trackButton.setEnabled(false);
		} else {
			trackButton = null;
		}
		
		// The mode button's icon follows the ordinal of the activity's display mode: 0 map cursor,
		// 1 motion cursor, 2 edit. Its clicks go to the activity, not this fragment.
		switch (BitUtils.ordinal(activity.displayMode)) {
		case 0:
			modeButton = zoomControls.addSideButton(activity, R.drawable.ic_mapcursor, 1003, false);
			break;
		case 1:
			modeButton = zoomControls.addSideButton(activity, R.drawable.ic_motioncursor, 1003, false);
			break;
			
		case 2:
			modeButton = zoomControls.addSideButton(activity, R.drawable.ic_edit, 1003, false);
			break;
		}
		modeButton.setOnClickListener(activity);
		modeButton.setOnLongClickListener(activity);
		modeButton.setEnabled(true);
		
		reset(); // also handles enabling or disabling of buttons
		
		distanceInfoView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onClick(View v) {
		if (project == null) return;
		soundPlayer.playChime();

		Intent i;
		File file;
		// The track button toggles: it stops a running track, or else starts a new one.
		if (v == trackButton) {
			if (activity.getTracker().tracking) {
				activity.getTracker().stopTracking();
			} else {
				if (analytics != null) analytics.logInfo("beltedor.track");
				Tracker tracker = activity.getTracker();
				// Clears the counters and the current track before naming, so the new track starts
				// empty.
				tracker.tracking = false;
				tracker.pointCount = 0;
				tracker.currentTrack = new Track();
				tracker.skipCount = 0;

				// take the next numbered name that no existing track uses
				String name;
				nextName:
				while (true) {
					// trackCount advances for each name tried, skipped ones too. For example,
					// prefix "Track", count 2 and an existing "Track 3": "Track 3" clashes, then
					// "Track 4" is taken and the count ends at 4.
					name = tracker.trackNamePrefix + " " + ++tracker.trackCount;
					for (Track existing : (ArrayList<Track>) tracker.tracks) {
						if (name.equals(existing.name)) {
							continue nextName;
						}
					}
					break;
				}
				Track track = tracker.currentTrack;
				track.name = name;
				LayerManager layers = tracker.layerManager;
				// The tracks folder layer is reused if present, or else created under that key
				// with the tracker's title; the notes, photos and videos branches follow the same
				// pattern.
				GroupLayer group = layers.getFolder("com.dratalia.key.tracks");
				BufferedPolygon trackLayer = layers.addMeshLayer(track,
						group == null ? layers.addSimpleLayer("com.dratalia.key.tracks", tracker.tracksTitle, null) : group,
						tracker.currentTrack);
				tracker.trackLayer = trackLayer;
				Project trackerProject = tracker.host;
				// The layer offset comes from the host project's geometry payload, so the track
				// draws in the same frame as the project.
				trackLayer.offset = (Vertex3D) trackerProject.geometry.payload;
				trackLayer.draw(trackerProject.options, 0.0);
				tracker.tracking = true;
				tracker.enabled = true;
				
				// Export and email become usable as soon as a track exists.
				if (optionsMenu != null) {
					optionsMenu.findItem(R.id.action_export).setEnabled(true);
					optionsMenu.findItem(R.id.action_email).setEnabled(true);
				}
			}
		} else if (v == noteButton) {
			// A note needs at least one pick and uses the first pick's vertex, projected to
			// geographic coordinates through the model.
			ArrayList<IndexedVertex> pointset = project.picks;
			if (pointset.size() <= 0) return;
			Vertex3D point = (Vertex3D) pointset.iterator().next().vertex;
			 
			GeoPoint geo = new GeoPoint();
			project.getModel().projectPoint(new Vertex3D(point), geo);
			
			if (analytics != null) analytics.logInfo("beltedor.note");
			Tracker tracker = activity.getTracker();
			// The note is stored flattened to z = 0 with an empty name. The dialog then opens with
			// empty text, and onDismiss deletes the note if the text stays empty.
			Vertex3D flat = new Vertex3D(point.getX(), point.getY(), 0.0);
			GeoPoint noteGeo = new GeoPoint(geo);
			long now = System.currentTimeMillis();
			TrackMarker note = new TrackMarker("", flat, noteGeo);
			note.name = "";
			note.created = now;
			tracker.notes.add(note);
			tracker.includePoint(flat);
			TextureEntry texture = TextureCache.INSTANCE.getEntry(R.drawable.screennote);
			LayerManager layers = tracker.layerManager;
			GroupLayer group = layers.getFolder("com.dratalia.key.notes");
			layers.addFilledLayer(note,
					group == null ? layers.addSimpleLayer("com.dratalia.key.notes", tracker.notesTitle, null) : group,
					note, texture).draw(tracker.host.options, 0.0);
			tracker.enabled = true;
			activity.getTracker().selectNote(note);
			showEditDialog(getString(R.string.beltedor_text_note), "");
		} else if (v == cameraButton) {
			i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			try {
				// Creates a folder named after the project under the external Pictures directory.
				// createTempFile adds a unique "Photo-….jpg" file there for the camera app to
				// write into. Any failure shows an error dialog and returns before a record is
				// added.
				File cameraDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
				if (!cameraDir.exists()) {
					cameraDir.mkdir();
				}
				File plansDir = new File(cameraDir, project.getProjectName());
				if (!plansDir.exists()) {
					plansDir.mkdir();
				}
				file = File.createTempFile("Photo-", ".jpg", plansDir);
			} catch (Exception e) {
				if (analytics != null) analytics.logException(e);
				String message = e.getMessage();
								
				MessageDialogFragment f = MessageDialogFragment.newInstance(getString(R.string.tag_error_dialog), message);
				f.show(activity.getSupportFragmentManager(), "Error dialog");
				
				reset();
				return;
			}
							
			// FileProvider turns the file into a content URI under this authority, and the write
			// grant lets the camera app fill it.
			Uri photoURI = FileProvider.getUriForFile(activity, "com.dratalia.beltedor.file_provider", file);
					
			i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			i.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
			i.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 26359296L);
			
			GeoPoint geo = new GeoPoint();
			SurveyModel model = project.getModel();
			Vertex3D pos = project.tapPosition;
			// The photo is placed at tapPosition; onLocationChanged sets that from the latest fix.
			model.projectPoint(pos == null ? null : new Vertex3D(pos), geo);
			
			Tracker tracker = activity.getTracker();
			Vertex3D tapPos = project.tapPosition;
			Point2D position = tapPos == null ? null : new Vertex3D(tapPos);
			double elevation = project.heading;
			Context context = tracker.activity;
			// The prefix is localized when the tracker has a context, and falls back to "Photo "
			// otherwise.
			String prefix = context != null ? context.getString(R.string.photo_prefix) + " " : "Photo ";
			Vertex3D flat = new Vertex3D(position.getX(), position.getY(), 0.0);
			// The count is pre-incremented, so successive photos are named "Photo 1", "Photo 2"
			// and so on.
			String name = BitUtils.newBuilder(prefix).append(++tracker.photoCount).toString();
			GeoPoint photoGeo = new GeoPoint(geo);
			long now = System.currentTimeMillis();
			// The marker keeps the flat, unshifted position; its elevation field is filled from
			// project.heading.
			FileMarker photo = new FileMarker(name, flat, photoGeo);
			photo.name = name;
			photo.created = now;
			photo.file = file;
			photo.elevation = elevation;
			tracker.photos.add(photo);
			// includePoint gets the position shifted by the project payload, and shiftAll is then
			// applied with the same payload.
			Vertex3D shifted = new Vertex3D(position);
			Project trackerProject = tracker.host;
			shifted.add((Vertex3D) trackerProject.geometry.payload);
			tracker.includePoint(shifted);
			TextureEntry texture = TextureCache.INSTANCE.getEntry(R.drawable.screencamera);
			LayerManager layers = tracker.layerManager;
			GroupLayer group = layers.getFolder("com.dratalia.key.photos");
			layers.addFilledLayer(photo,
					group == null ? layers.addSimpleLayer("com.dratalia.key.photos", tracker.photosTitle, null) : group,
					photo, texture).draw(trackerProject.options, 0.0);
			tracker.shiftAll((Vertex3D) trackerProject.geometry.payload);
			tracker.enabled = true;
			if ( analytics != null && ! photoHintShown) {
				photoHintShown = true;
				analytics.logInfo("beltedor.photo");
			}
			
			PackageManager pm = activity.getPackageManager();
	        List<ResolveInfo> activities = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);

			// The capture starts only if some activity resolves the intent, and code 201 routes
			// the result to onActivityResult. The record already exists at this point, so a
			// capture that writes nothing is pruned there.
			if (activities.size() > 0) {
				startActivityForResult(i, 201);
			} else {
				j_2 builder = new j_2(activity);
				String message = getString(R.string.beltedor_text_camera_error);
				((b_2) builder.c).f = message;
				builder.c().show();
			}
		} else if (v == videoButton) {
			// Same steps as the photo branch, but with an .mp4 temp file, low video quality (0)
			// and a 60-second duration limit.
			i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
			try {
				File cameraDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
				if (!cameraDir.exists()) {
					cameraDir.mkdir();
				}
				File plansDir = new File(cameraDir, project.getProjectName());
				if (!plansDir.exists()) {
					plansDir.mkdir();
				}
				file = File.createTempFile("Video-", ".mp4", plansDir);
			} catch (Exception e) {
				if (analytics != null) analytics.logException(e);
				String message = e.getMessage();
								
				MessageDialogFragment f = MessageDialogFragment.newInstance(getString(R.string.tag_error_dialog), message);
				f.show(activity.getSupportFragmentManager(), "Error dialog");
				
				reset();
				return;
			}
							
			Uri videoURI = FileProvider.getUriForFile(activity, "com.dratalia.beltedor.file_provider", file);
					
			i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			i.putExtra(MediaStore.EXTRA_OUTPUT, videoURI);
			i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
			i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
			
			GeoPoint geo = new GeoPoint();
			// Unlike a photo, a video is placed at the project's current position rather than at
			// tapPosition.
			project.getModel().projectPoint(project.getPosition(), geo);
			
			Tracker tracker = activity.getTracker();
			Point2D position = project.getPosition();
			double elevation = project.heading;
			Context context = tracker.activity;
			String prefix = context != null ? context.getString(R.string.video_prefix) + " " : "Video ";
			Vertex3D flat = new Vertex3D(position.getX(), position.getY(), 0.0);
			String name = BitUtils.newBuilder(prefix).append(++tracker.videoCount).toString();
			GeoPoint videoGeo = new GeoPoint(geo);
			long now = System.currentTimeMillis();
			ArchivedMarker video = new ArchivedMarker(name, flat, videoGeo);
			video.name = name;
			video.created = now;
			video.file = file;
			video.elevation = elevation;
			tracker.videos.add(video);
			Vertex3D shifted = new Vertex3D(position);
			Project trackerProject = tracker.host;
			shifted.add((Vertex3D) trackerProject.geometry.payload);
			tracker.includePoint(shifted);
			TextureEntry texture = TextureCache.INSTANCE.getEntry(R.drawable.screenvideo);
			LayerManager layers = tracker.layerManager;
			GroupLayer group = layers.getFolder("com.dratalia.key.videos");
			layers.addFilledLayer(video,
					group == null ? layers.addSimpleLayer("com.dratalia.key.videos", tracker.videosTitle, null) : group,
					video, texture).draw(trackerProject.options, 0.0);
			tracker.shiftAll((Vertex3D) trackerProject.geometry.payload);
			tracker.enabled = true;
			if (analytics != null && !photoHintShown) {
				photoHintShown = true;
				analytics.logInfo("beltedor.photo");
			}
			
			PackageManager pm = activity.getPackageManager();
	        List<ResolveInfo> activities = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);

			if (activities.size() > 0) {
				// Code 202 routes the result to the video branch of onActivityResult.
				startActivityForResult(i, 202);
			} else {
				j_2 builder = new j_2(activity);
				String message = getString(R.string.beltedor_text_camera_error);
				((b_2) builder.c).f = message;
				builder.c().show();
			}
		}

		reset();
	}

	@Override
	public boolean onLongClick(View v) {
		if (v == trackButton) {
			ArrayList<Track> trackList = activity.getTracker().tracks;
			if (trackList != null && trackList.size() > 0) {
				// The last track in list order counts as the newest; when its name is null,
				// lastText fills the dialog.
				Track track = trackList.toArray(new Track[trackList.size()])[trackList.size() - 1];
				activity.getTracker().selectTrack(track);
				String text = track.name == null ? lastText : track.name;
				showEditDialog(getString(R.string.beltedor_text_track), text);
			}
		} else if (v == cameraButton) {
			ArrayList<FileMarker> photoList = activity.getTracker().photos;
			if (photoList != null && photoList.size() > 0) {
				FileMarker photo = photoList.get(photoList.size() - 1);
				activity.getTracker().selectPhoto(photo);
				showEditDialog(getString(R.string.beltedor_text_photo), photo.name);
			}
		} else if (v == videoButton) {
			final ArrayList<ArchivedMarker> videoList = activity.getTracker().videos;
			if (videoList != null && videoList.size() > 0) {
				ArchivedMarker video = videoList.get(videoList.size() - 1);
				Tracker tracker = activity.getTracker();
				// Sets the selection by hand and clears the other kinds, so onDismiss renames the
				// video and nothing else.
				tracker.selectedTrack = null;
				tracker.selectedNote = null;
				tracker.selectedPhoto = null;
				tracker.selectedVideo = video;
				if (video != null && !tracker.videos.contains(video)) {
					throw new RuntimeException("Can not select a video which is not part of the tracker");
				}
				showEditDialog(getString(R.string.beltedor_text_video), video.name);
			}
		} else {
			return false;
		}
		
		return true;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onLongPress(MotionEvent e2) {
		if (project == null || glView == null) return false;
		
		Point2D tap = glView.viewPair.unproject(e2.getX(), e2.getY());
		Tracker tracker = activity.getTracker();
		int pickSize = (int) DisplayUtil.dpToPx(activity, 60.0F);
		KmzPlanLoader trackerProject = tracker.host;
		double minDist = pickSize * trackerProject.options.scale; // projector scale
				
		tracker.selectedTrack = null;
		tracker.selectedPhoto = null;
		
		Object bestPick = null;
		Pose pose = null;
		double lowestDist = Double.MAX_VALUE;

		// check track polylines: distance from the tap to the nearest segment of each track
		ArrayList<Track> tracks = tracker.tracks;
		if (tracks.size() >= 1) {
			Point2D closest = new Vertex3D(0.0, 0.0, 0.0);
			Track bestTrack = null;
			boolean found = false;
			double closestDist = Double.MAX_VALUE;
			double lowest = Double.MAX_VALUE;
			for (Track track : tracks) {
				Vertex3D offset = tracker.offset;
				Point2D previous = null;
				double trackDist = Double.MAX_VALUE;
				for (GpsPoint gpsPoint : (ArrayList<GpsPoint>) track.items) {
					// Each GPS point is shifted by the tracker offset into the same frame as the
					// unprojected tap.
					Point2D current = new Vertex3D(gpsPoint.position);
					current.add(offset);
					// A point exactly on the tap gives distance 0 and ends the scan of this track.
					if (current.samePoint(tap)) {
						trackDist = 0.0;
						break;
					}
					if (previous != null) {
						double segment = current.distance(previous);
						double area = Math.abs(Point2D.AreaBaseHeight(previous, current, tap));
						double toPrevious = previous.distance(tap);
						double toCurrent = current.distance(tap);
						double height;
						// If the tap lies past one end of the segment (farther from the other end
						// than the segment is long), the distance to the nearer end is used;
						// otherwise the triangle area divided by the segment length is used. For
						// example, with previous (0,0), current (4,0) and tap (-3,1), toCurrent ≈
						// 7.07 > 4, so trackDist becomes toPrevious ≈ 3.16.
						if (toPrevious < toCurrent) {
							if (toCurrent > segment) {
								if (trackDist > toPrevious) {
									closest.setVertex(previous);
									trackDist = toPrevious;
								}
							} else {
								height = area / segment;
								if (trackDist > height) {
									closest.setVertex(previous);
									trackDist = height;
								}
							}
						} else if (toPrevious > segment) {
							if (trackDist > toCurrent) {
								closest.setVertex(current);
								trackDist = toCurrent;
							}
						} else {
							height = area / segment;
							if (trackDist > height) {
								closest.setVertex(current);
								trackDist = height;
							}
						}
					} else {
						// The first point of a track seeds trackDist with its plain distance to
						// the tap.
						trackDist = current.distance(tap);
					}
					previous = current;
				}
				// A track becomes the pick only if it beats the best so far and lies within
				// minDist.
				if (trackDist < lowest && trackDist < minDist) {
					found = true;
					bestTrack = track;
					closestDist = trackDist;
					lowest = closestDist;
				}
			}
			if (found) {
				tracker.selectedTrack = bestTrack;
			}
			pose = new Pose(tracker.selectedTrack, closestDist);
		}
		if (pose != null && trackerProject.layerManager.findLayer(pose.point) != null && ((Layer) trackerProject.layerManager.findLayer(pose.point)).isShownInTree() ) {
			lowestDist = pose.weight;
			bestPick = pose.point;
		}
		
		// check photos
		tracker.selectedTrack = null;
		tracker.selectedNote = null;
		pose = null;
		ArrayList<FileMarker> photos = tracker.photos;
		if (photos != null) {
			double halfDist = minDist / 2.0;
			// Photos take the first marker within range in list order, not necessarily the nearest
			// one.
			for (FileMarker photo : photos) {
				Point2D position = photo.getWorldPosition();
				// Photo and video positions are shifted by the tracker offset, while note
				// positions below are used as returned.
				position.add(tracker.offset);
				if (tap.distance(position) < halfDist) {
					double distance = tap.distance(position);
					tracker.selectedPhoto = photo;
					pose = new Pose(photo, distance);
					break;
				}
			}
		}
		if (pose != null && trackerProject.layerManager.findLayer(pose.point) != null && ((Layer) trackerProject.layerManager.findLayer(pose.point)).isShownInTree() ) {
			if (pose.weight < lowestDist) {
				lowestDist = pose.weight;
				bestPick = pose.point;
			}
		}
		
		// check videos
		tracker.selectedTrack = null;
		tracker.selectedNote = null;
		tracker.selectedPhoto = null;
		pose = null;
		ArrayList<ArchivedMarker> videos = tracker.videos;
		if (videos != null) {
			double halfDist = minDist / 2.0;
			for (ArchivedMarker video : videos) {
				Point2D position = video.getWorldPosition();
				position.add(tracker.offset);
				if (tap.distance(position) < halfDist) {
					double distance = tap.distance(position);
					tracker.selectedVideo = video;
					pose = new Pose(video, distance);
					break;
				}
			}
		}
		if (pose != null && trackerProject.layerManager.findLayer(pose.point) != null && ((Layer) trackerProject.layerManager.findLayer(pose.point)).isShownInTree() ) {
			if (pose.weight < lowestDist) {
				lowestDist = pose.weight;
				bestPick = pose.point;
			}
		}
		
		// check notes
		tracker.selectedTrack = null;
		tracker.selectedPhoto = null;
		pose = null;
		ArrayList<TrackMarker> notes = tracker.notes;
		if (notes != null) {
			double halfDist = minDist / 2.0;
			for (TrackMarker note : notes) {
				Vertex3D position = note.getWorldPosition();
				if (tap.distance(position) < halfDist) {
					double distance = tap.distance(position);
					tracker.selectedNote = note;
					pose = new Pose(note, distance);
					break;
				}
			}
		}
		if (pose != null && trackerProject.layerManager.findLayer(pose.point) != null && ((Layer) trackerProject.layerManager.findLayer(pose.point)).isShownInTree() ) {
			if (pose.weight < lowestDist) {
				lowestDist = pose.weight;
				bestPick = pose.point;
			}
		}

		// select the best thing in the tracker
		if (bestPick != null) {
			// Exactly one selection field is set, matching bestPick's type, before its dialog
			// opens, so onDismiss knows which item to rename.
			tracker.selectedTrack = null;
			tracker.selectedPhoto = null;
			tracker.selectedVideo = null;
			tracker.selectedNote = null;
			if (bestPick instanceof FileMarker) {
				tracker.selectedPhoto = (FileMarker)bestPick;
			} else if (bestPick instanceof ArchivedMarker) {
				tracker.selectedVideo = (ArchivedMarker)bestPick;
			} else if (bestPick instanceof TrackMarker) {
				tracker.selectedNote = (TrackMarker)bestPick;
			} else if (bestPick instanceof Track) {
				tracker.selectedTrack = (Track)bestPick;
			}
			
			if (bestPick instanceof Track) {
				Track track = (Track)bestPick;
				String name = track.name;
				if (name == null) {
					name = lastText;
				}
				showEditDialog(getString(R.string.beltedor_text_track), name);
				return true;
			} else if (bestPick instanceof FileMarker) {
				FileMarker photo = (FileMarker)bestPick;
				showEditDialog(getString(R.string.beltedor_text_photo), photo.name);
				return true;
			} else if (bestPick instanceof ArchivedMarker) {
				ArchivedMarker video = (ArchivedMarker)bestPick;
				showEditDialog(getString(R.string.beltedor_text_video), video.name);
				return true;
			} else if (bestPick instanceof TrackMarker) {
				TrackMarker note = (TrackMarker)bestPick;
				showEditDialog(getString(R.string.beltedor_text_note), note.name);
				return true;
			}
		}
		// Returns false when nothing qualified, leaving the press unconsumed.
		return false;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		String text = ((TextInputDialogFragment) getHostActivity().getFragmentManager().findFragmentByTag("Edit Text")).text;
		
		// The note selection is read before the branch because the empty-text path needs it for
		// deletion.
		TrackMarker selectedNote = activity.getTracker().selectedNote;

		if (text != null && !text.isEmpty()) {		
			Track track = activity.getTracker().selectedTrack;
			Marker photo = activity.getTracker().selectedPhoto;
			Marker video = activity.getTracker().selectedVideo;

			if (track != null) {
				activity.getTracker().enabled = true;
				track.name = text;
				lastText = text;
				project.layerManager.notifyChangedById(track);
			} else if (photo != null) {
				activity.getTracker().enabled = true;
				photo.name = text;
				project.layerManager.notifyChangedById(photo);
			} else if (video != null) {
				activity.getTracker().enabled = true;
				video.name = text;
				project.layerManager.notifyChangedById(video);
			}  else if (selectedNote != null) {
				activity.getTracker().enabled = true;
				selectedNote.name = text;
				project.layerManager.notifyChangedById(selectedNote);
			}
	
			if (optionsMenu != null) {
				optionsMenu.findItem(R.id.action_export).setEnabled(true);
				optionsMenu.findItem(R.id.action_email).setEnabled(true);
			}
	
			// Clears every selection both through the select methods and directly, so the next
			// dialog starts without a stale target.
			activity.getTracker().selectTrack(null);
			activity.getTracker().selectPhoto(null);
			Tracker tracker = activity.getTracker();
			tracker.selectedTrack = null;
			tracker.selectedNote = null;
			tracker.selectedPhoto = null;
			tracker.selectedVideo = null;
			activity.getTracker().selectNote(null);
	
			activity.getTracker().save();
		} else {
			if (selectedNote != null) {
				activity.getTracker().deleteNote(selectedNote);
			}
		}
	}
	
    @Override
    public void onLocationChanged(Location location) {
        // hasLocation records whether a project existed when the fix arrived; the buttons are
        // updated only while resumed.
        hasLocation = project != null;
        if (project != null && resumed) {
            boolean sessionOpen = project.isSessionOpen();
            // a photo is taken at the position this fix gives, or at a tap made after it
            project.tapPosition = project.getPosition();

            // Here the buttons depend only on the session being open; the note button is left to
            // isActive and reset.
            if ( cameraButton != null ) cameraButton.setEnabled(sessionOpen);
            if ( videoButton != null ) videoButton.setEnabled(sessionOpen);
            if ( trackButton != null ) trackButton.setEnabled(sessionOpen);

            updateMenu();
        }
    }

	@Override
	public boolean isActive() {
		if (noteButton != null) {
			int pointCount = project.picks.size();
			noteButton.setEnabled(project != null && project.isSessionOpen() && pointCount > 0);
		}
		return true;
	}
	
	@Override
	public void onMediaScannerConnected() {
		// Only the newest photo is scanned, since onClick appends each capture to the end of the
		// list; an empty list means nothing to scan.
		ArrayList<FileMarker> photos = activity.getTracker().photos;
		if (photos.size() == 0) return;
		
	    FileMarker photo = photos.get(photos.size() - 1);

	    try {
			scannerConnection.scanFile(photo.file.getCanonicalPath(), "image/jpeg");

			// The connection is closed and dropped once the scan is requested; any failure is
			// logged and shown in an error dialog.
			scannerConnection.disconnect();
			scannerConnection = null;
		} catch (Exception e) {
			analytics.logException(e);
			String title = getString(R.string.tag_error_dialog);
			String message = String.format(getString(R.string.error_scanning_photo), e.getMessage());
		
			MessageDialogFragment f = MessageDialogFragment.newInstance(title, message);
			f.show(activity.getSupportFragmentManager(), "Error dialog");
		}
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
	}
		
	/**
	 * Callers set the tracker selection first. The tag "Edit Text" is what onDismiss looks up, and
	 * setting dismissListener to this is what makes onDismiss run.
	 */
	public void showEditDialog(String title, String text) {
        TextInputDialogFragment dialog = new TextInputDialogFragment(0);
        
        Bundle args = new Bundle();
        args.putString("com.dratalia.dialog.title", title);
        args.putString("com.dratalia.dialog.text", text);
        args.putBoolean("com.dratalia.dialog.show_cancel", false);
        dialog.setArguments(args);
        
        FragmentManager manager = activity.getFragmentManager();
        dialog.dismissListener = this;
        dialog.show(manager, "Edit Text");
	}

    /**
     * Works only while resumed and after the menu exists. Export needs saved tracker data, and
     * extract needs an open session. Label edit needs an active layer with a label, and its icon
     * changes with that state. Email is enabled by saved data or by an existing archive file in
     * the cache directory.
     */
    public void updateMenu( ) {
        if ( resumed && optionsMenu != null ) {
            MenuItem item = optionsMenu.findItem(R.id.action_export);
            if ( item != null ) {
                boolean exportable = activity.getTracker() != null && activity.getTracker().hasSavedData();
                item.setEnabled(exportable);
            }
            item = optionsMenu.findItem(R.id.action_extract);
            if ( item != null ) {
                boolean sessionOpen = project != null && project.isSessionOpen();
                item.setEnabled(sessionOpen);
            }
            if ( project != null ) {
                boolean selected = project.activeLayer != null && ((Layer) project.activeLayer).label != null;
                item = optionsMenu.findItem(R.id.action_label_edit);
                if (item != null) {
                    item.setEnabled(selected);
                    int rid = selected ? R.drawable.ic_tag : R.drawable.ic_tag_disabled;
                    item.setIcon(rid);
                }

                boolean archived = false;
                if ( project.archiveName != null ) {
                    File source = new File(project.cacheDir, project.archiveName);
                    archived = source.exists();
                }

                item = optionsMenu.findItem(R.id.action_email);
                if ( item != null ) {
                    boolean enable =
                        (activity.getTracker() != null && activity.getTracker().hasSavedData()) ||
                        archived;

                    item.setEnabled(enable);
                }
            }

            if (optionsMenu != null ) {
                // The track-manager item is shown only when a license is checked out with product
                // "TMA" and the "com.dratalia.trackmanager" package is installed. A missing
                // package or any other exception leaves it hidden.
                item = optionsMenu.findItem(R.id.action_trackmanager);
                boolean visible = false;
                try {
                    LicenseInfo info = LicenseManager.getInstance().getCheckedOutLicense(false);
                    if ( info != null ) {
                        PackageManager pack = activity.getPackageManager();
                        try {
                            pack.getPackageInfo("com.dratalia.trackmanager", PackageManager.GET_ACTIVITIES);
                            if (info.hasProduct("TMA")) visible = true;
                        } catch (PackageManager.NameNotFoundException ignore) {
                        }
                    }
                } catch (Exception e) {
                    Log.e("m1.i", "Error checking on TrackManager enable menu item", e);
                }

                item.setVisible(visible);
                item.setEnabled(visible && project != null);
            }
        }
    }

    @Override
    public Menu buildMenu( ) {
        return optionsMenu;
    }

    /** The label item edits the selected layer's owner as a tap in the tree does; the others are the activity's. */
    @Override
    public boolean handleMenuItem(MenuItem item) {
        if (item.getItemId() == R.id.action_label_edit && project != null && project.activeLayer != null) {
            return isEditableItem(project.activeLayer);
        }
        return false;
    }

    @Override
    public boolean isEditableItem(Layer2 layer) {
        Layer2 item = layer;
        Object owner = ((Layer)item).owner;
        if ( owner instanceof FileMarker ) {
            FileMarker photo = (FileMarker)owner;
            activity.getTracker().selectPhoto(photo);
            showEditDialog(getString(R.string.beltedor_text_photo), photo.name);
            return true;
        } else if ( owner instanceof Track ) {
            Track track = (Track)owner;
            activity.getTracker().selectTrack(track);
            showEditDialog(getString(R.string.beltedor_text_track), track.name);
            return true;
        } else if ( owner instanceof TrackMarker ) {
            TrackMarker note = (TrackMarker)owner;
            activity.getTracker().selectNote(note);
            showEditDialog(getString(R.string.beltedor_text_note), note.name);
            return true;
        }

        return false;
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public void reset() {
        if (project == null || activity == null) return;
        boolean sessionOpen = project.isSessionOpen();

        if (cameraButton != null) cameraButton.setEnabled(hasLocation &&
                sessionOpen);

        boolean noting = project.picks != null && project.picks.size() > 0 && sessionOpen;
        if (noteButton != null) noteButton.setEnabled(noting);

        if (activity.getTracker() != null) {
            boolean tracking = activity.getTracker().tracking;
            if (trackButton != null) {
                trackButton.setImageResource(tracking ? R.drawable.ic_trackstop : R.drawable.ic_mapmode);
                trackButton.setEnabled(hasLocation && sessionOpen);
            }
        }
    }
}
