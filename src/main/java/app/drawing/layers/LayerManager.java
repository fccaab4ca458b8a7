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

/**
 * Keeps layers in a map by key and tells a callback and listeners when layers are added, created,
 * changed or deleted. The fields are typed as Object and cast where they are used, so one field is
 * read as different types by different methods.
 */
public final class LayerManager implements ConnectionListener {
    public Object callback;
    public Object hostContext;
    public Object layersByKey;
    public Object listeners;
    public boolean manifestFlag;
    public Object settings;

    /**
     * Builds a dotted path from the root down, so a layer "B" under "A" gives "A.B". It recurses
     * once per parent level.
     */
    public static String qualifiedName(Layer2 layer) {
        Layer layer2 = (Layer) layer;
        if (layer2.parent != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(qualifiedName(layer2.parent));
            sb.append('.');
            sb.append(layer.getName());
            return sb.toString();
        }
        return layer.getName();
    }

    /**
     * Throws LayerException if the key is already mapped. The callback sees the layer before it is
     * put in the map, and listeners are told only after it is stored.
     */
    public GroupLayer addSimpleLayer(Object key, String name, Layer parent) {
        HashMap hashMap = (HashMap) this.layersByKey;
        if (hashMap.containsKey(key)) {
            throw new LayerException("Duplicate layer associated with this key: " + key);
        }
        GroupLayer groupLayer = new GroupLayer(key, parent, (MapColorPalette) this.settings);
        groupLayer.depth = 3;
        groupLayer.label2 = name;
        notifyAdded(groupLayer);
        hashMap.put(key, groupLayer);
        notifyCreated(groupLayer);
        return groupLayer;
    }

    /**
     * Throws LayerException if the key is already mapped.
     */
    public PathLayer addStyledLayer(Object key, GroupLayer parent, SurveyPath style) {
        HashMap hashMap = (HashMap) this.layersByKey;
        if (hashMap.containsKey(key)) {
            throw new LayerException("Duplicate layer associated with this key: " + key);
        }
        PathLayer pathLayer = new PathLayer(key, parent, (MapColorPalette) this.settings, this.manifestFlag, style);
        notifyAdded(pathLayer);
        hashMap.put(key, pathLayer);
        notifyCreated(pathLayer);
        return pathLayer;
    }

    /**
     * The duplicate test looks up the list, while the layer is stored under key. Segments are
     * added before anyone is notified, so listeners see a layer that already holds its geometry.
     */
    public GeometryLayer addListLayer(Serializable key, String name, Layer parent, ArrayList arrayList) {
        HashMap hashMap = (HashMap) this.layersByKey;
        if (hashMap.containsKey(arrayList)) {
            throw new LayerException("Duplicate layer associated with this key: " + key);
        }
        GeometryLayer geometryLayer = new GeometryLayer(key, name, parent, (MapColorPalette) this.settings);
        geometryLayer.addSegments(arrayList);
        notifyAdded(geometryLayer);
        hashMap.put(key, geometryLayer);
        notifyCreated(geometryLayer);
        return geometryLayer;
    }

    /**
     * Looks up lookupKey for duplicates but stores the overlay under key.
     */
    public AreaMeasureOverlay addKeyedLayer(PolylineEditor key, GroupLayer parent, PolylineEditor lookupKey) {
        HashMap hashMap = (HashMap) this.layersByKey;
        if (hashMap.containsKey(lookupKey)) {
            throw new LayerException("Duplicate layer associated with this key: " + key);
        }
        AreaMeasureOverlay areaMeasureOverlay = new AreaMeasureOverlay(key, parent, (MapColorPalette) this.settings, lookupKey, this.manifestFlag);
        notifyAdded(areaMeasureOverlay);
        hashMap.put(key, areaMeasureOverlay);
        notifyCreated(areaMeasureOverlay);
        return areaMeasureOverlay;
    }

    /**
     * Posts the status to the manager's handler and does not handle it inline, so the work runs on
     * that handler's thread.
     */
    @Override // services.ConnectionListener
    public void postUpdate(ConnectionStatus status) {
        // This method reads layersByKey as a ConnectionManager, not a HashMap.
        ConnectionManager manager = (ConnectionManager) this.layersByKey;
        manager.handler.post(new ScheduledTask(this, status, 11, false));
    }

