/*
 * Holds the shared state of a terrain survey scene and keeps its layer tree and bounding box in
 * step with it: loaded documents and their components, root map layers, picked and selected
 * points, sections and markers. Components are read from the project file through AdfReader by
 * openItemByName, openItemFromSource, exportAnnotations and loadAnnotations. They are turned into
 * layers through the LayerManager, and the open and export methods end by recomputing bounds,
 * which notifies listeners with code 6. Picks and selections are shown as dedicated
 * SELECTED_POINTS and SELECTED layers, which are removed and rebuilt on each change. Drawing,
 * counting and clearing walk the root layer list under layersLock, bounds work runs under the
 * static updateLock and pick drawing under selectionLock. clearAll nulls models, sections,
 * selection and geometry, so methods that walk them must not run again until they are reassigned.
 */
package app.model.project;

import app.align.ShapeEditor;
import app.drawing.layers.GeometryLayer;
import app.drawing.layers.LabelOverlay;
import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import app.drawing.layers.LayerException;
import app.drawing.layers.LayerListener;
import app.drawing.layers.LayerManager;
import app.drawing.layers.LayerStyle;
import app.drawing.layers.LayerType;
import app.drawing.layers.OffsetLabel;
import render.GraphicsContext;
import app.kmz.MapColorPalette;
import app.model.survey.Marker;
import app.model.survey.Project;
import app.style.StyleCallback;
import app.survey.TextListener;
import app.task.BaseTask;
import app.task.FileLoadTask;
import util.BitUtils;
import util.HtmlUtil;
import adf.AdfReader;
import adf.KmzException;

import com.dratalia.geometry.Annotation;
import com.dratalia.geometry.Assembly;
import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.BoundsTracker;
import com.dratalia.geometry.Coordinate;
import com.dratalia.geometry.Document;
import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.Mesh;
import com.dratalia.geometry.NativeProj4;
import com.dratalia.geometry.NativeTriMesh;
import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.PathBuilder;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Polyline2;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.smartsuite.graphics.TextureCache;
import com.dratalia.smartsuite.graphics.TextureEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import com.dratalia.beltedor.R;

/**
 * Abstract base that leaves updateView to subclasses and receives layer events as a LayerListener.
 */
public abstract class TerrainSceneBase extends Project implements LayerListener {
    
    /**
     * Static, so bounds recomputation is serialised across every scene instance, not just this
     * one.
     */
    public static final Object updateLock = new Object();
    public static final Object pickLock = new Object();
    
    // register the point and colour textures used by the scene
    static {
        TextureCache cache = TextureCache.INSTANCE;
        cache.registerGlTexture("firstpoint", R.drawable.firstpoint);
        cache.registerGlTexture("pickedpoint", R.drawable.pickedpoint);
        cache.registerGlTexture("selectedpoint", R.drawable.selectedpoint);
        cache.registerGlTexture("prevselectpt", R.drawable.prevselectpt);
        cache.registerGlTexture("editpoint", R.drawable.editpoint);
        cache.registerGlTexture("measuremidpoint", R.drawable.measuremidpoint);
        cache.registerGlTexture("devicepoint", R.drawable.devicepoint);
        cache.registerGlTexture("cutfillcolors", R.drawable.cutfillcolors);
    }
    
    /**
     * Top-level layers of the map; drawing, counting and clearing walk this list while holding
     * layersLock.
     */
    public final ArrayList rootLayers = new ArrayList();
    public final Object layersLock = new Object();
    public final Object selectionLock = new Object();
    /**
     * Document whose components the open, load and export methods search by name, and whose title
     * is handed to AdfReader as the path to read from.
     */
    public Document model2;
    public ArrayList models = new ArrayList();
    /**
     * Section polylines; recomputeBounds takes the XY extent of each of their paths.
     */
    public ArrayList sections = new ArrayList();
    /**
     * Picked points as IndexedVertex entries in pick order; addPickedPoint always marks the entry
     * at index 0, and rebuildSelectionLayer empties the list.
     */
    public final ArrayList picks = new ArrayList();
    public ArrayList selection = new ArrayList();
    /**
     * Pick drawn with the previous-point texture beside the current one; rebuildSelectionLayer and
     * clearAll reset it to null.
     */
    public IndexedVertex previousPick;
    public Layer2 activeLayer;
    public boolean autoUpdate = true;
    public final HashMap lookup = new HashMap();
    /**
     * Fixed at 5000 by the constructor; recomputeBounds centres its fallback box here when nothing
     * else gave the scene bounds.
     */
    public final double centerX;
    public final double centerY;
    /**
     * Chooses how recomputeBounds reads a root layer's owner tag: by identity against MapLayer
     * constants when true, by case-insensitive name when false. When true, recomputeBounds also
     * returns at once if there are no models.
     */
    public boolean compactMode = true;
    public boolean measuring;
    public boolean measureMode = false;
    public final ArrayList pending = new ArrayList();
    public ArrayList annotations;
    public NativeProj4 projection;
    public String title;
    /** Set once the scene is pointed at its plan file (loaded or saved under a new name). */
    public boolean fileAssigned;
    /**
     * Optional page image whose four corners recomputeBounds folds into the bounds.
     */
    public PageImage extentProvider;
    /**
     * Builds, finds and removes layers by key; its callback field is set around each build and
     * reset to null afterwards.
     */
    public LayerManager layerManager;
    public final int idBase;
    public final int idBasePlus1;
    public final int idBasePlus2;
    public final int idBasePlus3;
    public final int idBasePlus4;
    public final int idBasePlus5;
    public final int idBasePlus18;
    public final int idRoot;
    public final int idBasePlus19;
    public final ArrayList extraItems;
    
