package app.kmz;

import android.content.Context;

import adf.AdfReader;
import adf.KmzException;
import app.align.KmzLoader;
import app.drawing.layers.AreaMeasureOverlay;
import app.drawing.layers.GeometryLayer;
import app.drawing.layers.GroupLayer;
import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import app.model.project.MapLayer;
import app.model.project.PolylineEditor;
import app.model.project.TerrainSceneBase;
import app.task.FileLoadTask;
import util.BitUtils;

import coords.CoordinateList;
import kml.Feature;

import com.dratalia.geometry.Annotation;
import com.dratalia.geometry.Assembly;
import com.dratalia.geometry.Document;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.StateBase;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.ProjectGLView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

/**
 * The open plan: reads an ADF plan file into its document, builds the layers that draw it, and
 * holds the view's options and the measuring state (picks, snaps, measures) of the main screen.
 */
public class KmzPlanLoader extends TerrainSceneBase {
    public final Context context;
    /** The folder that holds the plan's cached files (note images, the exported archive). */
    public final File cacheDir;
    public final ProjectGLView view;
    public boolean unitsFeet;
    public boolean settingsFlag;
    public boolean hasSurveyModel;
    public boolean angleCoordinates;
    public boolean preciseTracking;
    /** Invalidated whenever the geometry moves, so the extents are measured again. */
    public final StateBase extents = new StateBase();
    public final ArrayList measures = new ArrayList();
    public GroupLayer measureGroup;
    public final ArrayList snapPoints = new ArrayList();
    public final ArrayList costCodes = new ArrayList();
    public Layer2 selectedLayer;
    public Object highlighted;
    /** The plan view's last tap, or the position of a fix since; a photo is taken there. */
    public Vertex3D tapPosition;
    /** The heading the compass, or the walk, gives; -Double.MAX_VALUE while there is none (a photo keeps it). */
    public double heading = -Double.MAX_VALUE;
    public double rotationDegrees;
    public String archiveName;
    public PageImage mapImage;
    public int step;

    public KmzPlanLoader(Context context, File cacheDir, ProjectGLView view) {
        super();
        this.context = context;
        this.cacheDir = cacheDir;
        this.view = view;
    }

    /**
     * Reads the plan: its info, benchmarks, settings and recovery data, the construction model
     * with its class and phase names, the surfaces (with their points and lines when
     * readSurfaceData is set), structures, images and alignments, and the annotation styles.
     */
    public final void loadAdfData(AdfReader reader, boolean readSurfaceData, boolean bothVerts) throws IOException, KmzException {
        reader.readRequiredEntries(this);
        Document document = new Document(reader.readConstructionModel());
        document.images = reader.readClassNames();
        document.shapes = reader.readPhaseLabels();
        Vector surfaces = reader.readSurfaces(document.title, readSurfaceData, bothVerts);
        if (surfaces != null) {
            document.components.addAll(surfaces);
        }
        document.subparts = reader.readStructures(document, bothVerts);
        document.conflicts = reader.readConflicts(document);
        ArrayList pages = reader.readImages(document.title);
        if (pages != null) {
            for (Object page : pages) {
                document.addPage((PageImage) page);
            }
        }
        Vector alignments = reader.readAlignments();
        if (alignments != null) {
            this.sections.addAll(alignments);
        }
        this.annotations = reader.buildLayers(document.title, document.components);
        document.updateBounds();
        this.title = document.title;
        this.model2 = document;
        this.models.add(document);
    }

    /**
     * Shows a KMZ plan: its preferences become the plan's properties, the model is placed at the
     * centre of the KML's coordinates, and its features become layers as the KML nests them.
     * The plan's editor is a ConstrainedEditTool, which drawing makes active: the placed plan's
     * session is open, so a fix keeps this placement (as it keeps a plan aligned on its
     * benchmarks) and its layers, position and taps stay in one frame.
     * A plan without models keeps the bounds its load gives (recomputeBounds leaves them), so they
     * are grown here over the layers.
     */
    public final void loadKmzData(KmzLoader kmz) {
        this.properties = (Properties) kmz.propertiesOrDispatchers;
        GeoPoint min = (GeoPoint) kmz.network;
        GeoPoint max = (GeoPoint) kmz.delivery;
        if (min == null || max == null) return;
        GeoPoint centre = new GeoPoint((min.x + max.x) / 2.0, (min.y + max.y) / 2.0, (min.z + max.z) / 2.0);
        this.geometry = new ConstrainedEditTool(this.getModel());
        this.geometry.draw(!this.unitsFeet, new Vertex3D(this.centerX, this.centerY, 100.0), centre);
        for (Object item : kmz.items) {
            this.includeBounds(this.addFeatureLayer((Feature) item, null).getBounds());
        }
        this.recomputeBounds();
        this.applyBiasCenter();
        this.applyOffsetsAndUpdate();
    }