    /**
     * Looks up lookupKey for duplicates and stores the overlay under obj.
     */
    public LabelOverlay addFilledLayer(Object obj, Layer2 layer2, Marker lookupKey, TextureEntry textureEntry) {
        HashMap hashMap = (HashMap) this.layersByKey;
        if (hashMap.containsKey(lookupKey)) {
            throw new LayerException("Duplicate layer associated with this key: " + obj);
        }
        Object key = obj;
        LabelOverlay labelOverlay = new LabelOverlay(obj, layer2, (MapColorPalette) this.settings, lookupKey, textureEntry);
        notifyAdded(labelOverlay);
        if (key == MapLayer.SELECTED_POINTS) {
            // Math.max with Integer.MAX_VALUE as one side always gives Integer.MAX_VALUE, so the
            // selected-points overlay gets the highest order.
            labelOverlay.order = Math.max(Integer.MAX_VALUE, MapLayer.labels.size() - (-2147483620));
        }
        hashMap.put(key, labelOverlay);
        notifyCreated(labelOverlay);
        return labelOverlay;
    }

    /**
     * Makes one layer for the assembly's cap mask, if it has one, then one layer per patch, filed
     * in a folder named after the display name. The result is the last patch layer made, or null
     * if there were none.
     */
    public GeometryLayer buildLayers(Object key, Assembly assembly) {
        String str = HtmlUtil.joinTo(new StringBuilder(), assembly.name, " ");
        ShapeGroup shapeGroup = assembly.cap;
        boolean hasCap = shapeGroup != null;
        Context context = (BelteDorActivity) this.hostContext;
        if (hasCap && shapeGroup != null) {
            SegmentCollection segmentCollection = shapeGroup.attributes;
            VertexList2 vertexList = shapeGroup.vertices;
            // Only makes a mask layer when the cap has segments or vertices. Either list may be
            // null.
            if (segmentCollection != null || vertexList != null) {
                String sb = assembly.name + " " + context.getString(R.string.mask);
                ArrayList arrayList = new ArrayList();
                if (segmentCollection != null) {
                    arrayList.addAll(segmentCollection);
                }
                ArrayList arrayList2 = new ArrayList();
                if (vertexList != null) {
                    arrayList2.addAll(vertexList);
                }
                MapColorPalette mapColorPalette = (MapColorPalette) this.settings;
                // The mask layer is keyed by its display name with no duplicate test, so building
                // the same assembly again replaces the earlier mask entry.
                GeometryLayer geometryLayer2 = new GeometryLayer(sb, sb, null, mapColorPalette, arrayList, arrayList2);
                notifyAdded(geometryLayer2);
                ((HashMap) this.layersByKey).put(sb, geometryLayer2);
                notifyCreated(geometryLayer2);
            }
        }
        Iterator loops = assembly.loops.iterator();
        String str3 = str;
        GeometryLayer geometryLayer = null;
        while (loops.hasNext()) {
            com.dratalia.geometry.Layer2 shapeLayer = (com.dratalia.geometry.Layer2) loops.next();
            Iterator it = shapeLayer.entries.iterator();
            while (it.hasNext()) {
                Patch patch = (Patch) it.next();
                int i = patch.index;
                // Map the patch type to the layer key and display name it is filed under
                int d = BitUtils.ordinal(i);
                MapLayer mapLayer = MapLayer.EPERIMETER;
                MapLayer mapLayer2 = MapLayer.DPERIMETER;
                MapLayer mapLayer3 = MapLayer.DESIGN;
                Object patchKey;
                if (d != 0) {
                    if (d != 1) {
                        if (d != 3) {
                            if (d != 4) {
                                if (d != 5) {
                                    patchKey = key;
                                } else {
                                    MapLayer mapLayer4 = MapLayer.BALANCE;
                                    StringBuilder sb = BitUtils.append(str, " ");
                                    sb.append(context.getString(R.string.balance));
                                    str3 = sb.toString();
                                    patchKey = mapLayer4;
                                }
                            } else {
                                MapLayer mapLayer5 = MapLayer.CUTFILL;
                                StringBuilder sb = BitUtils.append(str, " ");
                                sb.append(context.getString(R.string.cutFill));
                                str3 = sb.toString();
                                patchKey = mapLayer5;
                            }
                        } else {
                            // Design stripping goes under DREGION, and every other source goes
                            // under STRIPPING.
                            if (mapLayer3 == key) {
                                patchKey = MapLayer.DREGION;
                            } else {
                                patchKey = MapLayer.STRIPPING;
                            }
                            StringBuilder sb = BitUtils.append(str, " ");
                            sb.append(context.getString(R.string.stripping));
                            str3 = sb.toString();
                        }
                    } else {
                        if (mapLayer3 == key) {
                            mapLayer = mapLayer2;
                        }
                        StringBuilder sb = BitUtils.append(str, " ");
                        sb.append(context.getString(R.string.perimeter));
                        str3 = sb.toString();
                        patchKey = mapLayer;
                    }
                } else {
                    // The drawing perimeter key depends on the source layer: design, intermediate
                    // or survey. For other sources it stays EPERIMETER.
                    if (mapLayer3 == key) {
                        mapLayer = mapLayer2;
                    } else if (MapLayer.INTERMEDIATE == key) {
                        mapLayer = MapLayer.IPERIMETER;
                    } else if (MapLayer.SURVEY == key) {
                        mapLayer = MapLayer.SPERIMETER;
                    }
                    StringBuilder sb = BitUtils.append(str, " ");
                    sb.append(context.getString(R.string.drawing));
                    str3 = sb.toString();
                    patchKey = mapLayer;
                }
                // This tests the raw index, not the ordinal. Patches with index 3 get no layer,
                // but they can still change str3.
                if (patch.index != 3) {
                    // Reuses the folder for this display name if one exists, and creates it
                    // otherwise. The patch layer is not added to the map or reported to listeners
                    // here.
                    GroupLayer folder = findLayer(str3) == null ? addSimpleLayer(str3, str3, null) : getFolder(str3);
                    GeometryLayer geometryLayer3 = new GeometryLayer(patchKey, str3, folder, (MapColorPalette) this.settings, patch.boundary.items, null);
                    float[] a = geometryLayer3.style.colorFor(geometryLayer3);
                    geometryLayer3.hidden = true;
                    folder.color = a;
                    geometryLayer = geometryLayer3;
                }
            }
            Region region = shapeLayer.parent;
            // Makes a region layer only when the region has stations or vertices and the key is
            // not NONE. After that the display name goes back to the assembly name.
            if (region != null && key != MapLayer.NONE) {
                ArrayList arrayList3 = new ArrayList();
                VertexList2 vertexList2 = region.vertices;
                if (vertexList2 != null) {
                    arrayList3.addAll(vertexList2);
                }
                StationList stationList = region.stations;
                ArrayList arrayList4 = null;
                if (stationList != null) {
                    arrayList4 = stationList.items;
                }
                if (arrayList4 != null || arrayList3.size() > 0) {
                    GroupLayer folder2 = findLayer(str) == null ? addSimpleLayer(str, str, null) : getFolder(str);
                    GeometryLayer geometryLayer4 = new GeometryLayer(key, str, folder2, (MapColorPalette) this.settings, arrayList4, arrayList3);
                    float[] a2 = geometryLayer4.style.colorFor(geometryLayer4);
                    geometryLayer4.hidden = true;
                    folder2.color = a2;
                }
                str3 = str;
            }
        }
        return geometryLayer;
    }

