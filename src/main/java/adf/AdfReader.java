package adf;

import dratalia.export.DrataliaFiles;

import app.drawing.layers.LayerStyle;
import app.drawing.layers.LayerType;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import app.survey.MultiComparator;
import app.survey.TextListener;
import app.task.BaseTask;
import app.kmz.KmzPlanLoader;

import com.dratalia.geometry.Annotation;
import com.dratalia.geometry.Assembly;
import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.BoundsTracker;
import com.dratalia.geometry.ConflictReport;
import com.dratalia.geometry.Document;
import com.dratalia.geometry.ElevationReport;
import com.dratalia.geometry.Feature;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.Layer;
import com.dratalia.geometry.Layer2;
import com.dratalia.geometry.Mesh;
import com.dratalia.geometry.Metrics;
import com.dratalia.geometry.NativeTriMesh;
import com.dratalia.geometry.Options;
import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Patch;
import com.dratalia.geometry.PathBuilder;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.PolygonOperation;
import com.dratalia.geometry.Polyline2;
import com.dratalia.geometry.Region;
import com.dratalia.geometry.SegmentCollection;
import com.dratalia.geometry.ShapeData;
import com.dratalia.geometry.ShapeGroup;
import com.dratalia.geometry.StationList;
import com.dratalia.geometry.Structure;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.TimedVertex;
import com.dratalia.geometry.TrenchReport;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.geometry.VertexFactory;
import com.dratalia.geometry.VertexList2;
import com.dratalia.location.GPSDataStatus;

import strings.StringUtil;

