/*
 * Persists survey data as versioned plain-text files under a per-project, per-store directory in
 * the app's files area, and reads measures back. getStoreDir resolves and creates that directory,
 * first running a one-time move of legacy project directories guarded by a marker file and the
 * static migrationDone flag. The project constructor binds storageDir to that directory; the
 * FileRoot constructor binds it to a settings JSON file that loadCachedSettings reads. Save
 * methods write one file per measure, flight or named track, or one shared file for notes, photos
 * or videos, passing text through escapeText so newlines and commas can separate records and
 * fields.
 */
package app.storage;

import app.export.FileHelper;
import dratalia.export.ProjectCacheManager;

import app.kmz.KmzPlanLoader;
import app.model.project.PolylineEditor;
import app.model.survey.ArchivedMarker;
import app.model.survey.FileMarker;
import app.model.survey.SurveyPath;
import app.model.survey.Project;
import app.model.survey.SampleMarker;
import app.model.survey.TrackMarker;

import android.content.Context;
import android.util.Log;

import com.dratalia.geometry.GpsPoint;
import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.StateBase;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Track;
import com.dratalia.geometry.VertexList;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.geometry.GeoPoint;

import common.StreamUtil;
import strings.StringUtil;

import ui.HostActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;

import util.HtmlUtil;

import metadata.FileMetadata;

import persistence.FileRoot;

import org.json.JSONObject;

public final class FileStore {
    /**
     * Process-wide flag: once the migration marker has been seen, later getStoreDir calls skip the
     * marker check. Being static and non-final, it starts false again in each new process and is
     * shared by every caller.
     */
    public static boolean migrationDone = false;
    /**
     * With the FileRoot constructor this is a JSON file, not a directory; with the project
     * constructor it is the store directory that the save, load and delete methods put their files
     * in.
     */
    public final File storageDir;

    public FileStore(FileRoot settings) {
        this.storageDir = new File(settings.directory, "com.crashlytics.settings.json");
    }

    public FileStore(Context context, FileMetadata project, String storeName) throws IOException {
        // getStoreDir may return null, leaving storageDir null, and throws IOException when a
        // directory cannot be made or the project is null.
        this.storageDir = getStoreDir(context, project, storeName);
    }

    /**
     * Removes one store's directory with its contents, then the project directory too if no other
     * store is left in it; a null project does nothing.
     */
    public static void deleteStore(HostActivity activity, FileMetadata project, String storeName) throws IOException {
        if (project != null) {
            // The name is sanitized here and again inside getStoreDir, which changes nothing the
            // second time since no dots remain. getStoreDir also creates the directory when
            // absent, so deleting a never-used store creates and then removes it.
            File storeDir = getStoreDir(activity, project, sanitizeName(storeName));
            if (storeDir != null && storeDir.exists()) {
                FileHelper.deleteRecursively(storeDir);
                if (!storeDir.delete()) {
                    throw new IOException("Unable to delete tracker store: " + storeDir.getCanonicalPath());
                }
                File projectDir = storeDir.getParentFile();
                // A project directory with no stores left is removed, so a later getStoreDir call
                // for that project recreates it.
                if (projectDir.listFiles().length == 0) {
                    FileHelper.deleteRecursively(projectDir);
                    projectDir.delete();
                }
            }
        }
    }

    /**
     * Dots become underscores, so "site.v2" maps to "site_v2"; every other character passes
     * through. A null name throws NullPointerException.
     */
    public static String sanitizeName(String name) {
        return name.replace('.', '_');
    }

