/*
 * Registers map layers in one key-to-layer HashMap and announces each change. Each add method
 * rejects a duplicate key, builds the layer, calls notifyAdded on the single callback, stores the
 * layer, then calls notifyCreated so listeners see it. buildLayers and addSurfaceLayers turn
 * geometry assemblies and conflict reports into folders of GeometryLayer or AreaLayer trees, and
 * removeLayer drops a whole subtree from the map and reports it deleted. The fields are typed
 * Object and each method casts them, so layersByKey, hostContext, listeners and callback must hold
 * the type the called method expects, such as a HashMap in most methods but a ConnectionManager in
 * postUpdate.
 */
package app.drawing.layers;

import android.content.Context;
import android.util.Log;

import app.kmz.MapColorPalette;
import app.lookup.ConnectionManager;
import app.lookup.Connector;
import app.lookup.LookupKey;
import app.model.project.MapLayer;
import app.model.project.PolylineEditor;
import app.model.survey.Marker;
import app.model.survey.SurveyPath;
import app.tasks.ResultView;
import com.dratalia.geometry.Assembly;
import com.dratalia.geometry.ConflictReport;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.Patch;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Region;
import com.dratalia.geometry.SegmentCollection;
import com.dratalia.geometry.ShapeGroup;
import com.dratalia.geometry.StationList;
import com.dratalia.geometry.Track;
import com.dratalia.geometry.VertexList2;
import com.dratalia.beltedor.R;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.smartsuite.graphics.TextureEntry;
import config.ServiceConfig;
import util.HtmlUtil;
import services.ConnectionListener;
import services.ThreadChecks;
import settings.CollectionFlag;
import status.ConnectionStatus;
import tasks.ScheduledTask;
import util.BitUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LayerManager implements ConnectionListener {
    public Object callback;
    public Object hostContext;
    public Object layersByKey;
    public Object listeners;
    public boolean manifestFlag;
    public Object settings;

    /**
     * Builds a dotted path from the root down: a layer named Cut under a parent named Site gives
     * Site.Cut. Every layer on the path must be a Layer for the casts to succeed.
     */
    public static String qualifiedName(Layer2 layer) {
        Layer asLayer = (Layer) layer;
        if (asLayer.parent != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(qualifiedName(asLayer.parent));
            sb.append('.');
            sb.append(layer.getName());
            return sb.toString();
        }
        return layer.getName();
    }

    /**
     * Creates a GroupLayer at depth 3 with the given label. notifyAdded runs before the map entry
     * exists, so the callback cannot find the new layer by key yet, while listeners reached by
     * notifyCreated can.
     */
    public GroupLayer addSimpleLayer(Object key, String name, Layer parent) {
        HashMap layers = (HashMap) this.layersByKey;
        if (layers.containsKey(key)) {
            throw new LayerException("Duplicate layer associated with this key: " + key);
        }
        GroupLayer groupLayer = new GroupLayer(key, parent, (MapColorPalette) this.settings);
        groupLayer.depth = 3;
        groupLayer.label2 = name;
        notifyAdded(groupLayer);
        layers.put(key, groupLayer);
        notifyCreated(groupLayer);
        return groupLayer;
    }

    /**
     * Throws LayerException if the key is already mapped.
     */
    public PathLayer addStyledLayer(Object key, GroupLayer parent, SurveyPath style) {
        HashMap layers = (HashMap) this.layersByKey;
        if (layers.containsKey(key)) {
            throw new LayerException("Duplicate layer associated with this key: " + key);
        }
        // The PathLayer receives the manager's manifestFlag along with the SurveyPath style.
        PathLayer pathLayer = new PathLayer(key, parent, (MapColorPalette) this.settings, this.manifestFlag, style);
        notifyAdded(pathLayer);
        layers.put(key, pathLayer);
        notifyCreated(pathLayer);
        return pathLayer;
    }

    public GeometryLayer addListLayer(Serializable key, String name, Layer parent, ArrayList segments) {
        HashMap layers = (HashMap) this.layersByKey;
        if (layers.containsKey(segments)) {
            throw new LayerException("Duplicate layer associated with this key: " + key);
        }
        GeometryLayer geometryLayer = new GeometryLayer(key, name, parent, (MapColorPalette) this.settings);
        // Segments are added before any notification, so the callback and the listeners see a
        // filled layer.
        geometryLayer.addSegments(segments);
        notifyAdded(geometryLayer);
        layers.put(key, geometryLayer);
        notifyCreated(geometryLayer);
        return geometryLayer;
    }

    public AreaMeasureOverlay addKeyedLayer(PolylineEditor key, GroupLayer parent, PolylineEditor lookupKey) {
        HashMap layers = (HashMap) this.layersByKey;
        if (layers.containsKey(lookupKey)) {
            throw new LayerException("Duplicate layer associated with this key: " + key);
        }
        AreaMeasureOverlay areaMeasureOverlay = new AreaMeasureOverlay(key, parent, (MapColorPalette) this.settings, lookupKey, this.manifestFlag);
        notifyAdded(areaMeasureOverlay);
        layers.put(key, areaMeasureOverlay);
        notifyCreated(areaMeasureOverlay);
        return areaMeasureOverlay;
    }

    /**
     * Posts a ScheduledTask carrying the status and 11 to the manager's handler instead of acting
     * at once, so the work runs later on that handler's thread.
     */
    @Override // services.ConnectionListener
    public void postUpdate(ConnectionStatus status) {
        ConnectionManager manager = (ConnectionManager) this.layersByKey;
        manager.handler.post(new ScheduledTask(this, status, 11, false));
    }

    public LabelOverlay addFilledLayer(Object obj, Layer2 parent, Marker lookupKey, TextureEntry textureEntry) {
        HashMap layers = (HashMap) this.layersByKey;
        if (layers.containsKey(lookupKey)) {
            throw new LayerException("Duplicate layer associated with this key: " + obj);
        }
        Object key = obj;
        LabelOverlay labelOverlay = new LabelOverlay(obj, parent, (MapColorPalette) this.settings, lookupKey, textureEntry);
        notifyAdded(labelOverlay);
        // Math.max against Integer.MAX_VALUE yields Integer.MAX_VALUE whatever the size term is,
        // so the SELECTED_POINTS overlay gets that order.
        if (key == MapLayer.SELECTED_POINTS) {
            labelOverlay.order = Math.max(Integer.MAX_VALUE, MapLayer.labels.size() - (-2147483620));
        }
        layers.put(key, labelOverlay);
        notifyCreated(labelOverlay);
        return labelOverlay;
    }

    /**
     * Returns the last patch GeometryLayer created, or null if no patch got one. An optional mask
     * layer is built from the assembly cap first. Then the patches of each loop are filed into
     * folders named after the assembly, and the region of each loop, if there is one, gets a layer
     * under the plain display name.
     */
    public GeometryLayer buildLayers(Object key, Assembly assembly) {
        String displayName = HtmlUtil.joinTo(new StringBuilder(), assembly.name, " ");
        ShapeGroup shapeGroup = assembly.cap;
        boolean hasCap = shapeGroup != null;
        Context context = (BelteDorActivity) this.hostContext;
        if (hasCap && shapeGroup != null) {
            SegmentCollection segmentCollection = shapeGroup.attributes;
            VertexList2 vertexList = shapeGroup.vertices;
            if (segmentCollection != null || vertexList != null) {
                // The mask layer is keyed and named by this string, has no parent, and holds
                // copies of the cap's segments and vertices.
                String maskName = assembly.name + " " + context.getString(R.string.mask);
                ArrayList maskSegments = new ArrayList();
                if (segmentCollection != null) {
                    maskSegments.addAll(segmentCollection);
                }
                ArrayList maskVertices = new ArrayList();
                if (vertexList != null) {
                    maskVertices.addAll(vertexList);
                }
                MapColorPalette mapColorPalette = (MapColorPalette) this.settings;
                GeometryLayer maskLayer = new GeometryLayer(maskName, maskName, null, mapColorPalette, maskSegments, maskVertices);
                notifyAdded(maskLayer);
                ((HashMap) this.layersByKey).put(maskName, maskLayer);
                notifyCreated(maskLayer);
            }
        }
        Iterator loops = assembly.loops.iterator();
        String layerName = displayName;
        GeometryLayer geometryLayer = null;
        while (loops.hasNext()) {
            com.dratalia.geometry.Layer2 shapeLayer = (com.dratalia.geometry.Layer2) loops.next();
            Iterator it = shapeLayer.entries.iterator();
            while (it.hasNext()) {
                Patch patch = (Patch) it.next();
                int patchIndex = patch.index;
                // Map the patch type to the layer key and display name it is filed under
                int patchType = BitUtils.ordinal(patchIndex);
                MapLayer perimeterKey = MapLayer.EPERIMETER;
                MapLayer designPerimeter = MapLayer.DPERIMETER;
                MapLayer design = MapLayer.DESIGN;
                Object patchKey;
                if (patchType != 0) {
                    if (patchType != 1) {
                        if (patchType != 3) {
                            if (patchType != 4) {
                                if (patchType != 5) {
                                    patchKey = key;
                                } else {
                                    MapLayer balance = MapLayer.BALANCE;
                                    StringBuilder sb = BitUtils.append(displayName, " ");
                                    sb.append(context.getString(R.string.balance));
                                    layerName = sb.toString();
                                    patchKey = balance;
                                }
                            } else {
                                MapLayer cutFill = MapLayer.CUTFILL;
                                StringBuilder sb = BitUtils.append(displayName, " ");
                                sb.append(context.getString(R.string.cutFill));
                                layerName = sb.toString();
                                patchKey = cutFill;
                            }
                        } else {
                            if (design == key) {
                                patchKey = MapLayer.DREGION;
                            } else {
                                patchKey = MapLayer.STRIPPING;
                            }
                            StringBuilder sb = BitUtils.append(displayName, " ");
                            sb.append(context.getString(R.string.stripping));
                            layerName = sb.toString();
                        }
                    } else {
                        if (design == key) {
                            perimeterKey = designPerimeter;
                        }
                        StringBuilder sb = BitUtils.append(displayName, " ");
                        sb.append(context.getString(R.string.perimeter));
                        layerName = sb.toString();
                        patchKey = perimeterKey;
                    }
                } else {
                    if (design == key) {
                        perimeterKey = designPerimeter;
                    } else if (MapLayer.INTERMEDIATE == key) {
                        perimeterKey = MapLayer.IPERIMETER;
                    } else if (MapLayer.SURVEY == key) {
                        perimeterKey = MapLayer.SPERIMETER;
                    }
                    StringBuilder sb = BitUtils.append(displayName, " ");
                    sb.append(context.getString(R.string.drawing));
                    layerName = sb.toString();
                    patchKey = perimeterKey;
                }
                // This tests the raw index, not the ordinal. Patches with index 3 get no layer,
                // but they can still change layerName.
                if (patch.index != 3) {
                    // The folder is keyed by layerName; if that key holds a layer that is not a
                    // GroupLayer, the cast in getFolder throws ClassCastException.
                    GroupLayer folder = findLayer(layerName) == null ? addSimpleLayer(layerName, layerName, null) : getFolder(layerName);
                    // Its segments are the patch boundary items and it has no vertices. It gets no
                    // layersByKey entry and no notify call here, only the folder as its parent.
                    GeometryLayer patchLayer = new GeometryLayer(patchKey, layerName, folder, (MapColorPalette) this.settings, patch.boundary.items, null);
                    float[] patchColor = patchLayer.style.colorFor(patchLayer);
                    patchLayer.hidden = true;
                    // The folder takes the palette color chosen for this patch layer, and later
                    // patches in the same folder overwrite it.
                    folder.color = patchColor;
                    geometryLayer = patchLayer;
                }
            }
            Region region = shapeLayer.parent;
            // Region layers are skipped when key is MapLayer.NONE.
            if (region != null && key != MapLayer.NONE) {
                ArrayList regionVertices = new ArrayList();
                VertexList2 regionVertexList = region.vertices;
                if (regionVertexList != null) {
                    regionVertices.addAll(regionVertexList);
                }
                StationList stationList = region.stations;
                ArrayList regionStations = null;
                if (stationList != null) {
                    // The station list's items are used directly as segments, so each one must be
                    // a Polygon; the vertices, by contrast, are copied into a new list.
                    regionStations = stationList.items;
                }
                if (regionStations != null || regionVertices.size() > 0) {
                    GroupLayer regionFolder = findLayer(displayName) == null ? addSimpleLayer(displayName, displayName, null) : getFolder(displayName);
                    GeometryLayer regionLayer = new GeometryLayer(key, displayName, regionFolder, (MapColorPalette) this.settings, regionStations, regionVertices);
                    float[] regionColor = regionLayer.style.colorFor(regionLayer);
                    regionLayer.hidden = true;
                    regionFolder.color = regionColor;
                }
                // Resetting to the plain display name means a later patch with an unlisted ordinal
                // is filed under it rather than under the last suffixed name.
                layerName = displayName;
            }
        }
        return geometryLayer;
    }

    /**
     * Same check, notify and store order as the other add methods, with manifestFlag passed
     * through.
     */
    public BufferedPolygon addMeshLayer(Track key, GroupLayer group, Track lookupKey) {
        HashMap layers = (HashMap) this.layersByKey;
        if (layers.containsKey(lookupKey)) {
            throw new LayerException("Duplicate layer associated with this key: " + key);
        }
        BufferedPolygon bufferedPolygon = new BufferedPolygon(key, group, (MapColorPalette) this.settings, this.manifestFlag, lookupKey);
        notifyAdded(bufferedPolygon);
        layers.put(key, bufferedPolygon);
        notifyCreated(bufferedPolygon);
        return bufferedPolygon;
    }

    /**
     * Builds a two-level highlighted tree for one conflict report. The report layer is keyed by
     * the report, and a hidden child is keyed by the report's polygon for vertical reports or by a
     * freshly built shape layer for horizontal ones. Layers already stored under those keys are
     * reused and restyled.
     */
    public void addSurfaceLayers(GroupLayer group, ConflictReport conflictReport, Boolean shown) {
        ArrayList created = new ArrayList();
        boolean vertical = conflictReport.vertical;
        MapColorPalette mapColorPalette = (MapColorPalette) this.settings;
        HashMap layers = (HashMap) this.layersByKey;
        String label = conflictReport.label;
        if (vertical) {
            GeometryLayer reportLayer = (GeometryLayer) layers.get(conflictReport);
            if (reportLayer == null) {
                reportLayer = new GeometryLayer(conflictReport, label, group, mapColorPalette);
            }
            reportLayer.selected2 = Boolean.TRUE;
            reportLayer.name = label;
            float[] highlight = new float[]{1.0f, 0.3019608f, 0.3019608f, 1.0f};
            reportLayer.color = highlight;
            reportLayer.enabled2 = true;
            reportLayer.setShown(shown);
            Polygon polygon = conflictReport.vertices;
            GeometryLayer childLayer = (GeometryLayer) layers.get(polygon);
            // The child is named after the polygon when it has a name, and otherwise after the
            // report label.
            String polygonName = polygon.name;
            if (polygonName != null) {
                label = polygonName;
            }
            if (childLayer == null) {
                childLayer = new GeometryLayer(polygon, label, reportLayer, mapColorPalette);
            }
            childLayer.selected2 = Boolean.TRUE;
            childLayer.hidden = true;
            childLayer.color = highlight;
            childLayer.enabled2 = true;
            childLayer.addSegment(polygon);
            // The child is stored before its parent, and only the parent goes to notifyCreated,
            // which recurses into any children.
            notifyAdded(childLayer);
            layers.put(polygon, childLayer);
            notifyAdded(reportLayer);
            layers.put(conflictReport, reportLayer);
            notifyCreated(reportLayer);
        } else {
            AreaLayer reportLayer = (AreaLayer) layers.get(conflictReport);
            if (reportLayer == null) {
                reportLayer = new AreaLayer(conflictReport, group, mapColorPalette);
            }
            reportLayer.highlighted = Boolean.TRUE;
            float[] highlight = {1.0f, 0.3019608f, 0.3019608f, 1.0f};
            reportLayer.name = label;
            reportLayer.color = highlight;
            reportLayer.enabled2 = true;
            reportLayer.setShown(shown);
            VertexList2 vertexList = new VertexList2();
            SegmentCollection segmentCollection = new SegmentCollection();
            // The shape layer wraps the report polygon as both the region boundary and a single
            // Patch(1), so AreaLayer can take its boundary and triangulate it.
            com.dratalia.geometry.Layer2 shapeLayer = new com.dratalia.geometry.Layer2("HORIZ", conflictReport.metric, segmentCollection, true);
            Region region = new Region(segmentCollection, vertexList);
            region.addBoundary(conflictReport.vertices);
            shapeLayer.parent = region;
            shapeLayer.enabled = true;
            shapeLayer.setBounds(region.getBounds());
            Patch patch = new Patch(1);
            patch.addSegment(conflictReport.vertices);
            shapeLayer.addEntry(patch);
            AreaLayer childLayer = (AreaLayer) layers.get(shapeLayer);
            if (childLayer == null) {
                childLayer = new AreaLayer(shapeLayer, reportLayer, mapColorPalette);
            }
            childLayer.name = label;
            childLayer.hidden = true;
            childLayer.color = highlight;
            childLayer.enabled2 = true;
            childLayer.highlighted = Boolean.TRUE;
            Iterator it = shapeLayer.entries.iterator();
            while (it.hasNext()) {
                childLayer.addPolygons(((Patch) it.next()).boundary);
            }
            try {
                // If triangulation throws GeometryException, a warning is logged and the child
                // keeps whatever mesh it had; it is still stored and notified.
                shapeLayer.triangulate(true, null);
                childLayer.mesh = shapeLayer.mesh;
            } catch (GeometryException unused) {
                Log.w("A1.b", "Issue building TriMesh");
            }
            notifyAdded(childLayer);
            layers.put(shapeLayer, childLayer);
            notifyAdded(reportLayer);
            layers.put(conflictReport, reportLayer);
            created.add(reportLayer);
        }
        // The vertical branch notifies directly, so created stays empty there and only horizontal
        // reports reach this call.
        if (created.size() > 0) {
            notifyCreated((Layer2[]) created.toArray(new Layer2[created.size()]));
        }
    }

    /**
     * Removes the layer for key and its whole subtree. collectLayers gathers the layers children
     * first and drops each owner from the map, the layer is detached from its parent's children,
     * and each non-null listener gets layerDeleted once with the array. An unknown key does
     * nothing.
     */
    public void removeLayer(Object key) {
        ArrayList removed = new ArrayList();
        Layer2 layer = (Layer2) ((HashMap) this.layersByKey).get(key);
        if (layer != null) {
            collectLayers(removed, layer);
            Layer2 parent = ((Layer) layer).parent;
            if (parent != null) {
                ((Layer) parent).children.remove(layer);
            }
            // collectLayers always adds at least the layer itself, so the array has length one or
            // more.
            Layer2[] removedLayers = (Layer2[]) removed.toArray(new Layer2[1]);
            if (removedLayers != null) {
                Iterator it = ((ArrayList) this.listeners).iterator();
                while (it.hasNext()) {
                    LayerListener layerListener = (LayerListener) it.next();
                    if (layerListener != null) {
                        layerListener.layerDeleted(removedLayers);
                    }
                }
            }
        }
    }

    /**
     * Plain lookups that return null for an unknown key; a stored layer of another type makes the
     * cast throw ClassCastException.
     */
    public GroupLayer getFolder(Object key) {
        return (GroupLayer) ((HashMap) this.layersByKey).get(key);
    }

    public Layer2 findLayer(Object key) {
        return (Layer2) ((HashMap) this.layersByKey).get(key);
    }

    public AreaMeasureOverlay getOverlay(Object key) {
        return (AreaMeasureOverlay) ((HashMap) this.layersByKey).get(key);
    }

    /**
     * Returns a new list in HashMap iteration order, which has no set order; changing the list
     * does not change the map.
     */
    public ArrayList getAllLayers() {
        ArrayList layers = new ArrayList();
        HashMap layersByKey = (HashMap) this.layersByKey;
        for (Object key : layersByKey.keySet()) {
            layers.add((Layer2) layersByKey.get(key));
        }
        return layers;
    }

    /**
     * An explicit Boolean in hostContext wins. Otherwise the config is loaded and its flag is read
     * under that flag's own lock, and an IllegalStateException from either step counts as
     * disabled. The method is synchronized, so concurrent calls on one manager run one at a time.
     */
    public synchronized boolean isDataCollectionEnabled() {
        boolean enabled;
        Boolean explicitSetting = (Boolean) this.hostContext;
        if (explicitSetting != null) {
            enabled = explicitSetting.booleanValue();
        } else {
            try {
                ServiceConfig serviceConfig = (ServiceConfig) this.listeners;
                serviceConfig.ensureLoaded();
                CollectionFlag collectionFlag = (CollectionFlag) serviceConfig.flagSource.get();
                synchronized (collectionFlag) {
                    enabled = collectionFlag.enabled;
                }
            } catch (IllegalStateException unused) {
                enabled = false;
            }
        }
        logCollectionState(enabled);
        return enabled;
    }

    /**
     * The message names the deciding source: the global setting when hostContext is null, else the
     * manifest flag when manifestFlag is true, else the API. It is logged only when debug level is
     * loggable for that tag.
     */
    public void logCollectionState(boolean enabled) {
        String message = "Crashlytics automatic data collection " + (enabled ? "ENABLED" : "DISABLED") + " by " + (((Boolean) this.hostContext) == null ? "global Firebase setting" : this.manifestFlag ? "firebase_crashlytics_collection_enabled manifest flag" : "API") + ".";
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * With no callback set this does nothing.
     */
    public void notifyAdded(Layer layer) {
        LayerCallback layerCallback = (LayerCallback) this.callback;
        if (layerCallback != null) {
            layerCallback.onLayerAdded(layer);
        }
    }

    /**
     * Each layer is refreshed with itself before any listener hears of the change.
     */
    public void notifyChanged(Layer2... layers) {
        for (Layer2 layer : layers) {
            layer.refresh(layer);
        }
        Iterator it = ((ArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            ((LayerListener) it.next()).layerChanged(layers);
        }
    }

    /**
     * Children are announced before their parents, with one call per level: for a group G with
     * children P and Q, listeners get [P, Q] first and then [G]. Null listeners are logged and
     * skipped.
     */
    public void notifyCreated(Layer2... layers) {
        for (Layer2 layer : layers) {
            if (((Layer) layer).children.size() > 0) {
                ArrayList children = ((Layer) layer).children;
                notifyCreated((Layer2[]) children.toArray(new Layer2[children.size()]));
            }
        }
        Iterator it = ((ArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            LayerListener layerListener = (LayerListener) it.next();
            if (layerListener == null) {
                Log.d("Memory", "Layer is null");
            } else {
                layerListener.layerCreated(layers);
            }
        }
    }

    /**
     * An unknown key is ignored silently.
     */
    public void notifyChangedById(Object key) {
        Layer2 layer = findLayer(key);
        if (layer != null) {
            notifyChanged(layer);
        }
    }

    /**
     * Post-order walk: for A with children B and C, collected gains B, C, A. The map entry removed
     * is the one under each layer's owner, so a layer stored under a key other than its owner
     * stays mapped.
     */
    public void collectLayers(ArrayList collected, Layer2 node) {
        Layer layer = (Layer) node;
        ArrayList children = layer.children;
        if (children != null) {
            Iterator it = children.iterator();
            while (it.hasNext()) {
                collectLayers(collected, (Layer2) it.next());
            }
        }
        collected.add(node);
        ((HashMap) this.layersByKey).remove(layer.owner);
    }

    /**
     * Finds the connector registered under the callback field, taken as a LookupKey, and does
     * nothing if there is none. Otherwise it requires the connector manager's handler thread, sets
     * the result view's title to a description of the failure and passes the status to
     * handleFailure.
     */
    public void reportSignInFailure(ConnectionStatus status) {
        Connector connector = (Connector) ((ConnectionManager) this.layersByKey).connectors.get((LookupKey) this.callback);
        if (connector != null) {
            ThreadChecks.requireHandlerThread(connector.manager.handler);
            ResultView resultView = connector.resultView;
            StringBuilder sb = new StringBuilder("onSignInFailed for ");
            sb.append(resultView.getClass().getName());
            sb.append(" with ");
            sb.append(status);
            resultView.setTitle(sb.toString());
            connector.handleFailure(status, null);
        }
    }
}