    public BufferedPolygon addMeshLayer(Track key, GroupLayer group, Track lookupKey) {
        HashMap hashMap = (HashMap) this.layersByKey;
        if (hashMap.containsKey(lookupKey)) {
            throw new LayerException("Duplicate layer associated with this key: " + key);
        }
        BufferedPolygon bufferedPolygon = new BufferedPolygon(key, group, (MapColorPalette) this.settings, this.manifestFlag, lookupKey);
        notifyAdded(bufferedPolygon);
        hashMap.put(key, bufferedPolygon);
        notifyCreated(bufferedPolygon);
        return bufferedPolygon;
    }

    /**
     * Adds a highlighted conflict layer with a child layer for its polygon. Vertical reports get
     * line layers, and other reports get area layers with a triangulated mesh. Layers already
     * mapped for the same objects are reused.
     */
    public void addSurfaceLayers(GroupLayer group, ConflictReport conflictReport, Boolean bool) {
        ArrayList arrayList = new ArrayList();
        boolean vertical = conflictReport.vertical;
        MapColorPalette mapColorPalette = (MapColorPalette) this.settings;
        HashMap hashMap = (HashMap) this.layersByKey;
        String str = conflictReport.label;
        if (vertical) {
            GeometryLayer geometryLayer = (GeometryLayer) hashMap.get(conflictReport);
            if (geometryLayer == null) {
                geometryLayer = new GeometryLayer(conflictReport, str, group, mapColorPalette);
            }
            geometryLayer.selected2 = Boolean.TRUE;
            geometryLayer.name = str;
            // Every conflict layer shares this red highlight color.
            float[] highlight = new float[]{1.0f, 0.3019608f, 0.3019608f, 1.0f};
            geometryLayer.color = highlight;
            geometryLayer.enabled2 = true;
            geometryLayer.setShown(bool);
            Polygon polygon = conflictReport.vertices;
            GeometryLayer geometryLayer2 = (GeometryLayer) hashMap.get(polygon);
            String str2 = polygon.name;
            // The child layer takes the polygon's own name if it has one, and the report label
            // otherwise.
            if (str2 != null) {
                str = str2;
            }
            if (geometryLayer2 == null) {
                geometryLayer2 = new GeometryLayer(polygon, str, geometryLayer, mapColorPalette);
            }
            geometryLayer2.selected2 = Boolean.TRUE;
            geometryLayer2.hidden = true;
            geometryLayer2.color = highlight;
            geometryLayer2.enabled2 = true;
            geometryLayer2.addSegment(polygon);
            // The child is mapped before its parent, but only the parent is reported as created,
            // which also covers its children.
            notifyAdded(geometryLayer2);
            hashMap.put(polygon, geometryLayer2);
            notifyAdded(geometryLayer);
            hashMap.put(conflictReport, geometryLayer);
            notifyCreated(geometryLayer);
        } else {
            AreaLayer areaLayer = (AreaLayer) hashMap.get(conflictReport);
            if (areaLayer == null) {
                areaLayer = new AreaLayer(conflictReport, group, mapColorPalette);
            }
            areaLayer.highlighted = Boolean.TRUE;
            float[] highlight = {1.0f, 0.3019608f, 0.3019608f, 1.0f};
            areaLayer.name = str;
            areaLayer.color = highlight;
            areaLayer.enabled2 = true;
            areaLayer.setShown(bool);
            VertexList2 vertexList = new VertexList2();
            SegmentCollection segmentCollection = new SegmentCollection();
            // Wraps the conflict polygon in a one-patch horizontal shape layer so it can be filled
            // and triangulated like any other area.
            com.dratalia.geometry.Layer2 shapeLayer = new com.dratalia.geometry.Layer2("HORIZ", conflictReport.metric, segmentCollection, true);
            Region region = new Region(segmentCollection, vertexList);
            region.addBoundary(conflictReport.vertices);
            shapeLayer.parent = region;
            shapeLayer.enabled = true;
            shapeLayer.setBounds(region.getBounds());
            Patch patch = new Patch(1);
            patch.addSegment(conflictReport.vertices);
            shapeLayer.addEntry(patch);
            AreaLayer areaLayer2 = (AreaLayer) hashMap.get(shapeLayer);
            if (areaLayer2 == null) {
                areaLayer2 = new AreaLayer(shapeLayer, areaLayer, mapColorPalette);
            }
            areaLayer2.name = str;
            areaLayer2.hidden = true;
            areaLayer2.color = highlight;
            areaLayer2.enabled2 = true;
            areaLayer2.highlighted = Boolean.TRUE;
            Iterator it = shapeLayer.entries.iterator();
            while (it.hasNext()) {
                areaLayer2.addPolygons(((Patch) it.next()).boundary);
            }
            try {
                shapeLayer.triangulate(true, null);
                areaLayer2.mesh = shapeLayer.mesh;
            } catch (GeometryException unused) {
                Log.w("A1.b", "Issue building TriMesh");
            }
            notifyAdded(areaLayer2);
            hashMap.put(shapeLayer, areaLayer2);
            notifyAdded(areaLayer);
            hashMap.put(conflictReport, areaLayer);
            arrayList.add(areaLayer);
        }
        // Only the horizontal branch fills this list, so this call happens only for area
        // conflicts.
        if (arrayList.size() > 0) {
            notifyCreated((Layer2[]) arrayList.toArray(new Layer2[arrayList.size()]));
        }
    }