    public TerrainSceneBase() {
        super();
        this.centerX = 5000.0;
        this.centerY = 5000.0;
        // idRoot is not assigned yet at this point, so the ids start from its default of zero
        int base = 0;
        this.idBase = base;
        this.idBasePlus1 = base + 1;
        this.idBasePlus2 = this.idBase + 2;
        this.idBasePlus3 = this.idBase + 3;
        this.idBasePlus4 = this.idBase + 4;
        this.idBasePlus5 = this.idBase + 5;
        this.idBasePlus18 = this.idBase + 18;
        this.idRoot = this.idBase + 20;
        this.idBasePlus19 = this.idBase + 19;
        // The editor wraps a fresh SurveyModel, which clearFlags, markAllDirty and enterEditMode
        // later cast its target back to.
        this.geometry = new ShapeEditor(new SurveyModel());
        new ArrayList();
        this.extraItems = new ArrayList();
    }
    
    /**
     * Counts recursively: a GeometryLayer contributes its vertices plus the items of every
     * segment, then each child adds its own count. Example: 3 vertices, segments of 4 and 5 items
     * and one child with 2 vertices give 3 + 4 + 5 + 2 = 14. Every node must also be a Layer,
     * because children are read through that cast.
     */
    public static int countPoints(Layer2 root) {
        int count = 0;
        if (root instanceof GeometryLayer) {
            GeometryLayer geoLayer = (GeometryLayer) root;
            count += geoLayer.vertices.size();
            Iterator segIter = geoLayer.segments.iterator();
            while (segIter.hasNext()) {
                Polygon seg = (Polygon) segIter.next();
                count += seg.items.size();
            }
        }
        Iterator childIter = ((Layer) root).children.iterator();
        while (childIter.hasNext()) {
            Layer2 child = (Layer2) childIter.next();
            count += countPoints(child);
        }
        return count;
    }
    