import render.DisplayUtil;
import render.gl.RenderFactory;
import render.gl.TextureLoader;
import util.HtmlUtil;
import util.BitUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdfReader {
    public BaseTask listener;
    public boolean settingsFlag;
    public boolean cancelled;
    public int adfVersion = -1;
    public final Hashtable entries = new Hashtable<>();
    public final File file;
    public ZipFile zipFile;
    public String modelName;

    public AdfReader(File adfFile) throws IOException, KmzException {
        this.file = adfFile;
        if (adfFile.exists()) {
            ZipFile zipFile;
            try {
                zipFile = this.zipFile = new ZipFile(adfFile, 1);
            } catch (ZipException e) {
                throw new KmzException("ADF file '" + adfFile.getName() + "' is corrupted", e);
            }
            if (!this.cancelled) {
                Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
                while (enumeration.hasMoreElements()) {
                    ZipEntry item = enumeration.nextElement();
                    String fullName = item.getName();
                    if (!fullName.equals("Info.txt") && !fullName.equals("Settings.bin") && !fullName.equals("Benchmarks.bin")
                            && !fullName.equals("Recover.bin") && !fullName.startsWith("__MACOSX")) {
                        if (fullName.endsWith(".cm")) {
                            if (this.modelName != null) {
                                throw new KmzException("This program can not support more than one construction model");
                            }
                            this.modelName = fullName.substring(0, fullName.indexOf(".cm"));
                        }
                        this.entries.put(fullName, item);
                    }
                }
            }
        }
    }

    public static String readLabel(DataInputStream in, int numChars) throws IOException, KmzException {
        if (numChars < 0) {
            throw new KmzException("Error, negative length for a label");
        }
        if (numChars > 0) {
            byte[] b = new byte[numChars];
            for (int x = 0; x < numChars; x++) {
                b[x] = in.readByte();
            }
            String label = new String(b, Charset.forName("UTF-8")).trim();
            if (label.length() > 0) {
                return label;
            }
        }
        return null;
    }

    public static void closeQuietly(InputStream is, DataInputStream dis) {
        try {
            if (dis != null) {
                dis.close();
            }
            if (is != null) {
                is.close();
            }
        } catch (Exception ex) {
            Log.e("v1.a", "Error closing input/datainput stream from an entry", ex);
        }
    }

    public static float[] parseHexColor(String hexColor) {
        String hexColor2 = hexColor.substring(2);
        float[] rgb = new float[hexColor2.length() / 2];
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] = Integer.parseInt(hexColor2.substring(i * 2, (i * 2) + 2), 16) / 255.0f;
        }
        return rgb;
    }

    public static Vertex3D[] readQuad(DataInputStream in) throws IOException {
        return new Vertex3D[]{VertexFactory.NewVertex(in.readDouble(), in.readDouble(), in.readDouble(), null), VertexFactory.NewVertex(in.readDouble(), in.readDouble(), in.readDouble(), null), VertexFactory.NewVertex(in.readDouble(), in.readDouble(), in.readDouble(), null), VertexFactory.NewVertex(in.readDouble(), in.readDouble(), in.readDouble(), null)};
    }

    public static ShapeData readPhase(DataInputStream in, Feature surf, ArrayList labels) throws KmzException {
        ShapeData shp = new ShapeData();
        try {
            int index = in.readInt();
            shp.name = (String) labels.get(index);
            int counter = in.readInt();
            VertexList2 vertlist = surf.points;
            for (int i = 0; i < counter && i < vertlist.elements.size(); i++) {
                int pi = in.readInt();
                Vertex3D p = vertlist.elements.get(pi);
                shp.outer.add(p);
            }
            int counter2 = in.readInt();
            SegmentCollection seglist = surf.style;
            for (int i2 = 0; i2 < counter2; i2++) {
                if (i2 < seglist.size()) {
                    int index2 = in.readInt();
                    ArrayList segments = seglist.segments;
                    Polygon path = segments == null ? null : (Polygon) segments.get(index2);
                    shp.holes.add(path);
                } else {
                    in.readInt();
                }
            }
            int counter3 = in.readInt();
            for (int i3 = 0; i3 < counter3; i3++) {
                int nameLength = in.readInt();
                String propname = readLabel(in, nameLength);
                shp.extra.add(propname);
            }
            return shp;
        } catch (Exception e) {
            throw new KmzException("Error reading phase data in phases.phs", e);
        }
    }

    public final void readRequiredEntries(KmzPlanLoader plan) throws KmzException {
        if (this.cancelled) {
            return;
        }
        try {
            plan.properties = readInfo(this.zipFile.getEntry("Info.txt"));
            ZipEntry entry = this.zipFile.getEntry("Benchmarks.bin");
            if (entry != null) {
                readBenchmarks(entry, plan);
            }
            ZipEntry entry2 = this.zipFile.getEntry("Settings.bin");
            if (entry2 != null) {
                readSettings(entry2, plan);
            }
            ZipEntry entry3 = this.zipFile.getEntry("Recover.bin");
            if (entry3 != null) {
                readRecovery(entry3, plan);
            }
        } catch (Exception ex) {
            throw new KmzException("Error reading required entries from ADF", ex);
        }
    }

    public final void readSettings(ZipEntry entry, KmzPlanLoader plan) throws IOException, KmzException {
        if (this.cancelled) {
            return;
        }
        String fileName = entry.getName();
        this.entries.remove(fileName);
        InputStream is = this.zipFile.getInputStream(entry);
        DataInputStream dis = new DataInputStream(new BufferedInputStream(is));
        int code = dis.readInt();
        int length = dis.readInt();
        try {
            if (code != 1001) {
                throw new KmzException("Settings block has the wrong code: " + code);
            }
            boolean z = dis.readInt() > 0;
            this.settingsFlag = z;
            plan.settingsFlag = z;
        } finally {
            closeQuietly(is, dis);
        }
    }

    public final Feature readSurface(String base_path, Feature surf, boolean bothVerts) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        try {
            String path = base_path + "/" + surf.tag + "/";
            HashMap labels1 = readLabels(path + "points.ptlbl", 1017);
            HashMap labels2 = readLabels(path + "lines.lnlbl", 1018);
            VertexList2 pointlist = readPoints(path, labels1, false);
            if (pointlist != null) {
                pointlist.getBounds();
            }
            readPointTimes(path, pointlist);
            SegmentCollection segments = readLines(path, pointlist, labels2);
            if (segments != null) {
                segments.getBounds();
            }
            surf.points = pointlist;
            surf.style = segments;
            surf.enabled = true;
            readIslands(path, segments, pointlist, surf);
            if (bothVerts) {
                loadAnnotation(base_path, surf);
            }
            surf.loaded = true;
            return surf;
        } catch (Exception e) {
            throw new KmzException("Error reading a surface", e);
        }
    }

    public final ArrayList readLayersAndPatterns(File adf, String base_path, String entry_name) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        ArrayList layerlist = new ArrayList<>();
        String zipStylesName = base_path + "/" + entry_name + "/Layers.json";
        ZipEntry entry = (ZipEntry) this.entries.remove(zipStylesName);
        if (entry != null) {
            layerlist.addAll(readLayers(entry));
        }
        for (LayerStyle name : (ArrayList<LayerStyle>) layerlist) {
            String pattern = name.description;
            if (pattern != null && !pattern.isEmpty()) {
                String zipPatternName = "Patterns/".concat(pattern);
                String alternateName = StringUtil.concat(base_path, "/Patterns/", pattern);
                if (!new File(adf, pattern).exists()) {
                    String outName = alternateName == null ? zipPatternName : alternateName;
                    ZipEntry entry2 = this.zipFile.getEntry(zipPatternName);
                    try {
                        File out_file = new File(adf, outName);
                        if (!isInsideFolder(adf, out_file)) {
                            throw new IOException("Pattern file path is outside the ADF folder: " + outName);
                        }
                        InputStream is = entry2 != null ? this.zipFile.getInputStream(entry2) : new URL(zipPatternName).openStream();
                        BufferedInputStream in = new BufferedInputStream(is);
                        File parent = out_file.getParentFile();
                        if (!parent.exists()) {
                            DrataliaFiles.mkdirsIfMissing(parent);
                        }
                        FileOutputStream fout = new FileOutputStream(out_file);
                        OutputStream out = new BufferedOutputStream(fout);
                        byte[] bytes = new byte[4096];
                        while (true) {
                            int len = in.read(bytes);
                            if (len <= 0) {
                                break;
                            }
                            out.write(bytes, 0, len);
                        }
                        out.close();
                        in.close();
                    } catch (Exception ex) {
                        Log.w("v1.a", "Error copying pattern file from ADF: " + zipPatternName, ex);
                    }
                }
                name.description = adf + "/" + alternateName;
            }
        }
        return layerlist;
    }

    public final ArrayList readStructures(Document adf_file, boolean bothVerts) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        ArrayList shp2 = new ArrayList<>();
        ArrayList labelMaps3 = new ArrayList<>();
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.endsWith(".str")) {
                labelMaps3.add(name);
            }
        }
        for (String shape : (ArrayList<String>) labelMaps3) {
            ZipEntry entry = (ZipEntry) this.entries.remove(shape);
            Feature sec;
            if (this.cancelled) {
                sec = null;
            } else {
                String entry_name = entry.getName();
                this.entries.remove(entry_name);
                String basePath = entry_name.substring(adf_file.title.length() + 1, entry_name.indexOf(".str"));
                InputStream is2 = null;
                DataInputStream dis8 = null;
                try {
                    is2 = this.zipFile.getInputStream(entry);
                    dis8 = new DataInputStream(new BufferedInputStream(is2));
                    reportProgress("Reading structure " + basePath);
                    int code = dis8.readInt();
                    if (code != 1100) {
                        throw new KmzException("Structure object \"" + basePath + "\" has the wrong block code: " + code);
                    }
                    dis8.readInt();
                    String nodename2 = readLabel(dis8, dis8.readInt());
                    dis8.readInt();
                    int stype = dis8.readInt();
                    if (stype < 1 || stype > 3) {
                        stype = 3;
                    }
                    Feature sec2 = new Feature(nodename2);
                    sec2.tag = basePath;
                    sec2.level = BitUtils.values(4)[stype];
                    int counter = dis8.readInt();
                    for (int i = 0; i < counter; i++) {
                        int ref = dis8.readInt();
                        String nodename = (String) adf_file.images.get(ref);
                        sec2.nodes.add(nodename);
                    }
                    sec = readSurface(adf_file.title, sec2, bothVerts);
                } catch (Exception e) {
                    throw new KmzException("Error reading a surface", e);
                } finally {
                    closeQuietly(is2, dis8);
                }
            }
            shp2.add(sec);
        }
        return shp2;
    }

    public final void readSurfaceData(String base_path, Assembly space, boolean bothVerts) throws KmzException {
        try {
            String path = base_path + "/" + space.name + "/";
            HashMap labels1 = readLabels(path + "points.ptlbl", 1017);
            HashMap labels2 = readLabels(path + "lines.lnlbl", 1018);
            VertexList2 pointlist = readPoints(path, labels1, space.resolution == 4);
            if (pointlist != null) {
                pointlist.getBounds();
            }
            readPointTimes(path, pointlist);
            SegmentCollection segments = readLines(path, pointlist, labels2);
            if (segments != null) {
                segments.getBounds();
            }
            space.points = pointlist;
            space.style = segments;
            space.enabled = true;
            readIslands(path, segments, pointlist, space);
            if (bothVerts) {
                loadAnnotation(base_path, space);
            }
            space.loaded = true;
        } catch (Exception e) {
            throw new KmzException("Error reading a surface", e);
        }
    }

    public final Vector readSurfaces(String base_path, boolean bothSurfaces, boolean bothVerts) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        Vector shp = new Vector<>();
        Vector entry_names = new Vector<>();
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.endsWith(".surf")) {
                entry_names.add(name);
            }
        }
        for (String entry_name : (Vector<String>) entry_names) {
            ZipEntry entry = (ZipEntry) this.entries.remove(entry_name);
            Assembly p;
            if (this.cancelled) {
                p = null;
            } else {
                String fullName = entry.getName();
                this.entries.remove(fullName);
                int p_type = 1;
                String basePath = fullName.substring(base_path.length() + 1, fullName.indexOf(".surf"));
                InputStream is = null;
                DataInputStream dis = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    dis = new DataInputStream(new BufferedInputStream(is));
                    reportProgress("Reading surface " + basePath);
                    int code = dis.readInt();
                    if (code != 1012) {
                        throw new KmzException("Surface object \"" + basePath + "\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    int p_kind = dis.readInt();
                    if (basePath.contentEquals("Subgrade")) {
                        p_kind = 5;
                    } else if (basePath.contentEquals("Stripped")) {
                        p_kind = 6;
                    } else if (basePath.contentEquals("Design")) {
                        p_kind = 1;
                    } else if (basePath.contentEquals("Existing")) {
                        p_kind = 0;
                    } else if (basePath.contentEquals("Survey")) {
                        p_kind = 3;
                    } else if (basePath.contentEquals("Progress Topo")) {
                        p_kind = 4;
                    }
                    long time = entry.getTime();
                    switch (p_kind) {
                        case 0:
                            break;
                        case 1:
                            p_type = 2;
                            break;
                        case 2:
                            p_type = 3;
                            break;
                        case 3:
                            p_type = 4;
                            break;
                        case 4:
                            p_type = 5;
                            break;
                        case 5:
                            p_type = 6;
                            break;
                        case 6:
                            p_type = 7;
                            break;
                        case 7:
                            p_type = 8;
                            break;
                        default:
                            p_type = 10;
                            break;
                    }
                    p = new Assembly(basePath, p_type);
                    if (bothSurfaces) {
                        readSurfaceData(base_path, p, bothVerts);
                    } else {
                        p.loaded = false;
                    }
                } catch (Exception e) {
                    throw new KmzException("Error reading a surface", e);
                } finally {
                    closeQuietly(is, dis);
                }
            }
            shp.add(p);
        }
        Collections.sort(shp, new MultiComparator(5));
        return shp;
    }

    public final ArrayList readTileSet(ZipEntry entry) throws IOException, KmzException {
        int dotIdx = entry.getName().lastIndexOf(46);
        String fullName2 = StringUtil.concat(entry.getName().substring(0, dotIdx), "/TileSet.tset");
        ZipEntry entry2 = (ZipEntry) this.entries.remove(fullName2);
        if (entry2 != null) {
            ArrayList m;
            try (DataInputStream dis = new DataInputStream(new BufferedInputStream(this.zipFile.getInputStream(entry2)))) {
                int code = dis.readInt();
                if (code != 1022) {
                    throw new KmzException("TileSet \"" + fullName2 + "\" has the wrong block code: " + code);
                }
                dis.readInt();
                int count = dis.readInt();
                if (count <= 0) {
                    return null;
                }
                m = new ArrayList<>();
                for (int x = 0; x < count; x++) {
                    String name = readLabel(dis, dis.readInt());
                    Vertex3D[] p = readQuad(dis);
                    m.add(new PageImage(name, x, p[0], p[1], p[2], p[3]));
                }
            }
            return m;
        }
        return null;
    }

    public final void readPointTimes(String basePath, VertexList2 plist) throws IOException, KmzException {
        if (!this.cancelled) {
            reportProgress("Reading " + basePath + " times");
            String fullName = basePath + "points.tim";
            ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
            if (entry != null) {
                InputStream is = this.zipFile.getInputStream(entry);
                DataInputStream dis = new DataInputStream(new BufferedInputStream(is));
                try {
                    int code = dis.readInt();
                    if (code != 1021) {
                        throw new KmzException("PointTime object \"" + fullName + "\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    int length2 = dis.readInt();
                    if (length2 < 0) {
                        throw new KmzException("Number of Time/Quality pairs in " + fullName + " can not be negative");
                    }
                    for (int x = 0; x < length2; x++) {
                        int index2 = dis.readInt();
                        long fTime = dis.readLong();
                        GPSDataStatus fPosition = GPSDataStatus.valueOf(dis.readInt());
                        if (x != index2) {
                            return;
                        }
                        TimedVertex v3 = (TimedVertex) plist.elements.get(index2);
                        if (v3 == null) {
                            return;
                        }
                        v3.fixtime = fTime;
                        v3.position = fPosition;
                    }
                } finally {
                    closeQuietly(is, dis);
                }
            }
        }
    }

    public final void readTriMesh(Layer2 surf, String path) throws GeometryException, IOException, KmzException {
        if (this.cancelled) {
            return;
        }
        String basePath = path.concat("/");
        double[] v2 = null;
        if (!this.cancelled) {
            reportProgress("Reading " + basePath + " points");
            String fullName = basePath + "trimesh.pts";
            ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
            if (entry != null) {
                InputStream is = this.zipFile.getInputStream(entry);
                DataInputStream dis = new DataInputStream(new BufferedInputStream(is));
                try {
                    int code = dis.readInt();
                    if (code != 1003) {
                        throw new KmzException("Point object \"" + fullName + "\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    int counter = dis.readInt();
                    if (counter < 0) {
                        throw new KmzException("Number of points in " + basePath + " can not be negative");
                    }
                    v2 = new double[counter * 3];
                    int v_index = 0;
                    for (int x = 0; x < counter; x++) {
                        v2[v_index] = dis.readDouble();
                        int v_index3 = v_index + 2;
                        v2[v_index + 1] = dis.readDouble();
                        v_index += 3;
                        v2[v_index3] = dis.readDouble();
                    }
                } finally {
                    closeQuietly(is, dis);
                }
            }
        }
        if (v2 != null) {
            int pointCnt = v2.length / 3;
            if (surf.mesh == null) {
                surf.mesh = new Mesh(surf.closed);
            }
            Vertex3D v3 = new Vertex3D();
            for (int x2 = 0; x2 < pointCnt; x2++) {
                v3.setVertex(v2[x2 * 3], v2[(x2 * 3) + 1], v2[(x2 * 3) + 2]);
                surf.includePoint(v3);
            }
            surf.enabled = true;
            Mesh mesh = surf.mesh;
            if (pointCnt != 0 && !mesh.cancelled) {
                if (mesh.nativeMesh == null) {
                    mesh.nativeMesh = new NativeTriMesh();
                    int CreateTriMesh = mesh.nativeMesh.CreateTriMesh(mesh.orientable, 0L);
                    if (CreateTriMesh > 0) {
                        throw new GeometryException(StringUtil.concat("Surface failed to build - ", CreateTriMesh));
                    }
                }
                if (!mesh.cancelled) {
                    mesh.nativeMesh.addVertices(v2);
                    mesh.hasMesh = true;
                    mesh.updateBounds(v2);
                }
            }
            String entry_name = path.concat("/trimesh.tri");
            reportProgress("Reading triangles ".concat(path));
            ZipEntry entry2 = (ZipEntry) this.entries.remove(entry_name);
            if (entry2 != null) {
                InputStream is2 = this.zipFile.getInputStream(entry2);
                DataInputStream d_3 = new DataInputStream(new BufferedInputStream(is2));
                try {
                    int code2 = d_3.readInt();
                    if (code2 != 1007) {
                        throw new KmzException("Triangle object \"" + path + "\" has the wrong block code: " + code2);
                    }
                    d_3.readInt();
                    int indexCounter = d_3.readInt();
                    if (indexCounter % 3 > 0) {
                        throw new KmzException("Triangle object \"" + path + "\" has the wrong number of triangle indices: " + indexCounter);
                    }
                    int expectedTriCount = indexCounter / 3;
                    int[] t = new int[indexCounter];
                    for (int x3 = 0; x3 < indexCounter; x3++) {
                        t[x3] = d_3.readInt();
                    }
                    int loadedCount = surf.addTriangles(t);
                    if (loadedCount != expectedTriCount) {
                        throw new KmzException("Triangle object \"" + path + "\" only loaded " + loadedCount + "of " + expectedTriCount + " triangles");
                    }
                } finally {
                    closeQuietly(is2, d_3);
                }
            }
        }
    }

    public final void readTriPrisms(Layer2 surf, String path) {
        try {
            String fullName = path.concat("/");
            reportProgress("Reading " + fullName + " points");
            String fullName2 = fullName + "triprism.pts";
            ZipEntry entry = (ZipEntry) this.entries.remove(fullName2);
            if (entry != null) {
                InputStream is = this.zipFile.getInputStream(entry);
                DataInputStream dis = new DataInputStream(new BufferedInputStream(is));
                int counter;
                int v_count;
                double[] v;
                try {
                    int code = dis.readInt();
                    if (code != 1003) {
                        throw new KmzException("Point object \"" + fullName2 + "\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    counter = dis.readInt();
                    if (counter < 0) {
                        throw new KmzException("Number of points in " + fullName + " can not be negative");
                    }
                    v_count = counter * 3;
                    v = new double[v_count];
                    for (int x = 0; x < v_count; x++) {
                        v[x] = dis.readDouble();
                    }
                } finally {
                    closeQuietly(is, dis);
                }
                ZipEntry entry2 = (ZipEntry) this.entries.remove(fullName + "triprism.tpri");
                if (entry2 != null) {
                    InputStream ts = this.zipFile.getInputStream(entry2);
                    DataInputStream dis2 = new DataInputStream(new BufferedInputStream(ts));
                    try {
                        int code2 = dis2.readInt();
                        if (code2 != 1019) {
                            throw new KmzException("Isopach triangular prism block \"" + path + "\" has the wrong block code: " + code2);
                        }
                        dis2.readInt();
                        int indexCounter = dis2.readInt();
                        int[] t = new int[indexCounter];
                        for (int x2 = 0; x2 < indexCounter; x2++) {
                            t[x2] = dis2.readInt();
                        }
                        int triangleCapacity = (int) (indexCounter / 3 * 1.3d);
                        int vertexCapacity = (int) (counter * 1.3d);
                        RenderFactory factory = android.support.v4.media.session.a_2.a;
                        if (factory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("m_gc");
                            throw null;
                        }
                        TextureLoader mesh = factory.createBuffers(triangleCapacity, vertexCapacity);
                        for (int x3 = 0; x3 < v_count; x3 += 3) {
                            mesh.addVertex(v[x3], v[x3 + 1], v[x3 + 2]);
                        }
                        for (int aryIdx = 0; aryIdx < indexCounter; aryIdx += 3) {
                            mesh.addTriangle(t[aryIdx], t[aryIdx + 1], t[aryIdx + 2]);
                        }
                        surf.samples = mesh;
                        surf.updateBounds();
                        surf.enabled = true;
                    } finally {
                        closeQuietly(ts, dis2);
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final ArrayList readConflicts(Document adf_file) throws KmzException {
        if (!this.cancelled) {
            String conName = StringUtil.concat(adf_file.title, "/Conflicts.json");
            ZipEntry entry = (ZipEntry) this.entries.remove(conName);
            if (entry != null) {
                ArrayList srclist;
                InputStream is = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    String json = new Scanner(is).useDelimiter("\\Z").next();
                    String json2 = json.replace("\n", "");
                    String json3 = json2.replace("\t", "").replace("\r", "");
                    JSONObject jObj = new JSONObject(json3.replace(",}", "}"));
                    int version = jObj.getInt("version");
                    if (jObj.has("conflicts")) {
                        JSONArray conflicts = jObj.getJSONArray("conflicts");
                        srclist = new ArrayList<>();
                        for (int i = 0; i < conflicts.length(); i++) {
                            JSONObject obj = conflicts.getJSONObject(i);
                            Iterator<String> j = obj.keys();
                            ConflictReport conflict;
                            if (obj.has("name")) {
                                String name = obj.getString("name");
                                conflict = new ConflictReport(name);
                            } else {
                                conflict = null;
                            }
                            if (conflict != null) {
                                while (j.hasNext()) {
                                    String token = j.next();
                                    if (token.contentEquals("amount")) {
                                        conflict.conflict = obj.getDouble(token);
                                    }
                                    if (token.contentEquals("meters")) {
                                        conflict.metric = obj.getBoolean(token);
                                    }
                                    if (token.contentEquals("vertical")) {
                                        conflict.vertical = obj.getBoolean(token);
                                    }
                                    ArrayList parts = adf_file.sortedSubparts();
                                    if (token.contentEquals("report")) {
                                        JSONArray spts = obj.getJSONArray(token);
                                        ArrayList conflists = new ArrayList<>();
                                        for (int k = 0; k < spts.length(); k++) {
                                            Structure structure = new Structure();
                                            JSONObject obj2 = spts.getJSONObject(k);
                                            Iterator<String> it = obj2.keys();
                                            while (it.hasNext()) {
                                                String tok = it.next();
                                                if (tok.contentEquals("color")) {
                                                    structure.colorHex = obj2.getString(tok);
                                                }
                                                if (tok.contentEquals("inside_diameter")) {
                                                    structure.innerDiameter = obj2.getDouble(tok);
                                                }
                                                if (tok.contentEquals("invert")) {
                                                    structure.invert = obj2.getDouble(tok);
                                                }
                                                if (tok.contentEquals("margin")) {
                                                    structure.conflict = obj2.getDouble(tok);
                                                }
                                                if (tok.contentEquals("outside_diameter")) {
                                                    structure.outerDiameter = obj2.getDouble(tok);
                                                }
                                                if (tok.contentEquals("structure")) {
                                                    structure.name = obj2.getString(tok);
                                                }
                                                if (tok.contentEquals("type")) {
                                                    structure.type = obj2.getString(tok);
                                                }
                                            }
                                            String[] parsename = structure.name.split("-", 0);
                                            String sname = parsename[0];
                                            for (int j2 = 1; j2 < parsename.length - 1; j2++) {
                                                sname = sname + "-" + parsename[j2];
                                            }
                                            for (Feature underground : (ArrayList<Feature>) parts) {
                                                if (underground.name.equalsIgnoreCase(sname)) {
                                                    structure.section = (TrenchReport) underground.annotations.get(0);
                                                }
                                            }
                                            if (structure.innerDiameter == Double.MAX_VALUE && structure.outerDiameter == Double.MAX_VALUE) {
                                                TrenchReport section = structure.section;
                                                if (section != null) {
                                                    double inner = structure.innerDiameter = section.pipeHeight;
                                                    structure.outerDiameter = (section.bedOffset * 2.0d) + inner;
                                                }
                                            }
                                            conflists.add(structure);
                                        }
                                        conflict.structures = conflists;
                                    }
                                    if (token.contentEquals("points")) {
                                        JSONArray pnts = obj.getJSONArray(token);
                                        new ArrayList<>();
                                        for (int j3 = 0; j3 < pnts.length(); j3++) {
                                            JSONObject obj3 = pnts.getJSONObject(j3);
                                            Iterator<String> j4 = obj3.keys();
                                            while (j4.hasNext()) {
                                                String token2 = j4.next();
                                                if (token2.contentEquals("vertex")) {
                                                    JSONArray coords2 = (JSONArray) obj3.get(token2);
                                                    conflict.addVertex(new Vertex3D(coords2.getDouble(0), coords2.getDouble(1), coords2.getDouble(2)));
                                                }
                                            }
                                        }
                                        conflict.vertices.updateBounds();
                                    }
                                }
                                srclist.add(conflict);
                            }
                        }
                    } else {
                        srclist = null;
                    }
                } catch (IOException e) {
                    throw new KmzException("Error reading conflict", e);
                } catch (JSONException e2) {
                    throw new KmzException("Error reading conflict.json", e2);
                } finally {
                    closeQuietly(is, null);
                }
                return srclist;
            }
        }
        return null;
    }

    public final void readUnderground(ZipEntry entry, Feature surf) throws KmzException {
        if (this.cancelled) {
            return;
        }
        InputStream is = null;
        try {
            is = this.zipFile.getInputStream(entry);
            String json = new Scanner(is).useDelimiter("\\A").next();
            reportProgress("Reading underground " + surf.getName());
            String json2 = json.replace("\n", "");
            String json3 = json2.replace("\t", "").replace("\r", "");
            JSONObject jObj = new JSONObject(json3.replace(",}", "}"));
            int version = jObj.getInt("version");
            if (jObj.has("pipes")) {
                JSONArray pipes = jObj.getJSONArray("pipes");
                ArrayList tr = new ArrayList<>();
                for (int i = 0; i < pipes.length(); i++) {
                    JSONObject obj = pipes.getJSONObject(i);
                    Iterator<String> j = obj.keys();
                    while (j.hasNext()) {
                        String lbl = j.next();
                        JSONObject obj2 = obj.getJSONObject(lbl);
                        TrenchReport trench;
                        if (obj2.has("name")) {
                            String name = obj2.getString("name");
                            trench = new TrenchReport(name, surf);
                            trench.setLabel(lbl);
                        } else {
                            trench = null;
                        }
                        if (trench != null) {
                            Iterator<String> j2 = obj2.keys();
                            while (j2.hasNext()) {
                                String token = j2.next();
                                if (token.contentEquals("meters")) {
                                    trench.setMetric(obj2.getBoolean(token));
                                }
                            }
                            Iterator<String> j3 = obj2.keys();
                            while (j3.hasNext()) {
                                String token2 = j3.next();
                                if (token2.contentEquals("sequence_number")) {
                                    trench.setNumber(obj2.getInt(token2));
                                }
                                if (token2.contentEquals("round")) {
                                    trench.setRound(obj2.getBoolean(token2));
                                }
                                if (token2.contentEquals("wall_thickness")) {
                                    trench.setBedOffset(obj2.getDouble(token2));
                                }
                                if (token2.contentEquals("inside_diameter_x")) {
                                    trench.setPipeWidth(obj2.getDouble(token2));
                                }
                                if (token2.contentEquals("inside_diameter_y")) {
                                    trench.setPipeHeight(obj2.getDouble(token2));
                                }
                                if (token2.contentEquals("ref_surface")) {
                                    trench.setSurface(obj2.getString(token2));
                                }
                                if (token2.contentEquals("trench")) {
                                    JSONObject obj3 = obj2.getJSONObject(token2);
                                    Iterator<String> j32 = obj3.keys();
                                    while (j32.hasNext()) {
                                        String tok2 = j32.next();
                                        if (tok2.contentEquals("flare")) {
                                            trench.setSloped(obj3.getBoolean(tok2));
                                        }
                                        if (tok2.contentEquals("flare_point")) {
                                            trench.setFlarePoint(obj3.getDouble(tok2));
                                        }
                                        if (tok2.contentEquals("flare_slope")) {
                                            trench.setFlareSlope(obj3.getString(tok2));
                                        }
                                        if (tok2.contentEquals("bottom_width")) {
                                            trench.setBottomWidth(obj3.getDouble(tok2));
                                        }
                                        if (tok2.contentEquals("bedding_thickness")) {
                                            trench.setBeddingThickness(obj3.getDouble(tok2));
                                        }
                                        if (tok2.contentEquals("cover_thickness")) {
                                            trench.setCoverThickness(obj3.getDouble(tok2));
                                        }
                                        if (tok2.contentEquals("fill_to_grade")) {
                                            trench.setFtg(obj3.getBoolean(tok2));
                                        }
                                        if (tok2.contentEquals("bench_width")) {
                                            trench.setFlareRun(obj3.getDouble(tok2));
                                        }
                                        if (tok2.contentEquals("select_thickness")) {
                                            trench.setSelectThickness(obj3.getDouble(tok2));
                                        }
                                        if (tok2.contentEquals("backfill_compaction")) {
                                            double compact = obj3.getDouble(tok2);
                                        }
                                        if (tok2.contentEquals("use_pipe_bottom")) {
                                            trench.inverted = obj3.getBoolean(tok2);
                                        }
                                        if (tok2.contentEquals("start_cover")) {
                                            trench.inverted = obj3.getString(tok2).equalsIgnoreCase("pipeOD");
                                        }
                                    }
                                }
                                if (token2.contentEquals("brackets")) {
                                    JSONArray bracs = obj2.getJSONArray(token2);
                                    ArrayList clist = new ArrayList<>();
                                    for (int j4 = 0; j4 < bracs.length(); j4++) {
                                        Options cls = new Options();
                                        JSONObject obj4 = bracs.getJSONObject(j4);
                                        Iterator<String> j33 = obj4.keys();
                                        while (j33.hasNext()) {
                                            String token3 = j33.next();
                                            if (token3.contentEquals("surface")) {
                                                cls.setName(obj4.getString(token3));
                                            }
                                            if (token3.contentEquals("invert")) {
                                                cls.setVisible(obj4.getBoolean(token3));
                                            }
                                            if (token3.contentEquals("color")) {
                                                cls.setColor(parseHexColor(obj4.getString(token3)));
                                            }
                                            if (token3.contentEquals("ave_depth")) {
                                                cls.setLimit(obj4.getDouble(token3));
                                            }
                                            if (token3.contentEquals("data")) {
                                                cls.setAttributes(obj4.getJSONObject(token3));
                                            }
                                        }
                                        clist.add(cls);
                                    }
                                    trench.setBrackets(clist);
                                }
                                if (token2.contentEquals("volumes")) {
                                    JSONArray vols = obj2.getJSONArray(token2);
                                    ArrayList vlist = new ArrayList<>();
                                    for (int j5 = 0; j5 < vols.length(); j5++) {
                                        Metrics vol = new Metrics();
                                        JSONObject obj5 = vols.getJSONObject(j5);
                                        Iterator<String> j34 = obj5.keys();
                                        while (j34.hasNext()) {
                                            String token4 = j34.next();
                                            if (token4.contentEquals("surface")) {
                                                vol.setName(obj5.getString(token4));
                                            }
                                            if (token4.contentEquals("data")) {
                                                JSONObject obj6 = obj5.getJSONObject(token4);
                                                Iterator<String> j42 = obj6.keys();
                                                while (j42.hasNext()) {
                                                    String tok3 = j42.next();
                                                    if (tok3.contentEquals("measure")) {
                                                        vol.setMinX(obj6.getDouble(tok3));
                                                    }
                                                    if (tok3.contentEquals("excavation")) {
                                                        vol.setMinY(obj6.getDouble(tok3));
                                                    }
                                                    if (tok3.contentEquals("native_bf")) {
                                                        vol.setMinZ(obj6.getDouble(tok3));
                                                    }
                                                    if (tok3.contentEquals("bf_comp")) {
                                                        vol.setMaxX(obj6.getDouble(tok3));
                                                    }
                                                    if (tok3.contentEquals("backfill")) {
                                                        vol.setMaxY(obj6.getDouble(tok3));
                                                    }
                                                    if (tok3.contentEquals("bedding")) {
                                                        vol.setMaxZ(obj6.getDouble(tok3));
                                                    }
                                                    if (tok3.contentEquals("cover")) {
                                                        vol.setCenterX(obj6.getDouble(tok3));
                                                    }
                                                    if (tok3.contentEquals("select_section")) {
                                                        vol.setCenterY(obj6.getDouble(tok3));
                                                    }
                                                    if (tok3.contentEquals("export_import")) {
                                                        vol.setCenterZ(obj6.getDouble(tok3));
                                                    }
                                                }
                                                vlist.add(vol);
                                            }
                                        }
                                    }
                                    trench.setMeasures(vlist);
                                }
                                if (token2.contentEquals("pipe_profile")) {
                                    JSONObject obj7 = obj2.getJSONObject(token2);
                                    Iterator<String> j6 = obj7.keys();
                                    while (j6.hasNext()) {
                                        String tok4 = j6.next();
                                        if (tok4.contentEquals("ave_depth")) {
                                            trench.setAvgDepth(obj7.getDouble(tok4));
                                        }
                                        if (tok4.contentEquals("class")) {
                                            int typecode = obj7.getInt(tok4);
                                        }
                                        if (tok4.contentEquals("id")) {
                                            int id = obj7.getInt(tok4);
                                        }
                                        if (tok4.contentEquals("layers")) {
                                            JSONArray layrs = obj7.getJSONArray(tok4);
                                            ArrayList mlist = new ArrayList<>();
                                            for (int j7 = 0; j7 < layrs.length(); j7++) {
                                                Layer item = new Layer();
                                                JSONObject obj8 = layrs.getJSONObject(j7);
                                                Iterator<String> j62 = obj8.keys();
                                                while (j62.hasNext()) {
                                                    String tok5 = j62.next();
                                                    if (tok5.contentEquals("id")) {
                                                        int id2 = obj8.getInt(tok5);
                                                    }
                                                    if (tok5.contentEquals("type")) {
                                                        item.setName(obj8.getString(tok5));
                                                    }
                                                    if (tok5.contentEquals("color")) {
                                                        item.setColor(parseHexColor(obj8.getString(tok5)));
                                                    }
                                                    if (tok5.contentEquals("points")) {
                                                        JSONArray pnts = obj8.getJSONArray(tok5);
                                                        ArrayList plist = new ArrayList<>();
                                                        for (int j8 = 0; j8 < pnts.length(); j8++) {
                                                            JSONObject obj9 = pnts.getJSONObject(j8);
                                                            Iterator<String> j72 = obj9.keys();
                                                            while (j72.hasNext()) {
                                                                String tok6 = j72.next();
                                                                if (tok6.contentEquals("vertex")) {
                                                                    JSONArray coords2 = (JSONArray) obj9.get(tok6);
                                                                    plist.add(new Point2D(Double.parseDouble(coords2.getString(0)),
                                                                            Double.parseDouble(coords2.getString(1))));
                                                                }
                                                            }
                                                        }
                                                        item.setSegments(plist);
                                                    }
                                                }
                                                mlist.add(item);
                                            }
                                            trench.setSeries(mlist);
                                        }
                                    }
                                }
                            }
                            tr.add(trench);
                        }
                    }
                }
                if (tr.size() > 0) {
                    surf.setAnnotations(tr);
                }
            }
            if (jObj.has("verticals")) {
                JSONArray verts = jObj.getJSONArray("verticals");
                ArrayList vr = new ArrayList<>();
                for (int i2 = 0; i2 < verts.length(); i2++) {
                    JSONObject obj10 = verts.getJSONObject(i2);
                    Iterator<String> j9 = obj10.keys();
                    while (j9.hasNext()) {
                        String lbl2 = j9.next();
                        JSONObject obj22 = obj10.getJSONObject(lbl2);
                        ElevationReport vertical;
                        if (obj22.has("name")) {
                            String name2 = obj22.getString("name");
                            vertical = new ElevationReport(name2);
                            vertical.setLabel(lbl2);
                        } else {
                            vertical = null;
                        }
                        if (vertical != null) {
                            Iterator<String> j23 = obj22.keys();
                            while (j23.hasNext()) {
                                String tok22 = j23.next();
                                if (tok22.contentEquals("sequence_number")) {
                                    vertical.setIndex(obj22.getInt(tok22));
                                }
                                if (tok22.contentEquals("meters")) {
                                    vertical.setMetric(obj22.getBoolean(tok22));
                                }
                                if (tok22.contentEquals("rim")) {
                                    vertical.setRim(obj22.getDouble(tok22));
                                }
                                if (tok22.contentEquals("depth")) {
                                    vertical.setDepth(obj22.getDouble(tok22));
                                }
                                if (tok22.contentEquals("invert")) {
                                    vertical.setInvert(obj22.getDouble(tok22));
                                }
                                if (tok22.contentEquals("ref_surface")) {
                                    vertical.setNotes(obj22.getString(tok22));
                                }
                            }
                            vertical.buildTable();
                            vr.add(vertical);
                        }
                    }
                }
                if (vr.size() > 0) {
                    surf.setAttachments(vr);
                }
            }
        } catch (IOException e) {
            throw new KmzException("Error reading underground", e);
        } catch (JSONException e2) {
            throw new KmzException("Error reading underground.json", e2);
        } finally {
            closeQuietly(is, null);
        }
    }

    public final void reportProgress(String text) {
        BaseTask current = this.listener;
        if (current != null) {
            ((TextListener) current).onText(text);
        }
    }

    public final Vector readAlignments() throws KmzException {
        if (this.cancelled) {
            return null;
        }
        Vector alignmentList = new Vector<>();
        Vector entryList = new Vector<>();
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.endsWith(".aln")) {
                entryList.add(name);
            }
        }
        for (String name : (Vector<String>) entryList) {
            ZipEntry entry = (ZipEntry) this.entries.remove(name);
            Polyline2 poly = null;
            if (!this.cancelled) {
                this.entries.remove(entry.getName());
                reportProgress("Reading alignment data");
                InputStream is = null;
                DataInputStream in = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    in = new DataInputStream(new BufferedInputStream(is));
                    int code = in.readInt();
                    int length = in.readInt();
                    poly = new Polyline2();
                    if (code == 1023) {
                        int mainType = in.readInt();
                        PathBuilder main = new PathBuilder(mainType == 0 ? 1 : 2);
                        int size = in.readInt();
                        long pos = 8;
                        if (size > 0) {
                            String label = readLabel(in, size);
                            pos = 8 + size;
                            main.label = label;
                        }
                        int counter = in.readInt();
                        long pos4 = pos + 4;
                        for (int x = 0; x < counter; x++) {
                            int segmentType = in.readInt();
                            in.readInt();
                            Point2D s = new Point2D(in.readDouble(), in.readDouble());
                            Point2D e = new Point2D(in.readDouble(), in.readDouble());
                            if (segmentType == 0) {
                                main.addLineTo(s, e);
                                pos4 += 40;
                            } else if (segmentType == 1) {
                                boolean clockwise = in.readInt() != 0;
                                double cx = in.readDouble();
                                double cy = in.readDouble();
                                pos4 += 60;
                                main.addArcTo(s, e, new Point2D(cx, cy), !clockwise ? 1 : 2);
                            } else if (segmentType != 2) {
                                pos4 += 40;
                            } else {
                                boolean clockwise2 = in.readInt() != 0;
                                double spiralLength = in.readDouble();
                                double startRadius = in.readDouble();
                                double endRadius = in.readDouble();
                                double h1x = in.readDouble();
                                double h1y = in.readDouble();
                                Point2D handle = new Point2D(h1x, h1y);
                                double startAngle = Point2D.GetVectorDirection(handle);
                                handle.setX(in.readDouble());
                                handle.setY(in.readDouble());
                                pos4 += 100;
                                main.addCurveTo(s, e, spiralLength, startRadius, endRadius, startAngle,
                                        Point2D.GetVectorDirection(handle), !clockwise2 ? 1 : 2);
                            }
                        }
                        poly.values.add(main);
                        if (main.dimension == 1) {
                            poly.header = main;
                        }
                        int counter2 = in.readInt();
                        long pos9 = pos4 + 4;
                        for (int x2 = 0; x2 < counter2; x2++) {
                            double px = in.readDouble();
                            in.readDouble();
                            double py = in.readDouble();
                            pos9 += 24;
                            poly.addPoint(px, py);
                        }
                        long blockLength = length;
                        if (pos9 < blockLength) {
                            in.skip(blockLength - pos9);
                        }
                    }
                } catch (EOFException e2) {
                    // truncated entry: keep what was read so far
                } catch (Exception e3) {
                    throw new KmzException("Error reading 2D alignment", e3);
                } finally {
                    closeQuietly(is, in);
                }
            }
            alignmentList.add(poly);
        }
        return alignmentList;
    }

    public final ArrayList buildLayers(String base_path, ArrayList field_entries) throws KmzException {
        ArrayList layerlist = new ArrayList<>();
        float[] colorDefault = {0.0f, 0.0f, 0.0f, 0.0f};
        if (this.cancelled) {
            return layerlist;
        }
        ZipEntry entry = (ZipEntry) this.entries.remove("Layers.json");
        if (entry != null) {
            ArrayList newLayers = readLayers(entry);
            if (newLayers != null && newLayers.size() > 0) {
                layerlist.addAll(newLayers);
            }
        } else {
            layerlist.add(new LayerStyle("Benchmarks", colorDefault, true, LayerType.BENCHMARKS, null));
        }
        ZipEntry entry2 = (ZipEntry) this.entries.remove(base_path + "/Layers.json");
        if (entry2 != null) {
            ArrayList newSets = readLayers(entry2);
            if (newSets != null && newSets.size() > 0) {
                layerlist.addAll(newSets);
            }
        }
        for (Assembly fs : (ArrayList<Assembly>) field_entries) {
            String entry_name = fs.name;
            ZipEntry entry3 = (ZipEntry) this.entries.remove(base_path + "/" + entry_name + "/Layers.json");
            ArrayList compartments = new ArrayList<>();
            LayerStyle info = new LayerStyle(entry_name, null, true, LayerType.NONE, fs);
            if (entry3 != null) {
                compartments = readLayers(entry3);
                boolean hasContent = false;
                for (LayerStyle layer : (ArrayList<LayerStyle>) compartments) {
                    hasContent |= layer.visible;
                }
                info.visible = hasContent;
            } else {
                if (fs.style != null || fs.points != null) {
                    boolean visible = fs.resolution == 2;
                    compartments.add(new LayerStyle(entry_name, colorDefault, visible, LayerType.DATALINES, null));
                }
                ShapeGroup cap = fs.cap;
                if (cap != null) {
                    SegmentCollection attributes = cap.attributes;
                    if ((attributes == null ? 0 : attributes.size()) > 0) {
                        compartments.add(new LayerStyle(entry_name, colorDefault, false, LayerType.ANNOTATION, null));
                    }
                }
                ArrayList islands = fs.loops;
                if (!islands.isEmpty()) {
                    for (Layer2 space : (ArrayList<Layer2>) islands) {
                        for (Patch region : space.entries) {
                            LayerType cLayerType = LayerType.PERIMETERS;
                            int mode = BitUtils.ordinal(region.index);
                            switch (mode) {
                                case 2:
                                    cLayerType = LayerType.ADJUSTMENT;
                                    break;
                                case 3:
                                    cLayerType = LayerType.REPORTS;
                                    break;
                                case 4:
                                    cLayerType = LayerType.CUTFILL;
                                    break;
                                case 5:
                                    cLayerType = LayerType.BALANCE;
                                    break;
                                default:
                                    break;
                            }
                            compartments.add(new LayerStyle(entry_name, colorDefault, false, cLayerType, null));
                        }
                    }
                }
            }
            if (info.entries == null) {
                info.entries = new ArrayList<>();
            }
            info.entries.addAll(compartments);
            layerlist.add(info);
        }
        return layerlist;
    }

    public final ShapeGroup readAnnotation(String path) throws IOException, KmzException {
        if (!this.cancelled) {
            String infoName = StringUtil.concat(path, "Anno.ann");
            ZipEntry entry = (ZipEntry) this.entries.remove(infoName);
            if (entry != null) {
                InputStream is = this.zipFile.getInputStream(entry);
                DataInputStream dis = new DataInputStream(new BufferedInputStream(is));
                try {
                    int code = dis.readInt();
                    if (code != 1013) {
                        throw new KmzException("Annotation object \"" + path + "\" has the wrong block code: " + code);
                    }
                } finally {
                    closeQuietly(is, dis);
                }
            }
            if (!this.cancelled) {
                String basePath = StringUtil.concat(path, "Anno/");
                HashMap labels1 = readLabels(basePath + "points.ptlbl", 1017);
                HashMap labels2 = readLabels(basePath + "lines.lnlbl", 1018);
                VertexList2 pointlist = readPoints(basePath, labels1, false);
                if (pointlist == null) {
                    ShapeGroup newGroup = new ShapeGroup();
                    newGroup.reset();
                    return newGroup;
                }
                VertexList2 pointlist2 = readPointSet(basePath, "freepoints.pia", pointlist);
                SegmentCollection segments = readLines(basePath, pointlist, labels2);
                ShapeGroup cap = new ShapeGroup();
                cap.reset();
                cap.vertices = pointlist2;
                cap.attributes = segments;
                cap.reset();
                BoundingBox capbox = cap.getBounds();
                BoundsTracker vertices = cap.vertices;
                if (vertices != null) {
                    BoundingBox newbox = vertices.getBounds();
                    Vertex3D minA = capbox.min;
                    double x = minA.getX();
                    HtmlUtil.minX(newbox.min, minA, x);
                    Vertex3D minB = capbox.min;
                    double y2 = minB.getY();
                    HtmlUtil.minY(newbox.min, minB, y2);
                    Vertex3D minC = capbox.min;
                    double z1 = minC.getZ();
                    HtmlUtil.minZ(newbox.min, minC, z1);
                    Vertex3D maxA = capbox.max;
                    double x1 = maxA.getX();
                    HtmlUtil.maxX(newbox.max, maxA, x1);
                    Vertex3D maxB = capbox.max;
                    double y3 = maxB.getY();
                    HtmlUtil.maxY(newbox.max, maxB, y3);
                    Vertex3D maxC = capbox.max;
                    maxC.setZ(Math.max(maxC.getZ(), newbox.max.getZ()));
                }
                SegmentCollection attributes = cap.attributes;
                if (attributes != null) {
                    for (Polygon p : (ArrayList<Polygon>) attributes.segments) {
                        BoundingBox newbox2 = p.getBounds();
                        Vertex3D minA = capbox.min;
                        double x = minA.getX();
                        HtmlUtil.minX(newbox2.min, minA, x);
                        Vertex3D minB = capbox.min;
                        double y2 = minB.getY();
                        HtmlUtil.minY(newbox2.min, minB, y2);
                        Vertex3D minC = capbox.min;
                        double z1 = minC.getZ();
                        HtmlUtil.minZ(newbox2.min, minC, z1);
                        Vertex3D maxA = capbox.max;
                        double x1 = maxA.getX();
                        HtmlUtil.maxX(newbox2.max, maxA, x1);
                        Vertex3D maxB = capbox.max;
                        double y3 = maxB.getY();
                        HtmlUtil.maxY(newbox2.max, maxB, y3);
                        Vertex3D maxC = capbox.max;
                        maxC.setZ(Math.max(maxC.getZ(), newbox2.max.getZ()));
                    }
                }
                cap.setBounds(capbox);
                cap.enabled = true;
                cap.clearDirty();
                return cap;
            }
        }
        return null;
    }

    public final void loadAnnotation(String base_path, Assembly surf) throws IOException, KmzException {
        if (this.cancelled || surf.cap != null) {
            return;
        }
        try {
            surf.cap = readAnnotation(base_path + "/" + surf.name + "/");
        } catch (OutOfMemoryError e) {
            surf.cap = null;
            System.gc();
        }
    }

    public final void readBenchmarks(ZipEntry entry, KmzPlanLoader plan) throws IOException, KmzException {
        if (this.cancelled) {
            return;
        }
        String fileName = entry.getName();
        this.entries.remove(fileName);
        InputStream is = this.zipFile.getInputStream(entry);
        DataInputStream in = new DataInputStream(new BufferedInputStream(is));
        try {
            reportProgress("Reading benchmarks");
            int code = in.readInt();
            int length = in.readInt();
            while (code == 1002) {
                double x = in.readDouble();
                double y = in.readDouble();
                double z = in.readDouble();
                int has = in.readInt();
                long pos = 28;
                double ox = 0.0d;
                double oy = 0.0d;
                double oz = 0.0d;
                if (has > 0) {
                    ox = in.readDouble();
                    oz = in.readDouble();
                    oy = in.readDouble();
                    pos = 28 + 24;
                }
                int lnL = in.readInt();
                String name = readLabel(in, lnL);
                long pos2 = lnL + (pos + 4);
                Annotation newAnnote = new Annotation(x, y, z, has > 0, oz, ox, oy, name);
                plan.addMarker(newAnnote);
                long blockLength = length;
                if (pos2 < blockLength) {
                    in.skip(blockLength - pos2);
                }
                code = in.readInt();
                length = in.readInt();
            }
        } catch (EOFException v5) {
            return;
        } finally {
            closeQuietly(is, in);
        }
    }

    public final ArrayList readClassNames() throws KmzException {
        if (this.cancelled) {
            return null;
        }
        ArrayList classes = new ArrayList<>();
        ArrayList labelMaps = new ArrayList<>();
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.endsWith(".cllbl")) {
                labelMaps.add(name);
            }
        }
        for (String classfile : (ArrayList<String>) labelMaps) {
            if (classfile.endsWith(".cllbl")) {
                ZipEntry entry = (ZipEntry) this.entries.remove(classfile);
                InputStream is = null;
                DataInputStream dis = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    dis = new DataInputStream(new BufferedInputStream(is));
                    reportProgress("Reading classes.cllbl ");
                    int code = dis.readInt();
                    if (code != 1104) {
                        throw new KmzException("Classes object \"classes.cllbl\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    int counter = dis.readInt();
                    for (int i = 0; i < counter; i++) {
                        classes.add(readLabel(dis, dis.readInt()));
                    }
                } catch (Exception e) {
                    throw new KmzException("Error reading classes.cllbl", e);
                } finally {
                    closeQuietly(is, dis);
                }
            }
        }
        return classes;
    }

    public final String[] readConstructionModel() throws KmzException {
        if (this.cancelled) {
            return null;
        }
        String[] result = null;
        InputStream is = null;
        DataInputStream dis = null;
        try {
            if (this.modelName != null) {
                ZipEntry entry = (ZipEntry) this.entries.remove(this.modelName + ".cm");
                is = this.zipFile.getInputStream(entry);
                dis = new DataInputStream(new BufferedInputStream(is));
                int code = dis.readInt();
                if (code != 1014) {
                    throw new KmzException("Construction Model \"" + this.modelName + "\" has the wrong block code: " + code);
                }
                dis.readInt();
                String curveRestrictionDescription = null;
                if (this.adfVersion < 5) {
                    int crdLength = dis.readInt();
                    if (crdLength > 0) {
                        curveRestrictionDescription = readLabel(dis, crdLength);
                    }
                }
                result = curveRestrictionDescription == null ? new String[]{this.modelName}
                        : new String[]{this.modelName, curveRestrictionDescription};
            }
        } catch (Exception e) {
            throw new KmzException("Error reading the construction model", e);
        } finally {
            closeQuietly(is, dis);
        }
        return result;
    }

    public final void loadImage(PageImage rasterImage) throws IOException, KmzException {
        if (rasterImage.bitmap == null) {
            String entry_name = rasterImage.path;
            String sx = entry_name.toLowerCase();
            if (!sx.endsWith("jpg") && !sx.endsWith("gif") && !sx.endsWith("bmp") && !sx.endsWith("png")) {
                int idx = sx.lastIndexOf(46);
                throw new KmzException("Unsupported image format: " + sx.substring(idx + 1));
            }
            ZipEntry entry = (ZipEntry) this.entries.remove(entry_name.replace('\\', '/'));
            if (entry == null) {
                throw new KmzException("Image does not have an entry in the file: " + entry_name);
            }
            InputStream is = null;
            try {
                is = this.zipFile.getInputStream(entry);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
                if (bitmap != null) {
                    Bitmap source = DisplayUtil.downscaleBitmap(bitmap);
                    if (rasterImage.bitmap != null) {
                        rasterImage.recycle();
                    }
                    rasterImage.bitmap = source;
                }
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        Log.i("v1.a", "Close exception");
                    }
                }
            }
        }
    }

    public final ArrayList readImages(String path) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        Vector entry_names = new Vector<>();
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.endsWith(".agi")) {
                entry_names.add(name);
            }
        }
        ArrayList images = new ArrayList<>();
        int counter = 0;
        for (String entry_name : (Vector<String>) entry_names) {
            ZipEntry entry = (ZipEntry) this.entries.remove(entry_name);
            PageImage image;
            if (this.cancelled) {
                image = null;
            } else {
                String fullName = entry.getName();
                this.entries.remove(fullName);
                String name2 = fullName.substring(path.length() + 1, fullName.indexOf(".agi"));
                InputStream is = null;
                DataInputStream dis = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    dis = new DataInputStream(new BufferedInputStream(is));
                    reportProgress("Reading image " + name2);
                    int code = dis.readInt();
                    if (code != 1011) {
                        throw new KmzException("Image object \"" + name2 + "\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    String name3 = readLabel(dis, dis.readInt());
                    dis.readInt();
                    Vertex3D[] p = readQuad(dis);
                    image = new PageImage(name3, counter, p[0], p[1], p[2], p[3]);
                    ArrayList children = readTileSet(entry);
                    image.children = children;
                } catch (Exception e) {
                    throw new KmzException("Error reading an image", e);
                } finally {
                    closeQuietly(is, dis);
                }
            }
            images.add(image);
            counter++;
        }
        return images;
    }

    public final void readIslands(String base_path, SegmentCollection segments, VertexList2 vertices, Assembly surf) throws KmzException {
        if (this.cancelled) {
            return;
        }
        Vector entry_names = new Vector<>();
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.startsWith(base_path) && name.endsWith(".isl")) {
                entry_names.add(name);
            }
        }
        for (String entry_name2 : (Vector<String>) entry_names) {
            ZipEntry entry = (ZipEntry) this.entries.remove(entry_name2);
            Layer2 island = null;
            if (!this.cancelled) {
                String fullName = entry.getName();
                this.entries.remove(fullName);
                boolean export = false;
                String basePath = fullName.substring(0, fullName.indexOf(".isl"));
                reportProgress("Reading surface " + basePath);
                String name2 = basePath.substring(basePath.lastIndexOf("/") + 1);
                InputStream is = null;
                DataInputStream dis2 = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    dis2 = new DataInputStream(new BufferedInputStream(is));
                    int code = dis2.readInt();
                    if (code != 1010) {
                        throw new KmzException("Surface object \"" + basePath + "\" has the wrong block code: " + code);
                    }
                    // a zero here means no export flag follows; fall back to the island name
                    if (dis2.readInt() == 0
                            ? !basePath.contains("IslandFloat") && !basePath.contains("IslandAutonomous")
                            && !basePath.contains("IslandDGPS") : dis2.readInt() > 0) {
                        export = true;
                    }
                    segments.getBounds();
                    island = new Layer2(name2, this.settingsFlag, segments, export);
                    Region region = readRegion(basePath, segments, vertices);
                    island.parent = region;
                    if (region != null) {
                        island.enabled = true;
                        island.includeBounds(region.getBounds());
                    }
                    readTriMesh(island, basePath);
                    readRegions(basePath, segments, island);
                    readTriPrisms(island, basePath);
                } catch (IOException e) {
                    throw new KmzException("Error reading a surface", e);
                } catch (GeometryException e2) {
                    throw new KmzException("Error reading a surface", e2);
                } finally {
                    closeQuietly(is, dis2);
                }
            }
            surf.loops.add(island);
            surf.includeBounds(island.getBounds());
            surf.enabled = true;
            if (surf.resolution == 10) {
                for (Patch p : island.entries) {
                    int i = p.index;
                    if (i != 2 && i != 1) {
                        StationList sl = p.boundary;
                        if (sl != null) {
                            sl.items.clear();
                        }
                        p.reset();
                    }
                }
            }
        }
    }

    public final HashMap readLabels(String name, int label_type) throws IOException, KmzException {
        if (this.cancelled) {
            return null;
        }
        ZipEntry entry = (ZipEntry) this.entries.remove(name);
        HashMap names = new HashMap<>();
        if (entry == null) {
            return names;
        }
        InputStream is = this.zipFile.getInputStream(entry);
        DataInputStream in = new DataInputStream(new BufferedInputStream(is));
        try {
            int code = in.readInt();
            if (code != label_type) {
                throw new KmzException("Label object \"" + name + "\" has the wrong block code: " + code);
            }
            in.readInt();
            int counter = in.readInt();
            if (counter < 0) {
                throw new KmzException("Number of labels in " + name + " can not be negative");
            }
            for (int x = 0; x < counter; x++) {
                int index2 = in.readInt();
                String lbl = readLabel(in, in.readInt());
                if (lbl != null) {
                    names.put(index2, lbl);
                }
            }
        } finally {
            closeQuietly(is, in);
        }
        return names;
    }

    public final ArrayList readLayers(ZipEntry entry) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        ArrayList layerlist = new ArrayList<>();
        InputStream is = null;
        try {
            is = this.zipFile.getInputStream(entry);
            String json = new Scanner(is).useDelimiter("\\Z").next();
            String json2 = json.replace("\n", "");
            String json3 = json2.replace("\t", "").replace("\r", "");
            JSONObject jObj = new JSONObject(json3.replace(",}", "}"));
            int version = jObj.getInt("version");
            JSONArray layers = jObj.getJSONArray("layers");
            for (int i = 0; i < layers.length(); i++) {
                LayerStyle item = new LayerStyle();
                JSONObject obj = layers.getJSONObject(i);
                Iterator<String> j = obj.keys();
                while (j.hasNext()) {
                    String token = j.next();
                    if (token.contentEquals("name")) {
                        item.name = obj.getString("name");
                    }
                    if (token.contentEquals("layertype")) {
                        String ltype = obj.getString("layertype").toUpperCase().trim();
                        if (ltype.contentEquals("DATALINES")) {
                            item.type = LayerType.DATALINES;
                        } else if (ltype.contentEquals("PERIMETERS")) {
                            item.type = LayerType.PERIMETERS;
                        } else if (ltype.contentEquals("ANNOTATION")) {
                            item.type = LayerType.ANNOTATION;
                        } else if (ltype.contentEquals("ADJUSTMENT")) {
                            item.type = LayerType.ADJUSTMENT;
                        } else if (ltype.contentEquals("REPORTS")) {
                            item.type = LayerType.REPORTS;
                        } else if (ltype.contentEquals("BENCHMARKS")) {
                            item.type = LayerType.BENCHMARKS;
                        } else if (ltype.contentEquals("CUTFILL")) {
                            item.type = LayerType.CUTFILL;
                        } else if (ltype.contentEquals("BALANCE")) {
                            item.type = LayerType.BALANCE;
                        } else if (ltype.contentEquals("ALIGNMENTS")) {
                            item.type = LayerType.ALIGNMENTS;
                        } else if (ltype.contentEquals("CONTOURS")) {
                            item.type = LayerType.CONTOURS;
                        } else if (ltype.contentEquals("SURVEY")) {
                            item.type = LayerType.SURVEY;
                        } else if (ltype.contentEquals("STAKEPOINTS")) {
                            item.type = LayerType.STAKEPOINTS;
                        } else if (ltype.contentEquals("PIPES")) {
                            item.type = LayerType.PIPES;
                        } else if (ltype.contentEquals("TRACK")) {
                            item.type = LayerType.TRACK;
                        } else if (ltype.contentEquals("PHOTOTRACK")) {
                            item.type = LayerType.PHOTOTRACK;
                        } else if (ltype.contentEquals("OTHER")) {
                            item.type = LayerType.OTHER;
                        } else if (ltype.contentEquals("AREA")) {
                            item.type = LayerType.AREA;
                        } else if (ltype.contentEquals("LENGTH")) {
                            item.type = LayerType.LENGTH;
                        } else if (ltype.contentEquals("POINT")) {
                            item.type = LayerType.POINT;
                        }
                    }
                    if (token.contentEquals("visible")) {
                        item.visible = obj.getBoolean("visible");
                    }
                    if (token.contentEquals("selectable")) {
                        boolean selectable = obj.getBoolean("selectable");
                    }
                    if (token.contentEquals("color")) {
                        String hexcolor = obj.getString("color");
                        String hexcolor2 = hexcolor.replace("0x", "#");
                        float[] rgba = new float[4];
                        if (hexcolor2.length() > 3) {
                            int color = Color.parseColor(hexcolor2);
                            rgba[0] = Color.red(color) / 255.0f;
                            rgba[1] = Color.green(color) / 255.0f;
                            rgba[2] = Color.blue(color) / 255.0f;
                            rgba[3] = Color.alpha(color) / 255.0f;
                        } else {
                            rgba[3] = 1.0f;
                        }
                        item.color = rgba;
                    }
                    if (token.contentEquals("pattern")) {
                        item.description = obj.getString("pattern");
                    }
                }
                layerlist.add(item);
            }
        } catch (IOException e) {
            throw new KmzException("Error reading layers", e);
        } catch (JSONException e2) {
            throw new KmzException("Error reading json", e2);
        } finally {
            closeQuietly(is, null);
        }
        return layerlist;
    }

    public final SegmentCollection readLines(String path, VertexList2 vertices, HashMap labels) throws IOException, KmzException {
        if (!this.cancelled) {
            reportProgress("Reading " + path + " lines");
            String fullName = path + "lines.lnia";
            ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
            if (entry != null) {
                InputStream is = this.zipFile.getInputStream(entry);
                DataInputStream in = new DataInputStream(new BufferedInputStream(is));
                SegmentCollection m;
                try {
                    int code = in.readInt();
                    if (code != 1005) {
                        throw new KmzException("Line object \"" + fullName + "\" has the wrong block code: " + code);
                    }
                    in.readInt();
                    int counter = in.readInt();
                    if (counter < 0) {
                        throw new KmzException("Number of lines in " + path + " can not be negative");
                    }
                    m = new SegmentCollection(0);
                    m.segments = new ArrayList<>(counter);
                    m.recalculate();
                    for (int x = 0; x < counter; x++) {
                        Polygon pg = new Polygon();
                        int counter2 = in.readInt();
                        int last_ref = -1;
                        for (int y = 0; y < counter2; y++) {
                            int new_ref = in.readInt();
                            if (new_ref != last_ref) {
                                pg.addPoint(vertices.elements.get(new_ref));
                                last_ref = new_ref;
                            }
                        }
                        if (labels != null) {
                            pg.name = (String) labels.remove(Integer.valueOf(x));
                        }
                        m.addSegment(pg);
                    }
                } finally {
                    closeQuietly(is, in);
                }
                return m;
            }
        }
        return null;
    }

    public final ArrayList readMaterials(String base_path, Feature surf) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        ArrayList matlist = new ArrayList<>();
        ArrayList entry_names = new ArrayList<>();
        String base_path2 = HtmlUtil.join(base_path + "/", surf.tag, "/");
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.contains(base_path2) && name.endsWith(".mat")) {
                entry_names.add(name);
            }
        }
        Collections.sort(entry_names, new MultiComparator(11));
        for (String entry_name2 : (ArrayList<String>) entry_names) {
            ZipEntry entry = (ZipEntry) this.entries.remove(entry_name2);
            PolygonOperation material;
            if (this.cancelled) {
                material = null;
            } else {
                String fullName = entry.getName();
                this.entries.remove(fullName);
                String basePath = fullName.substring(base_path.length() + 1, fullName.indexOf(".mat"));
                material = new PolygonOperation();
                InputStream is = null;
                DataInputStream dis = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    dis = new DataInputStream(new BufferedInputStream(is));
                    reportProgress("Reading material " + basePath);
                    int code = dis.readInt();
                    if (code != 1101) {
                        throw new KmzException("Material object \"" + basePath + "\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    material.label = readLabel(dis, dis.readInt());
                    material.area = dis.readDouble();
                    material.minArea = dis.readDouble();
                    material.scale = dis.readDouble();
                    material.offset = dis.readDouble();
                    material.description = readLabel(dis, dis.readInt());
                    if (dis.available() == 4) {
                        material.mode = BitUtils.values(4)[dis.readInt()];
                    }
                    material.data = surf;
                    surf.faces.add(material);
                } catch (Exception e) {
                    throw new KmzException("Error reading a surface", e);
                } finally {
                    closeQuietly(is, dis);
                }
            }
            matlist.add(material);
        }
        return matlist;
    }

    public final StationList readLineSet(String path, SegmentCollection segments) throws IOException, KmzException {
        if (this.cancelled) {
            return null;
        }
        String fullName = path.concat("/mesh.lnset");
        ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
        if (entry == null) {
            return new StationList(0);
        }
        InputStream is = this.zipFile.getInputStream(entry);
        DataInputStream d_3 = new DataInputStream(new BufferedInputStream(is));
        StationList polys;
        try {
            int code = d_3.readInt();
            if (code != 1006) {
                throw new KmzException("Line set object \"" + fullName + "\" has the wrong block code: " + code);
            }
            d_3.readInt();
            int counter = d_3.readInt();
            if (counter < 0) {
                throw new KmzException("Number of lines in " + fullName + " can not be negative");
            }
            polys = new StationList(counter);
            for (int x = 0; x < counter; x++) {
                int segment = d_3.readInt();
                if (segment >= 0 && segment < segments.size()) {
                    ArrayList list = segments.segments;
                    polys.addStation(list == null ? null : (Polygon) list.get(segment));
                }
            }
        } finally {
            closeQuietly(is, d_3);
        }
        return polys;
    }

    public final Region readRegion(String path, SegmentCollection line, VertexList2 vertices) throws IOException, KmzException {
        if (this.cancelled) {
            return null;
        }
        if (line != null && vertices != null) {
            String fullName = path.concat("/mesh.msh");
            ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
            if (entry == null) {
                return new Region(line, vertices);
            }
            InputStream is = this.zipFile.getInputStream(entry);
            DataInputStream dis = new DataInputStream(new BufferedInputStream(is));
            Region region;
            try {
                int code = dis.readInt();
                if (code != 1008) {
                    throw new KmzException("Mesh object \"" + fullName + "\" has the wrong block code: " + code);
                }
                dis.readInt();
                StationList lineSet = readLineSet(path, line);
                if (lineSet.items.size() == 0) {
                    lineSet = null;
                }
                VertexList2 pointSet = readPointSet(path.concat("/"), "mesh.pia", vertices);
                if (pointSet.elements.size() == 0) {
                    pointSet = null;
                }
                region = new Region(0);
                region.invalidate();
                region.outline = pointSet;
                region.stations = lineSet;
                region.vertices = vertices;
                region.segments = line;
                region.updateBounds();
                region.enabled = true;
            } finally {
                closeQuietly(is, dis);
            }
            return region;
        }
        return new Region();
    }

    public final ArrayList readPhaseLabels() throws KmzException {
        if (this.cancelled) {
            return null;
        }
        ArrayList labels = new ArrayList<>();
        ArrayList labelMaps = new ArrayList<>();
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.endsWith(".phlbl")) {
                labelMaps.add(name);
            }
        }
        for (String classfile : (ArrayList<String>) labelMaps) {
            if (classfile.endsWith(".phlbl")) {
                ZipEntry entry = (ZipEntry) this.entries.remove(classfile);
                InputStream is = null;
                DataInputStream dis = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    dis = new DataInputStream(new BufferedInputStream(is));
                    reportProgress("Reading phases.phlbl ");
                    int code = dis.readInt();
                    if (code != 1105) {
                        throw new KmzException("Phase Labels object \"phases.phlbl\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    int counter = dis.readInt();
                    for (int i = 0; i < counter; i++) {
                        labels.add(readLabel(dis, dis.readInt()));
                    }
                } catch (Exception e) {
                    throw new KmzException("Error reading phases.phlbl", e);
                } finally {
                    closeQuietly(is, dis);
                }
            }
        }
        return labels;
    }

    public final void readPhases(String base_path, Feature surf, ArrayList phaseLabels) throws KmzException {
        if (this.cancelled) {
            return;
        }
        ArrayList matlist = new ArrayList<>();
        ArrayList entry_names = new ArrayList<>();
        String base_path2 = HtmlUtil.join(base_path + "/", surf.tag, "/");
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.contains(base_path2) && name.endsWith(".phs")) {
                entry_names.add(name);
            }
        }
        for (String entry_name : (ArrayList<String>) entry_names) {
            ZipEntry entry = (ZipEntry) this.entries.remove(entry_name);
            if (this.cancelled) {
                continue;
            }
            String fullName = entry.getName();
            this.entries.remove(fullName);
            fullName.substring(base_path.length() + 1, fullName.indexOf(".phs"));
            InputStream is = null;
            DataInputStream dis = null;
            try {
                is = this.zipFile.getInputStream(entry);
                dis = new DataInputStream(new BufferedInputStream(is));
                reportProgress("Reading phases.phs ");
                int code = dis.readInt();
                if (code != 1103) {
                    throw new KmzException("Phase object \"phases.phs\" has the wrong block code: " + code);
                }
                dis.readInt();
                int counter = dis.readInt();
                for (int i = 0; i < counter; i++) {
                    ShapeData face = readPhase(dis, surf, phaseLabels);
                    surf.edges.add(face);
                }
            } catch (Exception e) {
                throw new KmzException("Error reading structure phases.phs", e);
            } finally {
                closeQuietly(is, dis);
            }
        }
    }

    public final VertexList2 readPointSet(String base_path, String name, VertexList2 vertices) throws IOException, KmzException {
        if (this.cancelled) {
            return null;
        }
        String fullName = StringUtil.concat(base_path, name);
        ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
        if (entry == null) {
            return new VertexList2(0);
        }
        InputStream is = this.zipFile.getInputStream(entry);
        DataInputStream in = new DataInputStream(new BufferedInputStream(is));
        VertexList2 m;
        try {
            int code = in.readInt();
            if (code != 1004) {
                throw new KmzException("Point set object \"" + fullName + "\" has the wrong block code: " + code);
            }
            in.readInt();
            int counter = in.readInt();
            if (counter < 0) {
                throw new KmzException("Number of points in " + fullName + " can not be negative");
            }
            m = new VertexList2(counter);
            for (int x = 0; x < counter; x++) {
                int idx = in.readInt();
                m.addVertex(vertices.elements.get(idx));
            }
        } finally {
            closeQuietly(is, in);
        }
        return m;
    }

    public final VertexList2 readPoints(String path, HashMap labels, boolean rovr) throws IOException, KmzException {
        if (!this.cancelled) {
            reportProgress("Reading " + path + " points");
            String fullName = path + "points.pts";
            ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
            if (entry != null) {
                InputStream is = this.zipFile.getInputStream(entry);
                DataInputStream in = new DataInputStream(new BufferedInputStream(is));
                VertexList2 m;
                try {
                    int code = in.readInt();
                    if (code != 1003) {
                        throw new KmzException("Point object \"" + fullName + "\" has the wrong block code: " + code);
                    }
                    in.readInt();
                    int counter = in.readInt();
                    if (counter < 0) {
                        throw new KmzException("Number of points in " + path + " can not be negative");
                    }
                    m = new VertexList2(counter);
                    for (int x = 0; x < counter; x++) {
                        double px = in.readDouble();
                        double py = in.readDouble();
                        double pz = in.readDouble();
                        String lbl = labels == null ? null : (String) labels.remove(Integer.valueOf(x));
                        if (rovr) {
                            m.addVertex(VertexFactory.NewVertex(px, py, pz, lbl, 0L, GPSDataStatus.UNKNOWN));
                        } else {
                            m.addVertex(VertexFactory.NewVertex(px, py, pz, lbl));
                        }
                    }
                    m.getBounds();
                } finally {
                    closeQuietly(is, in);
                }
                return m;
            }
        }
        return null;
    }

    public final Properties readInfo(ZipEntry entry) throws IOException, KmzException {
        if (this.cancelled) {
            return null;
        }
        String fileName = entry.getName();
        this.entries.remove(fileName);
        InputStream is = this.zipFile.getInputStream(entry);
        Properties info = new Properties();
        info.load(is);
        is.close();
        String type = info.getProperty("dratalia.filetype");
        if (!"adf".equals(type)) {
            throw new KmzException(HtmlUtil.join("The filetype \"", type, "\" is not supported by this program"));
        }
        String verText = info.getProperty("dratalia.adf.version");
        this.adfVersion = -1;
        if (verText == null || (this.adfVersion = Integer.parseInt(verText)) < 5) {
            throw new KmzException(StringUtil.concat("Version ", this.adfVersion, " adf files not supported by this program"));
        }
        return info;
    }

    public final void readRecovery(ZipEntry entry, KmzPlanLoader plan) throws IOException, KmzException {
        if (this.cancelled) {
            return;
        }
        String fileName = entry.getName();
        this.entries.remove(fileName);
        InputStream is = this.zipFile.getInputStream(entry);
        DataInputStream in = new DataInputStream(new BufferedInputStream(is));
        reportProgress("Reading recovery data");
        try {
            int code = in.readInt();
            int length = in.readInt();
            if (code == 1020) {
                SurveyModel model = new SurveyModel();
                double x = in.readDouble();
                double y = in.readDouble();
                double z = in.readDouble();
                double orientX = in.readDouble();
                double orientY = in.readDouble();
                double orientZ = in.readDouble();
                double offsetX = in.readDouble();
                double offsetY = in.readDouble();
                double offsetZ = in.readDouble();
                int nameLen = in.readInt();
                long pos;
                String name;
                if (nameLen > 0) {
                    name = readLabel(in, nameLen);
                    pos = 76 + nameLen;
                } else {
                    pos = 76;
                    name = null;
                }
                Annotation anchor = new Annotation(x, y, z, offsetX, offsetY, offsetZ, name);
                GeoPoint orientation = anchor.orientation;
                orientation.x = orientX;
                orientation.y = orientY;
                orientation.z = orientZ;
                anchor.orientationChanged = true;
                anchor.enabled = true;
                Annotation benchmark = plan.findBenchmark(anchor.name);
                if (benchmark == null) {
                    plan.addMarker(anchor);
                } else {
                    benchmark.setOrientation(anchor.orientation);
                    benchmark.setOffset(anchor.offset);
                    benchmark.setName(name);
                    anchor = benchmark;
                }
                model.anchorA = new Annotation(anchor);
                model.enabled = true;
                plan.setFirstMarker(anchor);
                double x2 = in.readDouble();
                double y2 = in.readDouble();
                double z2 = in.readDouble();
                double orientX2 = in.readDouble();
                double orientY2 = in.readDouble();
                double orientZ2 = in.readDouble();
                double offsetX2 = in.readDouble();
                double offsetY2 = in.readDouble();
                double offsetZ2 = in.readDouble();
                int nameLen2 = in.readInt();
                String name2 = null;
                long pos3 = pos + 76;
                if (nameLen2 > 0) {
                    name2 = readLabel(in, nameLen2);
                    pos3 += nameLen2;
                }
                if (Double.MAX_VALUE != x2 && Double.MAX_VALUE != offsetX2 && Double.MAX_VALUE != orientX2) {
                    anchor = new Annotation(x2, y2, z2, offsetX2, offsetY2, offsetZ2, name2);
                    GeoPoint orientation2 = anchor.orientation;
                    orientation2.x = orientX2;
                    orientation2.y = orientY2;
                    orientation2.z = orientZ2;
                    anchor.orientationChanged = true;
                    anchor.enabled = true;
                    Annotation modelBenchmark = plan.findBenchmark(anchor.name);
                    if (modelBenchmark != null) {
                        modelBenchmark.setOrientation(anchor.orientation);
                        modelBenchmark.setOffset(anchor.offset);
                        modelBenchmark.setName(name2);
                        anchor = modelBenchmark;
                    } else {
                        plan.addMarker(anchor);
                    }
                }
                model.anchorB = new Annotation(anchor);
                model.enabled = true;
                plan.setSecondMarker(anchor);
                model.transformMode = in.readInt();
                model.enabled = true;
                model.rotation = in.readDouble();
                model.enabled = true;
                model.setScale(in.readDouble());
                model.offsetX = in.readDouble();
                model.enabled = true;
                model.offsetY = in.readDouble();
                model.enabled = true;
                model.offsetZ = in.readDouble();
                model.enabled = true;
                model.unitsCode = in.readInt();
                model.enabled = true;
                model.scaleFactor = in.readDouble();
                model.deltaX = in.readDouble();
                model.enabled = true;
                model.deltaY = in.readDouble();
                model.enabled = true;
                model.deltaZ = in.readDouble();
                model.enabled = true;
                model.elevationCorrection = in.readDouble();
                model.enabled = true;
                long pos4 = pos3 + 88;
                long blockLength = length;
                if (pos4 < blockLength) {
                    double checkX = in.readDouble();
                    double checkY = in.readDouble();
                    double checkZ = in.readDouble();
                    double checkOrientX = in.readDouble();
                    double checkOrientY = in.readDouble();
                    double checkOrientZ = in.readDouble();
                    double checkOffsetX = in.readDouble();
                    double checkOffsetY = in.readDouble();
                    double checkOffsetZ = in.readDouble();
                    pos4 = pos3 + 160;
                    if (Double.MAX_VALUE != checkX && Double.MAX_VALUE != checkOffsetX && Double.MAX_VALUE != checkOrientX) {
                        Annotation annotate = new Annotation(checkX, checkY, checkZ, checkOffsetX, checkOffsetY, checkOffsetZ, null);
                        GeoPoint orientation3 = annotate.orientation;
                        orientation3.x = checkOrientX;
                        orientation3.y = checkOrientY;
                        orientation3.z = checkOrientZ;
                        annotate.orientationChanged = true;
                        annotate.enabled = true;
                        model.setCheckBenchmark(annotate);
                    }
                }
                model.setSettingsFlag(plan.settingsFlag);
                plan.model = model;
                plan.hasSurveyModel = true;
                model.enabled = true;
                if (pos4 < blockLength) {
                    in.skip(blockLength - pos4);
                }
            }
        } catch (EOFException e2) {
            // truncated recovery data is ignored
        } catch (Exception e3) {
            throw new KmzException("Error reading recovery", e3);
        } finally {
            closeQuietly(is, in);
        }
    }

    public final void readRegions(String base_path, SegmentCollection segments, Layer2 surf) throws IOException, KmzException {
        if (this.cancelled) {
            return;
        }
        String fullName = base_path.concat("/Regions.rgn");
        ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
        if (entry != null) {
            InputStream is = this.zipFile.getInputStream(entry);
            BufferedInputStream is2 = new BufferedInputStream(is);
            DataInputStream d_3 = new DataInputStream(is2);
            try {
                int code = d_3.readInt();
                if (code != 1009) {
                    throw new KmzException("Region object \"" + fullName + "\" has the wrong block code: " + code);
                }
                d_3.readInt();
                int counter = d_3.readInt();
                for (int i = 0; i < counter; i++) {
                    int index = d_3.readInt();
                    int lineIndex = d_3.readInt();
                    int id = BitUtils.kindOf(index);
                    ArrayList patches = surf.entries;
                    Polygon segment = null;
                    Patch region = null;
                    if (patches.size() >= 1) {
                        for (Patch r : (ArrayList<Patch>) patches) {
                            if (r.index == id) {
                                region = r;
                                break;
                            }
                        }
                    }
                    if (region != null) {
                        ArrayList list = segments.segments;
                        if (list != null) {
                            segment = (Polygon) list.get(lineIndex);
                        }
                        region.addSegment(segment);
                    } else {
                        StationList units = new StationList(1);
                        ArrayList list = segments.segments;
                        if (list != null) {
                            segment = (Polygon) list.get(lineIndex);
                        }
                        units.addStation(segment);
                        int id2 = BitUtils.kindOf(index);
                        Patch region2 = new Patch();
                        region2.index = id2;
                        region2.boundary = units;
                        region2.includeBounds(units.getBounds());
                        region2.enabled = true;
                        surf.addEntry(region2);
                    }
                }
            } finally {
                closeQuietly(is, d_3);
            }
        }
    }

    private static boolean isInsideFolder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    // lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