    /**
     * Unmaps the layer and its whole subtree, detaches it from its parent, and tells listeners
     * once with all removed layers. Unknown keys are ignored.
     */
    public void removeLayer(Object key) {
        ArrayList arrayList = new ArrayList();
        Layer2 layer = (Layer2) ((HashMap) this.layersByKey).get(key);
        if (layer != null) {
            collectLayers(arrayList, layer);
            Layer2 layer2 = ((Layer) layer).parent;
            if (layer2 != null) {
                ((Layer) layer2).children.remove(layer);
            }
            // toArray always returns an array, so the null check never skips the notification.
            Layer2[] layerArr = (Layer2[]) arrayList.toArray(new Layer2[1]);
            if (layerArr != null) {
                Iterator it = ((ArrayList) this.listeners).iterator();
                while (it.hasNext()) {
                    LayerListener layerListener = (LayerListener) it.next();
                    if (layerListener != null) {
                        layerListener.layerDeleted(layerArr);
                    }
                }
            }
        }
    }

    public GroupLayer getFolder(Object key) {
        return (GroupLayer) ((HashMap) this.layersByKey).get(key);
    }

    public Layer2 findLayer(Object key) {
        return (Layer2) ((HashMap) this.layersByKey).get(key);
    }

    public AreaMeasureOverlay getOverlay(Object obj) {
        return (AreaMeasureOverlay) ((HashMap) this.layersByKey).get(obj);
    }