    /**
     * Grows the current bounds from models, root layers other than those skipped below, sections
     * and marker points, then supplies fallbacks for degenerate cases. It only widens the bounds
     * the scene already holds and does not reset them first.
     */
    public final void recomputeBounds() {
        if (this.compactMode) {
            if (this.models == null || this.models.size() == 0) return;
        }
        synchronized (TerrainSceneBase.updateLock) {
            Iterator modelIter = this.models.iterator();
            while (modelIter.hasNext()) {
                Document model = (Document) modelIter.next();
                // Each model refreshes its own box first, so a stale one is not merged.
                model.updateBounds();
                this.includeBounds(model.getBounds());
            }
            Iterator layerIter = this.rootLayers.iterator();
            while (layerIter.hasNext()) {
                Layer2 layer = (Layer2) layerIter.next();
                Object tag = ((Layer) layer).owner;
                // Layers owned by the benchmark or base tags, and any layer reporting itself
                // visible, add nothing; in this name-based branch an owner that is an ArrayList is
                // never skipped.
                if (!this.compactMode) {
                    if (!(tag instanceof ArrayList) && (tag.toString().equalsIgnoreCase("BENCHMARKS")
                            || tag.toString().equalsIgnoreCase("BASE") || layer.isVisible())) continue;
                }
                else if (tag == MapLayer.BENCHMARKS || tag == MapLayer.BASE || layer.isVisible()) {
                    continue;
                }
                this.includeBounds(((BoundsTracker) layer).getBounds());
            }
            // sections are included with a fixed elevation band of 90 to 110
            Iterator sectionIter = this.sections.iterator();
            while (sectionIter.hasNext()) {
                Polyline2 section = (Polyline2) sectionIter.next();
                Iterator pathIter = section.points.iterator();
                while (pathIter.hasNext()) {
                    PathBuilder alignment = (PathBuilder) pathIter.next();
                    BoundingBox sectionBounds = new BoundingBox(alignment.bounds);
                    BoundingBox elevBounds = new BoundingBox();
                    elevBounds.min = new Vertex3D(sectionBounds.min);
                    elevBounds.max = new Vertex3D(sectionBounds.max);
                    elevBounds.min.setZ(90.0);
                    elevBounds.max.setZ(110.0);
                    this.includeBounds(elevBounds);
                }
            }
            // Counted so the single-marker case below can be told apart.
            int pointCount = 0;
            Iterator measureIter = this.markers.iterator();
            while (measureIter.hasNext()) {
                Annotation ms = (Annotation) measureIter.next();
                this.includePoint(ms.point);
                ++pointCount;
            }
            // A single marker at the XY origin leaves a zero-size box, so it is widened by 500 on
            // each side: min (0,0) and max (0,0) become (-500,-500) and (500,500), keeping the
            // original Z.
            if (pointCount == 1 && this.getBounds().min.getX() == 0.0 && this.getBounds().min.getY() == 0.0 && this.getBounds().max.getX() == 0.0 && this.getBounds().max.getY() == 0.0) {
                Vertex3D min = new Vertex3D(this.getBounds().min.getX() - 500.0, this.getBounds().min.getY() - 500.0, this.getBounds().min.getZ());
                Vertex3D max = new Vertex3D(this.getBounds().max.getX() + 500.0, this.getBounds().max.getY() + 500.0, this.getBounds().max.getZ());
                this.includePoint(min);
                this.includePoint(max);
            }
            // When nothing contributed bounds, the box is built around centerX and centerY; with
            // both at 5000 it spans 4000 to 6000 in X and Y and 90 to 110 in Z.
            if (!this.hasBounds()) {
                BoundingBox objBounds = new BoundingBox();
                objBounds.min = new Vertex3D(this.centerX - 1000.0, this.centerY - 1000.0, 90.0);
                objBounds.max = new Vertex3D(this.centerX + 1000.0, this.centerY + 1000.0, 110.0);
                this.setBounds(objBounds);
            }
        }
        // Page corners are merged after the lock is released; getCorners must return at least four
        // vertices.
        if (this.extentProvider != null) {
            Vertex3D[] corners = this.extentProvider.getCorners();
            for (int i = 0; i < 4; ++i) {
                this.includePoint(corners[i]);
            }
        }
        // Sent once more after all merging, since includePoint, used for markers and corners,
        // sends nothing itself.
        this.notifyListeners(6);
    }
    
    /**
     * A pick whose vertex is null is ignored entirely: it is not stored and listeners are not
     * notified.
     */
    public final void addPickedPoint(IndexedVertex ref) {
        Vertex3D pt = (Vertex3D) ref.vertex;
        if (pt == null) return;
        this.picks.add(ref);
        pt.getLabel();
        this.notifyListeners(0);
        TextureCache cache = TextureCache.INSTANCE;
        TextureEntry selectedTex = cache.getEntry(R.drawable.selectedpoint);
        final TextureEntry previousTex = cache.getEntry(R.drawable.prevselectpt);
        synchronized (this.selectionLock) {
            // The selected-points layer is rebuilt rather than updated: the old one is removed and
            // a new labelled layer is filled under StyleCallback 2, which is cleared after drawing
            // so later layers are not styled by it.
            this.layerManager.removeLayer(MapLayer.SELECTED_POINTS);
            this.layerManager.callback = new StyleCallback(2);
            // The selected marker always sits on the first stored pick, not on the one just added.
            Marker marker = new Marker("selected", (Vertex3D) ((IndexedVertex) this.picks.get(0)).vertex, null);
            LabelOverlay label = this.layerManager.addFilledLayer(MapLayer.SELECTED_POINTS, null, null, null);
            OffsetLabel markerLabel = new OffsetLabel(marker, selectedTex, -label.style.labelOffset);
            label.labels.add(markerLabel);
            label.includePoint2(marker.getWorldPosition());
            if (this.previousPick != null) {
                marker = new Marker("previous", (Vertex3D) this.previousPick.vertex, null);
                markerLabel = new OffsetLabel(marker, previousTex, -label.style.labelOffset);
                label.labels.add(markerLabel);
                label.includePoint2(marker.getWorldPosition());
            }
            label.draw(this.options, 0.0);
            this.layerManager.callback = null;
        }
    }
    
    /**
     * Stores the bounding-box centre in the graphics context once per context: centre X goes into
     * minValue, Y into maxValue and Z into step. Example: bounds 4000..6000 in X and Y and 90..110
     * in Z give 5000, 5000 and 100. Nothing happens while bounds are unset, that is while min is
     * null or its X still holds Double.MAX_VALUE.
     */
    public final void applyBiasCenter() {
        BoundingBox bbox = this.getBounds();
        final GraphicsContext gc = this.options;
        if (!gc.biasSet) {
            Point2D min = bbox.min;
            if (min != null && ((Vertex3D) min).getX() != Double.MAX_VALUE) {
                double halfX = (bbox.max.getX() - bbox.min.getX()) / 2.0;
                double dCenterX = bbox.min.getX() + halfX;
                double halfY = (bbox.max.getY() - bbox.min.getY()) / 2.0;
                double dCenterY = bbox.min.getY() + halfY;
                double halfZ = (bbox.max.getZ() - bbox.min.getZ()) / 2.0;
                double dCenterZ = bbox.min.getZ() + halfZ;
                if (gc.biasSet) {
                    throw new RuntimeException("Bias values may only be set once.");
                }
                gc.minValue = dCenterX;
                gc.maxValue = dCenterY;
                gc.step = dCenterZ;
                gc.biasSet = true;
            }
        }
    }
    
