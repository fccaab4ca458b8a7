/*
 * Routes Android Handler messages to several screens, views, dialogs and a service, choosing the
 * receiver by the kind fixed at construction rather than by anything in the message. Each
 * constructor pairs a kind with a target held through a WeakReference, and handleMessage casts the
 * referent back to the type that kind expects; most branches return at once when the referent is
 * gone. Within a branch, message.what or message.arg1 selects the action and message.obj carries
 * its payload. The notifier branch (kind 7) posts arg1 codes 3, 1 and 4 to each listener's
 * progressHandler, the same codes the ProgressInfoView branch (kind 1) acts on, and the
 * layer-selection branch (kind 11) feeds a copy of its own message back into handleMessage so the
 * selected layer is also added to the layer tree.
 */
package app.ui.handler;

import app.filebrowser.NewFileFragment;
import app.filebrowser.TransferAdapter;

import app.ui2.ProgressEvent;
import app.ui2.ProgressInfoNotifier;
import app.ui2.ZoomControls;

import app.drawing.layers.AreaMeasureOverlay;
import app.drawing.layers.BufferedPolygon;
import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import app.drawing.layers.PointLabelOverlay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dratalia.access.service.AccessService;
import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.geometry.Annotation;
import com.dratalia.geometry.ConflictReport;
import com.dratalia.geometry.Document;
import com.dratalia.geometry.ElevationEntry;
import com.dratalia.geometry.ElevationReport;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.PolygonOperation;
import com.dratalia.geometry.ShapeData;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Feature;
import com.dratalia.geometry.StateBase;
import com.dratalia.geometry.Metrics;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.TrenchReport;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;
import com.dratalia.beltedor.ProcessFlightActivity;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.view.LengthDistanceInfoView;
import com.dratalia.smartsuite.view.PointLineLabelView;
import com.dratalia.smartsuite.view.SurfaceInfoView;
import com.dratalia.view.ProgressInfoView;

import app.deferred.UploadJob;
import app.gps.GpsFragment;
import app.align.ShapeEditor;
import app.model.survey.Flagged;
import app.model.survey.Project;
import app.model.project.MapLayer;
import app.model.project.PolylineEditor;
import app.model.project.TerrainSceneBase;
import app.kmz.KmzPlanLoader;
import app.kmz.ProjectViewHost;
import app.activity.ProjectMapActivity;

import d0.p_2;

import strings.StringUtil;

import layertree.LayerTree;
import layertree.TreeException;

import util.HtmlUtil;

import resources.ResourceUtil;

import util.BitUtils;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import com.dratalia.beltedor.R;

public final class MessageHandler extends Handler {

    /**
     * Selects the branch of handleMessage and so decides how target is cast. The typed
     * constructors fix it: 0 AccessService, 1 ProgressInfoView, 3 GpsFragment, 4 TransferAdapter,
     * 5 NewFileFragment, 6 SaveShareUploadActivity, 7 ProgressInfoNotifier, 8 ZoomControls, 9
     * dialog, 10 ProcessFlightActivity, 12 LengthDistanceInfoView, 14 PointLineLabelView and 15
     * SurfaceInfoView. Any value without its own case, 15 included, reaches the default branch,
     * which treats the target as a SurfaceInfoView.
     */
    public final int kind;
    /**
     * Held weakly so a pending message does not keep a finished activity, fragment or view in
     * memory. It is a raw reference, so the object stored here must match the cast used by the
     * branch for kind, and the two are always set together in a constructor.
     */
    public WeakReference target;

    /**
     * For kind 9 the dialog is not the receiver of the work. It is the DialogInterface handed to
     * the click listener carried in message.obj.
     */
    public MessageHandler(DialogInterface dialog)
    {
        this.kind = 9;
        this.target = new WeakReference(dialog);
    }

    public MessageHandler(ProgressInfoView progressInfoView) {
        this.kind = 1;
        this.target = new WeakReference(progressInfoView);
    }

    public MessageHandler(TransferAdapter transferAdapter) {
        this.kind = 4;
        this.target = new WeakReference(transferAdapter);
    }

    public MessageHandler(GpsFragment gpsFragment) {
        this.kind = 3;
        this.target = new WeakReference(gpsFragment);
    }

    public MessageHandler(NewFileFragment newFileFragment) {
        this.kind = 5;
        this.target = new WeakReference(newFileFragment);
    }

    public MessageHandler(SaveShareUploadActivity saveShareUploadActivity) {
        this.kind = 6;
        this.target = new WeakReference(saveShareUploadActivity);
    }

    public MessageHandler(ProgressInfoNotifier progressInfoNotifier) {
        this.kind = 7;
        this.target = new WeakReference(progressInfoNotifier);
    }

    public MessageHandler(ZoomControls zoomControls) {
        this.kind = 8;
        this.target = new WeakReference(zoomControls);
    }

    /**
     * For kind 0 any message at all shuts the service down. The message contents are not read.
     */
    public MessageHandler(AccessService accessService) {
        this.kind = 0;
        this.target = new WeakReference(accessService);
    }

    public MessageHandler(ProcessFlightActivity processFlightActivity) {
        this.kind = 10;
        this.target = new WeakReference(processFlightActivity);
    }

    public MessageHandler(LengthDistanceInfoView lengthDistanceInfoView) {
        this.kind = 12;
        this.target = new WeakReference(lengthDistanceInfoView);
    }

    public MessageHandler(PointLineLabelView pointLineLabelView) {
        this.kind = 14;
        this.target = new WeakReference(pointLineLabelView);
    }

    public MessageHandler(SurfaceInfoView surfaceInfoView) {
        this.kind = 15;
        this.target = new WeakReference(surfaceInfoView);
    }

    /**
     * Lets the caller choose kind for a BelteDorActivity target. The branch for the chosen value
     * decides what the activity is cast to, and kind 11 is the one that casts it to
     * BelteDorActivity.
     */
    public MessageHandler(BelteDorActivity belteDorActivity, int i) {
        this.kind = i;
        this.target = new WeakReference(belteDorActivity);
    }