    /**
     * A folder becomes a layer holding a layer for each of its features, its bounds covering
     * theirs; a placemark a layer of its lines, rings and point in the plan's local coordinates, in its
     * style's colour (a polygon's fill colour, else the line colour). Each takes the feature's
     * description as its note, marked as HTML when the description holds markup.
     */
    public final Layer addFeatureLayer(Feature feature, Layer parent) {
        Layer layer;
        if (!feature.isTerminal()) {
            GroupLayer folder = this.layerManager.addSimpleLayer(feature.getPath(), feature.name, parent);
            if (feature.children != null) {
                for (Object child : feature.children) {
                    folder.includeBounds(this.addFeatureLayer((Feature) child, folder).getBounds());
                }
            }
            layer = folder;
        } else {
            SurveyModel model = this.getModel();
            ArrayList lists = new ArrayList();
            if (feature.coordinateLists != null) lists.addAll(feature.coordinateLists);
            if (feature.outerRing != null) lists.add(feature.outerRing);
            if (feature.innerRings != null) lists.addAll(feature.innerRings);
            ArrayList lines = new ArrayList();
            for (Object l : lists) {
                Polygon line = new Polygon();
                line.name = feature.name;
                for (GeoPoint geo : (CoordinateList) l) {
                    Vertex3D grid = new Vertex3D();
                    model.computeLocal(grid, geo);
                    line.addPoint(grid);
                }
                lines.add(line);
            }
            ArrayList points = new ArrayList();
            if (feature.point != null) {
                Vertex3D grid = new Vertex3D();
                model.computeLocal(grid, feature.point);
                points.add(grid);
            }
            GeometryLayer placemark = this.layerManager.addListLayer(feature.getPath(), feature.name, parent, lines);
            placemark.addVertices(points);
            // pickable, as the layer manager makes the layers of a plan's data: measuring snaps to it
            placemark.enabled2 = true;
            if (feature.style != null) {
                placemark.color = feature.outerRing != null ? feature.style.getPolyColor() : feature.style.getLineColor();
            }
            layer = placemark;
        }
        layer.label = feature.description;
        layer.modified = feature.descriptionHasHtml;
        layer.setShown(feature.visible);
        return layer;
    }

    /**
     * Builds the layers of what was read: each loaded surface under the key of its kind, and the
     * benchmarks; then grows the bounds over them.
     */
    public final void postLoad(FileLoadTask task) {
        this.autoUpdate = false;
        for (Object o : this.model2.components) {
            Assembly surface = (Assembly) o;
            if (surface == null || !surface.loaded) continue;
            // keyed as openItemFromSource keys them: existing, design, or by the surface itself
            int kind = BitUtils.ordinal(surface.resolution);
            Object key = kind == 0 ? MapLayer.EXISTING : kind == 1 ? MapLayer.DESIGN : kind == 4 || kind == 9 ? surface : null;
            if (key == null) continue;
            this.layerManager.removeLayer(key);
            this.layerManager.buildLayers(key, surface);
        }
        this.recomputeBounds();
        this.notifyListeners(0);
    }

    /** Builds the layers again once both benchmarks place the plan on the site. */
    public final void rebuildLayers() {
        this.postLoad(null);
        this.applyOffsetsAndUpdate();
    }

    public final Annotation findBenchmark(String name) {
        if (name == null) return null;
        for (Object o : this.markers) {
            Annotation benchmark = (Annotation) o;
            if (name.equals(benchmark.name)) return benchmark;
        }
        return null;
    }

    /** Readies the plan for the next pass: pending mesh work is reset and the layers redrawn. */
    public final void prepare() {
        this.cancelPending();
        this.applyOffsetsAndUpdate();
    }

    public final void setStep(int step) {
        this.step = step;
        this.notifyListeners(0);
    }