    /**
     * Clears the measuring flag and resets cancellation on every loop mesh of every component.
     * Loops without a mesh are skipped, and the native mesh is reset only when one is present.
     */
    public final void cancelPending() {
        this.measuring = false;
        Iterator modelIter = this.models.iterator();
        while (modelIter.hasNext()) {
            Document model = (Document) modelIter.next();
            Iterator itemIter = model.components.iterator();
            while (itemIter.hasNext()) {
                Assembly item = (Assembly) itemIter.next();
                Iterator loopIter = item.loops.iterator();
                while (loopIter.hasNext()) {
                    com.dratalia.geometry.Layer2 loop = (com.dratalia.geometry.Layer2) loopIter.next();
                    final Mesh mesh = loop.mesh;
                    if (mesh == null) continue;
                    mesh.cancelled = false;
                    final NativeTriMesh nmesh = mesh.nativeMesh;
                    if (nmesh == null) continue;
                    nmesh.clearCancel();
                }
            }
        }
    }
    
    /**
     * Clears dirty flags on components and models, and the enabled flag on models, markers, the
     * editor target, sections and the scene itself. geometry must be set because its target is
     * read directly, so this cannot follow clearAll.
     */
    public final void clearFlags() {
        if (this.models != null) {
            Iterator modelIter = this.models.iterator();
            while (modelIter.hasNext()) {
                Document model = (Document) modelIter.next();
                Iterator composeIter = model.components.iterator();
                while (composeIter.hasNext()) {
                    Assembly compose = (Assembly) composeIter.next();
                    compose.clearDirty();
                }
                model.enabled = false;
                model.dirty = false;
            }
        }
        if (this.markers != null) {
            Iterator measIter = this.markers.iterator();
            while (measIter.hasNext()) {
                Annotation measure = (Annotation) measIter.next();
                measure.enabled = false;
            }
        }
        ((SurveyModel) this.geometry.target).enabled = false;
        for (int i = 0; i < this.sections.size(); ++i) {
            Polyline2 section = (Polyline2) this.sections.get(i);
            section.enabled = false;
        }
        this.enabled = false;
    }
    
    /**
     * Empties selection and picks, drops the selected-points layer and rebuilds the SELECTED
     * layer: first a base layer under StyleCallback 4, then one GeometryLayer per selected polygon
     * under StyleCallback 1, each drawn in the selected-map colour at line width 4.
     */
    public final void rebuildSelectionLayer() {
        if (this.selection != null) {
            this.selection.clear();
        }
        if (this.picks != null) {
            this.picks.clear();
        }
        this.previousPick = null;
        this.layerManager.removeLayer(MapLayer.SELECTED_POINTS);
        this.notifyListeners(0);
        this.notifyListeners(0);
        this.layerManager.removeLayer(MapLayer.SELECTED);
        this.layerManager.callback = new StyleCallback(4);
        Layer baseLayer = this.layerManager.addSimpleLayer(MapLayer.SELECTED, "Selected", null);
        this.layerManager.callback = null;
        float[] lineColor = this.mapData.loadColor(R.color.draw_map_selected);
        ArrayList polys = this.selection;
        // Polygons without a name are called Select_0, Select_1 and so on, in iteration order.
        int unknownCounter = 0;
        this.layerManager.callback = new StyleCallback(1);
        Iterator refIter = polys.iterator();
        while (refIter.hasNext()) {
            IndexedVertex ref = (IndexedVertex) refIter.next();
            Polygon poly = (Polygon) ref.vertex;
            String layerName = poly.name;
            if (layerName == null) {
                layerName = "Select_" + unknownCounter;
                ++unknownCounter;
            }
            final LayerManager mgr = this.layerManager;
            // Any existing layer for the polygon is removed first; if the key is still present in
            // layersByKey afterwards, a LayerException stops the rebuild.
            if (mgr.findLayer(poly) != null) {
                mgr.removeLayer(poly);
            }
            HashMap layerLookup = (HashMap) mgr.layersByKey;
            if (layerLookup.containsKey(poly)) {
                throw new LayerException("Duplicate layer associated with this key: " + poly);
            }
            // The child layer is registered by hand in a fixed order: notifyAdded, then the
            // layersByKey entry, then notifyCreated.
            GeometryLayer layerSelection = new GeometryLayer(poly, layerName, baseLayer, (MapColorPalette) mgr.settings);
            layerSelection.addSegment(poly);
            mgr.notifyAdded(layerSelection);
            layerLookup.put(poly, layerSelection);
            mgr.notifyCreated(layerSelection);
            layerSelection.addSegment(poly);
            layerSelection.addVertices(poly.items);
            layerSelection.kind = 1;
            layerSelection.color = lineColor;
            layerSelection.lineWidth = 4.0f;
        }
        // The callback is cleared before drawing, so only the layers built above carry the
        // selection style.
        this.layerManager.callback = null;
        baseLayer.draw(this.options, 0.0);
        this.notifyListeners(0);
    }
    