    /**
     * Re-aligns the project's survey model from the two benchmark annotations, firstMarker and
     * secondMarker. When a base station location is available it aligns against that base point;
     * otherwise it aligns against the orientation of the first marker. Geometry errors are only
     * logged. Whatever the outcome, mapPromptShown is cleared as long as the activity is still
     * referenced.
     */
    private final void runAlignment(Message message) {
        ProjectMapActivity window = (ProjectMapActivity) this.target.get();
        if (window != null) {
            Project navigator = window.project;
            if (navigator != null) {
                LocationManager locationManager = window.locationManager;
                ShapeEditor aligner = navigator.geometry;
                SurveyModel model = (SurveyModel) aligner.target;
                Annotation firstMarker = navigator.firstMarker;
                Annotation secondMarker = navigator.secondMarker;
                boolean metric = !window.project.unitsFeet;
                boolean closed = navigator.closed;
                // The shape editor's coords field is cast back to LocationManager a few lines
                // down, so it has to be assigned before that read.
                aligner.coords = locationManager;
                aligner.target = model;
                if (model != null) {
                    // Alignment is attempted only while the model is inactive, the project is
                    // closed and a location provider is selected. In every other case the method
                    // does nothing except reset the prompt flag at the end.
                    if (!model.active && closed && locationManager.getCurrentProvider() != null) {
                        Location baseStationLocation = ((LocationManager) aligner.coords).getCurrentProvider().getBaseLocation();
                        Vertex3D vertex3D = new Vertex3D();
                        // Without a base station, the autonomous path needs only the point and
                        // offset flags on both markers. Orientation flags are not checked because
                        // the first marker's own orientation is passed as the reference.
                        if (baseStationLocation == null) {
                            if (!firstMarker.pointChanged || !firstMarker.offsetChanged || !secondMarker.pointChanged || !secondMarker.offsetChanged) {
                                Log.e("E1.j", "Error in autonomous recovery - insufficient BM data");
                            } else {
                                try {
                                    ((SurveyModel) aligner.target).alignPoints(metric, firstMarker.orientation, firstMarker, secondMarker, vertex3D);
                                    ((SurveyModel) aligner.target).enabled = false;
                                    // State 2 is set only after alignPoints returns. If it throws,
                                    // the editor state and the enabled flag keep their earlier
                                    // values.
                                    aligner.state = 2;
                                } catch (GeometryException e) {
                                    Log.e("E1.j", "Error in autonomous alignment", e);
                                }
                            }
                        } else if (firstMarker.orientationChanged && firstMarker.pointChanged && firstMarker.offsetChanged
                                && secondMarker.orientationChanged && secondMarker.pointChanged && secondMarker.offsetChanged) {
                            try {
                                // With a base station, all six flags (orientation, point and
                                // offset on each marker) must be set. The base fix is turned into
                                // a GeoPoint that includes altitude, and copies of the markers are
                                // stored as anchorA and anchorB before aligning against that
                                // point. The model is then disabled and marked active.
                                GeoPoint basePoint = new GeoPoint();
                                basePoint.set(baseStationLocation.getLatitude(), baseStationLocation.getLongitude(), baseStationLocation.getAltitude());
                                SurveyModel surveyModel = (SurveyModel) aligner.target;
                                surveyModel.anchorA = new Annotation(firstMarker);
                                surveyModel.enabled = true;
                                SurveyModel surveyModel2 = (SurveyModel) aligner.target;
                                surveyModel2.anchorB = new Annotation(secondMarker);
                                surveyModel2.enabled = true;
                                SurveyModel surveyModel3 = (SurveyModel) aligner.target;
                                surveyModel3.alignPoints(metric, basePoint, surveyModel3.anchorA, surveyModel3.anchorB, vertex3D);
                                surveyModel3.enabled = false;
                                ((SurveyModel) aligner.target).enabled = false;
                                aligner.state = 2;
                                ((SurveyModel) aligner.target).setActive(true);
                            } catch (GeometryException e) {
                                Log.e("E1.j", "Error in recovery", e);
                            }
                        } else {
                            Log.e("E1.j", "Error in instrument recovery - insufficient BM data");
                        }
                        // Runs after the block above, under the same condition as its base-station
                        // branch. On that path alignPoints is therefore called a second time, this
                        // time with the first marker's orientation, and refreshEnd receives the
                        // base point. The model then finishes with enabled false and
                        // setActive(false).
                        if (baseStationLocation != null && firstMarker.orientationChanged && firstMarker.pointChanged && firstMarker.offsetChanged
                                && secondMarker.orientationChanged && secondMarker.pointChanged && secondMarker.offsetChanged) {
                            try {
                                ((SurveyModel) aligner.target).alignPoints(metric, firstMarker.orientation, firstMarker, secondMarker, vertex3D);
                                ((SurveyModel) aligner.target).setActive(true);
                                aligner.state = 2;
                                GeoPoint basePoint2 = new GeoPoint();
                                basePoint2.set(baseStationLocation.getLatitude(), baseStationLocation.getLongitude(), baseStationLocation.getAltitude());
                                ((SurveyModel) aligner.target).refreshEnd(basePoint2);
                                SurveyModel surveyModel4 = (SurveyModel) aligner.target;
                                surveyModel4.enabled = false;
                                surveyModel4.setActive(false);
                            } catch (GeometryException e) {
                                Log.e("E1.j", "Error in autonomous alignment", e);
                            }
                        }
                    }
                }
            }
            // Cleared on every path through the method once the activity is still referenced,
            // whether or not alignment ran or succeeded.
            window.mapPromptShown = false;
        }
    }

    /**
     * Shows the label of the first picked vertex and the name of the first selected polygon in two
     * rows of the view. It also hides whichever row would otherwise be blank.
     */
    private final void updateLabels(Message message) {
        PointLineLabelView labels = (PointLineLabelView) this.target.get();
        if (labels == null) {
            return;
        }
        Project navigator = labels.controller;
        String str = "";
        String lineText;
        if (navigator != null) {
            ArrayList picks = ((TerrainSceneBase) navigator).picks;
            Iterator iterator;
            Vertex3D point;
            String pointName;
            // Only the first pick is read. A missing pick list, an empty list or a null label all
            // give an empty point name.
            if (picks != null && (iterator = picks.iterator()).hasNext()
                    && (point = (Vertex3D) ((IndexedVertex) iterator.next()).vertex).getLabel() != null) {
                pointName = "" + point.getLabel();
            } else {
                pointName = "";
            }
            ArrayList selection = ((TerrainSceneBase) labels.controller).selection;
            if (selection != null) {
                Iterator iterator2 = selection.iterator();
                if (iterator2.hasNext()) {
                    // The first selection entry's vertex must be a Polygon for this cast. A null
                    // name leaves the line text empty.
                    Polygon vertices = (Polygon) ((IndexedVertex) iterator2.next()).vertex;
                    if (vertices.name != null) {
                        str = "" + vertices.name;
                    }
                }
            }
            // At this point str holds the polygon name, which is moved to lineText; str is then
            // reused for the point name. So angleLabel ends up showing the point and lengthLabel
            // shows the line.
            lineText = str;
            str = pointName;
        } else {
            lineText = "";
        }
        TextView angleLabel = labels.angleLabel;
        angleLabel.setText(str);
        TextView lengthLabel = labels.lengthLabel;
        lengthLabel.setText(lineText);
        // Row visibility, worked through. Point "P1" with no line hides the line row and shows the
        // point row. No point with line "L2" hides the point row and shows the line row. When both
        // are empty, the point row stays shown with empty text.
        int lineVisibility = lineText.length() < 1 ? View.GONE : View.VISIBLE;
        labels.lineLabel.setVisibility(lineVisibility);
        lengthLabel.setVisibility(lineVisibility);
        // The point label stays visible when there is no line label
        int noLine = lineText.length() < 1 ? 1 : 0;
        int pointVisibility = (str.length() >= 1 || noLine != 0) ? View.VISIBLE : View.GONE;
        labels.pointLabel.setVisibility(pointVisibility);
        angleLabel.setVisibility(pointVisibility);
    }