    /**
     * Builds the meshes of the loaded surfaces; measuring is on when at least one surface has
     * a mesh to measure on.
     */
    public final void computeSurfaces() throws GeometryException {
        this.measuring = false;
        for (Object o : this.model2.components) {
            Assembly surface = (Assembly) o;
            if (surface == null || !surface.loaded) continue;
            for (Object l : surface.loops) {
                com.dratalia.geometry.Layer2 loop = (com.dratalia.geometry.Layer2) l;
                if (loop.mesh != null && loop.mesh.getTriangleCount() > 0) {
                    this.measuring = true;
                }
            }
        }
        this.recomputeBounds();
    }

    public final void updateSurface() {
        this.recomputeBounds();
    }

    public final void refresh() {
        this.recomputeBounds();
    }

    public final void refreshDisplay() {
        this.applyOffsetsAndUpdate();
    }

    /** Fails while the plan has no current position, whose height a fix's point takes. */
    public final void refreshElevation() throws GeometryException {
        if (this.getPosition() == null) {
            throw new GeometryException("No current position");
        }
    }

    public final void rebuild() throws GeometryException {
        this.refreshElevation();
        this.notifyListeners(1);
    }

    /** The plan has structure data when its document holds structures. */
    public final boolean hasStructureData() {
        return this.model2 != null && this.model2.subparts != null && !this.model2.subparts.isEmpty();
    }

    public final boolean hasClassPhases() {
        return this.model2 != null && this.model2.images != null && !this.model2.images.isEmpty()
                && this.model2.shapes != null && !this.model2.shapes.isEmpty();
    }

    /** The active measure is the last of the list (the measure screen moves it there). */
    public final PolylineEditor getActiveMeasure() {
        return this.measures.isEmpty() ? null : (PolylineEditor) this.measures.get(this.measures.size() - 1);
    }

    public final PolylineEditor newMeasure() {
        PolylineEditor measure = new PolylineEditor(this, "Measure " + (this.measures.size() + 1), System.currentTimeMillis());
        ArrayList one = new ArrayList();
        one.add(measure);
        this.addMeasures(one);
        return measure;
    }

    /** Adds measures with a layer each, under the measures folder. */
    public final void addMeasures(ArrayList list) {
        for (Object o : list) {
            PolylineEditor measure = (PolylineEditor) o;
            if (this.measureGroup == null) {
                this.measureGroup = this.layerManager.findLayer(MapLayer.MEASURE_AREA) == null
                        ? this.layerManager.addSimpleLayer(MapLayer.MEASURE_AREA, "Measures", null)
                        : this.layerManager.getFolder(MapLayer.MEASURE_AREA);
            }
            this.measures.add(measure);
            AreaMeasureOverlay overlay = this.layerManager.addKeyedLayer(measure, this.measureGroup, measure);
            overlay.draw(this.options, 0.0);
        }
        this.notifyListeners(5);
    }

    public final void updateMeasureOverlay(AreaMeasureOverlay overlay) {
        if (overlay != null) {
            overlay.draw(this.options, 0.0);
            this.layerManager.notifyChanged(overlay);
        }
        this.notifyListeners(5);
    }

    /** The totals of the active measure are computed again. */
    public final void updateMeasureTotals() {
        PolylineEditor measure = this.getActiveMeasure();
        if (measure != null && measure.summary != null) {
            measure.summary.valid = false;
        }
        this.notifyListeners(5);
    }

    @Override
    public void updateView() {
        if (this.view != null) {
            this.view.requestRender();
        }
    }

    @Override
    public void layerCreated(Layer2... layers) {
        for (Layer2 layer : layers) {
            if (((Layer) layer).parent == null) {
                synchronized (this.layersLock) {
                    if (!this.rootLayers.contains(layer)) this.rootLayers.add(layer);
                }
            }
        }
        this.notifyListeners(0);
    }

    @Override
    public void layerChanged(Layer2... layers) {
        for (Layer2 layer : layers) {
            this.drawLayer(layer);
        }
        this.updateView();
    }

    @Override
    public void layerDeleted(Layer2... layers) {
        synchronized (this.layersLock) {
            for (Layer2 layer : layers) {
                this.rootLayers.remove(layer);
            }
        }
        this.notifyListeners(0);
    }
}