    public abstract void updateView();
    
    /**
     * Layers owned by DESIGN, EXISTING or INTERMEDIATE are drawn with an offset of -0.05; every
     * other layer is drawn with 0.
     */
    public final void drawLayer(Layer2 root) {
        Object tag = ((Layer) root).owner;
        if (tag == MapLayer.DESIGN || tag == MapLayer.EXISTING || tag == MapLayer.INTERMEDIATE) {
            root.draw(this.options, -0.05);
        }
        else {
            root.draw(this.options, 0.0);
        }
    }
    
    /**
     * Redraws every root layer while holding layersLock, then calls the subclass's updateView
     * after the lock is released.
     */
    public final void applyOffsetsAndUpdate() {
        synchronized (this.layersLock) {
            Iterator layerIter = this.rootLayers.iterator();
            while (layerIter.hasNext()) {
                Layer2 root = (Layer2) layerIter.next();
                this.drawLayer(root);
            }
        }
        this.updateView();
    }
    
    /**
     * Returns the midpoint of the bounds on each axis as min + (max - min) / 2; for X from 4000 to
     * 6000 that is 5000.
     */
    public final Vertex3D getCenter() {
        BoundingBox bounds = this.getBounds();
        double minX = bounds.min.getX();
        double minY = bounds.min.getY();
        double minZ = bounds.min.getZ();
        double maxX = bounds.max.getX();
        double maxY = bounds.max.getY();
        double maxZ = bounds.max.getZ();
        return new Vertex3D((maxX - minX) / 2.0 + minX, (maxY - minY) / 2.0 + minY, (maxZ - minZ) / 2.0 + minZ);
    }
    
    public final Assembly getActiveItem() {
        final Document model = this.model2;
        if (model == null) return null;
        return null;
    }
    
    public final String readProperty(String key) {
        String result;
        if (key.equals("Volatile-alignment")) {
            throw null;
        }
        // Reads from properties, which clearAll sets to null, so this must not run after clearAll.
        result = this.properties.getProperty(key);
        return result;
    }
    
    /**
     * Sums countPoints over every root layer while holding layersLock, so the list cannot change
     * in the middle of the count.
     */
    public final int countAllPoints() {
        int total = 0;
        synchronized (this.layersLock) {
            Iterator layerIter = this.rootLayers.iterator();
            while (layerIter.hasNext()) {
                Layer2 root = (Layer2) layerIter.next();
                total += countPoints(root);
            }
        }
        return total;
    }
    
    /**
     * True while an editor exists and its state is anything but 1; enterEditMode sets the state to
     * 2.
     */
    public final boolean isSessionOpen() {
        return this.geometry != null && this.geometry.state != 1;
    }
    
    /**
     * For each annotation style of type NONE that has entries, finds the component whose name
     * equals the style name exactly, case-sensitive. Then, for every visible entry named
     * Annotation in any case, it reads that component's annotation cap if the component has none
     * yet. model2 must be set.
     */
    public final void loadAnnotations(FileLoadTask task) throws IOException, KmzException {
        final Document model = this.model2;
        ArrayList selectedComps = new ArrayList();
        if (this.annotations != null) {
            Iterator styleIter = this.annotations.iterator();
            while (styleIter.hasNext()) {
                LayerStyle style = (LayerStyle) styleIter.next();
                if (style.type == LayerType.NONE && style.entries != null) {
                    String name = style.name;
                    Assembly root = null;
                    if (name != null) {
                        Iterator rootIter = model.components.iterator();
                        while (rootIter.hasNext()) {
                            Assembly candidate = (Assembly) rootIter.next();
                            if (name.compareTo(candidate.name) != 0) continue;
                            root = candidate;
                            break;
                        }
                    }
                    Iterator entryIter = style.entries.iterator();
                    while (entryIter.hasNext()) {
                        LayerStyle entry = (LayerStyle) entryIter.next();
                        if (entry.name.compareToIgnoreCase("Annotation") != 0 || !entry.visible) continue;
                        // root stays null when no component matches the style name, or when the
                        // name is null, and then the entry is skipped. A component that is not
                        // loaded yet is opened before its annotation is read.
                        if (root == null) continue;
                        if (!root.loaded) {
                            this.openItemFromSource(task, root.name);
                        }
                        String localFilePath = model.title;
                        // The cap is read only once, and a freshly read cap takes the scene's
                        // current bounds.
                        if (root.cap == null) {
                            AdfReader reader = new AdfReader(this.file);
                            reader.listener = task;
                            reader.loadAnnotation(localFilePath, root);
                            root.cap.setBounds(this.getBounds());
                        }
                        selectedComps.add(root);
                    }
                }
            }
        }
    }
    