    /**
     * Fills the navigation/measurement panel: the title and subtitle distance lines, plus the
     * lists of visible images and enabled shapes. Nothing is updated unless both the secondLabel
     * and thirdLabel format strings are set. Without a controller, both lines show zero.
     */
    private final void updateLengthDistance(Message message) {
        LengthDistanceInfoView lengthDistanceInfoView = (LengthDistanceInfoView) this.target.get();
        if (lengthDistanceInfoView == null) {
            return;
        }
        String secondLabel = lengthDistanceInfoView.secondLabel;
        if (secondLabel != null && lengthDistanceInfoView.thirdLabel != null) {
            Project navigator = lengthDistanceInfoView.controller;
            String endText = "0.0";
            TextView subtitleView = lengthDistanceInfoView.subtitleView;
            TextView titleView = lengthDistanceInfoView.titleView;
            if (navigator == null) {
                titleView.setText(String.format(secondLabel, "0.0", lengthDistanceInfoView.thirdUnit));
                subtitleView.setText(String.format(lengthDistanceInfoView.thirdLabel, "0.0", lengthDistanceInfoView.secondUnit));
                return;
            }
            // The tertiary view shows the all_shown string when every image is visible, or
            // otherwise a comma list of the visible ones. For example, images A, B and C with B
            // hidden give "A,C". When there are no images, the view is left as it was.
            Document survey = ((KmzPlanLoader) navigator).model2;
            if (survey != null && !survey.images.isEmpty()) {
                Iterator<String> imageIterator = ((KmzPlanLoader) lengthDistanceInfoView.controller).model2.images.iterator();
                while (true) {
                    if (!imageIterator.hasNext()) {
                        lengthDistanceInfoView.tertiaryValueView.setText(R.string.all_shown);
                        break;
                    }
                    // Only when some image is hidden are the visible ones listed
                    if (!((KmzPlanLoader) lengthDistanceInfoView.controller).model2.isVisible(imageIterator.next())) {
                        Iterator<String> visibleIterator = ((KmzPlanLoader) lengthDistanceInfoView.controller).model2.images.iterator();
                        String visibleImages = "";
                        String separator = "";
                        while (visibleIterator.hasNext()) {
                            String image = visibleIterator.next();
                            if (((KmzPlanLoader) lengthDistanceInfoView.controller).model2.isVisible(image)) {
                                visibleImages = StringUtil.concat(visibleImages, separator, image);
                                separator = ",";
                            }
                        }
                        lengthDistanceInfoView.tertiaryValueView.setText(visibleImages);
                        break;
                    }
                }
            }
            Document survey2 = ((KmzPlanLoader) lengthDistanceInfoView.controller).model2;
            // Works like the image list above but for shapes, using isEnabled, and writes to the
            // quaternary view. For example, shapes S1 and S2 with S2 disabled give "S1".
            if (survey2 != null && !survey2.shapes.isEmpty()
                    && !((KmzPlanLoader) lengthDistanceInfoView.controller).model2.shapes.isEmpty()) {
                Iterator<String> shapeIterator = ((KmzPlanLoader) lengthDistanceInfoView.controller).model2.shapes.iterator();
                while (true) {
                    if (!shapeIterator.hasNext()) {
                        lengthDistanceInfoView.quaternaryValueView.setText(R.string.all_shown);
                        break;
                    }
                    // Only when some shape is disabled are the enabled ones listed
                    if (!((KmzPlanLoader) lengthDistanceInfoView.controller).model2.isEnabled(shapeIterator.next())) {
                        Iterator<String> enabledIterator = ((KmzPlanLoader) lengthDistanceInfoView.controller).model2.shapes.iterator();
                        String enabledShapes = "";
                        String separator = "";
                        while (enabledIterator.hasNext()) {
                            String shape = enabledIterator.next();
                            if (((KmzPlanLoader) lengthDistanceInfoView.controller).model2.isEnabled(shape)) {
                                enabledShapes = StringUtil.concat(enabledShapes, separator, shape);
                                separator = ",";
                            }
                        }
                        lengthDistanceInfoView.quaternaryValueView.setText(enabledShapes);
                        break;
                    }
                }
            }
            // Metric units show exactly two decimals and feet exactly one. For example, 12.348 is
            // shown as "12.35" in metres and as "12.3" in feet.
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMinimumFractionDigits(!((KmzPlanLoader) lengthDistanceInfoView.controller).unitsFeet ? 2 : 1);
            numberFormat.setMaximumFractionDigits(((KmzPlanLoader) lengthDistanceInfoView.controller).unitsFeet ? 1 : 2);
            // In display mode 1 the panel shows the distance from the GPS position to the first
            // pick, and from the previous pick to that same pick. In any other mode it shows the
            // start and end values of the active measure. In mode 1 with a null pick list, neither
            // line is touched.
            if (lengthDistanceInfoView.displayMode == 1) {
                ArrayList<IndexedVertex> picks = ((KmzPlanLoader) lengthDistanceInfoView.controller).picks;
                if (picks != null) {
                    Iterator<IndexedVertex> pickIterator = picks.iterator();
                    Point2D gpsPosition = ((KmzPlanLoader) lengthDistanceInfoView.controller).getPosition();
                    Point2D pathGoalPoint = pickIterator.hasNext() ? (Point2D) pickIterator.next().vertex : null;
                    if (gpsPosition == null || pathGoalPoint == null) {
                        titleView.setText(String.format(lengthDistanceInfoView.secondLabel, Double.valueOf(0.0d), lengthDistanceInfoView.thirdUnit));
                        subtitleView.setText(String.format(lengthDistanceInfoView.thirdLabel, Double.valueOf(0.0d), lengthDistanceInfoView.secondUnit));
                        return;
                    }
                    // The GPS distance line is shown, and its text refreshed, only while the model
                    // is active. Otherwise it is made INVISIBLE, so it keeps its space in the
                    // layout.
                    boolean modelActive = lengthDistanceInfoView.controller != null && ((KmzPlanLoader) lengthDistanceInfoView.controller).getModel() != null && ((KmzPlanLoader) lengthDistanceInfoView.controller).getModel().active;
                    titleView.setVisibility(modelActive ? View.VISIBLE : View.INVISIBLE);
                    if (modelActive) {
                        String distanceText = numberFormat.format(gpsPosition.distance(pathGoalPoint));
                        // With an unknown fix status, both the distance and the view's thirdUnit
                        // field are blanked. Because the field itself is cleared, later calls also
                        // format with an empty unit unless something else sets it again.
                        if (lengthDistanceInfoView.fixStatus == GPSDataStatus.UNKNOWN) {
                            lengthDistanceInfoView.thirdUnit = "";
                            distanceText = "";
                        }
                        titleView.setText(String.format(lengthDistanceInfoView.secondLabel, distanceText, lengthDistanceInfoView.thirdUnit));
                    }
                    // The subtitle is rewritten only when a previous pick with a vertex exists.
                    // Otherwise it keeps whatever it showed before.
                    IndexedVertex previousPick = ((KmzPlanLoader) lengthDistanceInfoView.controller).previousPick;
                    if (previousPick != null) {
                        Point2D previousPoint = (Point2D) previousPick.vertex;
                        if (previousPoint != null) {
                            subtitleView.setText(String.format(lengthDistanceInfoView.thirdLabel, numberFormat.format(previousPoint.distance(pathGoalPoint)), lengthDistanceInfoView.secondUnit));
                            return;
                        }
                    }
                }
            } else {
                // Measure mode: startValue goes into firstLabel with firstUnit, and endValue into
                // thirdLabel with secondUnit. Both fall back to "0.0" when no measure is active.
                PolylineEditor currentMeasure = ((KmzPlanLoader) lengthDistanceInfoView.controller).getActiveMeasure();
                String startText = "0.0";
                if (currentMeasure != null) {
                    startText = numberFormat.format(currentMeasure.summary.startValue);
                    endText = numberFormat.format(currentMeasure.summary.endValue);
                }
                titleView.setText(String.format(lengthDistanceInfoView.firstLabel, startText, lengthDistanceInfoView.firstUnit));
                subtitleView.setText(String.format(lengthDistanceInfoView.thirdLabel, endText, lengthDistanceInfoView.secondUnit));
            }
        }
    }