    /**
     * Reports whether the store directory holds at least one file not named with the
     * SurveyTrack-Benchmarks prefix. A null project, a project id of 0, a missing or unlistable
     * directory, or one holding only benchmark files all give false. The getStoreDir call creates
     * the directories as a side effect.
     */
    public static boolean hasStoredData(Context context, FileMetadata project, String storeName) throws IOException {
        if (project != null && project.id != 0) {
            File trackedDir = getStoreDir(context, project, storeName);
            File[] files = trackedDir != null && trackedDir.exists() ? trackedDir.listFiles() : null;
            if (files != null) {
                for (File file : files) {
                    if (!file.getName().startsWith("SurveyTrack-Benchmarks")) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns files/tracker/<store id>/<store name>, creating each missing level, after running
     * the legacy migration on the first call in a process unless its marker file already exists.
     * Example: store id 42 and store name "a.b" give files/tracker/42/a_b.
     */
    public static File getStoreDir(Context context, FileMetadata project, String storeName) throws IOException {
        if (!migrationDone) {
            File migrationLock = new File(context.getFilesDir(), "MigrationV1.dat");
            if (migrationLock.exists()) {
                migrationDone = true;
            } else {
                // One-time migration: rename legacy per-project directories after the project's store id.
                ProjectCacheManager cache = ProjectCacheManager.getInstance(context);
                File[] children = context.getFilesDir().listFiles();
                for (File directory : children) {
                    if (directory.isDirectory()) {
                        // Only top-level directories whose name matches a cached project are
                        // moved; plain files and unmatched directories are left alone.
                        FileMetadata legacyProject = cache.getProjectByName(directory.getName());
                        if (legacyProject != null) {
                            File newDir = new File(new File(directory.getParentFile(), "tracker"),
                                    sanitizeName(String.valueOf(legacyProject.getStoreId())));
                            newDir.getParentFile().mkdirs();
                            // A failed rename is only logged; the directory stays where it is and
                            // the migration goes on.
                            if (!directory.renameTo(newDir)) {
                                Log.w("l3.a", "Failed to rename user data store from " +
                                        directory.getName() + " to " + newDir.getName());
                            } else {
                                Log.i("l3.a", "Renamed user data store from " +
                                        directory.getName() + " to " + newDir.getName());
                            }
                        }
                    }
                }
                // The marker is written even when renames failed, so they are not retried.
                // migrationDone stays false until the next call finds the marker.
                FileOutputStream doneOutput = new FileOutputStream(migrationLock);
                doneOutput.write("Migration done".getBytes(Charset.forName("UTF-8")));
                doneOutput.close();
            }
        }

        File root = new File(context.getFilesDir(), "tracker");
        if (!root.exists() && !root.mkdir()) {
            throw new IOException("Unable to mkdir TRACKER root dir: " + root.getCanonicalPath());
        }
        // A null project is rejected only after the migration and the root directory have run, so
        // those side effects still happen.
        if (project == null) {
            throw new IOException("TRACKER project doesn't exist.");
        }
        // A NullPointerException from building the path yields null instead of an exception;
        // deleteStore and hasStoredData check for that null.
        try {
            File projectDir = new File(root, sanitizeName(String.valueOf(project.getStoreId())));
            if (!projectDir.exists() && !projectDir.mkdir()) {
                throw new IOException("Unable to make TRACKER project dir: " + projectDir.getCanonicalPath());
            }
            File trackerDir = new File(projectDir, sanitizeName(storeName));
            if (!trackerDir.exists() && !trackerDir.mkdir()) {
                throw new IOException("Unable to make TRACKER dir: " + trackerDir.getCanonicalPath());
            }
            return trackerDir;
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static void copyFile(File source, File destination) throws IOException {
        // Missing parent directories are created first; copy errors are passed on to the caller.
        if (!destination.getParentFile().exists()) {
            destination.getParentFile().mkdirs();
        }
        // Because the destination is created before the source is opened, a missing source still
        // leaves an empty destination file behind when FileInputStream throws.
        if (!destination.exists()) {
            destination.createNewFile();
        }
        FileChannel input = null;
        FileChannel output = null;
        try {
            input = new FileInputStream(source).getChannel();
            // Opening a FileOutputStream truncates an existing destination, so a shorter source
            // never leaves old trailing bytes.
            output = new FileOutputStream(destination).getChannel();
            output.transferFrom(input, 0, input.size());
        } catch (IOException e) {
            // Copy failures are passed on to the caller.
            throw e;
        } finally {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
        }
    }

    /**
     * Moves a file or directory tree to destPath: directories are recreated and filled
     * recursively, and each source file is deleted after its copy. Any exception is printed and
     * swallowed, so the caller cannot tell a partial move from a full one.
     */
    public static void copyRecursively(String sourcePath, String destPath) {
        try {
            File source = new File(sourcePath);
            File dest = new File(destPath);
            if (source.isDirectory()) {
                if (!dest.exists()) {
                    dest.mkdir();
                }
                for (String name : source.list()) {
                    copyRecursively(new File(source, name).getPath(), new File(dest, name).getPath());
                }
            } else {
                copyFile(source, dest);
                // The source is deleted once the copy succeeds, so this is a move, not a copy;
                // a failed copy throws before the delete.
                source.delete();
            }
            // For a directory this removes it once the recursion has deleted its children; for a
            // file the source is already gone and this second delete just returns false.
            source.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces each newline and comma with a percent sign and two lowercase hex digits, leaving
     * other characters as they are, so a value fits in one line or one comma-separated field.
     * URLDecoder.decode in loadMeasures turns the sequences back.
     */
    public static String escapeText(String text) {
        StringBuilder escaped = new StringBuilder();
        for (int index = 0; index < text.length(); index++) {
            char value = text.charAt(index);
            if (value == '\n' || value == ',') {
                // "%%%02x" gives a literal percent then the code in hex: a newline (10) becomes
                // %0a and a comma (44) becomes %2c, so "a,b" is written as a%2cb.
                escaped.append(String.format("%%%02x", (int) value));
            } else {
                escaped.append(value);
            }
        }
        return escaped.toString();
    }

    /**
     * Trims then parses; any parse failure becomes an IOException naming the trimmed text, e.g. "
     * 12x " gives "Bad integer: 12x". A null value throws NullPointerException from trim, which
     * runs before the try.
     */
    public static int parseIntValue(String value) throws IOException {
        String trimmed = value.trim();
        try {
            return Integer.parseInt(trimmed);
        } catch (Throwable error) {
            throw new IOException(StringUtil.concat("Bad integer: ", trimmed));
        }
    }

    public static long parseLongValue(String value) throws IOException {
        String trimmed = value.trim();
        try {
            return Long.parseLong(trimmed);
        } catch (Throwable error) {
            throw new IOException(StringUtil.concat("Bad long: ", trimmed));
        }
    }

    /**
     * Parses the "<x y z>" form written by writeVector: "<1.5 2.0 3.0>" yields 1.5, 2.0 and 3.0 in
     * that order. Parts are split on single spaces, so fewer than three parts throws
     * ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException.
     */
    public static GeoPoint parseLocation(String value) {
        String[] parts = value.split(" ");
        parts[0] = parts[0].substring(1);
        parts[2] = parts[2].substring(0, parts[2].length() - 1);
        double lon = Double.parseDouble(parts[0]);
        double lat = Double.parseDouble(parts[1]);
        double height = Double.parseDouble(parts[2]);
        return new GeoPoint(lon, lat, height);
    }

    public static void writeVector(PrintWriter writer, GeoPoint vector) {
        writer.write("<");
        writer.write(String.valueOf(vector.x));
        writer.write(" ");
        writer.write(String.valueOf(vector.y));
        writer.write(" ");
        writer.write(String.valueOf(vector.z));
        writer.write(">");
    }

    /**
     * Deletes the file saveMeasure would write for this measure, keyed by its start time; a
     * missing file is not an error, and a failed delete is only logged.
     */
    public void deleteMeasure(PolylineEditor measure) {
        File measureFile = new File(this.storageDir,
                "measure-" + measure.startTime + ".txt");
        if (measureFile.exists() && !measureFile.delete()) {
            Log.w("l3.a", "Can't delete measure file, may show up on next read. " +
                    measureFile.getName());
        }
    }

    /**
     * Reads storageDir as one JSON object and returns it, or null when the file is missing or
     * reading or parsing fails for any reason; closeQuietly runs in finally on every path.
     */
    public JSONObject loadCachedSettings() {
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        FileInputStream fis = null;
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject cachedSettings = null;
        try {
            if (!this.storageDir.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fis = new FileInputStream(this.storageDir);
            cachedSettings = new JSONObject(StreamUtil.readFully(fis));
            return cachedSettings;
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            StreamUtil.closeQuietly(fis, "Error while closing settings cache file.");
        }
    }

    /**
     * Reads every measure-* file in the store into a PolylineEditor, in the layout saveMeasure
     * writes: version, name, start time, title, vertex count and one "<x y z>" line per vertex,
     * then label and last-modified time from version 2, scale from version 3, and a flag plus one
     * more number from version 4. Unreadable numbers raise IOException and stop the whole load.
     */
    public ArrayList loadMeasures(KmzPlanLoader surveyFile) throws IOException {
        SurveyModel model = surveyFile.getModel();
        ArrayList measures = new ArrayList<>();
        for (File file : this.storageDir.listFiles()) {
            if (file.getName().startsWith("measure-")) {
                RandomAccessFile measureFile = new RandomAccessFile(file, "r");
                try {
                String versionLine = measureFile.readLine();
                // An empty file has no version line; it is deleted in the else branch rather than
                // parsed.
                if (versionLine != null) {
                    int version = parseIntValue(versionLine);
                    // URLDecoder undoes escapeText's %0a and %2c; trim runs first, so leading or
                    // trailing spaces in the name are lost.
                    String name = URLDecoder.decode(measureFile.readLine().trim(), "UTF-8");
                    long startTime = parseLongValue(measureFile.readLine());
                    String title = URLDecoder.decode(measureFile.readLine().trim(), "UTF-8");
                    int vertexCount = parseIntValue(measureFile.readLine());
                    PolylineEditor measure = new PolylineEditor(surveyFile, name, startTime);
                    Project controller = measure.host;
                    measure.title = title;
                    Polygon vertices = new Polygon();
                    // Reads at most vertexCount lines; an early end of file stops the loop with
                    // fewer vertices instead of failing.
                    while (vertexCount > 0) {
                        vertexCount--;
                        String line = measureFile.readLine();
                        if (line == null) {
                            break;
                        }
                        GeoPoint gps = parseLocation(line);
                        Vertex3D mapVertex = new Vertex3D();
                        // Each parsed point goes through model.computeLocal with a new Vertex3D,
                        // and that vertex is what the measure receives.
                        model.computeLocal(mapVertex, gps);
                        vertices.add(mapVertex);
                    }
                    // Each file version adds trailing fields to the previous layout.
                    if (version < 2) {
                        measure.addPoints(vertices);
                        measures.add(measure);
                    } else {
                        // saveMeasure writes an empty line for a null label, so such a measure
                        // reads back with an empty string, not null.
                        String label = measureFile.readLine();
                        String lastModifiedLine = measureFile.readLine();
                        // A file that ends before this line gets lastModified 0 rather than an
                        // error; a present but non-numeric value throws NumberFormatException, not
                        // IOException.
                        long lastModified = lastModifiedLine != null ? Long.parseLong(lastModifiedLine) : 0L;
                        if (version < 3) {
                            measure.label = label;
                            measure.lastModified = lastModified;
                        } else {
                            double scale;
                            // From version 3 a scale line follows; a missing line throws
                            // NullPointerException from trim and a bad number becomes an
                            // IOException.
                            String scaleLine = measureFile.readLine().trim();
                            try {
                                scale = Double.parseDouble(scaleLine);
                            } catch (Throwable error) {
                                throw new IOException(StringUtil.concat("Bad double: ", scaleLine));
                            }
                            measure.scale = scale;
                            if (version < 4) {
                                measure.label = label;
                                measure.lastModified = lastModified;
                            } else {
                                measure.label = label;
                                measure.lastModified = lastModified;
                                // A measure with no summary gets a new StateBase, enabled false
                                // and locked set from the plan's angleCoordinates, bound through
                                // bindResult.
                                if (measure.summary == null) {
                                    boolean angleCoordinates = surveyFile.angleCoordinates;
                                    StateBase result = new StateBase();
                                    new ArrayList();
                                    new ArrayList();
                                    result.enabled = Boolean.FALSE;
                                    new ArrayList();
                                    result.locked = angleCoordinates;
                                    measure.bindResult(result);
                                }
                                // Boolean.parseBoolean never throws and gives true only for "true"
                                // ignoring case, so any other text reads as false.
                                String noteLine = measureFile.readLine().trim();
                                boolean note;
                                try {
                                    note = Boolean.parseBoolean(noteLine);
                                } catch (Throwable error) {
                                    throw new IOException(StringUtil.concat("Bad bolean: ", noteLine));
                                }
                                // The last line must parse as a double, but its value is
                                // discarded; saveMeasure always writes 0.0 there.
                                String trackerLine = measureFile.readLine().trim();
                                try {
                                    Double.parseDouble(trackerLine);
                                } catch (Throwable error) {
                                    throw new IOException(StringUtil.concat("Bad double: ", trackerLine));
                                }
                                // notifyListeners(5) runs once after modified is set to true and
                                // once after it takes the stored flag, so it is called with each
                                // value in turn.
                                measure.modified = Boolean.TRUE;
                                controller.notifyListeners(5);
                                measure.modified = note;
                                controller.notifyListeners(5);
                                measure.addPoints(vertices);
                                measures.add(measure);
                            }
                        }
                    }
                } else {
                    // Empty measure files are removed so they are not read again; a failed delete
                    // is only logged.
                    if (!file.delete()) {
                        Log.w("l3.a", "Can't delete empty measure. " +
                                file.getCanonicalPath());
                    }
                }
                } finally {
                    // The file is closed in finally, so a parse error still releases it before the
                    // IOException leaves the method.
                    measureFile.close();
                }
            }
        }
        return measures;
    }

    /**
     * Writes, per flight, a file whose name HtmlUtil.join builds from "flight-", the flight name
     * and ".txt": version 1, escaped name, date in milliseconds, marker count, then one line per
     * marker. An empty list writes nothing.
     */
    public void saveFlights(ArrayList<SurveyPath> flights) throws FileNotFoundException {
        for (SurveyPath flight : flights) {
            File flightFile = new File(this.storageDir,
                    HtmlUtil.join(new StringBuilder("flight-"), flight.name, ".txt"));
            PrintWriter writer = new PrintWriter(flightFile);
            writer.write(String.valueOf(1));
            writer.write("\n");
            writer.write(escapeText(flight.name));
            writer.write("\n");
            writer.write(String.valueOf(flight.date.getTime()));
            writer.write("\n");
            ArrayList<SampleMarker> planes = flight.markers;
            writer.write(String.valueOf(planes.size()));
            writer.write("\n");
            for (SampleMarker plane : planes) {
                GeoPoint gps = plane.coordinateSystem;
                // Marker lines hold five space-separated values, "<x y z timestamp kind>", so
                // parseLocation, which expects three, does not fit them.
                writer.write("<");
                writer.write(String.valueOf(gps.x));
                writer.write(" ");
                writer.write(String.valueOf(gps.y));
                writer.write(" ");
                writer.write(String.valueOf(gps.z));
                writer.write(" ");
                writer.write(String.valueOf(plane.timestamp));
                writer.write(" ");
                writer.write(String.valueOf(plane.kind));
                writer.write(">");
                writer.write("\n");
            }
            writer.close();
        }
    }

    /**
     * Writes the version 4 layout that loadMeasures reads, one value per line, converting each
     * local vertex with the model's projectPoint. A measure with no vertices has its file deleted
     * instead, so a cleared measure does not come back on the next load.
     */
    public void saveMeasure(SurveyModel surveyFile, PolylineEditor measure) throws IOException {
        File measureFile = new File(this.storageDir, "measure-" + measure.startTime + ".txt");
        VertexList vertices = measure.path;
        if (vertices.items.size() == 0) {
            if (!measureFile.delete()) {
                Log.w("l3.a", "Can't delete measure file. " +
                        measureFile.getCanonicalPath());
            }
        } else {
            PrintWriter writer = new PrintWriter(measureFile);
            writer.write(String.valueOf(4));
            writer.write("\n");
            writer.write(escapeText(measure.name));
            writer.write("\n");
            writer.write(String.valueOf(measure.startTime));
            writer.write("\n");
            writer.write(escapeText(measure.title));
            writer.write("\n");
            writer.write(String.valueOf(vertices.items.size()));
            writer.write("\n");
            GeoPoint gps = new GeoPoint();
            for (IndexedVertex vertex : (ArrayList<IndexedVertex>) vertices.items) {
                surveyFile.projectPoint((Vertex3D) vertex.vertex, gps);
                writeVector(writer, gps);
                writer.write("\n");
            }
            String label = measure.label;
            // A null label becomes an empty line, keeping every later field on its expected line.
            if (label != null) {
                writer.write(escapeText(label));
            }
            writer.write("\n");
            writer.write(String.valueOf(measure.lastModified));
            writer.write("\n");
            writer.write(String.valueOf(measure.scale));
            StateBase summary = measure.summary;
            writer.write("\n");
            // The summary's enabled flag is stored, or false when there is no summary;
            // loadMeasures reads it back into modified.
            writer.write(String.valueOf(summary == null ? false : summary.enabled.booleanValue()));
            writer.write("\n");
            // A fixed 0.0 fills the last line, which loadMeasures checks is a double and then
            // ignores; no newline follows it.
            writer.write(String.valueOf(0.0));
            writer.close();
        }
    }

    /**
     * Rewrites notes.txt as a whole: version 2, then one comma-separated line per note with
     * escaped name, "<x y z>" position, created value, escaped description (empty when null) and
     * modified value. An empty list deletes the file instead.
     */
    public void saveNotes(ArrayList<TrackMarker> notes) throws FileNotFoundException {
        File notesFile = new File(this.storageDir, "notes.txt");
        if (notes.size() == 0) {
            if (notesFile.exists() && !notesFile.delete()) {
                Log.e("l3.a", "Error deleting notes.txt, might indicate some notes are still stored");
            }
        } else {
            PrintWriter writer = new PrintWriter(notesFile);
            writer.write(String.valueOf(2));
            writer.write("\n");
            for (TrackMarker note : notes) {
                writer.write(escapeText(note.name));
                writer.write(",");
                writeVector(writer, note.coordinateSystem);
                writer.write(",");
                writer.write(String.valueOf(note.created));
                writer.write(",");
                String label = note.description;
                if (label != null) {
                    writer.write(escapeText(label));
                }
                writer.write(",");
                writer.write(String.valueOf(note.modified));
                writer.write("\n");
            }
            writer.close();
        }
    }

    /**
     * Same scheme as saveNotes with photos.txt and version 3, adding the escaped canonical path of
     * the photo file after the created value and the elevation as a seventh field.
     */
    public void savePhotos(ArrayList<FileMarker> photos) throws IOException {
        File photosFile = new File(this.storageDir, "photos.txt");
        if (photos.size() == 0) {
            if (photosFile.exists() && !photosFile.delete()) {
                Log.e("l3.a", "Error deleting photos.txt, might indicate some notes are still stored");
            }
        } else {
            PrintWriter writer = new PrintWriter(photosFile);
            writer.write(String.valueOf(3));
            writer.write("\n");
            for (FileMarker photo : photos) {
                writer.write(escapeText(photo.name));
                writer.write(",");
                writeVector(writer, photo.coordinateSystem);
                writer.write(",");
                writer.write(String.valueOf(photo.created));
                writer.write(",");
                writer.write(escapeText(photo.file.getCanonicalPath()));
                writer.write(",");
                String description = photo.description;
                if (description != null) {
                    writer.write(escapeText(description));
                }
                writer.write(",");
                writer.write(String.valueOf(photo.modified));
                writer.write(",");
                writer.write(String.valueOf(photo.elevation));
                writer.write("\n");
            }
            writer.close();
        }
    }

    /**
     * Writes one track-<creationTime>.txt per track: version 2, escaped name, creation time, point
     * count, one line per GPS point, then escaped label and last-modified time. Tracks with a null
     * name are skipped; two tracks with the same creation time share one file, the later
     * overwriting the earlier.
     */
    public void saveTracks(ArrayList<Track> tracks) throws FileNotFoundException {
        for (Track track : tracks) {
            if (track.name != null) {
                long creationTime = track.creationTime;
                File trackFile = new File(this.storageDir, "track-" + creationTime + ".txt");
                PrintWriter writer = new PrintWriter(trackFile);
                writer.write(String.valueOf(2));
                writer.write("\n");
                writer.write(escapeText(track.name));
                writer.write("\n");
                writer.write(String.valueOf(creationTime));
                writer.write("\n");
                writer.write(String.valueOf(track.items.size()));
                writer.write("\n");
                for (GpsPoint point : (ArrayList<GpsPoint>) track.items) {
                    // Points use braces and latitude-first order, "{lat lon alt accuracy time}",
                    // unlike the angle-bracket "<x y z>" of writeVector.
                    writer.write("{");
                    writer.write(String.valueOf(point.getLatitude()));
                    writer.write(" ");
                    writer.write(String.valueOf(point.getLongitude()));
                    writer.write(" ");
                    writer.write(String.valueOf(point.getAltitude()));
                    writer.write(" ");
                    writer.write(String.valueOf(point.accuracy));
                    writer.write(" ");
                    writer.write(String.valueOf(point.getTime()));
                    writer.write("}");
                    writer.write("\n");
                }
                String label = track.label;
                if (label != null) {
                    writer.write(escapeText(label));
                }
                writer.write("\n");
                writer.write(String.valueOf(track.lastModified));
                writer.close();
            }
        }
    }

    /**
     * Same scheme as savePhotos with videos.txt and version 1, adding the archived value as an
     * eighth comma-separated field.
     */
    public void saveVideos(ArrayList<ArchivedMarker> videos) throws IOException {
        File videosFile = new File(this.storageDir, "videos.txt");
        if (videos.size() == 0) {
            if (videosFile.exists() && !videosFile.delete()) {
                Log.e("l3.a", "Error deleting videos.txt, might indicate some videos are still stored");
            }
        } else {
            PrintWriter writer = new PrintWriter(videosFile);
            writer.write(String.valueOf(1));
            writer.write("\n");
            for (ArchivedMarker video : videos) {
                writer.write(escapeText(video.name));
                writer.write(",");
                writeVector(writer, video.coordinateSystem);
                writer.write(",");
                writer.write(String.valueOf(video.created));
                writer.write(",");
                writer.write(escapeText(video.file.getCanonicalPath()));
                writer.write(",");
                String description = video.description;
                if (description != null) {
                    writer.write(escapeText(description));
                }
                writer.write(",");
                writer.write(String.valueOf(video.modified));
                writer.write(",");
                writer.write(String.valueOf(video.elevation));
                writer.write(",");
                writer.write(String.valueOf(video.archived));
                writer.write("\n");
            }
            writer.close();
        }
    }
}