    /**
     * Reads one component's surface data, matching its name case-insensitively. It then turns off
     * autoUpdate, clears the component's dirty state and rebuilds its layers keyed by the
     * component itself, before recomputing bounds. itemName must match a component of model2,
     * because the match is used directly.
     */
    public final Assembly openItemByName(BaseTask progressTask, String itemName) throws IOException, KmzException {
        AdfReader reader = new AdfReader(this.file);
        reader.listener = progressTask;
        Assembly frameCompose = null;
        Document model = this.model2;
        Iterator frameIter = model.components.iterator();
        while (frameIter.hasNext()) {
            Assembly candidate = (Assembly) frameIter.next();
            if (candidate != null && candidate.name.equalsIgnoreCase(itemName)) {
                frameCompose = candidate;
                break;
            }
        }
        reader.readSurfaceData(model.title, frameCompose, false);
        this.autoUpdate = false;
        frameCompose.clearDirty();
        this.layerManager.removeLayer(frameCompose);
        this.layerManager.buildLayers(frameCompose, frameCompose);
        this.recomputeBounds();
        return frameCompose;
    }
    
    /**
     * Works like openItemByName, but the layer key depends on the component's resolution ordinal:
     * 0 gives EXISTING, 1 gives DESIGN, 4 gives the component itself, and 9 gives the component
     * with its layer hidden after building. Any other ordinal builds no layers and only recomputes
     * bounds. textListener must be a BaseTask for the cast below.
     */
    public final Assembly openItemFromSource(TextListener textListener, String zipName) throws IOException, KmzException {
        AdfReader reader = new AdfReader(this.file);
        reader.listener = (BaseTask) textListener;
        Assembly frameCompose = null;
        Document model = this.model2;
        Iterator frameIter = model.components.iterator();
        while (frameIter.hasNext()) {
            Assembly candidate = (Assembly) frameIter.next();
            if (candidate != null && candidate.name.equalsIgnoreCase(zipName)) {
                frameCompose = candidate;
                break;
            }
        }
        reader.readSurfaceData(model.title, frameCompose, false);
        this.autoUpdate = false;
        frameCompose.clearDirty();
        int summaryCode = BitUtils.ordinal(frameCompose.resolution);
        Object layerKey = null;
        boolean suppress2d = false;
        switch (summaryCode) {
            case 0: {
                layerKey = MapLayer.EXISTING;
                break;
            }
            case 1: {
                layerKey = MapLayer.DESIGN;
                break;
            }
            case 4: {
                layerKey = frameCompose;
                break;
            }
            case 9: {
                layerKey = frameCompose;
                suppress2d = true;
                break;
            }
            default: {
                this.recomputeBounds();
                return frameCompose;
            }
        }
        this.layerManager.removeLayer(layerKey);
        this.layerManager.buildLayers(layerKey, frameCompose);
        // Ordinal 9 example: the key is the component, its layers are built, then the layer found
        // under that key is set not shown.
        if (suppress2d) {
            Layer2 layer = this.layerManager.findLayer(layerKey);
            if (layer != null) {
                ((Layer) layer).setShown(false);
            }
        }
        LayerManager mgr = this.layerManager;
        // A layer is found here only if one is registered under the component itself, as the key
        // in cases 4 and 9 makes it; that layer is then drawn and the manager is told of the
        // change.
        Layer2 built = (Layer2) ((HashMap) mgr.layersByKey).get(frameCompose);
        if (built != null) {
            built.draw(this.options, 0.0);
            mgr.notifyChanged(built);
        }
        this.recomputeBounds();
        return frameCompose;
    }
    