    // Handles all Asynchronous message from Various Activities
    @Override
    public final void handleMessage(Message message) {
        // The branch depends on the handler's kind, not on message.what. what, arg1 and obj are
        // then read differently by each branch.
        switch (this.kind) {
            case 0: {
                AccessService accessService = (AccessService) this.target.get();
                if (accessService != null) {
                    // The callback is dropped before stopSelf so the service no longer reports
                    // through it.
                    accessService.callback = null;
                    accessService.stopSelf();
                    return;
                }
                return;
            }
            case 1: {
                ProgressInfoView progressInfoView = (ProgressInfoView) this.target.get();
                if (progressInfoView != null) {
                    // arg1 codes: 1 sets the text from obj and shows both the spinner and the
                    // text; 2 sets the text but hides the spinner; 3 shows both without changing
                    // the text; 4 makes both INVISIBLE, keeping their layout space. Any other code
                    // is ignored.
                    switch (message.arg1) {
                        case 1:
                            progressInfoView.statusText.setText((String) message.obj);
                            progressInfoView.progressBar.setVisibility(View.VISIBLE);
                            progressInfoView.statusText.setVisibility(View.VISIBLE);
                            return;
                        case 2:
                            progressInfoView.statusText.setText((String) message.obj);
                            progressInfoView.progressBar.setVisibility(View.GONE);
                            progressInfoView.statusText.setVisibility(View.VISIBLE);
                            return;
                        case 3:
                            progressInfoView.progressBar.setVisibility(View.VISIBLE);
                            progressInfoView.statusText.setVisibility(View.VISIBLE);
                            return;
                        case 4:
                            progressInfoView.progressBar.setVisibility(View.INVISIBLE);
                            progressInfoView.statusText.setVisibility(View.INVISIBLE);
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                // obj must be the String to show. It is written to the log and shown as a short
                // toast.
                ProjectMapActivity projectMapActivity = (ProjectMapActivity) this.target.get();
                if (projectMapActivity != null) {
                    String text = (String) message.obj;
                    String tag = ProjectMapActivity.TAG;
                    Log.i("t1.f", text);
                    Toast.makeText(projectMapActivity, text, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 3: {
                GpsFragment gpsFragment = (GpsFragment) this.target.get();
                if (gpsFragment != null) {
                    switch (message.what) {
                        // Progress update. lastAction works as a countdown: each message
                        // decrements it, and when it is exactly 0 with no record dialog open, the
                        // activity finishes with RESULT_OK and a "Do Alignment" extra of 1. For
                        // example, starting at 2, the first two messages bring it to 0 and the
                        // third finishes.
                        case 1:
                            gpsFragment.statusText.setText((String) message.obj);
                            gpsFragment.progressBar.setProgress(message.arg1);
                            if (gpsFragment.lastAction != 0 || gpsFragment.recordDialog != null) {
                                gpsFragment.lastAction--;
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("Do Alignment", 1);
                                gpsFragment.getActivity().setResult(Activity.RESULT_OK, intent);
                                gpsFragment.getActivity().finish();
                            }
                            break;
                        case 2:
                            // A discovered device arrives in obj. If the fragment is no longer
                            // running, discovery is cancelled and the record-button update below
                            // is skipped.
                            if (!gpsFragment.running) {
                                LocationManager.GetInstance().cancelDiscovery();
                                return;
                            }
                            LocationDevice locationDevice = (LocationDevice) message.obj;
                            // Devices already known (by equals) are ignored. A device without a
                            // name is shown by its unique name.
                            ArrayList deviceList = new ArrayList(Arrays.asList(gpsFragment.knownDevices));
                            if (!deviceList.contains(locationDevice)) {
                                String name = locationDevice.getName();
                                if (name == null) {
                                    name = locationDevice.getUniqueName();
                                }
                                // Which devices are listed depends on gpsMode: 1 accepts any
                                // device, 2 only devices from the built-in provider, and 3 only
                                // devices that might be a base station. Modes 1 and 3 also show
                                // the device name in infoText. Any other mode adds nothing.
                                switch (gpsFragment.gpsMode) {
                                    case 1:
                                        deviceList.add(locationDevice);
                                        gpsFragment.infoText.setText(String.format(gpsFragment.title, name));
                                        // The list is one element longer than knownDevices, so
                                        // toArray returns a new, larger array, which replaces the
                                        // old field before the list is refreshed.
                                        gpsFragment.knownDevices = (LocationDevice[]) deviceList.toArray(gpsFragment.knownDevices);
                                        gpsFragment.refreshDeviceList();
                                        break;
                                    case 2:
                                        if (locationDevice.getProviderName().equals(ProviderFactory.PROVIDER_BUILTIN)) {
                                            deviceList.add(locationDevice);
                                            gpsFragment.knownDevices = (LocationDevice[]) deviceList.toArray(gpsFragment.knownDevices);
                                            gpsFragment.refreshDeviceList();
                                            break;
                                        }
                                        break;
                                    case 3:
                                        if (locationDevice.mightBeBase()) {
                                            deviceList.add(locationDevice);
                                            gpsFragment.infoText.setText(String.format(gpsFragment.title, name));
                                            gpsFragment.knownDevices = (LocationDevice[]) deviceList.toArray(gpsFragment.knownDevices);
                                            gpsFragment.refreshDeviceList();
                                            break;
                                        }
                                        break;
                                }
                            }
                            break;
                        case 3:
                            String status = (String) message.obj;
                            // A null status string is shown as empty text rather than passed to
                            // setText.
                            if (status == null) {
                                status = "";
                            }
                            gpsFragment.statusText.setText(status);
                            gpsFragment.progressBar.setProgress(message.arg1);
                            break;
                        case 4:
                            gpsFragment.showError((String) message.obj);
                            break;
                        case 5:
                            gpsFragment.infoText.setText(" ");
                            break;
                        default:
                            // Unrecognised what codes go to the base Handler. The record button
                            // below is still updated afterwards.
                            super.handleMessage(message);
                            break;
                    }
                    // After every handled message except a discovery result received while
                    // stopped, recording is allowed only while a location provider is selected.
                    gpsFragment.recordButton.setEnabled(gpsFragment.locationManager.getCurrentProvider() != null);
                    return;
                }
                return;
            }
            case 4: {
                TransferAdapter transferAdapter = (TransferAdapter) this.target.get();
                if (transferAdapter != null) {
                    // obj is the UploadJob whose state changed. A job with no equal entry is
                    // inserted at the top. An equal but different instance replaces the stored one
                    // at the same position, so later identity checks find this object.
                    UploadJob job = (UploadJob) message.obj;
                    int status = job.status;
                    int position = transferAdapter.getPosition(job);
                    if (position < 0) {
                        transferAdapter.insert(job, 0);
                    } else {
                        UploadJob item = (UploadJob) transferAdapter.getItem(position);
                        if (item != job) {
                            transferAdapter.remove(item);
                            transferAdapter.insert(job, position);
                        }
                    }
                    int layoutMode = transferAdapter.layoutMode;
                    // Job status against layoutMode: status 3 removes the job in layout 2. Status
                    // 4 removes it in layout 1, and in layout 2 makes sure the same instance is
                    // listed, adding it at the top if not. Status 6 removes it in every layout.
                    // Other statuses only keep the insert or replace done above.
                    switch (status) {
                        case 3:
                            if (layoutMode == 2) {
                                transferAdapter.remove(job);
                                break;
                            }
                            break;
                        case 4:
                            if (layoutMode == 1) {
                                transferAdapter.remove(job);
                            } else if (layoutMode == 2) {
                                int count = transferAdapter.getCount();
                                int index = 0;
                                // The scan compares by identity (!=), not equals, so only this
                                // exact job object counts as present.
                                while (index < count && job != transferAdapter.getItem(index)) {
                                    index++;
                                }
                                if (index >= count) {
                                    transferAdapter.insert(job, 0);
                                }
                            }
                            break;
                        case 6:
                            transferAdapter.remove(job);
                            break;
                    }
                    transferAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 5: {
                NewFileFragment newFileFragment = (NewFileFragment) this.target.get();
                if (newFileFragment != null) {
                    // what 1 reloads the fragment's project list through onResult with false. what
                    // 2 shows an "Updating" dialog built from the fragment's activity. Other codes
                    // do nothing.
                    switch (message.what) {
                        case 1:
                            newFileFragment.onResult(newFileFragment.projectList, false);
                            break;
                        case 2:
                            new AlertDialog.Builder(newFileFragment.getActivity()).setTitle("Updating").setMessage("Updating the Access Server").show();
                            break;
                    }
                    return;
                }
                return;
            }
            case 6: {
                SaveShareUploadActivity saveShareUploadActivity = (SaveShareUploadActivity) this.target.get();
                if (saveShareUploadActivity != null) {
                    // what 1 starts an access-token request and what 2 shows the "Updating"
                    // dialog. Other codes are ignored.
                    switch (message.what) {
                        case 1:
                            boolean listLoaded = SaveShareUploadActivity.listLoaded;
                            saveShareUploadActivity.requestAccessToken();
                            break;
                        case 2:
                            new AlertDialog.Builder(saveShareUploadActivity).setTitle("Updating").setMessage("Updating the Access Server").show();
                            break;
                    }
                    return;
                }
                return;
            }
            case 7: {
                ProgressInfoNotifier notifier = (ProgressInfoNotifier) this.target.get();
                if (notifier != null) {
                    // The static instance's lock is held while reading progressText, pendingTasks
                    // and listeners and while posting to the listeners, so these are read as one
                    // consistent set.
                    synchronized (ProgressInfoNotifier.instance) {
                        ProgressEvent event = (ProgressEvent) message.obj;
                        // A null event means a task ended. If no progress text remains and no
                        // tasks are pending, every listener is sent arg1 4 to hide. If progress
                        // text remains, notifyListeners re-publishes it. With text gone but tasks
                        // still pending, nothing is sent.
                        if (event == null) {
                            if (notifier.progressText == null) {
                                if (notifier.pendingTasks.size() == 0) {
                                    Iterator listenerIterator = notifier.listeners.iterator();
                                    while (listenerIterator.hasNext()) {
                                        ProgressInfoView listener = (ProgressInfoView) listenerIterator.next();
                                        Message hideMessage = new Message();
                                        hideMessage.arg1 = 4;
                                        listener.progressHandler.sendMessage(hideMessage);
                                    }
                                }
                            } else {
                                notifier.notifyListeners();
                            }
                        } else {
                            // A new event sends each listener two messages: arg1 3 to show the
                            // spinner and text, then arg1 1 carrying the event text.
                            Iterator listenerIterator = notifier.listeners.iterator();
                            while (listenerIterator.hasNext()) {
                                ProgressInfoView listener = (ProgressInfoView) listenerIterator.next();
                                Message showMessage = new Message();
                                showMessage.arg1 = 3;
                                listener.progressHandler.sendMessage(showMessage);
                                String text = event.text;
                                Message textMessage = new Message();
                                textMessage.arg1 = 1;
                                textMessage.obj = text;
                                listener.progressHandler.sendMessage(textMessage);
                            }
                        }
                    }
                    return;
                }
                return;
            }
            case 8: {
                ZoomControls zoomControls = (ZoomControls) this.target.get();
                if (zoomControls != null) {
                    // what 2 repositions the controls. what 4 shows them only when they are
                    // enabled and the GL view is attached to a window (a null window token means
                    // it is not). what 5 starts the fade. what 6 attaches them. Other codes are
                    // ignored.
                    switch (message.what) {
                        case 2:
                            zoomControls.updatePosition();
                            return;
                        case 4:
                            if (zoomControls.controlsEnabled) {
                                if (zoomControls.glView.getWindowToken() != null) {
                                    zoomControls.setControlsShown(true);
                                    return;
                                } else {
                                    int state = ZoomControls.hideDelayMs;
                                    Log.e("D1.j", "Cannot make the zoom controller visible if the owner view is not attached to a window.");
                                    return;
                                }
                            } else {
                                return;
                            }
                        case 5:
                            // Fades from fully opaque to transparent over 500 ms, with the
                            // controls object as the animation listener. The animation goes on the
                            // three fixed buttons and on any extra button whose hiddenFlags entry
                            // is true; extra buttons with no entry or false keep their animation.
                            zoomControls.fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
                            zoomControls.fadeAnimation.setDuration(500);
                            zoomControls.fadeAnimation.setAnimationListener(zoomControls);
                            zoomControls.zoomOutButton.setAnimation(zoomControls.fadeAnimation);
                            zoomControls.zoomInButton.setAnimation(zoomControls.fadeAnimation);
                            zoomControls.centerButton.setAnimation(zoomControls.fadeAnimation);
                            Iterator<ImageButton> buttonIterator = zoomControls.buttons.iterator();
                            while (buttonIterator.hasNext()) {
                                ImageButton button = buttonIterator.next();
                                Boolean hidden = zoomControls.hiddenFlags.get(button);
                                if (hidden != null && hidden.booleanValue()) {
                                    button.setAnimation(zoomControls.fadeAnimation);
                                }
                            }
                            zoomControls.container.invalidate();
                            return;
                        case 6:
                            zoomControls.attach();
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
            }
            case 9:
                // Codes -1, -2 and -3 are Android's DialogInterface.BUTTON_POSITIVE,
                // BUTTON_NEGATIVE and BUTTON_NEUTRAL. For these, obj must be the listener, which
                // receives the stored dialog (null once collected) together with the button code.
                // Code 1 dismisses the DialogInterface carried in obj. Other codes are ignored.
                switch (message.what) {
                    case -3:
                    case -2:
                    case -1:
                        ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) this.target.get(), message.what);
                        return;
                    case 0:
                    default:
                        return;
                    case 1:
                        ((DialogInterface) message.obj).dismiss();
                        return;
                }
            case 10: {
                ProcessFlightActivity processFlightActivity = (ProcessFlightActivity) this.target.get();
                if (processFlightActivity != null && message.getData().getInt("msg code") == 2) {
                    String lastMessage = ProcessFlightActivity.lastMessage;
                    throw null;
                }
                return;
            }
            case 11: {
                BelteDorActivity belteDorActivity = (BelteDorActivity) this.target.get();
                if (belteDorActivity == null) {
                    return;
                }
                // what 1 handles a layer being selected or cleared, with obj as the Layer2 or
                // null. what 2 inserts the layer in obj into the layer tree.
                switch (message.what) {
                    case 1: {
                        Layer2 layer = (Layer2) message.obj;
                        // Any active mode is reset before the new selection is handled.
                        p_2 activeMode = belteDorActivity.activeMode;
                        if (activeMode != null) {
                            ((ProjectViewHost) activeMode).reset();
                        }
                        String labelText = "";
                        Layer selectedLayer;
                        // The title shows the layer name only for layers shown in the tree. A null
                        // layer or a hidden one takes the else branch and clears the selection
                        // display.
                        if (layer != null && (selectedLayer = (Layer) layer).isShownInTree()) {
                            String layerName = layer.getName();
                            belteDorActivity.titleView.setText(layerName);
                            // Build the report label only for leaf layers that have none yet
                            if (belteDorActivity.project.model2 != null && layer.getClass() != BufferedPolygon.class
                                    && selectedLayer.children.isEmpty() && selectedLayer.label == null) {
                                // The label is built once and cached on the layer. Because even an
                                // empty result is stored as "" rather than null, later selections
                                // of the same layer skip this block. The exclusion compares the
                                // exact class, so subclasses of BufferedPolygon still get a label.
                                StringBuilder materialRows = new StringBuilder();
                                // labelFormat is filled with three values (report HTML, material
                                // rows, section). materialRowFormat takes five per row (label,
                                // quantity, scale, computed amount, description).
                                String labelFormat = ResourceUtil.getString(belteDorActivity, R.raw.report_label);
                                String materialRowFormat = ResourceUtil.getString(belteDorActivity, R.raw.report_material_row);
                                boolean metric = !belteDorActivity.project.unitsFeet;
                                ArrayList arrayList2 = new ArrayList();
                                ArrayList shapes = new ArrayList();
                                ArrayList arrayList4 = new ArrayList();
                                ArrayList arrayList5 = new ArrayList();
                                TerrainSceneBase scene = belteDorActivity.project;
                                Layer2 activeLayer = scene.activeLayer;
                                // When a point-label overlay is active, the report is built for
                                // the parent layer that owns the labels.
                                if (activeLayer instanceof PointLabelOverlay) {
                                    activeLayer = ((Layer) activeLayer).parent;
                                }
                                Layer activeBase = (Layer) activeLayer;
                                Object owner = activeBase.owner;
                                String conflictImagePath;
                                String reportText;
                                // Only layers owned by a Flagged object get a report. For any
                                // other owner, both the report and the conflict path stay null, so
                                // the cached label becomes "".
                                if (owner instanceof Flagged) {
                                    Flagged feature = (Flagged) owner;
                                    Iterator itemIterator = scene.model2.subparts.iterator();
                                    Feature item = null;
                                    double length = 0.0d;
                                    double area = 0.0d;
                                    String section = "";
                                    ShapeData phase = null;
                                    // The first feature in the model whose name equals the active
                                    // layer's name, ignoring case, supplies the data. With no
                                    // match, item stays null and only a conflict image can become
                                    // the label.
                                    while (itemIterator.hasNext()) {
                                        Feature candidate = (Feature) itemIterator.next();
                                        if (candidate.name.equalsIgnoreCase(activeLayer.getName())) {
                                            item = candidate;
                                            break;
                                        }
                                    }
                                    if (item != null) {
                                        ArrayList features = item.loops;
                                        // When the owner is not a geometry Layer2 and the item has
                                        // loops, the first loop is used in its place.
                                        if (features.size() > 0 && !(feature instanceof com.dratalia.geometry.Layer2)) {
                                            feature = (Flagged) features.get(0);
                                        }
                                        ArrayList entries = item.faces;
                                        ArrayList annotations = item.annotations;
                                        double depthValue = 0.0d;
                                        ArrayList elevationEntries = null;
                                        Iterator entryIterator = entries.iterator();
                                        while (entryIterator.hasNext()) {
                                            // Each face is worked on through its clone() result
                                            // and updated against the feature. Changes to mode and
                                            // area below are made on that object, not on the entry
                                            // held in the item's list.
                                            PolygonOperation entry = (PolygonOperation) ((PolygonOperation) entryIterator.next()).clone();
                                            entry.update(feature, null);
                                            // The level's ordinal chooses the measurement. 1
                                            // treats the feature as a line; 2 treats it as a
                                            // polygon with depth-based select and spoil entries.
                                            // Any other value zeroes both depthValue and area for
                                            // this entry.
                                            int ordinal = BitUtils.ordinal(item.level);
                                            if (ordinal == 1) {
                                                com.dratalia.geometry.Layer2 line = (com.dratalia.geometry.Layer2) feature;
                                                int mode = entry.mode;
                                                // computeRegionArea is run twice with different
                                                // modes: mode 2 gives the area and mode 3 the
                                                // measured value used as depthValue. The original
                                                // mode is restored afterwards so the material row is
                                                // computed with it.
                                                entry.mode = 2;
                                                area = entry.computeRegionArea(line, null);
                                                entry.mode = 3;
                                                double measured = entry.computeRegionArea(line, null);
                                                entry.mode = mode;
                                                depthValue = measured;
                                            } else if (ordinal == 2) {
                                                double depth = entry.offset;
                                                depthValue = depth;
                                                if (annotations != null) {
                                                    shapes.add((Polygon) feature);
                                                    double entryDepth = entry.offset;
                                                    // For a "select" entry, each style segment is
                                                    // checked against the collected shapes. A shape
                                                    // counts as inside when every vertex is within the
                                                    // segment or within 0.2 of its boundary. The
                                                    // TrenchReport at the same index in annotations then
                                                    // supplies the elevation data.
                                                    if (entry.label.equalsIgnoreCase("select")) {
                                                        for (Object shapeObject : shapes) {
                                                            Polygon shape = (Polygon) shapeObject;
                                                            int index = -1;
                                                            for (Object polygonObject : item.style.segments) {
                                                                Polygon candidatePolygon = (Polygon) polygonObject;
                                                                index++;
                                                                Boolean inside = Boolean.TRUE;
                                                                for (Object vertexObject : shape.items) {
                                                                    if (!candidatePolygon.containsPoint((Vertex3D) vertexObject) && !candidatePolygon.touchesBoundary((Vertex3D) vertexObject, 0.2)) {
                                                                        inside = Boolean.FALSE;
                                                                    }
                                                                }
                                                                if (inside) {
                                                                    TrenchReport report = (TrenchReport) annotations.get(index);
                                                                    Metrics level = (Metrics) report.measures.get(0);
                                                                    // Depths are compared after rounding to two decimals
                                                                    // (Math.round(x*100)/100.0). For example, minX 1.234
                                                                    // becomes 1.23 and depth 1.2 stays 1.2, so the entry
                                                                    // counts as raised if the report is inverted.
                                                                    Boolean raised = Math.round(level.minX * 100.0) / 100.0
                                                                            > Math.round(entryDepth * 100.0) / 100.0 && report.inverted;
                                                                    double thickness = level.centerY;
                                                                    if (elevationEntries == null) {
                                                                        elevationEntries = new ArrayList();
                                                                    }
                                                                    // At most one ElevationEntry is recorded per segment
                                                                    // index. A later match on the same index is skipped.
                                                                    Boolean isNew = Boolean.TRUE;
                                                                    for (Object elevationObject : elevationEntries) {
                                                                        if (((ElevationEntry) elevationObject).index == index) {
                                                                            isNew = Boolean.FALSE;
                                                                        }
                                                                    }
                                                                    if (isNew) {
                                                                        ElevationEntry elevationEntry = new ElevationEntry();
                                                                        elevationEntry.index = index;
                                                                        elevationEntry.elevation = entryDepth;
                                                                        elevationEntry.depth = thickness;
                                                                        elevationEntry.raised = raised;
                                                                        elevationEntries.add(elevationEntry);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // For each annotation whose rounded minX equals the
                                                    // rounded depthValue, a "select" entry takes the
                                                    // annotation's centerY as its area, and a "spoil"
                                                    // entry is recomputed as a total.
                                                    for (Object annotationObject : annotations) {
                                                        Metrics level = (Metrics) ((TrenchReport) annotationObject).measures.get(0);
                                                        double rounded = Math.round(level.minX * 100.0) / 100.0;
                                                        double scaledDepth = depthValue * 100.0;
                                                        if (rounded == Math.round(scaledDepth) / 100.0) {
                                                            if (entry.label.equalsIgnoreCase("select")) {
                                                                entry.area = level.centerY;
                                                            }
                                                            if (entry.label.equalsIgnoreCase("spoil")) {
                                                                // Spoil is the sum of the other non-time entries at this depth
                                                                double total = 0.0d;
                                                                // The spoil total skips entries described as "days"
                                                                // and other spoil entries. Select entries contribute
                                                                // the centerY of every annotation at the same
                                                                // rounded depth; other entries add their stored
                                                                // area. For example, select 3.0 plus fill 2.0, with
                                                                // a days entry of 5, gives spoil 5.0.
                                                                for (Object otherObject : entries) {
                                                                    PolygonOperation other = (PolygonOperation) otherObject;
                                                                    if (!other.description.equalsIgnoreCase("days")
                                                                            && !other.label.equalsIgnoreCase("spoil")) {
                                                                        if (other.label.equalsIgnoreCase("select")) {
                                                                            for (Object levelObject : annotations) {
                                                                                Metrics otherLevel = (Metrics) ((TrenchReport) levelObject).measures.get(0);
                                                                                if (Math.round(otherLevel.minX * 100.0) / 100.0
                                                                                        == Math.round(scaledDepth) / 100.0
                                                                                        && other.label.equalsIgnoreCase("select")) {
                                                                                    total += otherLevel.centerY;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            total += other.area;
                                                                        }
                                                                    }
                                                                }
                                                                entry.area = total;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                depthValue = 0.0d;
                                                area = 0.0d;
                                            }
                                            // The amount is offset × area × scale. For example, an
                                            // offset of 0.5 with area 4 and scale 2 gives 4.0,
                                            // which is stored in minArea and written as one
                                            // material row.
                                            double entryOffset = entry.offset;
                                            double quantity = entry.area;
                                            entry.minArea = entryOffset * quantity * entry.scale;
                                            materialRows.append(String.format(materialRowFormat, entry.label, quantity, entry.scale, entry.minArea, entry.description));
                                        }
                                        if (belteDorActivity.project.model2.materials.isEmpty()) {
                                            new PolygonOperation();
                                        } else {
                                            PolygonOperation firstMaterial = (PolygonOperation) belteDorActivity.project.model2.materials.get(0);
                                        }
                                        // Finds the phase among the item's edges. For ordinal 1 it
                                        // matches by the feature's name appearing in the phase's
                                        // extra list. For ordinal 2 it matches when the phase's
                                        // first hole equals a style segment. For ordinal 3 it
                                        // matches when the phase's first outer point equals an
                                        // item point. The search stops at the first phase found.
                                        for (Object phaseObject : item.edges) {
                                            ShapeData candidatePhase = (ShapeData) phaseObject;
                                            int ordinal = BitUtils.ordinal(item.level);
                                            if (ordinal == 1) {
                                                for (Object featureName : candidatePhase.extra) {
                                                    if (((String) featureName).equalsIgnoreCase(((com.dratalia.geometry.Layer2) feature).name)) {
                                                        phase = candidatePhase;
                                                        break;
                                                    }
                                                }
                                            } else if (ordinal == 2) {
                                                for (Object polygonObject : item.style.segments) {
                                                    if (((Polygon) polygonObject).equalsShape((Polygon) candidatePhase.holes.get(0))) {
                                                        phase = candidatePhase;
                                                        break;
                                                    }
                                                }
                                                if (phase != null && belteDorActivity.project.selection != null) {
                                                    // Every trench report is first marked not computed.
                                                    // The one named after the phase whose number equals
                                                    // the selected polygon's position among the phase's
                                                    // holes is then marked computed, and its label
                                                    // becomes the section. For example, holes h0, h1, h2
                                                    // with h1 selected give index 1; if nothing matches,
                                                    // the index equals the number of holes.
                                                    for (Object reportObject : annotations) {
                                                        ((TrenchReport) reportObject).computed = Boolean.FALSE;
                                                    }
                                                    Polygon selected = (Polygon) ((IndexedVertex) belteDorActivity.project.selection.get(0)).vertex;
                                                    Iterator polygonIterator = phase.holes.iterator();
                                                    int index = 0;
                                                    while (polygonIterator.hasNext() && !selected.equalsShape((Polygon) polygonIterator.next())) {
                                                        index++;
                                                    }
                                                    for (Object reportObject : annotations) {
                                                        TrenchReport report = (TrenchReport) reportObject;
                                                        if (report.name.contentEquals(candidatePhase.name) && report.number == index) {
                                                            report.computed = Boolean.TRUE;
                                                            section = report.label;
                                                        }
                                                    }
                                                }
                                            } else if (ordinal == 3) {
                                                for (Object pointObject : item.points.elements) {
                                                    if (((Vertex3D) pointObject).samePoint((Vertex3D) candidatePhase.outer.get(0))) {
                                                        phase = candidatePhase;
                                                        break;
                                                    }
                                                }
                                                // The picked point's position in the phase's outer
                                                // points selects the ElevationReport with the same
                                                // name and index. That report's label becomes the
                                                // section.
                                                if (phase != null && belteDorActivity.project.picks != null) {
                                                    ArrayList attachments = item.attachments;
                                                    Vertex3D picked = (Vertex3D) ((IndexedVertex) belteDorActivity.project.picks.get(0)).vertex;
                                                    Iterator pointIterator = phase.outer.iterator();
                                                    int index = 0;
                                                    while (pointIterator.hasNext() && !picked.samePoint((Vertex3D) pointIterator.next())) {
                                                        index++;
                                                    }
                                                    for (Object attachmentObject : attachments) {
                                                        ElevationReport elevationReport = (ElevationReport) attachmentObject;
                                                        if (elevationReport.name.contentEquals(candidatePhase.name) && elevationReport.index == index) {
                                                            section = elevationReport.label;
                                                        }
                                                    }
                                                }
                                            }
                                            if (phase != null) {
                                                break;
                                            }
                                        }
                                        // The reported length is the depthValue left by the last
                                        // face processed. With no faces it stays 0.
                                        length = depthValue;
                                    }
                                    // The conflict image is taken from the last conflict whose
                                    // label matches the layer name and whose vertical flag agrees
                                    // with the grandparent's owner (vertical under VERT_CONFLICT,
                                    // horizontal under HORIZ_CONFLICT). It is used only when no
                                    // report text is produced.
                                    ArrayList conflicts = belteDorActivity.project.model2.conflicts;
                                    if (conflicts != null) {
                                        conflictImagePath = null;
                                        for (Object conflictObject : conflicts) {
                                            ConflictReport conflictReport = (ConflictReport) conflictObject;
                                            if (conflictReport.label.equalsIgnoreCase(activeLayer.getName())
                                                    && (((Layer) ((Layer) activeBase.parent).parent).owner == MapLayer.VERT_CONFLICT && conflictReport.vertical
                                                    || ((Layer) ((Layer) activeBase.parent).parent).owner == MapLayer.HORIZ_CONFLICT && !conflictReport.vertical)) {
                                                conflictImagePath = conflictReport.imageFile.getPath();
                                            }
                                        }
                                    } else {
                                        conflictImagePath = null;
                                    }
                                    String reportHtml;
                                    // The report HTML depends on the raw item level. Level 3 with
                                    // trench reports uses the computed report's surface, the
                                    // phase, the first node as class, and the length. Level 4 with
                                    // attachments uses the first report's notes. Any other level
                                    // builds an area/length table. Spaces in names become &nbsp;
                                    // so they do not wrap.
                                    if (item != null) {
                                        int level = item.level;
                                        ArrayList nodes = item.nodes;
                                        ArrayList trenchReports = item.annotations;
                                        ArrayList attachments = item.attachments;
                                        if (level == 3 && trenchReports.size() > 0) {
                                            TrenchReport computedReport = null;
                                            for (Object reportObject : trenchReports) {
                                                TrenchReport report = (TrenchReport) reportObject;
                                                if (report.computed) {
                                                    computedReport = report;
                                                    break;
                                                }
                                            }
                                            // An empty string results when no trench report was
                                            // marked computed during the phase search.
                                            reportHtml = computedReport != null
                                                    ? String.format("<div style='display:inline-block;'><b>Ref&nbsp;Surface</b>:%s&nbsp;&nbsp;<b>Phase</b>:%s&nbsp;&nbsp;<b>Class</b>:%s&nbsp;&nbsp;<b>Length</b>:%.2f<br></div>",
                                                    computedReport.surface.replaceAll(" ", "&nbsp;"),
                                                    (phase != null ? phase.name : "").replaceAll(" ", "&nbsp;"), nodes.get(0),
                                                    Double.valueOf(length)) : "";
                                        } else if (item.level == 4 && attachments.size() > 0) {
                                            String notes = ((ElevationReport) attachments.get(0)).notes;
                                            // The Ref Surface part is added only when the notes
                                            // are not empty. Phase and class always appear, with
                                            // an empty phase name when none was found.
                                            reportHtml = String.format("<div>%s<b>Phase</b>:%s&nbsp;&nbsp;<b>Class</b>:%s<br></div>",
                                                    notes.equalsIgnoreCase("") ? ""
                                                    : HtmlUtil.join("<b>Ref&nbsp;Surface</b>:&nbsp;", notes, "&nbsp;&nbsp;"),
                                                    (phase != null ? phase.name : "").replaceAll(" ", "&nbsp;"), nodes.get(0));
                                        } else {
                                            int itemLevel = item.level;
                                            if (itemLevel == 2) {
                                                String.format("%.2f", Double.valueOf(area));
                                            }
                                            if (itemLevel != 4) {
                                                String.format("%.2f", Double.valueOf(length));
                                            }
                                            String phaseName = phase != null ? phase.name : "";
                                            Object firstNode = nodes.get(0);
                                            // The area row is hidden except at level 2. The length
                                            // row is hidden at level 4 and is labelled Perimeter
                                            // at level 2, Length otherwise. Units follow
                                            // unitsFeet. Inside the format, %% produces the
                                            // literal percent in the width styles.
                                            String areaRowAttr = item.level == 2 ? "" : "hidden";
                                            Double areaValue = area;
                                            String areaUnit = !belteDorActivity.project.unitsFeet ? "sq. m." : "sq. ft.";
                                            int rowLevel = item.level;
                                            reportHtml = String.format("<div ><b>Phase</b>:%s&nbsp;&nbsp;<b>Class</b>:%s<br></div><!-- measurementTableStart --><br><br><div style=\"display:inline-block;width:100%%;\"><table border=\"1\" bordercolor=\"EBEBEB\" cellpadding=\"4\" cellspacing=\"0\" align=\"left\" style=\"width:100%%;table-layout: fixed;\"><!-- measurementAreaRow --> <tr %s>  <!-- hidden --> <td><div align=\"right\"><!-- areaLabel (always Area:)--><strong>Area:</strong></div></td><!-- firstMaterialsResults.area --><td align=\"right\">%.2f</td><!-- sq. m. or sq. ft. --><td align=\"left\">%s</td></tr><!-- measurementLengthRow --><tr %s> <!-- hidden --><td><div align=\"right\"><!-- lengthLabel (Perimeter: or Length:) --><strong>%s</strong></div></td><!-- firstMaterialsResults.length --><td align=\"right\">%.2f</td><!-- m. or ft. --><td align=\"left\">%s</td></tr><!-- measurementTableFinish --></table></div><p>&nbsp;</p>",
                                                    phaseName, firstNode, areaRowAttr, areaValue, areaUnit, rowLevel == 4 ? "hidden" : "",
                                                    rowLevel == 2 ? "Perimeter:" : "Length", Double.valueOf(length),
                                                    !belteDorActivity.project.unitsFeet ? "m." : "ft.");
                                        }
                                    } else {
                                        reportHtml = "";
                                    }
                                    if (item != null) {
                                        reportText = String.format(labelFormat, reportHtml, materialRows.toString(), section);
                                    } else {
                                        reportText = null;
                                    }
                                } else {
                                    conflictImagePath = null;
                                    reportText = null;
                                }
                                // Label precedence: the report text, then the conflict image path,
                                // then the initial "".
                                if (reportText != null) {
                                    labelText = reportText;
                                } else if (conflictImagePath != null) {
                                    labelText = conflictImagePath;
                                }
                                selectedLayer.label = labelText;
                                selectedLayer.modified = true;
                            }
                            // Area-measure overlays get their own label, built separately from the
                            // report above and overwriting it. It is rebuilt on every selection
                            // until areaState becomes valid, which happens only once the plan has
                            // structure data and the totals and footer have been added.
                            if (layer instanceof AreaMeasureOverlay) {
                                AreaMeasureOverlay areaMeasureOverlay = (AreaMeasureOverlay) layer;
                                StateBase areaState = areaMeasureOverlay.areaMeasure;
                                if (!areaState.valid) {
                                    PolylineEditor polylineEditor = areaMeasureOverlay.measure;
                                    StateBase stateBase = polylineEditor.summary;
                                    boolean locked = stateBase.locked;
                                    // Units follow the summary's locked flag rather than the
                                    // project's unitsFeet: locked means metres. For example,
                                    // endValue 12.5 and startValue 40 give "12.50 m" and "40.00 sq
                                    // m".
                                    String lengthUnit = locked ? "m" : "ft";
                                    String squareUnit = locked ? "sq m" : "sq ft";
                                    StringBuilder areaTable = new StringBuilder();
                                    areaTable.append("<table><tr><td  align=\"right\"><strong>Length:</strong></td><td align=\"right\">");
                                    areaTable.append(String.format("%.2f", Double.valueOf(stateBase.endValue)));
                                    areaTable.append("</td><td align=\"left\">");
                                    areaTable.append(lengthUnit);
                                    areaTable.append("</td></tr><tr><td align=\"right\"><strong>Area:</strong></td><td align=\"right\">");
                                    areaTable.append(String.format("%.2f", Double.valueOf(stateBase.startValue)));
                                    areaTable.append("</td><td align=\"left\">");
                                    areaTable.append(squareUnit);
                                    areaTable.append("</td></tr></table>");
                                    areaTable.append("<br>");
                                    // Angle brackets in the subtitle are escaped so it is shown as
                                    // text rather than read as HTML inside the label.
                                    areaTable.append(polylineEditor.subtitle.replace("<", "&lt;").replace(">", "&gt;"));
                                    String areaLabel = areaTable.toString();
                                    KmzPlanLoader plan = belteDorActivity.project;
                                    if (plan.hasStructureData()) {
                                        plan.updateMeasureTotals();
                                        areaLabel = areaLabel + ResourceUtil.getFooter(belteDorActivity.getBaseContext());
                                        areaState.valid = true;
                                    }
                                    selectedLayer.label = areaLabel;
                                    selectedLayer.modified = true;
                                }
                            }
                            // A copy with what 2 is handled synchronously in this same call, so
                            // the layer is inserted into the tree before the menu update and
                            // redraw. The copy leaves the incoming message unchanged.
                            Message selectionCopy = Message.obtain();
                            selectionCopy.copyFrom(message);
                            selectionCopy.what = 2;
                            handleMessage(selectionCopy);
                        } else {
                            // With no usable selection, the title is cleared and the SELECTED
                            // highlight layer is hidden.
                            belteDorActivity.titleView.setText("");
                            TerrainSceneBase project = belteDorActivity.project;
                            if (project != null) {
                                Layer2 highlightLayer = project.layerManager.findLayer(MapLayer.SELECTED);
                                if (highlightLayer != null) {
                                    ((Layer) highlightLayer).setShown(false);
                                }
                            }
                        }
                        // The label-edit action is enabled, with the matching icon, whenever the
                        // layer has a non-null label. An empty cached label still counts as one.
                        p_2 menuMode = belteDorActivity.activeMode;
                        if (menuMode != null) {
                            Menu menu = ((ProjectViewHost) menuMode).buildMenu();
                            MenuItem labelItem = menu == null ? null : menu.findItem(R.id.action_label_edit);
                            if (labelItem != null) {
                                boolean hasLabel = layer != null && ((Layer) layer).label != null;
                                labelItem.setEnabled(hasLabel);
                                labelItem.setIcon(hasLabel ? R.drawable.ic_tag : R.drawable.ic_tag_disabled);
                            }
                        }
                        belteDorActivity.glView.redraw();
                        break;
                    }
                    case 2: {
                        // A tree error is logged as a warning and not rethrown, so a failed insert
                        // leaves the selection handling above in place.
                        Layer2 layer = (Layer2) message.obj;
                        if (layer != null) {
                            LayerTree layerTree = belteDorActivity.treeModel;
                            if (layerTree != null) {
                                try {
                                    layerTree.insert(layer);
                                } catch (TreeException e) {
                                    int unused = BelteDorActivity.ZERO;
                                    Log.w("com.dratalia.beltedor.BelteDorActivity", "Hmmmm, tree is confused. " + e.getMessage());
                                }
                            }
                        }
                        break;
                    }
                }
                return;
            }
            // Kinds 12, 13 and 14 are handled by the private methods above. The message is passed
            // through to them unchanged.
            case 12:
                updateLengthDistance(message);
                return;
            case 13:
                runAlignment(message);
                return;
            case 14:
                updateLabels(message);
                return;
            default: {
                // Reached for kind 15 and for any kind without its own case. A view without a
                // design is left unchanged.
                SurfaceInfoView surfaceInfoView = (SurfaceInfoView) this.target.get();
                if (surfaceInfoView != null && surfaceInfoView.design != null) {
                    Context context = surfaceInfoView.context;
                    String distanceFormat = context.getString(R.string.distance_format);
                    context.getString(R.string.area_format);
                    TerrainSceneBase design = surfaceInfoView.design;
                    if (design != null) {
                        // Type and size are reset to the no-value text only when the design has a
                        // model loaded.
                        if (design.model2 != null) {
                            surfaceInfoView.typeText.setText(context.getString(R.string.no_value));
                            surfaceInfoView.sizeText.setText(context.getString(R.string.no_value));
                        }
                        Point2D currentPosition = surfaceInfoView.design.getPosition();
                        ArrayList picks = surfaceInfoView.design.picks;
                        Vertex3D picked;
                        Iterator pickIterator;
                        if (picks != null && (pickIterator = picks.iterator()).hasNext()) {
                            picked = (Vertex3D) ((IndexedVertex) pickIterator.next()).vertex;
                        } else {
                            picked = null;
                        }
                        String distanceText;
                        // The distance from the current position to the first pick is formatted
                        // with distance_format. When either is missing, a single space is shown
                        // instead.
                        if (currentPosition != null && picked != null) {
                            distanceText = String.format(distanceFormat, Double.valueOf(currentPosition.distance(picked)));
                        } else {
                            distanceText = " ";
                        }
                        surfaceInfoView.design.getActiveItem();
                        // Volume is shown and area made INVISIBLE. Name, length and width are
                        // reset to their placeholder strings on every update.
                        surfaceInfoView.volumeText.setVisibility(View.VISIBLE);
                        surfaceInfoView.areaText.setVisibility(View.INVISIBLE);
                        surfaceInfoView.heightText.setText(context.getString(R.string.distance_label) + distanceText);
                        surfaceInfoView.design.getActiveItem();
                        surfaceInfoView.nameText.setText(context.getString(R.string.no_value));
                        surfaceInfoView.lengthText.setText(context.getString(R.string.no_value));
                        surfaceInfoView.widthText.setText(context.getString(R.string.width_none));
                    }
                }
                return;
            }
        }
    }
}
