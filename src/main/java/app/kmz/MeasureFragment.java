/*
 * Runs interactive length and area measuring on the project's GL map view. A tap adds a point to
 * the current PolylineEditor, either where the user tapped or snapped to the closest hit on an
 * active layer. A long press selects a vertex or inserts a segment midpoint, and the back path
 * removes the last point. The fragment keeps a list of measures, with measureIndex pointing at the
 * current one. setCurrentMeasure, startNewMeasure and selectNextMeasure switch between them,
 * hiding the old measure's AreaMeasureOverlay and showing the new one. Most edits are pushed to
 * the LayerManager, written to disk by saveMeasure, and set the activity tracker's enabled flag,
 * which updateMenuItems reads.
 */
package app.kmz;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.layers.LayerListener;
import app.survey.FormatUtils;
import app.survey.SoundPlayer;
import app.dialog.MessageDialogFragment;
import app.ui.ClickActionListener;
import app.ui2.ZoomControls;
import app.storage.FileStore;
import app.drawing.layers.AreaMeasureOverlay;
import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import app.drawing.layers.LayerManager;
import app.model.survey.Logger2;
import app.model.project.PolylineEditor;
import app.model.project.TerrainSceneBase;
import app.sharing.ShareSupport;
import render.DisplayUtil;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.NearestResult;
import com.dratalia.geometry.Polyline;
import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.VertexList;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.geometry.Point2D;
import com.dratalia.beltedor.R;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.view.MeasureEditView;
import com.dratalia.beltedor.view.MeasureInfoSimpleView;
import com.dratalia.smartsuite.graphics.MapRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.google.android.gms.internal.measurement.F1_2;