    /**
     * Reads surface data for each not-yet-loaded component whose name belongs to a visible
     * annotation style of type NONE, then recomputes bounds; no layers are built here. Returns
     * without reading anything when no style qualifies.
     */
    public final void exportAnnotations(FileLoadTask task) throws IOException, KmzException {
        if (this.annotations != null) {
            ArrayList selected = new ArrayList();
            Iterator styleIter = this.annotations.iterator();
            while (styleIter.hasNext()) {
                LayerStyle style = (LayerStyle) styleIter.next();
                if (style.type == LayerType.NONE && style.visible) {
                    selected.add(style.name);
                }
            }
            if (selected.size() <= 0) return;
            String [] names2 = (String []) selected.toArray(new String[0]);
            // Used as a set of wanted names, with null names left out.
            HashMap labels = new HashMap();
            String [] pathEliminator = names2;
            int i = 0;
            int j = pathEliminator.length;
            while (i < j) {
                String name = pathEliminator[i];
                if (name != null) {
                    labels.put(name, Boolean.TRUE);
                }
                ++i;
            }
            AdfReader reader = new AdfReader(this.file);
            reader.listener = task;
            Document model = this.model2;
            Iterator frameIter = model.components.iterator();
            while (frameIter.hasNext()) {
                Assembly compose = (Assembly) frameIter.next();
                // remove makes each name match at most once, so among components sharing a name
                // only the first is considered, and it is skipped if already loaded.
                if ((Boolean) labels.remove(compose.name) == null || compose.loaded) continue;
                reader.readSurfaceData(model.title, compose, false);
            }
            this.recomputeBounds();
        }
    }
    
    /**
     * Releases the scene's state: file, properties, markers, geometry and listeners are dropped,
     * and models, sections and selection become null.
     */
    public final void clearAll() {
        this.file = null;
        this.properties = null;
        this.modified = false;
        this.firstMarker = null;
        this.secondMarker = null;
        this.origin = null;
        this.coordinateSystem2 = null;
        GPSDataStatus status = GPSDataStatus.AUTONOMOUS;
        this.model = null;
        this.closed = false;
        this.geometry = null;
        this.listeners.clear();
        if (this.markers != null) {
            this.markers.clear();
        }
        this.firstMarker = null;
        this.secondMarker = null;
        this.sections.clear();
        this.sections = null;
        if (this.selection != null) {
            this.selection.clear();
            this.selection = null;
        }
        this.previousPick = null;
        // Mesh memory is released on every loop before the models are dropped; null components are
        // skipped.
        for (Object o : this.models) {
            Document model = (Document) o;
            for (Object component : model.components) {
                if (component == null) continue;
                Assembly compose = (Assembly) component;
                for (Object o1 : compose.loops) {
                    com.dratalia.geometry.Layer2 loop = (com.dratalia.geometry.Layer2) o1;
                    if (loop.mesh != null) {
                        loop.mesh.clearMesh();
                    }
                    loop.mesh = null;
                }
            }
        }
        this.models.clear();
        this.models = null;
        this.model2 = null;
        // Cleared under layersLock, so a concurrent draw or count does not see the list change
        // underneath it.
        synchronized (this.layersLock) {
            this.rootLayers.clear();
        }
        this.picks.clear();
        if (this.selection != null) {
            this.selection.clear();
        }
        this.selection = null;
        this.notifyListeners(0);
    }
    
    /**
     * Hides the previous active layer, shows the new one and empties the selection; passing null
     * only hides the old layer.
     */
    public final void setActiveLayer(Layer2 layer) {
        if (this.activeLayer != null) {
            this.activeLayer.setVisible(false);
        }
        this.activeLayer = layer;
        if (layer != null) {
            layer.setVisible(true);
        }
        if (this.selection != null) {
            this.selection.clear();
        }
    }
    
    /**
     * Puts the editor into state 2 and activates its SurveyModel target, after which isSessionOpen
     * reports true.
     */
    public final void enterEditMode() {
        ShapeEditor activeGeometry = this.geometry;
        activeGeometry.state = 2;
        ((SurveyModel) activeGeometry.target).setActive(true);
    }
    
    /**
     * Sets enabled or dirty flags across the scene: every model, component, cap, loop and marker,
     * the editor target, the scene model and every section. geometry and sections must be
     * non-null, which is no longer true after clearAll.
     */
    public final void markAllDirty() {
        this.enabled = true;
        if (this.models != null) {
            Iterator modelIter = this.models.iterator();
            while (modelIter.hasNext()) {
                Document model = (Document) modelIter.next();
                model.dirty = true;
                Iterator componentsIter = model.components.iterator();
                while (componentsIter.hasNext()) {
                    Assembly compose = (Assembly) componentsIter.next();
                    if (compose.cap != null) {
                        compose.cap.enabled = true;
                    }
                    if (compose.loops != null) {
                        Iterator loopsIter = compose.loops.iterator();
                        while (loopsIter.hasNext()) {
                            com.dratalia.geometry.Layer2 loop = (com.dratalia.geometry.Layer2) loopsIter.next();
                            loop.enabled = true;
                        }
                    }
                    compose.dirty = true;
                }
                model.enabled = true;
            }
        }
        if (this.markers != null) {
            Iterator measIter = this.markers.iterator();
            while (measIter.hasNext()) {
                Annotation measure = (Annotation) measIter.next();
                measure.enabled = true;
            }
        }
        ((SurveyModel) this.geometry.target).enabled = true;
        if (this.model != null) {
            this.model.enabled = true;
        }
        for (int i = 0; i < this.sections.size(); ++i) {
            Polyline2 secModel = (Polyline2) this.sections.get(i);
            secModel.enabled = true;
        }
    }
    
