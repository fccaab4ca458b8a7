/*
 * Reads a zipped ADF project and turns its binary and JSON entries into surfaces, structures,
 * images, alignments, layers and plan data. The constructor indexes the archive's entries into a
 * table, and each reader removes what it consumes, so scanning readers only see entries that are
 * still unread. Binary entries begin with an int block code, which the reader checks, and an int
 * length; the payload is read through DataInputStream and closed with closeQuietly.
 * readRequiredEntries validates Info.txt and fills adfVersion, settingsFlag and the plan's
 * benchmarks. readIslands and readConstructionModel read the first two, so it belongs before them.
 */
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
    /**
     * Progress sink for reportProgress. It must also implement TextListener, because
     * reportProgress casts it before each message; null turns progress text off.
     */
    public BaseTask listener;
    /**
     * Copied from Settings.bin by readSettings, true when the stored int is above zero.
     * readIslands hands it to every Layer2 it builds, so Settings.bin must be read before any
     * island.
     */
    public boolean settingsFlag;
    /**
     * Most readers test this on entry and then return null, an empty result or nothing. Loops over
     * several entries also test it per entry and add a null placeholder to their result for each
     * entry they skip.
     */
    public boolean cancelled;
    /**
     * Stays -1 until readInfo parses dratalia.adf.version. readInfo rejects anything below 5, and
     * readConstructionModel branches on this value.
     */
    public int adfVersion = -1;
    /**
     * Work list of archive entries keyed by full name. Reserved top-level files and __MACOSX
     * folders are left out at construction, and each reader removes what it reads, so a second
     * request for the same name through this table finds null.
     */
    public final Hashtable entries = new Hashtable<>();
    public final File file;
    /**
     * Every entry stream comes from this archive, which stays open for the reader's life. It stays
     * null when the file did not exist at construction.
     */
    public ZipFile zipFile;
    /**
     * Name before the .cm suffix of the single construction model entry, or null when the archive
     * has none. readConstructionModel rebuilds the entry name from it.
     */
    public String modelName;

    /**
     * Opens the archive and indexes its entries. A missing file yields a reader with no zip and an
     * empty table, and a ZIP the library cannot open is reported as a corrupted ADF file. A second
     * .cm entry aborts construction with a KmzException.
     */
    public AdfReader(File adfFile) throws IOException, KmzException {
        this.file = adfFile;
        if (adfFile.exists()) {
            ZipFile zipFile;
            try {
                zipFile = this.zipFile = new ZipFile(adfFile, ZipFile.OPEN_READ);
            } catch (ZipException e) {
                throw new KmzException("ADF file '" + adfFile.getName() + "' is corrupted", e);
            }
            if (!this.cancelled) {
                Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
                while (enumeration.hasMoreElements()) {
                    ZipEntry item = enumeration.nextElement();
                    String fullName = item.getName();
                    // The four reserved files are fetched by name through zipFile.getEntry in
                    // readRequiredEntries rather than from this table.
                    if (!fullName.equals("Info.txt") && !fullName.equals("Settings.bin") && !fullName.equals("Benchmarks.bin")
                            && !fullName.equals("Recover.bin") && !fullName.startsWith("__MACOSX")) {
                        // Only one construction model is accepted: the first .cm entry sets
                        // modelName and a second one throws. Example: "Site.cm" gives modelName
                        // "Site".
                        if (fullName.endsWith(".cm")) {
                            if (this.modelName != null) {
                                throw new KmzException("This program can not support more than one construction model");
                            }
                            this.modelName = fullName.substring(0, fullName.indexOf(".cm"));
                        }
                        // Every other entry, including the .cm entry itself, goes into the work
                        // list under its full name.
                        this.entries.put(fullName, item);
                    }
                }
            }
        }
    }

    /**
     * Reads a fixed-width text field of exactly numChars bytes, decodes it as UTF-8 and trims it.
     * A zero length, or a field that is blank after trimming, returns null, so callers must accept
     * null names. Example: the 7 bytes of "Pad A  " give "Pad A". A negative length throws before
     * anything is read, so a corrupt length is never used as an array size.
     */
    public static String readLabel(DataInputStream in, int numChars) throws IOException, KmzException {
        if (numChars < 0) {
            throw new KmzException("Error, negative length for a label");
        }
        if (numChars > 0) {
            // Reading byte by byte consumes the full width even when the text is shorter, which
            // keeps the stream aligned for the next field. EOF partway through throws
            // EOFException.
            byte[] b = new byte[numChars];
            for (int x = 0; x < numChars; x++) {
                b[x] = in.readByte();
            }
            // new String with a Charset replaces malformed bytes instead of failing. trim removes
            // every character up to U+0020, so NUL padding is stripped along with spaces.
            String label = new String(b, Charset.forName("UTF-8")).trim();
            if (label.length() > 0) {
                return label;
            }
        }
        return null;
    }

    /**
     * Closes the data stream, then the raw entry stream; either may be null. A failure is logged
     * and swallowed, so a close error inside a finally block cannot replace an exception that is
     * already propagating.
     */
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

    /**
     * Turns a colour string with a two-character prefix into channel fractions of 255, one per
     * pair of hex digits. Example: "0xFF8000" drops "0x", leaves three pairs and returns about
     * [1.0, 0.502, 0.0], while eight digits give four channels. With an odd digit count the last
     * digit is dropped, and a non-hex pair throws NumberFormatException.
     */
    public static float[] parseHexColor(String hexColor) {
        String hexDigits = hexColor.substring(2);
        float[] rgb = new float[hexDigits.length() / 2];
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] = Integer.parseInt(hexDigits.substring(i * 2, (i * 2) + 2), 16) / 255.0f;
        }
        return rgb;
    }

    /**
     * Reads four corners of three doubles each, 96 bytes in all. Java evaluates arguments left to
     * right, so each vertex gets x, y and z in file order and the corners come back in stored
     * order. The vertices carry no label.
     */
    public static Vertex3D[] readQuad(DataInputStream in) throws IOException {
        return new Vertex3D[]{VertexFactory.NewVertex(in.readDouble(), in.readDouble(), in.readDouble(), null), VertexFactory.NewVertex(in.readDouble(), in.readDouble(), in.readDouble(), null), VertexFactory.NewVertex(in.readDouble(), in.readDouble(), in.readDouble(), null), VertexFactory.NewVertex(in.readDouble(), in.readDouble(), in.readDouble(), null)};
    }

    /**
     * Reads one phase record from a .phs entry. The record holds an index into labels for the
     * name, a count and that many point indices into surf.points, a count and that many hole
     * indices into surf.style's segments, and a count of length-prefixed extra names. It adds the
     * vertex and polygon objects fetched from surf itself. Any failure, such as an index out of
     * range or EOF, is rethrown as KmzException.
     */
    public static ShapeData readPhase(DataInputStream in, Feature surf, ArrayList labels) throws KmzException {
        ShapeData shp = new ShapeData();
        try {
            int index = in.readInt();
            // labels comes from readPhaseLabels, which keeps null entries for blank names so these
            // indices stay aligned with the file.
            shp.name = (String) labels.get(index);
            int pointCount = in.readInt();
            VertexList2 vertlist = surf.points;
            for (int i = 0; i < pointCount && i < vertlist.elements.size(); i++) {
                int pointIndex = in.readInt();
                Vertex3D p = vertlist.elements.get(pointIndex);
                shp.outer.add(p);
            }
            int holeCount = in.readInt();
            SegmentCollection seglist = surf.style;
            // Hole indices past the number of segments in surf.style are still read and dropped,
            // which keeps the stream positioned on the next field.
            for (int i = 0; i < holeCount; i++) {
                if (i < seglist.size()) {
                    int holeIndex = in.readInt();
                    ArrayList segments = seglist.segments;
                    Polygon path = segments == null ? null : (Polygon) segments.get(holeIndex);
                    shp.holes.add(path);
                } else {
                    in.readInt();
                }
            }
            int extraCount = in.readInt();
            for (int i = 0; i < extraCount; i++) {
                int nameLength = in.readInt();
                // readLabel returns null for a blank name, and that null is added as it is.
                String propname = readLabel(in, nameLength);
                shp.extra.add(propname);
            }
            return shp;
        } catch (Exception e) {
            throw new KmzException("Error reading phase data in phases.phs", e);
        }
    }

    /**
     * Loads the top-level entries in a fixed order. Info.txt comes first because it checks
     * filetype and version and sets adfVersion; a missing Info.txt makes readInfo fail on a null
     * entry, which is wrapped like any other failure. Benchmarks are read before Recover.bin
     * because readRecovery looks benchmarks up by name, and Settings are read before it because
     * readRecovery copies plan.settingsFlag into the survey model. The other three files are
     * optional.
     */
    public final void readRequiredEntries(KmzPlanLoader plan) throws KmzException {
        if (this.cancelled) {
            return;
        }
        try {
            plan.properties = readInfo(this.zipFile.getEntry("Info.txt"));
            ZipEntry benchmarksEntry = this.zipFile.getEntry("Benchmarks.bin");
            if (benchmarksEntry != null) {
                readBenchmarks(benchmarksEntry, plan);
            }
            ZipEntry settingsEntry = this.zipFile.getEntry("Settings.bin");
            if (settingsEntry != null) {
                readSettings(settingsEntry, plan);
            }
            ZipEntry recoverEntry = this.zipFile.getEntry("Recover.bin");
            if (recoverEntry != null) {
                readRecovery(recoverEntry, plan);
            }
        } catch (Exception ex) {
            throw new KmzException("Error reading required entries from ADF", ex);
        }
    }

    /**
     * Reads Settings.bin: the code 1001, a length, then one int that sets the flag both on this
     * reader and on the plan.
     */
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
            // Any positive value turns the flag on; zero or a negative value turns it off.
            boolean settingsFlag = dis.readInt() > 0;
            this.settingsFlag = settingsFlag;
            plan.settingsFlag = settingsFlag;
        } finally {
            closeQuietly(is, dis);
        }
    }

    /**
     * Loads a structure's geometry from the folder base_path/tag/. Label maps are read first
     * because readPoints and readLines take labels from them by index. Points come before times
     * and lines, which both refer to points by index, and islands come last because they index
     * into the lines. Any failure, including one from a nested reader, is rethrown as
     * KmzException.
     */
    public final Feature readSurface(String base_path, Feature surf, boolean bothVerts) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        try {
            String path = base_path + "/" + surf.tag + "/";
            // Each label file must carry its own block code, 1017 for points and 1018 for lines; a
            // missing file gives an empty map.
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
            // readIslands calls getBounds on segments for every island it finds, so a surface with
            // islands needs its lines file.
            readIslands(path, segments, pointlist, surf);
            if (bothVerts) {
                // The Feature is passed as the Assembly that loadAnnotation expects, which reads
                // base_path/tag/Anno.ann and the Anno/ folder beside it.
                loadAnnotation(base_path, surf);
            }
            surf.loaded = true;
            return surf;
        } catch (Exception e) {
            throw new KmzException("Error reading a surface", e);
        }
    }

    /**
     * Reads base_path/entry_name/Layers.json, then for each style that names a pattern copies that
     * file out of the archive into the folder adf, unless a file of that name already exists
     * there. Copy failures are logged per pattern and do not stop the loop. Afterwards each such
     * style's description is rewritten to a path under adf.
     */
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
        // Only styles with a non-empty description are treated as naming a pattern.
        for (LayerStyle style : (ArrayList<LayerStyle>) layerlist) {
            String pattern = style.description;
            if (pattern != null && !pattern.isEmpty()) {
                String zipPatternName = "Patterns/".concat(pattern);
                // The archive entry is looked up as Patterns/ plus the pattern name, while the
                // output name comes from StringUtil.concat of base_path, "/Patterns/" and the
                // pattern. If that is null, the entry name is used for output.
                String alternateName = StringUtil.concat(base_path, "/Patterns/", pattern);
                if (!new File(adf, pattern).exists()) {
                    String outName = alternateName == null ? zipPatternName : alternateName;
                    ZipEntry patternEntry = this.zipFile.getEntry(zipPatternName);
                    try {
                        File outFile = new File(adf, outName);
                        // Canonical paths resolve .. segments and links, so an output name whose
                        // real location falls outside adf is rejected here and only logged.
                        if (!isInsideFolder(adf, outFile)) {
                            throw new IOException("Pattern file path is outside the ADF folder: " + outName);
                        }
                        // When the archive has no entry of that name, the same string is opened as
                        // a URL; any failure there lands in the catch below.
                        InputStream is = patternEntry != null ? this.zipFile.getInputStream(patternEntry) : new URL(zipPatternName).openStream();
                        BufferedInputStream in = new BufferedInputStream(is);
                        File parent = outFile.getParentFile();
                        if (!parent.exists()) {
                            DrataliaFiles.mkdirsIfMissing(parent);
                        }
                        FileOutputStream fout = new FileOutputStream(outFile);
                        OutputStream out = new BufferedOutputStream(fout);
                        // Copies in 4 KB chunks until read reports the end of the stream.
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
                // The description changes from a bare pattern name to a path under the folder adf.
                style.description = adf + "/" + alternateName;
            }
        }
        return layerlist;
    }

    /**
     * Loads every .str entry as a Feature. The header gives the name, a type code and node
     * references looked up in adf_file.images, and readSurface then fills in the geometry. The
     * list has one element per .str entry, null for entries skipped after cancellation. Names are
     * gathered before any removal because the Hashtable key-set iterator fails if the table
     * changes while it is walked.
     */
    public final ArrayList readStructures(Document adf_file, boolean bothVerts) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        ArrayList structures = new ArrayList<>();
        ArrayList entryNames = new ArrayList<>();
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.endsWith(".str")) {
                entryNames.add(name);
            }
        }
        // Each name is removed as it is processed, so a later scan does not find it again.
        for (String entryName : (ArrayList<String>) entryNames) {
            ZipEntry entry = (ZipEntry) this.entries.remove(entryName);
            Feature sec;
            if (this.cancelled) {
                sec = null;
            } else {
                String entry_name = entry.getName();
                this.entries.remove(entry_name);
                // basePath is the part between the title folder and the .str suffix. Example:
                // title "Site" and entry "Site/Manhole 1.str" give "Manhole 1".
                String basePath = entry_name.substring(adf_file.title.length() + 1, entry_name.indexOf(".str"));
                InputStream is = null;
                DataInputStream dis = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    dis = new DataInputStream(new BufferedInputStream(is));
                    reportProgress("Reading structure " + basePath);
                    int code = dis.readInt();
                    if (code != 1100) {
                        throw new KmzException("Structure object \"" + basePath + "\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    String featureName = readLabel(dis, dis.readInt());
                    dis.readInt();
                    int stype = dis.readInt();
                    // Type codes outside 1 to 3 are treated as 3 before indexing
                    // BitUtils.values(4).
                    if (stype < 1 || stype > 3) {
                        stype = 3;
                    }
                    Feature feature = new Feature(featureName);
                    feature.tag = basePath;
                    feature.level = BitUtils.values(4)[stype];
                    int counter = dis.readInt();
                    for (int i = 0; i < counter; i++) {
                        int ref = dis.readInt();
                        // Each stored reference is looked up in adf_file.images, and the result is
                        // stored as a node name.
                        String nodename = (String) adf_file.images.get(ref);
                        feature.nodes.add(nodename);
                    }
                    // readSurface uses the title as its base, so geometry is read from
                    // title/basePath/.
                    sec = readSurface(adf_file.title, feature, bothVerts);
                } catch (Exception e) {
                    throw new KmzException("Error reading a surface", e);
                } finally {
                    closeQuietly(is, dis);
                }
            }
            structures.add(sec);
        }
        return structures;
    }

    /**
     * Loads geometry for an Assembly the same way readSurface does, using its name as the folder.
     * Points are created as timed vertices when resolution is 4, which matters because
     * readPointTimes casts the vertices it updates to TimedVertex. It has no cancellation check of
     * its own, though each nested reader has one.
     */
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

    /**
     * Lists the .surf entries, reads each header and builds an Assembly whose type code comes from
     * the kind stored in the header or, for six reserved folder names, from the name itself. With
     * bothSurfaces set each surface's geometry is loaded at once; otherwise it is marked unloaded.
     * The vector holds one element per entry, null for entries skipped after cancellation, and is
     * sorted with MultiComparator(5) before returning.
     */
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
                    // A reserved folder name overrides the stored kind. Example: a "Survey.surf"
                    // entry gets kind 3 whatever its header says, and so type 4 below.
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
                    // Kinds 0 through 7 map to type kind + 1, with kind 0 keeping the initial 1.
                    // Any other kind, including a negative one, maps to 10.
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

    /**
     * Looks for a tile set stored beside an image entry, named as the entry up to its last dot
     * plus /TileSet.tset. Example: "Site/Ortho.agi" looks for "Site/Ortho/TileSet.tset". Returns
     * null when there is no such entry; otherwise one PageImage per tile with its label and corner
     * quad. An entry name with no dot makes substring throw.
     */
    public final ArrayList readTileSet(ZipEntry entry) throws IOException, KmzException {
        int dotIdx = entry.getName().lastIndexOf(46);
        String tileSetName = StringUtil.concat(entry.getName().substring(0, dotIdx), "/TileSet.tset");
        ZipEntry tileSetEntry = (ZipEntry) this.entries.remove(tileSetName);
        if (tileSetEntry != null) {
            ArrayList tiles;
            // try-with-resources closes the stream on every exit, including the early null return
            // below.
            try (DataInputStream dis = new DataInputStream(new BufferedInputStream(this.zipFile.getInputStream(tileSetEntry)))) {
                int code = dis.readInt();
                if (code != 1022) {
                    throw new KmzException("TileSet \"" + tileSetName + "\" has the wrong block code: " + code);
                }
                dis.readInt();
                int count = dis.readInt();
                // A count of zero or less means no tiles and gives null rather than an empty list.
                if (count <= 0) {
                    return null;
                }
                tiles = new ArrayList<>();
                for (int x = 0; x < count; x++) {
                    String name = readLabel(dis, dis.readInt());
                    Vertex3D[] quad = readQuad(dis);
                    // Tiles are numbered from 0 by their position in the file.
                    tiles.add(new PageImage(name, x, quad[0], quad[1], quad[2], quad[3]));
                }
            }
            return tiles;
        }
        return null;
    }

    /**
     * Reads points.tim beside points.pts and stamps each listed vertex with a fix time and a GPS
     * status. Each record is 16 bytes: an int index, a long time and an int status code. Records
     * must list vertices 0, 1, 2 and so on in order: the first record whose index differs from its
     * position, or whose vertex is null, ends the read and leaves the rest unchanged. Example:
     * indices 0, 1, 3 update vertices 0 and 1 only.
     */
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
                    int pairCount = dis.readInt();
                    if (pairCount < 0) {
                        throw new KmzException("Number of Time/Quality pairs in " + fullName + " can not be negative");
                    }
                    for (int x = 0; x < pairCount; x++) {
                        int index = dis.readInt();
                        long fTime = dis.readLong();
                        GPSDataStatus fPosition = GPSDataStatus.valueOf(dis.readInt());
                        if (x != index) {
                            return;
                        }
                        TimedVertex vertex = (TimedVertex) plist.elements.get(index);
                        if (vertex == null) {
                            return;
                        }
                        vertex.fixtime = fTime;
                        vertex.position = fPosition;
                    }
                } finally {
                    closeQuietly(is, dis);
                }
            }
        }
    }

    /**
     * Loads an island's triangulated surface from path/trimesh.pts and path/trimesh.tri. Points
     * are read into one interleaved x, y, z array, fed one by one into surf, then handed in bulk
     * to a native mesh created on first use. The triangle file is read only after points exist,
     * since its indices refer to them. A native build error code above zero throws
     * GeometryException, and a loaded triangle count short of the stored one throws KmzException.
     */
    public final void readTriMesh(Layer2 surf, String path) throws GeometryException, IOException, KmzException {
        if (this.cancelled) {
            return;
        }
        String basePath = path.concat("/");
        double[] coords = null;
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
                    // Three slots per point. Example: 2 points fill slots 0 to 5, the second point
                    // at 3, 4 and 5.
                    coords = new double[counter * 3];
                    int v_index = 0;
                    for (int x = 0; x < counter; x++) {
                        coords[v_index] = dis.readDouble();
                        int zIndex = v_index + 2;
                        coords[v_index + 1] = dis.readDouble();
                        v_index += 3;
                        coords[zIndex] = dis.readDouble();
                    }
                } finally {
                    closeQuietly(is, dis);
                }
            }
        }
        // Mesh and triangles are only touched when a points entry was read; without one, any
        // trimesh.tri stays in the table.
        if (coords != null) {
            int pointCnt = coords.length / 3;
            if (surf.mesh == null) {
                surf.mesh = new Mesh(surf.closed);
            }
            // One scratch vertex is reused for every point, so the loop relies on includePoint not
            // keeping the object it is given.
            Vertex3D vertex = new Vertex3D();
            for (int x = 0; x < pointCnt; x++) {
                vertex.setVertex(coords[x * 3], coords[(x * 3) + 1], coords[(x * 3) + 2]);
                surf.includePoint(vertex);
            }
            surf.enabled = true;
            Mesh mesh = surf.mesh;
            // No native mesh is built without points or once the mesh is cancelled. The cancelled
            // flag is tested again after creation, so a cancel raised while the mesh is built
            // stops the vertex upload.
            if (pointCnt != 0 && !mesh.cancelled) {
                if (mesh.nativeMesh == null) {
                    mesh.nativeMesh = new NativeTriMesh();
                    // CreateTriMesh returns an error code: any value above zero aborts with that
                    // code in the message, while zero or less carries on.
                    int errorCode = mesh.nativeMesh.CreateTriMesh(mesh.orientable, 0L);
                    if (errorCode > 0) {
                        throw new GeometryException(StringUtil.concat("Surface failed to build - ", errorCode));
                    }
                }
                if (!mesh.cancelled) {
                    mesh.nativeMesh.addVertices(coords);
                    mesh.hasMesh = true;
                    mesh.updateBounds(coords);
                }
            }
            String entry_name = path.concat("/trimesh.tri");
            reportProgress("Reading triangles ".concat(path));
            ZipEntry triangleEntry = (ZipEntry) this.entries.remove(entry_name);
            if (triangleEntry != null) {
                InputStream is = this.zipFile.getInputStream(triangleEntry);
                DataInputStream dis = new DataInputStream(new BufferedInputStream(is));
                try {
                    int code = dis.readInt();
                    if (code != 1007) {
                        throw new KmzException("Triangle object \"" + path + "\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    int indexCounter = dis.readInt();
                    // The index count must be a multiple of 3. Example: 9 indices make 3
                    // triangles, while 10 are rejected. surf.addTriangles reports how many it
                    // accepted, and anything short of the full count is an error.
                    if (indexCounter % 3 > 0) {
                        throw new KmzException("Triangle object \"" + path + "\" has the wrong number of triangle indices: " + indexCounter);
                    }
                    int expectedTriCount = indexCounter / 3;
                    int[] indices = new int[indexCounter];
                    for (int x = 0; x < indexCounter; x++) {
                        indices[x] = dis.readInt();
                    }
                    int loadedCount = surf.addTriangles(indices);
                    if (loadedCount != expectedTriCount) {
                        throw new KmzException("Triangle object \"" + path + "\" only loaded " + loadedCount + "of " + expectedTriCount + " triangles");
                    }
                } finally {
                    closeQuietly(is, dis);
                }
            }
        }
    }

    /**
     * Loads a prism mesh from path/triprism.pts and path/triprism.tpri into a render buffer that
     * becomes surf.samples. All 3 times count doubles are read in one flat loop, and vertices go
     * straight into the buffer, followed by the indices three at a time. Every exception, checked
     * or not, is rethrown unchanged through rethrowUnchecked, which lets this method declare no
     * exceptions.
     */
    public final void readTriPrisms(Layer2 surf, String path) {
        try {
            String basePath = path.concat("/");
            reportProgress("Reading " + basePath + " points");
            String pointsName = basePath + "triprism.pts";
            ZipEntry entry = (ZipEntry) this.entries.remove(pointsName);
            if (entry != null) {
                InputStream is = this.zipFile.getInputStream(entry);
                DataInputStream dis = new DataInputStream(new BufferedInputStream(is));
                int counter;
                int v_count;
                double[] coords;
                try {
                    int code = dis.readInt();
                    if (code != 1003) {
                        throw new KmzException("Point object \"" + pointsName + "\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    counter = dis.readInt();
                    if (counter < 0) {
                        throw new KmzException("Number of points in " + basePath + " can not be negative");
                    }
                    v_count = counter * 3;
                    coords = new double[v_count];
                    for (int x = 0; x < v_count; x++) {
                        coords[x] = dis.readDouble();
                    }
                } finally {
                    closeQuietly(is, dis);
                }
                // The prism index file is looked up only when triprism.pts exists; otherwise it
                // stays in the table.
                ZipEntry prismEntry = (ZipEntry) this.entries.remove(basePath + "triprism.tpri");
                if (prismEntry != null) {
                    InputStream ts = this.zipFile.getInputStream(prismEntry);
                    DataInputStream prismIn = new DataInputStream(new BufferedInputStream(ts));
                    try {
                        int prismCode = prismIn.readInt();
                        if (prismCode != 1019) {
                            throw new KmzException("Isopach triangular prism block \"" + path + "\" has the wrong block code: " + prismCode);
                        }
                        prismIn.readInt();
                        int indexCounter = prismIn.readInt();
                        int[] indices = new int[indexCounter];
                        for (int i = 0; i < indexCounter; i++) {
                            indices[i] = prismIn.readInt();
                        }
                        // Capacities leave 30 percent headroom. The index count is divided by 3 in
                        // integer arithmetic before scaling: 301 indices give 100 triangles and a
                        // capacity of 130, and 50 points give 65.
                        int triangleCapacity = (int) (indexCounter / 3 * 1.3d);
                        int vertexCapacity = (int) (counter * 1.3d);
                        RenderFactory factory = android.support.v4.media.session.a_2.a;
                        // If no RenderFactory is set there,
                        // Intrinsics.throwUninitializedPropertyAccessException throws and names
                        // m_gc; the throw null after it is only there for the compiler.
                        if (factory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("m_gc");
                            throw null;
                        }
                        TextureLoader mesh = factory.createBuffers(triangleCapacity, vertexCapacity);
                        for (int i = 0; i < v_count; i += 3) {
                            mesh.addVertex(coords[i], coords[i + 1], coords[i + 2]);
                        }
                        // Each triple of indices refers to vertices in the order they were added
                        // just above.
                        for (int aryIdx = 0; aryIdx < indexCounter; aryIdx += 3) {
                            mesh.addTriangle(indices[aryIdx], indices[aryIdx + 1], indices[aryIdx + 2]);
                        }
                        surf.samples = mesh;
                        surf.updateBounds();
                        surf.enabled = true;
                    } finally {
                        closeQuietly(ts, prismIn);
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Parses title/Conflicts.json into ConflictReport objects. Returns null when cancelled, when
     * the entry is missing or when the JSON has no conflicts array. Each named conflict takes its
     * amount, units and vertical flag, a list of structures from "report" and vertices from
     * "points". A structure whose diameters were not given takes them from the trench report of
     * the matching sorted subpart.
     */
    public final ArrayList readConflicts(Document adf_file) throws KmzException {
        if (!this.cancelled) {
            String conName = StringUtil.concat(adf_file.title, "/Conflicts.json");
            ZipEntry entry = (ZipEntry) this.entries.remove(conName);
            if (entry != null) {
                ArrayList srclist;
                InputStream is = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    // The whole entry is read as one token, then newlines, tabs and carriage
                    // returns are stripped and ",}" becomes "}", so a trailing comma before a
                    // closing brace still parses. Example: {"a":1, newline } becomes {"a":1}.
                    // Spaces are kept, so ", }" is not repaired.
                    String json = new Scanner(is).useDelimiter("\\Z").next();
                    String singleLine = json.replace("\n", "");
                    String cleaned = singleLine.replace("\t", "").replace("\r", "");
                    JSONObject jObj = new JSONObject(cleaned.replace(",}", "}"));
                    int version = jObj.getInt("version");
                    if (jObj.has("conflicts")) {
                        JSONArray conflicts = jObj.getJSONArray("conflicts");
                        srclist = new ArrayList<>();
                        for (int i = 0; i < conflicts.length(); i++) {
                            JSONObject conflictJson = conflicts.getJSONObject(i);
                            Iterator<String> keys = conflictJson.keys();
                            ConflictReport conflict;
                            // A conflict object without "name" is skipped entirely and adds
                            // nothing to the list.
                            if (conflictJson.has("name")) {
                                String name = conflictJson.getString("name");
                                conflict = new ConflictReport(name);
                            } else {
                                conflict = null;
                            }
                            if (conflict != null) {
                                while (keys.hasNext()) {
                                    String token = keys.next();
                                    if (token.contentEquals("amount")) {
                                        conflict.conflict = conflictJson.getDouble(token);
                                    }
                                    if (token.contentEquals("meters")) {
                                        conflict.metric = conflictJson.getBoolean(token);
                                    }
                                    if (token.contentEquals("vertical")) {
                                        conflict.vertical = conflictJson.getBoolean(token);
                                    }
                                    ArrayList parts = adf_file.sortedSubparts();
                                    if (token.contentEquals("report")) {
                                        JSONArray spts = conflictJson.getJSONArray(token);
                                        ArrayList structures = new ArrayList<>();
                                        for (int k = 0; k < spts.length(); k++) {
                                            Structure structure = new Structure();
                                            JSONObject structureJson = spts.getJSONObject(k);
                                            Iterator<String> structureKeys = structureJson.keys();
                                            while (structureKeys.hasNext()) {
                                                String key = structureKeys.next();
                                                if (key.contentEquals("color")) {
                                                    structure.colorHex = structureJson.getString(key);
                                                }
                                                if (key.contentEquals("inside_diameter")) {
                                                    structure.innerDiameter = structureJson.getDouble(key);
                                                }
                                                if (key.contentEquals("invert")) {
                                                    structure.invert = structureJson.getDouble(key);
                                                }
                                                if (key.contentEquals("margin")) {
                                                    structure.conflict = structureJson.getDouble(key);
                                                }
                                                if (key.contentEquals("outside_diameter")) {
                                                    structure.outerDiameter = structureJson.getDouble(key);
                                                }
                                                if (key.contentEquals("structure")) {
                                                    structure.name = structureJson.getString(key);
                                                }
                                                if (key.contentEquals("type")) {
                                                    structure.type = structureJson.getString(key);
                                                }
                                            }
                                            // The structure name loses its last dash-separated
                                            // part to give the subpart name. Example: "MH-12-3"
                                            // yields "MH-12", while a name with no dash stays
                                            // whole.
                                            String[] parsename = structure.name.split("-", 0);
                                            String sname = parsename[0];
                                            for (int j = 1; j < parsename.length - 1; j++) {
                                                sname = sname + "-" + parsename[j];
                                            }
                                            // Matching ignores case. When several subparts match,
                                            // the last one wins, and its first annotation is taken
                                            // as the TrenchReport.
                                            for (Feature underground : (ArrayList<Feature>) parts) {
                                                if (underground.name.equalsIgnoreCase(sname)) {
                                                    structure.section = (TrenchReport) underground.annotations.get(0);
                                                }
                                            }
                                            // Double.MAX_VALUE in both diameters marks them as not
                                            // given. They are then derived from the section: inner
                                            // is the pipe height and outer adds twice the bed
                                            // offset. Example: pipe height 0.6 and bed offset 0.05
                                            // give 0.6 and 0.7.
                                            if (structure.innerDiameter == Double.MAX_VALUE && structure.outerDiameter == Double.MAX_VALUE) {
                                                TrenchReport section = structure.section;
                                                if (section != null) {
                                                    double inner = structure.innerDiameter = section.pipeHeight;
                                                    structure.outerDiameter = (section.bedOffset * 2.0d) + inner;
                                                }
                                            }
                                            structures.add(structure);
                                        }
                                        conflict.structures = structures;
                                    }
                                    // Each point object's "vertex" array supplies x, y and z at
                                    // indices 0 to 2, and bounds are recomputed once after all
                                    // points are added.
                                    if (token.contentEquals("points")) {
                                        JSONArray pnts = conflictJson.getJSONArray(token);
                                        new ArrayList<>();
                                        for (int pointIndex = 0; pointIndex < pnts.length(); pointIndex++) {
                                            JSONObject pointJson = pnts.getJSONObject(pointIndex);
                                            Iterator<String> pointKeys = pointJson.keys();
                                            while (pointKeys.hasNext()) {
                                                String pointKey = pointKeys.next();
                                                if (pointKey.contentEquals("vertex")) {
                                                    JSONArray coords = (JSONArray) pointJson.get(pointKey);
                                                    conflict.addVertex(new Vertex3D(coords.getDouble(0), coords.getDouble(1), coords.getDouble(2)));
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

    /**
     * Parses an underground JSON entry into trench reports for pipes and elevation reports for
     * verticals and attaches them to surf. Both arrays hold objects keyed by label, and each value
     * needs a "name" to be kept. Pipes are read key by key, including nested trench settings,
     * brackets, volumes and a profile whose layers carry cross-section points. Each list is
     * attached only when it is non-empty, so an empty array leaves what surf already holds.
     */
    public final void readUnderground(ZipEntry entry, Feature surf) throws KmzException {
        if (this.cancelled) {
            return;
        }
        InputStream is = null;
        try {
            is = this.zipFile.getInputStream(entry);
            // The \A delimiter makes the whole entry a single token; the text is then cleaned the
            // same way as in readConflicts.
            String json = new Scanner(is).useDelimiter("\\A").next();
            reportProgress("Reading underground " + surf.getName());
            String singleLine = json.replace("\n", "");
            String cleaned = singleLine.replace("\t", "").replace("\r", "");
            JSONObject jObj = new JSONObject(cleaned.replace(",}", "}"));
            int version = jObj.getInt("version");
            if (jObj.has("pipes")) {
                JSONArray pipes = jObj.getJSONArray("pipes");
                ArrayList trenches = new ArrayList<>();
                for (int i = 0; i < pipes.length(); i++) {
                    JSONObject pipeJson = pipes.getJSONObject(i);
                    Iterator<String> labelKeys = pipeJson.keys();
                    while (labelKeys.hasNext()) {
                        String label = labelKeys.next();
                        JSONObject pipe = pipeJson.getJSONObject(label);
                        TrenchReport trench;
                        if (pipe.has("name")) {
                            String name = pipe.getString("name");
                            trench = new TrenchReport(name, surf);
                            trench.setLabel(label);
                        } else {
                            trench = null;
                        }
                        if (trench != null) {
                            // Units get a pass of their own before the other keys, so they are in
                            // place before any size is stored, whatever order the JSON keys come
                            // in.
                            Iterator<String> unitKeys = pipe.keys();
                            while (unitKeys.hasNext()) {
                                String unitKey = unitKeys.next();
                                if (unitKey.contentEquals("meters")) {
                                    trench.setMetric(pipe.getBoolean(unitKey));
                                }
                            }
                            Iterator<String> propertyKeys = pipe.keys();
                            while (propertyKeys.hasNext()) {
                                String property = propertyKeys.next();
                                if (property.contentEquals("sequence_number")) {
                                    trench.setNumber(pipe.getInt(property));
                                }
                                if (property.contentEquals("round")) {
                                    trench.setRound(pipe.getBoolean(property));
                                }
                                if (property.contentEquals("wall_thickness")) {
                                    // wall_thickness is stored through setBedOffset; readConflicts
                                    // reads a bedOffset value from the same kind of report to
                                    // derive outer diameters.
                                    trench.setBedOffset(pipe.getDouble(property));
                                }
                                if (property.contentEquals("inside_diameter_x")) {
                                    trench.setPipeWidth(pipe.getDouble(property));
                                }
                                if (property.contentEquals("inside_diameter_y")) {
                                    trench.setPipeHeight(pipe.getDouble(property));
                                }
                                if (property.contentEquals("ref_surface")) {
                                    trench.setSurface(pipe.getString(property));
                                }
                                if (property.contentEquals("trench")) {
                                    JSONObject trenchJson = pipe.getJSONObject(property);
                                    Iterator<String> trenchKeys = trenchJson.keys();
                                    while (trenchKeys.hasNext()) {
                                        String trenchKey = trenchKeys.next();
                                        if (trenchKey.contentEquals("flare")) {
                                            trench.setSloped(trenchJson.getBoolean(trenchKey));
                                        }
                                        if (trenchKey.contentEquals("flare_point")) {
                                            trench.setFlarePoint(trenchJson.getDouble(trenchKey));
                                        }
                                        if (trenchKey.contentEquals("flare_slope")) {
                                            trench.setFlareSlope(trenchJson.getString(trenchKey));
                                        }
                                        if (trenchKey.contentEquals("bottom_width")) {
                                            trench.setBottomWidth(trenchJson.getDouble(trenchKey));
                                        }
                                        if (trenchKey.contentEquals("bedding_thickness")) {
                                            trench.setBeddingThickness(trenchJson.getDouble(trenchKey));
                                        }
                                        if (trenchKey.contentEquals("cover_thickness")) {
                                            trench.setCoverThickness(trenchJson.getDouble(trenchKey));
                                        }
                                        if (trenchKey.contentEquals("fill_to_grade")) {
                                            trench.setFtg(trenchJson.getBoolean(trenchKey));
                                        }
                                        if (trenchKey.contentEquals("bench_width")) {
                                            trench.setFlareRun(trenchJson.getDouble(trenchKey));
                                        }
                                        if (trenchKey.contentEquals("select_thickness")) {
                                            trench.setSelectThickness(trenchJson.getDouble(trenchKey));
                                        }
                                        if (trenchKey.contentEquals("backfill_compaction")) {
                                            double compact = trenchJson.getDouble(trenchKey);
                                        }
                                        // use_pipe_bottom and start_cover both set inverted, so
                                        // with both present the key the iterator returns last
                                        // decides. start_cover counts as true only for "pipeOD",
                                        // compared ignoring case.
                                        if (trenchKey.contentEquals("use_pipe_bottom")) {
                                            trench.inverted = trenchJson.getBoolean(trenchKey);
                                        }
                                        if (trenchKey.contentEquals("start_cover")) {
                                            trench.inverted = trenchJson.getString(trenchKey).equalsIgnoreCase("pipeOD");
                                        }
                                    }
                                }
                                // Each bracket's colour goes through parseHexColor, so it needs a
                                // two-character prefix before the hex digits.
                                if (property.contentEquals("brackets")) {
                                    JSONArray bracs = pipe.getJSONArray(property);
                                    ArrayList brackets = new ArrayList<>();
                                    for (int k = 0; k < bracs.length(); k++) {
                                        Options bracket = new Options();
                                        JSONObject bracketJson = bracs.getJSONObject(k);
                                        Iterator<String> bracketKeys = bracketJson.keys();
                                        while (bracketKeys.hasNext()) {
                                            String bracketKey = bracketKeys.next();
                                            if (bracketKey.contentEquals("surface")) {
                                                bracket.setName(bracketJson.getString(bracketKey));
                                            }
                                            if (bracketKey.contentEquals("invert")) {
                                                bracket.setVisible(bracketJson.getBoolean(bracketKey));
                                            }
                                            if (bracketKey.contentEquals("color")) {
                                                bracket.setColor(parseHexColor(bracketJson.getString(bracketKey)));
                                            }
                                            if (bracketKey.contentEquals("ave_depth")) {
                                                bracket.setLimit(bracketJson.getDouble(bracketKey));
                                            }
                                            if (bracketKey.contentEquals("data")) {
                                                bracket.setAttributes(bracketJson.getJSONObject(bracketKey));
                                            }
                                        }
                                        brackets.add(bracket);
                                    }
                                    trench.setBrackets(brackets);
                                }
                                if (property.contentEquals("volumes")) {
                                    JSONArray vols = pipe.getJSONArray(property);
                                    ArrayList measures = new ArrayList<>();
                                    for (int k = 0; k < vols.length(); k++) {
                                        Metrics vol = new Metrics();
                                        JSONObject volumeJson = vols.getJSONObject(k);
                                        Iterator<String> volumeKeys = volumeJson.keys();
                                        while (volumeKeys.hasNext()) {
                                            String volumeKey = volumeKeys.next();
                                            if (volumeKey.contentEquals("surface")) {
                                                vol.setName(volumeJson.getString(volumeKey));
                                            }
                                            // Only volume objects with a "data" object are added
                                            // to measures. The nine data keys fill the three
                                            // minimum, three maximum and three centre slots of
                                            // Metrics in the order measure, excavation, native_bf,
                                            // bf_comp, backfill, bedding, cover, select_section,
                                            // export_import.
                                            if (volumeKey.contentEquals("data")) {
                                                JSONObject volumeData = volumeJson.getJSONObject(volumeKey);
                                                Iterator<String> dataKeys = volumeData.keys();
                                                while (dataKeys.hasNext()) {
                                                    String dataKey = dataKeys.next();
                                                    if (dataKey.contentEquals("measure")) {
                                                        vol.setMinX(volumeData.getDouble(dataKey));
                                                    }
                                                    if (dataKey.contentEquals("excavation")) {
                                                        vol.setMinY(volumeData.getDouble(dataKey));
                                                    }
                                                    if (dataKey.contentEquals("native_bf")) {
                                                        vol.setMinZ(volumeData.getDouble(dataKey));
                                                    }
                                                    if (dataKey.contentEquals("bf_comp")) {
                                                        vol.setMaxX(volumeData.getDouble(dataKey));
                                                    }
                                                    if (dataKey.contentEquals("backfill")) {
                                                        vol.setMaxY(volumeData.getDouble(dataKey));
                                                    }
                                                    if (dataKey.contentEquals("bedding")) {
                                                        vol.setMaxZ(volumeData.getDouble(dataKey));
                                                    }
                                                    if (dataKey.contentEquals("cover")) {
                                                        vol.setCenterX(volumeData.getDouble(dataKey));
                                                    }
                                                    if (dataKey.contentEquals("select_section")) {
                                                        vol.setCenterY(volumeData.getDouble(dataKey));
                                                    }
                                                    if (dataKey.contentEquals("export_import")) {
                                                        vol.setCenterZ(volumeData.getDouble(dataKey));
                                                    }
                                                }
                                                measures.add(vol);
                                            }
                                        }
                                    }
                                    trench.setMeasures(measures);
                                }
                                if (property.contentEquals("pipe_profile")) {
                                    JSONObject profile = pipe.getJSONObject(property);
                                    Iterator<String> profileKeys = profile.keys();
                                    while (profileKeys.hasNext()) {
                                        String profileKey = profileKeys.next();
                                        if (profileKey.contentEquals("ave_depth")) {
                                            trench.setAvgDepth(profile.getDouble(profileKey));
                                        }
                                        if (profileKey.contentEquals("class")) {
                                            int typecode = profile.getInt(profileKey);
                                        }
                                        if (profileKey.contentEquals("id")) {
                                            int id = profile.getInt(profileKey);
                                        }
                                        if (profileKey.contentEquals("layers")) {
                                            JSONArray layrs = profile.getJSONArray(profileKey);
                                            ArrayList layers = new ArrayList<>();
                                            for (int k = 0; k < layrs.length(); k++) {
                                                Layer item = new Layer();
                                                JSONObject layerJson = layrs.getJSONObject(k);
                                                Iterator<String> layerKeys = layerJson.keys();
                                                while (layerKeys.hasNext()) {
                                                    String layerKey = layerKeys.next();
                                                    if (layerKey.contentEquals("id")) {
                                                        int layerId = layerJson.getInt(layerKey);
                                                    }
                                                    if (layerKey.contentEquals("type")) {
                                                        item.setName(layerJson.getString(layerKey));
                                                    }
                                                    if (layerKey.contentEquals("color")) {
                                                        item.setColor(parseHexColor(layerJson.getString(layerKey)));
                                                    }
                                                    // Layer points store their coordinates as strings,
                                                    // parsed with Double.parseDouble; only the first two
                                                    // become the 2D point.
                                                    if (layerKey.contentEquals("points")) {
                                                        JSONArray pnts = layerJson.getJSONArray(layerKey);
                                                        ArrayList points = new ArrayList<>();
                                                        for (int p = 0; p < pnts.length(); p++) {
                                                            JSONObject pointJson = pnts.getJSONObject(p);
                                                            Iterator<String> pointKeys = pointJson.keys();
                                                            while (pointKeys.hasNext()) {
                                                                String pointKey = pointKeys.next();
                                                                if (pointKey.contentEquals("vertex")) {
                                                                    JSONArray coords = (JSONArray) pointJson.get(pointKey);
                                                                    points.add(new Point2D(Double.parseDouble(coords.getString(0)),
                                                                            Double.parseDouble(coords.getString(1))));
                                                                }
                                                            }
                                                        }
                                                        item.setSegments(points);
                                                    }
                                                }
                                                layers.add(item);
                                            }
                                            trench.setSeries(layers);
                                        }
                                    }
                                }
                            }
                            trenches.add(trench);
                        }
                    }
                }
                // An empty result does not overwrite annotations already on surf.
                if (trenches.size() > 0) {
                    surf.setAnnotations(trenches);
                }
            }
            // Each vertical takes index, units, rim, depth, invert and reference surface, stored
            // through setNotes, then buildTable runs once all keys are in place.
            if (jObj.has("verticals")) {
                JSONArray verts = jObj.getJSONArray("verticals");
                ArrayList verticals = new ArrayList<>();
                for (int i = 0; i < verts.length(); i++) {
                    JSONObject verticalJson = verts.getJSONObject(i);
                    Iterator<String> labelKeys = verticalJson.keys();
                    while (labelKeys.hasNext()) {
                        String label = labelKeys.next();
                        JSONObject verticalData = verticalJson.getJSONObject(label);
                        ElevationReport vertical;
                        if (verticalData.has("name")) {
                            String name = verticalData.getString("name");
                            vertical = new ElevationReport(name);
                            vertical.setLabel(label);
                        } else {
                            vertical = null;
                        }
                        if (vertical != null) {
                            Iterator<String> propertyKeys = verticalData.keys();
                            while (propertyKeys.hasNext()) {
                                String property = propertyKeys.next();
                                if (property.contentEquals("sequence_number")) {
                                    vertical.setIndex(verticalData.getInt(property));
                                }
                                if (property.contentEquals("meters")) {
                                    vertical.setMetric(verticalData.getBoolean(property));
                                }
                                if (property.contentEquals("rim")) {
                                    vertical.setRim(verticalData.getDouble(property));
                                }
                                if (property.contentEquals("depth")) {
                                    vertical.setDepth(verticalData.getDouble(property));
                                }
                                if (property.contentEquals("invert")) {
                                    vertical.setInvert(verticalData.getDouble(property));
                                }
                                if (property.contentEquals("ref_surface")) {
                                    vertical.setNotes(verticalData.getString(property));
                                }
                            }
                            vertical.buildTable();
                            verticals.add(vertical);
                        }
                    }
                }
                if (verticals.size() > 0) {
                    surf.setAttachments(verticals);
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

    /**
     * Sends a status line to the listener, if any. The listener must implement TextListener;
     * otherwise the cast throws ClassCastException and aborts the reader that called this.
     */
    public final void reportProgress(String text) {
        BaseTask current = this.listener;
        if (current != null) {
            ((TextListener) current).onText(text);
        }
    }

    /**
     * Reads every .aln entry into a Polyline2 holding one PathBuilder of line, arc and spiral
     * segments plus a list of 2D points. An entry whose code is not 1023 yields an empty
     * Polyline2, and an entry cut short keeps what was read before EOF. The result has one element
     * per entry, null only for entries skipped after cancellation. The pos variables count payload
     * bytes after the 8-byte code and length, so trailing bytes can be skipped.
     */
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
                    // Any other code leaves the empty Polyline2 created just above.
                    if (code == 1023) {
                        int mainType = in.readInt();
                        // Main type 0 gives dimension 1, which makes the path the header below;
                        // any other type gives dimension 2.
                        PathBuilder main = new PathBuilder(mainType == 0 ? 1 : 2);
                        int size = in.readInt();
                        // pos starts at 8 for the main type and label length already read, then
                        // adds the label bytes. Example: a 10-byte label gives 18, and the segment
                        // count brings it to 22.
                        long pos = 8;
                        if (size > 0) {
                            String label = readLabel(in, size);
                            pos = 8 + size;
                            main.label = label;
                        }
                        int segmentCount = in.readInt();
                        long pos4 = pos + 4;
                        for (int x = 0; x < segmentCount; x++) {
                            // Every segment starts with 40 bytes: type, a skipped int, start and
                            // end. Arcs add a direction flag and centre for 60 in all, spirals a
                            // flag, length, two radii and two handle vectors for 100, and unknown
                            // types take just the 40.
                            int segmentType = in.readInt();
                            in.readInt();
                            Point2D start = new Point2D(in.readDouble(), in.readDouble());
                            Point2D end = new Point2D(in.readDouble(), in.readDouble());
                            if (segmentType == 0) {
                                main.addLineTo(start, end);
                                pos4 += 40;
                            } else if (segmentType == 1) {
                                // A zero flag means counter-clockwise and maps to direction 1, any
                                // other value to 2; spirals use the same mapping.
                                boolean clockwise = in.readInt() != 0;
                                double cx = in.readDouble();
                                double cy = in.readDouble();
                                pos4 += 60;
                                main.addArcTo(start, end, new Point2D(cx, cy), !clockwise ? 1 : 2);
                            } else if (segmentType != 2) {
                                pos4 += 40;
                            } else {
                                boolean clockwise = in.readInt() != 0;
                                double spiralLength = in.readDouble();
                                double startRadius = in.readDouble();
                                double endRadius = in.readDouble();
                                double h1x = in.readDouble();
                                double h1y = in.readDouble();
                                Point2D handle = new Point2D(h1x, h1y);
                                // The spiral's start and end angles are the directions of its two
                                // handle vectors. The same Point2D is reused, so the start angle
                                // is taken before the second handle overwrites it.
                                double startAngle = Point2D.GetVectorDirection(handle);
                                handle.setX(in.readDouble());
                                handle.setY(in.readDouble());
                                pos4 += 100;
                                main.addCurveTo(start, end, spiralLength, startRadius, endRadius, startAngle,
                                        Point2D.GetVectorDirection(handle), !clockwise ? 1 : 2);
                            }
                        }
                        // The path is added even with no segments.
                        poly.values.add(main);
                        if (main.dimension == 1) {
                            poly.header = main;
                        }
                        int pointCount = in.readInt();
                        long pos9 = pos4 + 4;
                        for (int x = 0; x < pointCount; x++) {
                            // Each point stores three doubles; the middle one is read and dropped,
                            // and the first and third become the point's coordinates.
                            double px = in.readDouble();
                            in.readDouble();
                            double py = in.readDouble();
                            pos9 += 24;
                            poly.addPoint(px, py);
                        }
                        long blockLength = length;
                        // Example: a 10-byte label, two line segments and no points reach 22 + 80
                        // + 4 = 106, so a stored length of 120 skips the last 14 bytes. A length
                        // of 106 or less skips nothing.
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

    /**
     * Builds the layer tree for the project. Top-level styles come from the root Layers.json, or a
     * default Benchmarks layer when it is missing, followed by any styles in
     * base_path/Layers.json. Then every assembly in field_entries gets a group LayerStyle whose
     * children come from its own Layers.json or, without one, are derived from its loaded
     * geometry. Returns an empty list when cancelled.
     */
    public final ArrayList buildLayers(String base_path, ArrayList field_entries) throws KmzException {
        ArrayList layerlist = new ArrayList<>();
        // Transparent black, used as the colour of every default and derived layer.
        float[] colorDefault = {0.0f, 0.0f, 0.0f, 0.0f};
        if (this.cancelled) {
            return layerlist;
        }
        ZipEntry rootEntry = (ZipEntry) this.entries.remove("Layers.json");
        if (rootEntry != null) {
            ArrayList newLayers = readLayers(rootEntry);
            if (newLayers != null && newLayers.size() > 0) {
                layerlist.addAll(newLayers);
            }
        } else {
            // Without a root file, a visible Benchmarks layer tied to no assembly stands in.
            layerlist.add(new LayerStyle("Benchmarks", colorDefault, true, LayerType.BENCHMARKS, null));
        }
        ZipEntry baseEntry = (ZipEntry) this.entries.remove(base_path + "/Layers.json");
        if (baseEntry != null) {
            ArrayList newSets = readLayers(baseEntry);
            if (newSets != null && newSets.size() > 0) {
                layerlist.addAll(newSets);
            }
        }
        for (Assembly fs : (ArrayList<Assembly>) field_entries) {
            String entry_name = fs.name;
            ZipEntry surfaceEntry = (ZipEntry) this.entries.remove(base_path + "/" + entry_name + "/Layers.json");
            ArrayList compartments = new ArrayList<>();
            LayerStyle info = new LayerStyle(entry_name, null, true, LayerType.NONE, fs);
            if (surfaceEntry != null) {
                compartments = readLayers(surfaceEntry);
                // With a saved file, the group is visible when at least one of its layers is, and
                // an empty file makes it hidden.
                boolean hasContent = false;
                for (LayerStyle layer : (ArrayList<LayerStyle>) compartments) {
                    hasContent |= layer.visible;
                }
                info.visible = hasContent;
            } else {
                // Derived children are a data-lines layer when the assembly has lines or points,
                // visible only when resolution is 2, a hidden annotation layer when its annotation
                // has at least one line, and one hidden layer per patch of every island.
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
                            // BitUtils.ordinal maps the patch index to a mode. Modes 2 to 5 select
                            // the adjustment, reports, cut/fill and balance types, and any other
                            // mode keeps PERIMETERS.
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

    /**
     * Loads an assembly's annotation. path/Anno.ann only has its block code checked, and the
     * geometry comes from the path/Anno/ folder. Without a points file an empty, reset ShapeGroup
     * is returned, so null comes back only on cancellation. Otherwise the free points and lines
     * become the group's vertices and attributes, and its bounds are widened by the free-point box
     * and every line's box before being stored.
     */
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
                // Free points are a subset of the point list picked by index, while lines refer to
                // the whole list.
                VertexList2 freePoints = readPointSet(basePath, "freepoints.pia", pointlist);
                SegmentCollection segments = readLines(basePath, pointlist, labels2);
                ShapeGroup cap = new ShapeGroup();
                cap.reset();
                cap.vertices = freePoints;
                cap.attributes = segments;
                cap.reset();
                BoundingBox capbox = cap.getBounds();
                BoundsTracker vertices = cap.vertices;
                if (vertices != null) {
                    BoundingBox newbox = vertices.getBounds();
                    Vertex3D minA = capbox.min;
                    double minX = minA.getX();
                    // Each HtmlUtil helper gets the other box's corner, capbox's corner and
                    // capbox's current coordinate; for the Z maximum the larger of the two values
                    // is set directly.
                    HtmlUtil.minX(newbox.min, minA, minX);
                    Vertex3D minB = capbox.min;
                    double minY = minB.getY();
                    HtmlUtil.minY(newbox.min, minB, minY);
                    Vertex3D minC = capbox.min;
                    double minZ = minC.getZ();
                    HtmlUtil.minZ(newbox.min, minC, minZ);
                    Vertex3D maxA = capbox.max;
                    double maxX = maxA.getX();
                    HtmlUtil.maxX(newbox.max, maxA, maxX);
                    Vertex3D maxB = capbox.max;
                    double maxY = maxB.getY();
                    HtmlUtil.maxY(newbox.max, maxB, maxY);
                    Vertex3D maxC = capbox.max;
                    maxC.setZ(Math.max(maxC.getZ(), newbox.max.getZ()));
                }
                SegmentCollection attributes = cap.attributes;
                if (attributes != null) {
                    // Each line's box is folded into capbox the same way as the free-point box
                    // above.
                    for (Polygon p : (ArrayList<Polygon>) attributes.segments) {
                        BoundingBox lineBox = p.getBounds();
                        Vertex3D minA = capbox.min;
                        double minX = minA.getX();
                        HtmlUtil.minX(lineBox.min, minA, minX);
                        Vertex3D minB = capbox.min;
                        double minY = minB.getY();
                        HtmlUtil.minY(lineBox.min, minB, minY);
                        Vertex3D minC = capbox.min;
                        double minZ = minC.getZ();
                        HtmlUtil.minZ(lineBox.min, minC, minZ);
                        Vertex3D maxA = capbox.max;
                        double maxX = maxA.getX();
                        HtmlUtil.maxX(lineBox.max, maxA, maxX);
                        Vertex3D maxB = capbox.max;
                        double maxY = maxB.getY();
                        HtmlUtil.maxY(lineBox.max, maxB, maxY);
                        Vertex3D maxC = capbox.max;
                        maxC.setZ(Math.max(maxC.getZ(), lineBox.max.getZ()));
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

    /**
     * Loads annotation once per assembly, doing nothing if cap is already set. Running out of
     * memory while reading leaves cap null and asks for garbage collection, so the surface stays
     * usable without annotation; other errors propagate.
     */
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

    /**
     * Reads Benchmarks.bin as a run of records for as long as each record's code is 1002, adding
     * one Annotation marker per record to the plan. A record holds x, y, z, a flag, three offsets
     * when the flag is above zero, and a length-prefixed name. A different code ends the run, and
     * so does EOF, which returns quietly with the markers read so far.
     */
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
                // pos counts record bytes after the code and length: 24 for coordinates plus 4 for
                // the flag, and 24 more with offsets. Example: no offsets and a 6-byte name give
                // 28 + 4 + 6 = 38, so a length of 40 skips 2 bytes.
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
                int nameLength = in.readInt();
                String name = readLabel(in, nameLength);
                long blockEnd = nameLength + (pos + 4);
                Annotation newAnnote = new Annotation(x, y, z, has > 0, oz, ox, oy, name);
                plan.addMarker(newAnnote);
                long blockLength = length;
                if (blockEnd < blockLength) {
                    in.skip(blockLength - blockEnd);
                }
                code = in.readInt();
                length = in.readInt();
            }
        } catch (EOFException e) {
            return;
        } finally {
            closeQuietly(is, in);
        }
    }

    /**
     * Reads every .cllbl entry and joins their labels into one list, in the table's iteration
     * order. Blank labels come back from readLabel as null and are kept, so positions stay as
     * stored.
     */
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

    /**
     * Returns the construction model name, plus a curve restriction description when one is
     * present, or null when the archive has no .cm entry. The entry must carry code 1014. The
     * description field is read only while adfVersion is below 5, and a length of zero or less
     * means none.
     */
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

    /**
     * Decodes an image entry into rasterImage.bitmap unless a bitmap is already there. The path
     * must end in jpg, gif, bmp or png, compared ignoring case, and backslashes become forward
     * slashes to match archive names. Decoding uses RGB_565, two bytes per pixel, and the result
     * goes through DisplayUtil.downscaleBitmap. The entry is removed from the table, so a second
     * load of the same path throws. A stream that does not decode leaves bitmap null.
     */
    public final void loadImage(PageImage rasterImage) throws IOException, KmzException {
        if (rasterImage.bitmap == null) {
            String entry_name = rasterImage.path;
            String sx = entry_name.toLowerCase();
            if (!sx.endsWith("jpg") && !sx.endsWith("gif") && !sx.endsWith("bmp") && !sx.endsWith("png")) {
                // Example: "Site/photo.tif" is rejected with the message "Unsupported image
                // format: tif".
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

    /**
     * Reads each .agi entry as a PageImage with its title, corner quad and any tile set stored
     * beside it. Images are numbered in list order, and the counter advances for null placeholders
     * left by cancellation too, so each index equals its position. Bitmaps are not decoded here;
     * loadImage decodes them separately.
     */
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
                // imageName is the part between path and .agi. Example: path "Site" and entry
                // "Site/Ortho.agi" give "Ortho".
                String imageName = fullName.substring(path.length() + 1, fullName.indexOf(".agi"));
                InputStream is = null;
                DataInputStream dis = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    dis = new DataInputStream(new BufferedInputStream(is));
                    reportProgress("Reading image " + imageName);
                    int code = dis.readInt();
                    if (code != 1011) {
                        throw new KmzException("Image object \"" + imageName + "\" has the wrong block code: " + code);
                    }
                    dis.readInt();
                    String title = readLabel(dis, dis.readInt());
                    dis.readInt();
                    Vertex3D[] quad = readQuad(dis);
                    image = new PageImage(title, counter, quad[0], quad[1], quad[2], quad[3]);
                    // readTileSet removes the tile set entry it reads, so it is not read again.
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

    /**
     * Reads every .isl entry under base_path as a Layer2 island of surf: its export flag, the
     * region from the mesh files, the triangle mesh, the regions file and the prism mesh, in that
     * order. Each island widens surf's bounds and enables it. For surfaces with resolution 10,
     * patches whose index is neither 1 nor 2 have their boundary stations cleared and are reset
     * after loading.
     */
    public final void readIslands(String base_path, SegmentCollection segments, VertexList2 vertices, Assembly surf) throws KmzException {
        if (this.cancelled) {
            return;
        }
        Vector entry_names = new Vector<>();
        for (String name : (Set<String>) this.entries.keySet()) {
            // Only islands whose entry name starts with base_path belong to this surface.
            if (name.startsWith(base_path) && name.endsWith(".isl")) {
                entry_names.add(name);
            }
        }
        for (String entryName : (Vector<String>) entry_names) {
            ZipEntry entry = (ZipEntry) this.entries.remove(entryName);
            Layer2 island = null;
            if (!this.cancelled) {
                String fullName = entry.getName();
                this.entries.remove(fullName);
                boolean export = false;
                // basePath keeps folder and island name without the suffix and is the prefix for
                // the island's mesh files. Example: "Site/Design/Island1.isl" gives
                // "Site/Design/Island1" and islandName "Island1".
                String basePath = fullName.substring(0, fullName.indexOf(".isl"));
                reportProgress("Reading surface " + basePath);
                String islandName = basePath.substring(basePath.lastIndexOf("/") + 1);
                InputStream is = null;
                DataInputStream dis = null;
                try {
                    is = this.zipFile.getInputStream(entry);
                    dis = new DataInputStream(new BufferedInputStream(is));
                    int code = dis.readInt();
                    if (code != 1010) {
                        throw new KmzException("Surface object \"" + basePath + "\" has the wrong block code: " + code);
                    }
                    // a zero here means no export flag follows; fall back to the island name
                    if (dis.readInt() == 0
                            ? !basePath.contains("IslandFloat") && !basePath.contains("IslandAutonomous")
                            && !basePath.contains("IslandDGPS") : dis.readInt() > 0) {
                        // A non-zero first flag means a second int follows, and that int decides:
                        // above zero exports. With zero, islands whose path contains IslandFloat,
                        // IslandAutonomous or IslandDGPS are not exported and all others are.
                        export = true;
                    }
                    // segments must not be null here, so every island needs its surface's lines
                    // file.
                    segments.getBounds();
                    // settingsFlag must already hold the value from Settings.bin, since each
                    // island receives it here.
                    island = new Layer2(islandName, this.settingsFlag, segments, export);
                    Region region = readRegion(basePath, segments, vertices);
                    island.parent = region;
                    if (region != null) {
                        island.enabled = true;
                        island.includeBounds(region.getBounds());
                    }
                    // The mesh is read before the regions, which group line segments into the
                    // island's patches, and the prism buffer comes last.
                    readTriMesh(island, basePath);
                    readRegions(basePath, segments, island);
                    readTriPrisms(island, basePath);
                } catch (IOException e) {
                    throw new KmzException("Error reading a surface", e);
                } catch (GeometryException e2) {
                    throw new KmzException("Error reading a surface", e2);
                } finally {
                    closeQuietly(is, dis);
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

    /**
     * Reads a label file into a map from element index to label text; the block code must equal
     * label_type. A missing entry gives an empty map and cancellation gives null. Blank labels are
     * left out, so a missing key means no label.
     */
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
                int index = in.readInt();
                String lbl = readLabel(in, in.readInt());
                if (lbl != null) {
                    names.put(index, lbl);
                }
            }
        } finally {
            closeQuietly(is, in);
        }
        return names;
    }

    /**
     * Parses a Layers.json entry into one LayerStyle per element of its layers array, with name,
     * type, visibility, colour and pattern. The text is cleaned as in readConflicts before
     * parsing, and a missing version or layers key throws KmzException. Layer type names are
     * matched after upper-casing and trimming, and an unknown name leaves LayerStyle's default
     * type.
     */
    public final ArrayList readLayers(ZipEntry entry) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        ArrayList layerlist = new ArrayList<>();
        InputStream is = null;
        try {
            is = this.zipFile.getInputStream(entry);
            String json = new Scanner(is).useDelimiter("\\Z").next();
            String singleLine = json.replace("\n", "");
            String cleaned = singleLine.replace("\t", "").replace("\r", "");
            JSONObject jObj = new JSONObject(cleaned.replace(",}", "}"));
            int version = jObj.getInt("version");
            JSONArray layers = jObj.getJSONArray("layers");
            for (int i = 0; i < layers.length(); i++) {
                LayerStyle item = new LayerStyle();
                JSONObject layerJson = layers.getJSONObject(i);
                Iterator<String> keys = layerJson.keys();
                while (keys.hasNext()) {
                    String token = keys.next();
                    if (token.contentEquals("name")) {
                        item.name = layerJson.getString("name");
                    }
                    if (token.contentEquals("layertype")) {
                        String ltype = layerJson.getString("layertype").toUpperCase().trim();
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
                        item.visible = layerJson.getBoolean("visible");
                    }
                    if (token.contentEquals("selectable")) {
                        boolean selectable = layerJson.getBoolean("selectable");
                    }
                    if (token.contentEquals("color")) {
                        String rawColor = layerJson.getString("color");
                        // The file uses a 0x prefix, swapped for # because Color.parseColor takes
                        // #RRGGBB or #AARRGGBB. Example: "0xFF00FF00" gives alpha 1, red 0, green
                        // 1, blue 0. Three characters or fewer after the swap, such as a bare
                        // "0x", give opaque black.
                        String hexColor = rawColor.replace("0x", "#");
                        float[] rgba = new float[4];
                        if (hexColor.length() > 3) {
                            int color = Color.parseColor(hexColor);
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
                        item.description = layerJson.getString("pattern");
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

    /**
     * Reads path/lines.lnia into a SegmentCollection of Polygons, each a run of indices into
     * vertices. Consecutive repeats of the same index are collapsed. Example: indices 4, 4, 7, 7,
     * 4 give the points 4, 7, 4. Each line takes the label stored under its position, if any.
     * Returns null when the entry is missing or reading is cancelled.
     */
    public final SegmentCollection readLines(String path, VertexList2 vertices, HashMap labels) throws IOException, KmzException {
        if (!this.cancelled) {
            reportProgress("Reading " + path + " lines");
            String fullName = path + "lines.lnia";
            ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
            if (entry != null) {
                InputStream is = this.zipFile.getInputStream(entry);
                DataInputStream in = new DataInputStream(new BufferedInputStream(is));
                SegmentCollection lines;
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
                    lines = new SegmentCollection(0);
                    lines.segments = new ArrayList<>(counter);
                    lines.recalculate();
                    for (int x = 0; x < counter; x++) {
                        Polygon pg = new Polygon();
                        int pointCount = in.readInt();
                        // Starting at -1 means the first index is added unless it is itself -1.
                        int last_ref = -1;
                        for (int y = 0; y < pointCount; y++) {
                            int new_ref = in.readInt();
                            if (new_ref != last_ref) {
                                // vertices must be non-null whenever a lines file exists.
                                pg.addPoint(vertices.elements.get(new_ref));
                                last_ref = new_ref;
                            }
                        }
                        // Labels are keyed by line position, and remove takes each one out of the
                        // map as it is used.
                        if (labels != null) {
                            pg.name = (String) labels.remove(Integer.valueOf(x));
                        }
                        lines.addSegment(pg);
                    }
                } finally {
                    closeQuietly(is, in);
                }
                return lines;
            }
        }
        return null;
    }

    /**
     * Reads each .mat entry in the structure's folder as a PolygonOperation linked to surf and
     * added to surf.faces. Names are sorted with MultiComparator(11) first, so faces are added in
     * that order. Each record holds a label, four doubles stored as area, minimum area, scale and
     * offset, a description and, when exactly 4 bytes remain, a mode index into
     * BitUtils.values(4).
     */
    public final ArrayList readMaterials(String base_path, Feature surf) throws KmzException {
        if (this.cancelled) {
            return null;
        }
        ArrayList matlist = new ArrayList<>();
        ArrayList entry_names = new ArrayList<>();
        String surfacePath = HtmlUtil.join(base_path + "/", surf.tag, "/");
        for (String name : (Set<String>) this.entries.keySet()) {
            // The filter is a substring test on the folder path built by HtmlUtil.join, so any
            // entry whose name contains it matches, including entries in deeper folders.
            if (name.contains(surfacePath) && name.endsWith(".mat")) {
                entry_names.add(name);
            }
        }
        Collections.sort(entry_names, new MultiComparator(11));
        for (String entryName : (ArrayList<String>) entry_names) {
            ZipEntry entry = (ZipEntry) this.entries.remove(entryName);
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

    /**
     * Reads path/mesh.lnset into a StationList of polygons picked by index from segments. Indices
     * outside 0 to size minus one are skipped without error, so the list can be shorter than the
     * stored count. A missing entry gives an empty list.
     */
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
        DataInputStream dis = new DataInputStream(new BufferedInputStream(is));
        StationList polys;
        try {
            int code = dis.readInt();
            if (code != 1006) {
                throw new KmzException("Line set object \"" + fullName + "\" has the wrong block code: " + code);
            }
            dis.readInt();
            int counter = dis.readInt();
            if (counter < 0) {
                throw new KmzException("Number of lines in " + fullName + " can not be negative");
            }
            polys = new StationList(counter);
            for (int x = 0; x < counter; x++) {
                int segment = dis.readInt();
                if (segment >= 0 && segment < segments.size()) {
                    ArrayList list = segments.segments;
                    polys.addStation(list == null ? null : (Polygon) list.get(segment));
                }
            }
        } finally {
            closeQuietly(is, dis);
        }
        return polys;
    }

    /**
     * Builds the Region for an island. Without lines or vertices it returns an empty Region, and
     * without path/mesh.msh it builds one from the lines and vertices alone. Otherwise, after the
     * block code, it reads the island's line set and point set and assembles the region from them
     * with the full lines and vertices before computing its bounds.
     */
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
                // readLineSet and readPointSet open their own entries; mesh.msh itself contributes
                // only its header.
                StationList lineSet = readLineSet(path, line);
                // An empty line set or point set is stored in the region as null.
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

    /**
     * Reads every .phlbl entry and joins the labels into one list, keeping nulls for blank ones so
     * that the indices in phase records, resolved by readPhase, line up with positions here.
     */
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

    /**
     * Reads each .phs entry in the structure's folder: after code 1103 and the length comes a
     * count of phase records, each parsed by readPhase and appended to surf.edges. phaseLabels
     * must come from readPhaseLabels, and surf's points and lines must already be loaded, because
     * phase records refer to them by index.
     */
    public final void readPhases(String base_path, Feature surf, ArrayList phaseLabels) throws KmzException {
        if (this.cancelled) {
            return;
        }
        ArrayList matlist = new ArrayList<>();
        ArrayList entry_names = new ArrayList<>();
        String surfacePath = HtmlUtil.join(base_path + "/", surf.tag, "/");
        for (String name : (Set<String>) this.entries.keySet()) {
            if (name.contains(surfacePath) && name.endsWith(".phs")) {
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

    /**
     * Reads an index list that picks vertices from an existing point list and returns them in file
     * order. A missing entry gives an empty list, which readRegion treats as no point set.
     * vertices must be non-null when the entry exists.
     */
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
        VertexList2 points;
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
            points = new VertexList2(counter);
            for (int x = 0; x < counter; x++) {
                int idx = in.readInt();
                points.addVertex(vertices.elements.get(idx));
            }
        } finally {
            closeQuietly(is, in);
        }
        return points;
    }

    /**
     * Reads path/points.pts into a VertexList2: a count, then x, y and z doubles per point, each
     * vertex labelled from the map entry for its position. With rovr set, vertices are made with
     * time 0 and status UNKNOWN, ready for readPointTimes. Returns null when the entry is missing
     * or reading is cancelled.
     */
    public final VertexList2 readPoints(String path, HashMap labels, boolean rovr) throws IOException, KmzException {
        if (!this.cancelled) {
            reportProgress("Reading " + path + " points");
            String fullName = path + "points.pts";
            ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
            if (entry != null) {
                InputStream is = this.zipFile.getInputStream(entry);
                DataInputStream in = new DataInputStream(new BufferedInputStream(is));
                VertexList2 points;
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
                    points = new VertexList2(counter);
                    for (int x = 0; x < counter; x++) {
                        double px = in.readDouble();
                        double py = in.readDouble();
                        double pz = in.readDouble();
                        // Each label is removed from the map as it is used, so afterwards the map
                        // holds only labels whose index was never reached.
                        String lbl = labels == null ? null : (String) labels.remove(Integer.valueOf(x));
                        if (rovr) {
                            points.addVertex(VertexFactory.NewVertex(px, py, pz, lbl, 0L, GPSDataStatus.UNKNOWN));
                        } else {
                            points.addVertex(VertexFactory.NewVertex(px, py, pz, lbl));
                        }
                    }
                    points.getBounds();
                } finally {
                    closeQuietly(is, in);
                }
                return points;
            }
        }
        return null;
    }

    /**
     * Loads Info.txt as Java properties and checks that dratalia.filetype is "adf" and that
     * dratalia.adf.version is an integer of at least 5; anything else throws. Example: version "4"
     * is stored and rejected, a missing version is rejected as version -1, and non-numeric text
     * throws NumberFormatException.
     */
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
        // Reset before parsing, so a missing version leaves -1, which is what the message reports.
        this.adfVersion = -1;
        if (verText == null || (this.adfVersion = Integer.parseInt(verText)) < 5) {
            throw new KmzException(StringUtil.concat("Version ", this.adfVersion, " adf files not supported by this program"));
        }
        return info;
    }

    /**
     * Reads Recover.bin when its code is 1020 and installs a survey model on the plan. Two anchors
     * are read; each is matched by name to an existing benchmark, whose orientation, offset and
     * name are updated, or else added as a new marker, and they become the plan's first and second
     * markers. Transform parameters follow, then an optional check benchmark if the stated length
     * leaves room. A truncated file is ignored, and any other failure is wrapped.
     */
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
            // Any other code leaves the plan without a survey model and reads nothing further.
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
                    // An anchor record is nine doubles and an int name length, 76 bytes, plus the
                    // name bytes.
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
                // Matching is by anchor name; with no match the anchor itself becomes a new
                // marker.
                Annotation benchmark = plan.findBenchmark(anchor.name);
                if (benchmark == null) {
                    plan.addMarker(anchor);
                } else {
                    benchmark.setOrientation(anchor.orientation);
                    benchmark.setOffset(anchor.offset);
                    benchmark.setName(name);
                    anchor = benchmark;
                }
                // The model keeps a new Annotation built from the anchor, a separate object from
                // the plan's marker.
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
                // Double.MAX_VALUE in x, offset x or orientation x marks the second anchor as
                // absent. The anchor variable then still holds the first anchor, so the model's
                // second anchor and the plan's second marker both use it.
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
                // The transform block is 88 bytes: two ints and ten doubles. Example: two anchors
                // with 5- and 0-byte names reach 81 + 76 + 88 = 245, and a longer stated length
                // means a 72-byte check benchmark follows, bringing the count to 317.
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
                    // The same Double.MAX_VALUE test marks an absent check benchmark; a present
                    // one gets no name.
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
                // The flag is copied from the plan, so Settings.bin must be read before this file.
                model.setSettingsFlag(plan.settingsFlag);
                plan.model = model;
                plan.hasSurveyModel = true;
                model.enabled = true;
                // Any bytes left after the fields read, up to the stated length, are skipped.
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

    /**
     * Reads path/Regions.rgn as records of a patch code and a line index. BitUtils.kindOf turns
     * the code into a patch id, and the line, taken from segments by index, is added to the
     * island's patch with that id. Without such a patch, a new one is created with a one-station
     * boundary holding that line and added to the island. A missing entry changes nothing.
     */
    public final void readRegions(String base_path, SegmentCollection segments, Layer2 surf) throws IOException, KmzException {
        if (this.cancelled) {
            return;
        }
        String fullName = base_path.concat("/Regions.rgn");
        ZipEntry entry = (ZipEntry) this.entries.remove(fullName);
        if (entry != null) {
            InputStream is = this.zipFile.getInputStream(entry);
            BufferedInputStream buffered = new BufferedInputStream(is);
            DataInputStream dis = new DataInputStream(buffered);
            try {
                int code = dis.readInt();
                if (code != 1009) {
                    throw new KmzException("Region object \"" + fullName + "\" has the wrong block code: " + code);
                }
                dis.readInt();
                int counter = dis.readInt();
                for (int i = 0; i < counter; i++) {
                    int index = dis.readInt();
                    int lineIndex = dis.readInt();
                    int id = BitUtils.kindOf(index);
                    ArrayList patches = surf.entries;
                    Polygon segment = null;
                    Patch region = null;
                    if (patches.size() >= 1) {
                        for (Patch patch : (ArrayList<Patch>) patches) {
                            if (patch.index == id) {
                                region = patch;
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
                        int patchId = BitUtils.kindOf(index);
                        Patch newPatch = new Patch();
                        newPatch.index = patchId;
                        newPatch.boundary = units;
                        newPatch.includeBounds(units.getBounds());
                        newPatch.enabled = true;
                        surf.addEntry(newPatch);
                    }
                }
            } finally {
                closeQuietly(is, dis);
            }
        }
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. The target
     * counts as inside when it equals base or starts with base plus a separator; the separator
     * stops a sibling with a longer name from matching. Example: base /data/adf accepts
     * /data/adf/x but not /data/adf2/x.
     */
    private static boolean isInsideFolder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    // lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is rethrown as it is,
        // and the RuntimeException return type lets callers write throw.
        throw (T) th;
    }
}