    /**
     * Builds a fresh list on each call, in hash order. Changing it does not change the map.
     */
    public ArrayList getAllLayers() {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = (HashMap) this.layersByKey;
        for (Object obj : hashMap.keySet()) {
            arrayList.add((Layer2) hashMap.get(obj));
        }
        return arrayList;
    }

    /**
     * An explicit Boolean in hostContext wins. Otherwise the flag comes from the loaded config,
     * and an IllegalStateException there counts as disabled.
     */
    public synchronized boolean isDataCollectionEnabled() {
        boolean enabled;
        Boolean bool = (Boolean) this.hostContext;
        if (bool != null) {
            enabled = bool.booleanValue();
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

    public void logCollectionState(boolean enabled) {
        // The reported source is the global setting when no explicit Boolean is set. Otherwise it
        // is the manifest flag or the API, depending on manifestFlag.
        String str = "Crashlytics automatic data collection " + (enabled ? "ENABLED" : "DISABLED") + " by " + (((Boolean) this.hostContext) == null ? "global Firebase setting" : this.manifestFlag ? "firebase_crashlytics_collection_enabled manifest flag" : "API") + ".";
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void notifyAdded(Layer layer) {
        LayerCallback layerCallback = (LayerCallback) this.callback;
        if (layerCallback != null) {
            layerCallback.onLayerAdded(layer);
        }
    }

    /**
     * Refreshes each layer first, then tells listeners once with the whole array.
     */
    public void notifyChanged(Layer2... layer2Arr) {
        for (Layer2 layer2 : layer2Arr) {
            layer2.refresh(layer2);
        }
        Iterator it = ((ArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            ((LayerListener) it.next()).layerChanged(layer2Arr);
        }
    }

    /**
     * Reports descendants before their parents, deepest first, so listeners already know a child
     * when its parent arrives.
     */
    public void notifyCreated(Layer2... layer2Arr) {
        for (Layer2 layer2 : layer2Arr) {
            if (((Layer) layer2).children.size() > 0) {
                ArrayList arrayList = ((Layer) layer2).children;
                notifyCreated((Layer2[]) arrayList.toArray(new Layer2[arrayList.size()]));
            }
        }
        Iterator it = ((ArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            LayerListener layerListener = (LayerListener) it.next();
            if (layerListener == null) {
                Log.d("Memory", "Layer is null");
            } else {
                layerListener.layerCreated(layer2Arr);
            }
        }
    }

    public void notifyChangedById(Object obj) {
        Layer2 layer = findLayer(obj);
        if (layer != null) {
            notifyChanged(layer);
        }
    }

    /**
     * Collects children before the parent, in post-order, and unmaps each layer by its owner. A
     * null child list is treated as having no children.
     */
    public void collectLayers(ArrayList arrayList, Layer2 layer2) {
        Layer layer = (Layer) layer2;
        ArrayList arrayList2 = layer.children;
        if (arrayList2 != null) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                collectLayers(arrayList, (Layer2) it.next());
            }
        }
        arrayList.add(layer2);
        ((HashMap) this.layersByKey).remove(layer.owner);
    }

    /**
     * Reads layersByKey as a ConnectionManager and callback as a LookupKey. If no connector is
     * registered, nothing happens.
     */
    public void reportSignInFailure(ConnectionStatus status) {
        Connector connector = (Connector) ((ConnectionManager) this.layersByKey).connectors.get((LookupKey) this.callback);
        if (connector != null) {
            // Throws unless it is called on the connector's handler thread.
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