    /**
     * With a scene model, the markers at its two anchor points become the first and second marker;
     * an anchor with no matching marker leaves that slot unchanged.
     */
    public final void selectNeighbor() {
        if (this.model != null) {
            Coordinate pointA = this.model.anchorA.point;
            Annotation annoA = this.findMarker(pointA);
            if (annoA != null) {
                this.setFirstMarker(annoA);
            }
            Coordinate pointB = this.model.anchorB.point;
            Annotation annoB = this.findMarker(pointB);
            if (annoB != null) {
                this.setSecondMarker(annoB);
            }
        }
        else {
            // Without a model, markers are walked in order and only flagged ones count:
            // offsetChanged when closed, orientationChanged otherwise. The first such marker
            // becomes first, the second becomes second, and the walk stops. Example: with A
            // unflagged and B and C flagged, B is first and C second.
            int count = 0;
            Iterator measIter = this.markers.iterator();
            while (measIter.hasNext()) {
                Annotation measure = (Annotation) measIter.next();
                if (this.closed) {
                    if (!measure.offsetChanged) continue;
                    if (count == 0) {
                        this.setFirstMarker(measure);
                    }
                    else if (count > 0) {
                        this.setSecondMarker(measure);
                        break;
                    }
                }
                else {
                    if (!measure.orientationChanged) continue;
                    if (count == 0) {
                        this.setFirstMarker(measure);
                    }
                    else if (count > 0) {
                        this.setSecondMarker(measure);
                        break;
                    }
                }
                ++count;
            }
        }
    }
    
    /**
     * Turning measuring on with at least one pick and an origin stores the offset between the
     * origin and the first pick as the editor payload, and sets notModified when that offset is
     * not zero. Turning it off resets the payload to zero and notModified to false. With no picks
     * or no origin, the editor is left unchanged.
     */
    public final void setMeasuring(final boolean mode) {
        this.measureMode = mode;
        if (this.measureMode) {
            final ArrayList v = this.picks;
            if (v.size() > 0) {
                Object firstV = ((IndexedVertex) v.iterator().next()).vertex;
                Vertex3D firstUTM = (Vertex3D) firstV;
                if (this.origin != null && firstUTM != null) {
                    this.geometry.payload = Vertex3D.Subtract(this.origin, firstUTM);
                    this.geometry.notModified = !((Vertex3D) this.geometry.payload).samePoint(new Vertex3D(0.0, 0.0, 0.0));
                }
            }
        }
        else {
            this.geometry.notModified = false;
            this.geometry.payload = new Vertex3D(0.0, 0.0, 0.0);
        }
    }
    
    /**
     * Merges a box into the scene bounds and notifies listeners with code 6. A box still at its
     * empty markers, min X at Double.MAX_VALUE or max X at its negative, is ignored. Min X, Y and
     * Z and max X and Y go through the HtmlUtil helpers with the current value; max Z is taken
     * with Math.max.
     */
    @Override
    public final void includeBounds(BoundingBox bounds) {
        if (bounds.min.getX() == Double.MAX_VALUE) return;
        if (bounds.max.getX() == -1.7976931348623157E308) return;
        BoundingBox myBounds = this.getBounds();
        HtmlUtil.minX(bounds.min, myBounds.min, myBounds.min.getX());
        HtmlUtil.minY(bounds.min, myBounds.min, myBounds.min.getY());
        HtmlUtil.minZ(bounds.min, myBounds.min, myBounds.min.getZ());
        HtmlUtil.maxX(bounds.max, myBounds.max, myBounds.max.getX());
        HtmlUtil.maxY(bounds.max, myBounds.max, myBounds.max.getY());
        myBounds.max.setZ(Math.max(myBounds.max.getZ(), bounds.max.getZ()));
        this.setBounds(myBounds);
        this.notifyListeners(6);
    }
    
    /**
     * Does the same merge for a single point, skipping null and points at either extreme X, but
     * sends no notification; recomputeBounds notifies once at the end instead.
     */
    @Override
    public final void includePoint(Vertex3D point) {
        if (point == null) return;
        if (point.getX() == Double.MAX_VALUE) return;
        if (point.getX() == -1.7976931348623157E308) return;
        BoundingBox myBounds = this.getBounds();
        HtmlUtil.minX(point, myBounds.min, myBounds.min.getX());
        HtmlUtil.minY(point, myBounds.min, myBounds.min.getY());
        HtmlUtil.minZ(point, myBounds.min, myBounds.min.getZ());
        HtmlUtil.maxX(point, myBounds.max, myBounds.max.getX());
        HtmlUtil.maxY(point, myBounds.max, myBounds.max.getY());
        myBounds.max.setZ(Math.max(myBounds.max.getZ(), point.getZ()));
        this.setBounds(myBounds);
    }
    
}