import c.c_2;
import c.v_2;
import d0.A_2;
import d0.p_2;
import h.b_2;
import h.h_2;
import I.j_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class MeasureFragment extends p_2
        implements ProjectViewHost,
        LayerListener
{
    /**
     * Created lazily in c0 and registered with the host each time measuring starts; b0 calls
     * cancel on every c_2 held in its b collection.
     */
    public A_2 backCallback;
    public ProjectGLView glView;
    public ZoomControls toolbar;

    public BelteDorActivity activity;
    public KmzPlanLoader project;
    public View navView;
    /**
     * Vertex picked by the last long press; a non-null value is what lets reset enable
     * selectButton, and clearing or resetPointSelection sets it back to null.
     */
    public Vertex3D selectedVertex;
    /**
     * True from c0 until b0; it gates tap and long-press handling, back handling in isBusy,
     * overlay visibility in setCurrentMeasure and notifyListeners, and which menu items
     * updateMenuItems shows.
     */
    public boolean measuring;
    public ArrayList<PolylineEditor> measures;
    /**
     * Position of currentMeasure in measures; selectNextMeasure and onLayerUpdated wrap it to 0
     * once it reaches the list size.
     */
    public int measureIndex;
    public PolylineEditor currentMeasure;
    public ImageButton measureButton;
    public ImageButton selectButton;
    public ImageButton undoButton;
    public ImageButton modeButton;
    public Point2D geometry;
    public Menu menu;
    /**
     * Chooses between snapping and freehand in onSingleTapUp, and which icon reset puts on the
     * mode button.
     */
    public boolean snapEnabled;
    /**
     * Set after a long press selects a vertex; while set, the next tap or back press only clears
     * the selection instead of adding or removing a point.
     */
    public boolean pointSelected;
    public Logger2 tracker;
    public MeasureEditView editView;
    public MeasureInfoSimpleView infoView;
    /**
     * Views that notifyListeners tells about the current measure; each entry is cast to
     * ModelListener there, so anything added must implement it.
     */
    public final ArrayList overlays;
    /**
     * Beeps for each added point (a snapped point beeps twice) and ticks when a vertex is selected
     * or deselected.
     */
    public SoundPlayer hapticFeedback;

    public MeasureFragment() {
        n0();
        overlays = new ArrayList();
    }

    @Override
    public final void R(int requestCode, int resultCode, Intent intent) {
        // Only request code 0 with an OK result and extras is handled; everything else, handled or
        // not, still reaches the superclass call at the end.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && intent != null && intent.getExtras() != null) {
            String chosenPath = intent.getExtras().getString("Choice");
            // A chosen path ending in "agt" is read into a fresh measure; any other choice is
            // ignored.
            if (chosenPath != null && chosenPath.endsWith("agt")) {
                try {
                    VertexList vertices = F1_2.o(chosenPath);
                    vertices.close();
                    PolylineEditor measure = startNewMeasure();
                    setCurrentMeasure(measure);
                    // The fresh measure is emptied before the file's vertices are added, so its
                    // path holds only the loaded points, each added with flag 1, as freehand taps
                    // are.
                    currentMeasure.clear();
                    for (Vertex3D v3D : (ArrayList<Vertex3D>) vertices.items) {
                        this.currentMeasure.addPoint(v3D, 1);
                    }
                    this.project.layerManager.notifyChangedById(currentMeasure);
                    AreaMeasureOverlay measureOverlay = this.project.layerManager.getOverlay(measure);
                    // The overlay's area result is bound only after notifyChangedById, which comes
                    // after the points are added.
                    measure.bindResult(measureOverlay.areaMeasure);
                    this.activity.getTracker().enabled = true;
                } catch (Exception e) {
                    this.tracker.logException(e);
                    String errorMessage = FormatUtils.formatErrorMessage(
                            "Error processing geometry", e);
                    MessageDialogFragment.newInstance(
                            J(R.string.error_title), errorMessage).s0(this.activity.E(), "Error dialog");
                }
            }
        }
        super.R(requestCode, resultCode, intent);
    }

    @Override
    public final void T(h_2 hostActivity) {
        super.T(hostActivity);
        // Any other host type leaves activity null; c0 and onLayerUpdated check for that, but most
        // other methods here dereference it directly.
        if (hostActivity instanceof BelteDorActivity) {
            this.activity = (BelteDorActivity) hostActivity;
        }
    }

    @Override
    public final void W(Menu menu, MenuInflater menuInflater) {
        // The menu is rebuilt from measure_menu and kept, so that updateMenuItems and showEditView
        // can later toggle items on it.
        menu.clear();
        menuInflater.inflate(R.menu.measure_menu, menu);
        this.menu = menu;
        updateMenuItems();
    }

    @Override
    public final View X(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Views are looked up in the passed container rather than inflated; the method returns
        // null.
        this.glView = viewGroup.findViewById(R.id.gl_view);
        this.toolbar = this.glView.controller;
        this.editView = viewGroup.findViewById(R.id.edit_view);
        this.editView.presenter = this;
        // editView and infoView each get this fragment as presenter and a ClickActionListener
        // (codes 12 and 13). The contains checks keep overlays free of duplicates if this runs
        // again.
        this.editView.setOnClickListener(new ClickActionListener(12, this.editView));
        MeasureEditView measureEditView = this.editView;
        ArrayList editOverlays = this.overlays;
        if (!editOverlays.contains(measureEditView)) {
            editOverlays.add(measureEditView);
        }
        this.infoView = viewGroup.findViewById(R.id.info_simple_view);
        this.infoView.presenter = this;
        this.infoView.setOnClickListener(new ClickActionListener(13, this.infoView));
        MeasureInfoSimpleView simpleView = this.infoView;
        ArrayList infoOverlays = this.overlays;
        if (!infoOverlays.contains(simpleView)) {
            infoOverlays.add(simpleView);
        }
        // infoView can only be registered as a project listener if the project is already set at
        // this point.
        if (this.project != null) {
            this.project.addListener(this.infoView);
        }
        this.navView = this.infoView.findViewById(R.id.label_nav_layout);
        // The navigation layout inside infoView uses ToolbarClickListener action 3; the toolbar
        // buttons use actions 0 to 2.
        this.navView.setOnClickListener(new ToolbarClickListener(this, 3));
        return null;
    }

    @Override
    public final void Z() {
        F = true;
        // Routes through the finish branch of handleMenuItem; this relies on W having stored the
        // menu, since findItem is called on it.
        handleMenuItem(this.menu.findItem(R.id.menu_finishm));
    }

    @Override
    public final void clearSelection() {
        // Rebuilds the measuring toolbar: the mode, measure, undo and select buttons are added
        // with ids 1010, 1003, 1011 and 1012.
        this.toolbar.relayoutButtons();
        this.modeButton = this.toolbar.addButton(D(), R.drawable.ic_polygon, 1010);
        this.modeButton.setOnClickListener(new ToolbarClickListener(this, 0));
        this.activity.getClass();
        this.measureButton = this.toolbar.addButton(this.activity, R.drawable.ic_measure, 1003);
        // The measure button sends both click and long click to the activity itself rather than to
        // a fragment listener.
        this.measureButton.setOnClickListener(this.activity);
        this.measureButton.setOnLongClickListener(this.activity);
        this.measureButton.setEnabled(true);
        this.undoButton = this.toolbar.addButton(D(), R.drawable.ic_undo, 1011);
        this.undoButton.setOnClickListener(new ToolbarClickListener(this, 1));
        this.selectButton = this.toolbar
                .addButton(this.activity, R.drawable.ic_select, 1012);
        // Select starts disabled; reset enables it only once a current measure has a selected
        // vertex.
        this.selectButton.setEnabled(false);
        this.selectButton.setOnClickListener(new ToolbarClickListener(this, 2));
        // reset runs last because it needs the buttons just created in order to set their
        // visibility and enabled state.
        reset();
    }

    @Override
    public final void b0() {
        // Clearing measuring first makes later calls to setCurrentMeasure and notifyListeners
        // treat the fragment as idle.
        this.measuring = false;
        A_2 callback = backCallback;
        if (callback != null) {
            Iterator it = callback.b.iterator();
            while (it.hasNext()) {
                ((c_2) it.next()).cancel();
            }
        }
        LayerManager layerManager = this.project.layerManager;
        ArrayList measureList = this.measures;
        // Every measure's overlay is hidden, and the layer manager is notified for each one, so
        // the map redraws without them.
        for (int i = 0; i < measureList.size(); ++i) {
            PolylineEditor measure = (PolylineEditor) measureList.get(i);
            AreaMeasureOverlay measureOverlay = layerManager
                    .getOverlay(measure);
            if (measureOverlay != null) {
                measureOverlay.setVisible(false);
            }
            layerManager.notifyChangedById(measure);
        }
        F = true;
    }

    @Override
    public final void c0() {
        // measuring must be true before the measure is chosen below; setCurrentMeasure shows
        // overlays only while measuring, and notifyListeners does nothing otherwise.
        this.measuring = true;
        this.activity.invalidateOptionsMenu();
        if (this.backCallback == null) {
            this.backCallback = new A_2(this);
        }
        h_2 hostActivity = this.activity;
        if (hostActivity != null) {
            v_2 backDispatcher = hostActivity.C();
            A_2 callback = backCallback;
            backDispatcher.a(callback);
        }
        clearSelection();
        // infoView is shown only once views are bound. The navigation layout appears when the
        // project holds more than one measure, e.g. 2 or more.
        if (this.editView != null) {
            this.infoView.setVisibility(View.VISIBLE);
            KmzPlanLoader project = this.project;
            if (project != null && project.measures.size() > 1) {
                this.navView.setVisibility(View.VISIBLE);
            }
        }
        // With no current measure, the next stored measure is tried first; new measures are
        // created only if that still leaves none.
        if (this.currentMeasure == null) {
            selectNextMeasure();
            if (this.currentMeasure == null) {
                startNewMeasure();
                startNewMeasure();
                selectNextMeasure();
            }
        }
        // Pushes the chosen measure and its overlay to the views in overlays.
        notifyListeners(this.currentMeasure);
        F = true;
    }

    @Override
    public final boolean isActive() {
        // Always false in this fragment.
        return false;
    }

    /**
     * The measure menu's clear item comes to the fragment as the host's options item; finish is
     * the host's item that leaves measuring, which the host hands on to handleMenuItem first.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        return handleMenuItem(menuItem);
    }

    @Override
    public final boolean handleMenuItem(MenuItem menuItem) {
        // Clear empties the current measure and drops any selected vertex. It returns true and
        // needs currentMeasure to be non-null.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_clearm) {
            this.currentMeasure.clear();
            this.project.layerManager.notifyChangedById(currentMeasure);
            this.activity.getTracker().enabled = true;
            this.selectedVertex = null;
            reset();
            return true;
        }
        // Finish removes measures with at most one point and hides the info view. It closes the
        // edit view, which saves and updates the overlay, clears any point selection, then saves
        // the current measure.
        if (itemId == R.id.menu_finishm) {
            removeEmptyMeasures();
            this.infoView.setVisibility(View.INVISIBLE);
            if (this.editView.getVisibility() == View.VISIBLE) {
                showEditView(this.editView, false);
            }
            if (this.pointSelected) {
                resetPointSelection();
            }
            PolylineEditor measure = this.currentMeasure;
            if (measure != null) {
                saveMeasure(measure);
            }
        }
        // Finish, like any unrecognised item, returns false.
        return false;
    }

    @Override
    public final void onLayerUpdated(Layer2 layer) {
        // Only layers whose owner is a PolylineEditor matter here; other layer updates are
        // ignored.
        Object owner = ((Layer) layer).owner;
        if (owner instanceof PolylineEditor) {
            PolylineEditor measure = (PolylineEditor) owner;
            PolylineEditor current = this.currentMeasure;
            // When the updated measure is the current one, the current measure is replaced.
            // Example: with 2 measures and measureIndex 2, the index wraps to 0 and
            // measures.get(0) becomes current. With an empty list, a new measure is started only
            // while measuring.
            if (measure == current) {
                this.currentMeasure = null;
                if (this.measureIndex >= this.measures.size()) {
                    this.measureIndex = 0;
                }
                PolylineEditor nextMeasure = null;
                if (this.measures.size() > 0) {
                    nextMeasure = this.measures.get(this.measureIndex);
                } else if (this.measuring) {
                    nextMeasure = startNewMeasure();
                }
                // currentMeasure is already null here, so setCurrentMeasure skips hiding the
                // outgoing overlay.
                setCurrentMeasure(nextMeasure);
            }
            if (this.measuring) {
                this.navView.setVisibility(this.measures.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            }
            BelteDorActivity activity = this.activity;
            if (activity != null && activity.getTracker() != null) {
                this.activity.getTracker().enabled = true;
            }
        }
    }

    @Override
    public final Menu buildMenu() {
        // Null until W has stored the menu.
        return this.menu;
    }

    @Override
    public final void onLocationChanged(Location location) {
    }

    @Override
    public final void reset() {
        if (this.glView != null) {
            // While the renderer's viewPair is reloading, the mode and undo buttons are hidden and
            // disabled; otherwise they are shown and enabled.
            int visibility = View.VISIBLE;
            if (this.glView.viewPair.reloading) {
                visibility = View.INVISIBLE;
            }
            View modeView = this.modeButton;
            if (modeView != null) {
                modeView.setVisibility(visibility);
                this.modeButton.setEnabled(!this.glView.viewPair.reloading);
                // The mode icon mirrors snapEnabled: ic_snap when snapping, ic_freehand otherwise.
                this.modeButton.setImageResource(this.snapEnabled ? R.drawable.ic_snap
                        : R.drawable.ic_freehand);
            }
            View undoView = this.undoButton;
            if (undoView != null) {
                undoView.setEnabled(!this.glView.viewPair.reloading);
                this.undoButton.setVisibility(visibility);
            }
            View selectView = this.selectButton;
            if (selectView != null) {
                PolylineEditor measure = this.currentMeasure;
                if (measure != null) {
                    measure.path.size();
                    // Select is enabled only when there is both a current measure and a selected
                    // vertex; with no current measure it is disabled too.
                    if (this.selectedVertex != null) {
                        this.selectButton.setEnabled(true);
                        return;
                    }
                    this.selectButton.setEnabled(false);
                    return;
                }
                selectView.setEnabled(false);
            }
        }
    }

    /**
     * Back handling, in priority order. An open edit view is closed, then a point selection is
     * cleared, then the last point is removed. Example: pointSelected with 3 points clears the
     * selection, removes point 2 and returns true. Returns false when not measuring, or when there
     * is no current measure.
     */
    @Override
    public final boolean isBusy() {
        int size;
        if (!this.measuring) {
            return false;
        }
        if (this.editView.getVisibility() == View.VISIBLE) {
            showEditView(this.editView, false);
            return true;
        } else if (this.currentMeasure == null) {
            return false;
        } else {
            boolean handled = false;
            if (this.pointSelected) {
                resetPointSelection();
                handled = true;
            }
            // With an empty path, the result only reflects whether a selection was cleared.
            if ((size = this.currentMeasure.path.items.size()) <= 0) {
                return handled;
            }
            this.currentMeasure.removePoint(size - 1);
            this.activity.getTracker().enabled = true;
            this.project.layerManager.notifyChangedById(this.currentMeasure);
            return true;
        }
    }

    public final void removeEmptyMeasures() {
        KmzPlanLoader project;
        // Does nothing until both the measures list and the project are set.
        if (this.measures != null && (project = this.project) != null) {
            // Walks measures from the end. Each measure other than the current one with at most
            // one point is dropped from the project's measures, its layer is reported through
            // layerChanged, and it is removed from the layer manager.
            for (int i = this.measures.size() - 1; i >= 0; i--) {
                PolylineEditor measure = this.measures.get(i);
                // The current measure is never removed, even when empty or holding a single point.
                if (measure != this.currentMeasure && measure.path.items.size() <= 1) {
                    KmzPlanLoader currentProject = this.project;
                    ArrayList projectMeasures = currentProject.measures;
                    projectMeasures.remove(measure);
                    // When the project's measure list becomes empty, its measureGroup is cleared
                    // as well.
                    if (projectMeasures.size() == 0) {
                        currentProject.measureGroup = null;
                    }
                    Layer2 layer = currentProject.layerManager.findLayer(measure);
                    if (layer != null) {
                        currentProject.layerChanged(layer);
                    }
                    this.project.layerManager.removeLayer(measure);
                }
            }
        }
    }

    public final void updateMenuItems() {
        Menu menu = this.menu;
        // findItem returns null for ids the menu lacks, so each item is checked before use;
        // nothing happens before W stores a menu.
        if (menu != null) {
            MenuItem finishItem = menu.findItem(R.id.menu_finishm);
            if (finishItem != null) {
                // Finish, clear and share are shown only while measuring, and share also needs
                // ShareSupport.isAvailable(); show_measure_layer is shown only outside measuring.
                finishItem.setVisible(this.measuring);
            }
            MenuItem clearItem = this.menu.findItem(R.id.menu_clearm);
            if (clearItem != null) {
                clearItem.setVisible(this.measuring);
            }
            MenuItem shareItem = this.menu.findItem(R.id.actionbar_share_kmz);
            if (shareItem != null) {
                shareItem.setVisible(this.measuring && ShareSupport.isAvailable());
            }
            MenuItem showLayerItem = this.menu.findItem(R.id.show_measure_layer);
            if (showLayerItem != null) {
                showLayerItem.setVisible(!this.measuring);
            }
            MenuItem uploadItem = this.menu.findItem(R.id.upload_bry);
            if (uploadItem != null) {
                // Upload and save are enabled from the tracker's enabled flag, which edits
                // throughout this fragment set to true.
                uploadItem.setEnabled(this.activity.getTracker().enabled);
            }
            MenuItem saveItem = this.menu.findItem(R.id.save_active);
            if (saveItem != null) {
                saveItem.setEnabled(this.activity.getTracker().enabled);
            }
        }
    }

    @Override
    public final boolean isEditableItem(Layer2 layer) {
        // Always false in this fragment.
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // A tap while a vertex is selected only clears the selection and is consumed.
        if (this.pointSelected) {
            resetPointSelection();
            return true;
        }
        MapRenderer renderer = this.glView.viewPair;
        if (renderer == null) {
            return false;
        }
        // Screen coordinates are unprojected into model coordinates. A missing renderer or a
        // failed unprojection leaves the tap unhandled.
        Point2D tapPoint = renderer.unproject(e.getX(), e.getY());
        if (tapPoint == null) {
            return false;
        }
        TerrainSceneBase project = this.project;
        // Without a project, or outside measuring, the tap is consumed but nothing is added.
        if (project == null || !this.measuring) {
            return true;
        }
        double scaleUnit = this.project.options.scale;
        // snap radius in model units: half of 60dp
        double snapRadius = (int) DisplayUtil.dpToPx(this.activity, 60.0f) / 2.0d / scaleUnit;
        if (this.pointSelected) {
            resetPointSelection();
            return true;
        }
        LayerManager layerManager = project.layerManager;
        // Freehand mode adds the tap point itself with flag 1; snap mode searches the layers
        // first.
        if (!this.snapEnabled) {
            this.currentMeasure.addPoint(tapPoint, 1);
        } else {
            ArrayList layerList = layerManager.getAllLayers();
            double bestDistance = Double.MAX_VALUE;
            int count = layerList.size();
            Vertex3D snapPoint = null;
            int index = 0;
            while (true) {
                if (index < count) {
                    Layer layer = (Layer) layerList.get(index);
                    // Only active layers are hit-tested. The first hit within the radius is always
                    // taken, and later hits replace it only when strictly closer.
                    if (layer.isActive()) {
                        NearestResult nearest = layer.hitTest(tapPoint, snapRadius);
                        if (nearest != null) {
                            double distance = nearest.distance;
                            if (!(distance > snapRadius) && (snapPoint == null || distance < bestDistance)) {
                                bestDistance = distance;
                                snapPoint = nearest.point;
                            }
                        }
                    }
                    index++;
                } else {
                    break;
                }
            }
            if (snapPoint == null) {
                this.currentMeasure.addPoint(tapPoint, 1);
            } else {
                // A snapped point is added with flag 2 and gets an extra beep on top of the one
                // every added point gets.
                this.currentMeasure.addPoint(snapPoint, 2);
                hapticFeedback.playBeep();
            }
        }
        // After any added point, the layer is redrawn, the overlay's area result is rebound, and
        // project listeners get code 5. The tracker is flagged and the measure is saved to disk,
        // so every tap writes the file.
        layerManager.notifyChangedById(currentMeasure);
        AreaMeasureOverlay measureOverlay = layerManager
                .getOverlay(currentMeasure);
        this.currentMeasure.bindResult(measureOverlay.areaMeasure);
        this.project.notifyListeners(5);
        hapticFeedback.playBeep();
        this.activity.getTracker().enabled = true;
        saveMeasure(this.currentMeasure);
        reset();
        return true;
    }

    @Override
    public final boolean onLongPress(MotionEvent motionEvent) {
        if (measuring) {
            MapRenderer mapRenderer = glView.viewPair;
            if (mapRenderer != null) {
                Point2D point2D = mapRenderer.unproject(motionEvent.getX(), motionEvent.getY());
                if (point2D != null) {
                    // Long presses are handled only while measuring with a current measure; the
                    // snap size computed here is not used further.
                    double scale = project.options.scale;
                    DisplayUtil.dpToPx(D(), 60.0F);
                    PolylineEditor measure = this.currentMeasure;
                    if (measure != null) {
                        MapRenderer currentRenderer = this.glView.viewPair;
                        // Search range is the map scale times 150; a negative value lifts the
                        // limit entirely.
                        double maxDistance = currentRenderer.mapLayer.map.options.scale * 150.0;
                        VertexList outline = measure.path.outline;
                        Vertex3D nearest = null;
                        if (outline != null && outline.items.size() >= 1) {
                            double bestDistance = Double.MAX_VALUE;
                            if (maxDistance < 0.0) {
                                maxDistance = Double.MAX_VALUE;
                            }
                            // find the vertex or segment midpoint closest to the press
                            int size = measure.path.items.size();
                            boolean isMidpoint = false;
                            int insertAfter = 0;
                            int next;
                            for (int j = 0; j < size; j = next) {
                                Vertex3D start = (Vertex3D) measure.path.outline.getAt(j);
                                next = j + 1;
                                int endIndex;
                                if (next == size && size >= 3) {
                                    // closing segment of a polygon
                                    endIndex = 0;
                                } else {
                                    if (next == size) {
                                        break;
                                    }
                                    endIndex = next;
                                }
                                Vertex3D end = (Vertex3D) measure.path.outline.getAt(endIndex);
                                Vertex3D midpoint = new Vertex3D((end.getX() + start.getX()) / 2.0,
                                        (end.getY() + start.getY()) / 2.0,
                                        (end.getZ() + start.getZ()) / 2.0);
                                double distance = start.distance(point2D);
                                if (distance < bestDistance && distance < maxDistance) {
                                    nearest = start;
                                    isMidpoint = false;
                                    bestDistance = distance;
                                }
                                double midDistance = midpoint.distance(point2D);
                                // The midpoint is only considered when it is closer than the start
                                // vertex. The end vertex must then beat the closer of those two,
                                // and also the best distance so far.
                                if (midDistance < distance) {
                                    if (midDistance < bestDistance && midDistance < maxDistance) {
                                        nearest = midpoint;
                                        insertAfter = j;
                                        bestDistance = midDistance;
                                        distance = bestDistance;
                                        isMidpoint = true;
                                    } else {
                                        distance = midDistance;
                                    }
                                }
                                double endDistance = end.distance(point2D);
                                if (endDistance < distance && endDistance < bestDistance && endDistance < maxDistance) {
                                    nearest = end;
                                    isMidpoint = false;
                                    bestDistance = endDistance;
                                }
                            }
                            // Only a picked midpoint changes the path; a picked vertex just
                            // becomes the selection.
                            if (isMidpoint) {
                                // insert the picked midpoint as a new vertex of the path
                                Polyline polyline = new Polyline();
                                int count = measure.path.outline.items.size();
                                // The path is copied vertex by vertex, with the midpoint inserted
                                // with flag 1 right after index insertAfter. Example: for A,B,C
                                // with the B–C midpoint picked (j = 1), the result is A,B,M,C. A
                                // closing-segment midpoint lands at the end.
                                for (int j = 0; j < count; j++) {
                                    polyline.addVertex((IndexedVertex) measure.path.getAt(j));
                                    if (j == insertAfter) {
                                        polyline.addVertex(new IndexedVertex(1, nearest));
                                    }
                                }
                                measure.path = polyline;
                                polyline.updateBounds();
                                measure.lastModified = System.currentTimeMillis();
                                // The summary is recomputed for the changed path; a
                                // GeometryException is only logged, so the insert is kept even if
                                // the result could not be calculated.
                                try {
                                    measure.attachResult(measure.summary);
                                } catch (GeometryException e) {
                                    Log.w("w1.c", "Error calculating measure result", e);
                                }
                                measure.host.notifyListeners(5);
                            }
                        }
                        // selectedVertex is overwritten even when nothing lay in range, leaving it
                        // null; in that case the press is not handled.
                        this.selectedVertex = nearest;
                        if (nearest != null) {
                            this.project.layerManager.notifyChangedById(this.currentMeasure);
                            AreaMeasureOverlay measureOverlay = this.project.layerManager
                                    .getOverlay(this.currentMeasure);
                            // The chosen vertex becomes both the measure's anchor and the
                            // overlay's label point. The map then centres on it and pointSelected
                            // is set.
                            measureOverlay.labelPoint = this.currentMeasure.anchor = this.selectedVertex;
                            measureOverlay.setVisible(true);
                            currentRenderer.mapLayer.centerOnVertex(this.selectedVertex);
                            this.pointSelected = true;
                            reset();
                            // The phone vibrates for 100 ms only if it has a vibrator; the tick
                            // sound plays either way.
                            Vibrator vibrator = (Vibrator) this.activity.getSystemService("vibrator");
                            if (vibrator.hasVibrator()) {
                                vibrator.vibrate(100L);
                            }
                            hapticFeedback.playTick();
                            this.activity.getTracker().enabled = true;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Undoes a long-press selection: the flag, the vertex, the measure's anchor and the overlay
     * label point are all cleared. Needs a current measure with an overlay.
     */
    public final void resetPointSelection() {
        this.pointSelected = false;
        this.selectedVertex = null;
        this.currentMeasure.anchor = null;
        this.project.layerManager.getOverlay(this.currentMeasure).labelPoint = null;
        this.project.layerManager.notifyChangedById(this.currentMeasure);
        Vibrator vibrator = (Vibrator) D().getSystemService("vibrator");
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(100L);
        }
        hapticFeedback.playTick();
        reset();
    }

    public final PolylineEditor startNewMeasure() {
        PolylineEditor measure;
        // Without a project, no measure is created, only the menu is refreshed, and null is
        // returned to the caller.
        if (this.project == null) {
            updateMenuItems();
            return null;
        }
        Logger2 tracker = this.tracker;
        if (tracker != null) {
            tracker.logInfo("beltedor.measure");
        }
        // The outgoing measure's overlay is hidden and redrawn before the switch.
        PolylineEditor previous = this.currentMeasure;
        if (previous != null) {
            AreaMeasureOverlay measureOverlay = this.project.layerManager.getOverlay(previous);
            if (measureOverlay != null) {
                measureOverlay.setVisible(false);
            }
            this.project.layerManager.notifyChangedById(currentMeasure);
        }
        // currentMeasure is cleared before removeEmptyMeasures, so an outgoing measure with at
        // most one point is dropped rather than kept as current.
        currentMeasure = null;
        removeEmptyMeasures();
        measure = this.project.newMeasure();
        AreaMeasureOverlay newOverlay = project.layerManager.getOverlay(measure);
        if (newOverlay != null) {
            newOverlay.setVisible(true);
        }
        this.currentMeasure = measure;
        // indexOf returns -1 if the project's new measure is not in the measures list.
        this.measureIndex = this.measures.indexOf(measure);
        navView.setVisibility(this.measures.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        reset();
        return measure;
    }

    public final void notifyListeners(PolylineEditor measure) {
        // Does nothing outside measuring. Otherwise it shows the measure's overlay, redraws it,
        // and passes both measure and overlay to each entry in overlays.
        if (measuring) {
            AreaMeasureOverlay measureOverlay = this.project.layerManager.getOverlay(measure);
            measureOverlay.setVisible(true);
            this.project.layerManager.notifyChangedById(measure);
            Iterator it = overlays.iterator();
            while (it.hasNext()) {
                ModelListener layerListener = (ModelListener) it.next();
                layerListener.onModelUpdated(measure, measureOverlay);
            }
        }
    }

    public final void showEditView(View view, boolean opening) {
        // The toolbar controls and the layer-tree menu item are disabled while a view is open and
        // re-enabled when it closes.
        this.toolbar.setControlsEnabled(!opening);
        this.menu.findItem(R.id.show_layer_tree).setVisible(!opening);
        // Opening from infoView hides the four toolbar buttons and shows editView. Closing
        // editView restores the buttons, saves the measure and updates its overlay. Any other view
        // and flag pairing only changes the toolbar and menu state.
        if (opening && view == this.infoView) {
            this.modeButton.setVisibility(View.INVISIBLE);
            this.undoButton.setVisibility(View.INVISIBLE);
            this.measureButton.setVisibility(View.INVISIBLE);
            this.selectButton.setVisibility(View.INVISIBLE);
            this.editView.setVisibility(View.VISIBLE);
        } else if (!opening && view == this.editView) {
            this.modeButton.setVisibility(View.VISIBLE);
            this.undoButton.setVisibility(View.VISIBLE);
            this.measureButton.setVisibility(View.VISIBLE);
            this.selectButton.setVisibility(View.VISIBLE);
            this.editView.setVisibility(View.INVISIBLE);
            saveMeasure(this.currentMeasure);
            project.updateMeasureOverlay(project.layerManager.getOverlay(currentMeasure));
            this.activity.getTracker().enabled = true;
        }
        updateMenuItems();
    }

    public final void saveMeasure(PolylineEditor measure) {
        try {
            // A null project or measure skips the write; the menu is still refreshed below.
            if (!(this.project == null || measure == null)) {
                new FileStore(this.activity, this.project.projectInfo, this.project.getFileName()).saveMeasure(
                        this.project.getModel(), measure);
            }
        } catch (IOException e) {
            this.tracker.logException(e);
            String errorMessage = FormatUtils.formatErrorMessage(
                    J(R.string.error_save_project), e);
            j_2 builder = new j_2(this.activity);
            String title = J(R.string.error_title);
            b_2 params = (b_2) builder.c;
            params.d = title;
            params.f = errorMessage;
            builder.c().show();
        }
        updateMenuItems();
    }

    public final void selectNextMeasure() {
        removeEmptyMeasures();
        PolylineEditor measure = this.currentMeasure;
        // Cycles to the next measure. Example: with 3 measures and the current one at index 2, the
        // index becomes 3, which then wraps to 0. With no current measure, or one not in the list
        // (indexOf -1, plus 1), the index is 0.
        if (measure == null) {
            this.measureIndex = 0;
        } else {
            this.measureIndex = this.measures.indexOf(measure) + 1;
        }
        if (this.measureIndex >= this.measures.size()) {
            this.measureIndex = 0;
        }
        PolylineEditor currentMeasure = this.currentMeasure;
        if (currentMeasure != null) {
            // The outgoing measure is saved and redrawn before the switch.
            saveMeasure(currentMeasure);
            project.layerManager.notifyChangedById(this.currentMeasure);
        }
        int i = this.measureIndex;
        // With an empty list, index 0 fails this check, so the current measure is left unchanged.
        if (i >= 0 && i < this.measures.size()) {
            setCurrentMeasure(this.measures.get(this.measureIndex));
        }
        reset();
    }

    public final void setCurrentMeasure(PolylineEditor measure) {
        // The old overlay is hidden. The new one is shown only while measuring, so outside
        // measuring a switch leaves no overlay visible.
        PolylineEditor previous = this.currentMeasure;
        if (previous != null) {
            AreaMeasureOverlay measureOverlay = project.layerManager.getOverlay(previous);
            if (measureOverlay != null) {
                measureOverlay.setVisible(false);
            }
            project.layerManager.notifyChangedById(this.currentMeasure);
        }
        this.currentMeasure = measure;
        if (measure != null) {
            AreaMeasureOverlay newOverlay = project.layerManager.getOverlay(measure);
            if (newOverlay != null) {
                newOverlay.setVisible(this.measuring);
            }
            // Removing and then re-adding moves the measure to the end of the project's measures,
            // keeping exactly one entry for it.
            this.project.measures.remove(this.currentMeasure);
            this.project.measures.add(this.currentMeasure);
            notifyListeners(this.currentMeasure);
        }
        reset();
    }
}
