/*
 * Runs one of three background jobs chosen by mode: loading a KMZ plan (0), finding the state
 * plane zone for a location (1, which the int constructor always sets), or computing surfaces and
 * volumes (2 and any other value). The mode also decides what payload holds: a log tag, the
 * progress notifier, or the zone result. Status text from the loaders arrives through onText and
 * is republished as progress. onPostExecute then applies the mode's follow-up, such as turning off
 * two annotation preferences after a successful load.
 */
package app.task;

import android.content.Context;
import android.util.Log;

import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.IntTriple;
import com.dratalia.geometry.NativeProj4;
import com.google.android.gms.internal.measurement.Z1_2;

import app.activity.ProjectMapActivity;
import app.kmz.KmzPlanLoader;
import app.model.project.TerrainSceneBase;
import app.survey.CrashLogger;
import app.survey.StopWatch;
import app.survey.TextListener;
import prefs.PrefsEditor;
import app.ui2.ProgressInfoNotifier;
import dratalia.export.DrataliaFiles;
import checks.Preconditions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import com.dratalia.beltedor.R;

public final class SuggestionTask extends BaseTask implements TextListener {
    public final int mode;
    public WeakReference contextRef;
    public TerrainSceneBase target;
    /**
     * Holds a different type for each mode, as set in the constructors, so each branch casts it to
     * what its mode stored.
     */
    public Object payload;

    /**
     * Leaves payload null, and that null is what the mode 1 branch returns when no zone is found.
     */
    public SuggestionTask(final int n) {
        super(n);
        this.mode = 1;
    }

    public SuggestionTask(final ProjectMapActivity activity, final KmzPlanLoader kmzPlanLoader, final int mode) {
        super(mode == 2 ? 100 : 5);
        this.mode = mode;
        switch (mode) {
            // Every mode other than 2 stores this class's name in payload, and the mode 0 branch
            // uses it as the log tag when loading fails.
            default: {
                this.payload = SuggestionTask.class.getName();
                this.contextRef = new WeakReference<>(activity);
                this.target = kmzPlanLoader;
                break;
            }
            case 2: {
                this.contextRef = new WeakReference<>(activity);
                this.target = kmzPlanLoader;
                this.payload = ProgressInfoNotifier.getInstance();
                break;
            }
        }
    }

     /**
      * Copies an asset into the app's files directory the first time it is needed and returns that
      * File. An existing file is returned without copying or comparing content. Copying goes in
      * 1024-byte chunks until read returns a non-positive count. An IOException is printed and the
      * File is returned regardless.
      */
     public static File copyAssetToFiles(Context context, String assetFileName) {
        File targetFile = new File(context.getFilesDir(), assetFileName);
        if (!targetFile.exists()) {
            try (InputStream inputStream = context.getAssets().open(assetFileName);
                 FileOutputStream output = new FileOutputStream(targetFile)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return targetFile;
      }

    @Override
    public void onText(final String s) {
        this.publishProgress(new String[]{s});
    }

    /**
     * Dispatches on mode. Cases 0 and 1 are matched by value, and the default block, though
     * written between them, handles mode 2 and any other value.
     */
    @Override
    public final Object doInBackground(final Object[] array) {
        switch (this.mode) {
            case 0: {
                final String[] array3 = (String[])array;
                try {
                    final KmzPlanLoader loader = (KmzPlanLoader)this.target;
                    // Preparing the loader and resetting its step both run under the loader's
                    // monitor, so other code synchronizing on the same loader cannot run between
                    // the two calls.
                    synchronized (loader) {
                        ((KmzPlanLoader)this.target).prepare();
                        ((KmzPlanLoader)this.target).setStep(0);
                    }
                } catch (Throwable t) {
                    this.error = t;
                    Log.e((String)this.payload, ((Context)this.contextRef.get()).getString(R.string.load_error) + ((KmzPlanLoader)this.target).getFileName(), t);
                }
                // The loader is returned even after a failure, so the caller must check error to
                // learn whether loading succeeded.
                return (KmzPlanLoader)this.target;
            }
            default: {
                final TerrainSceneBase[] array2 = (TerrainSceneBase[])array;
                final ProgressInfoNotifier tracer = (ProgressInfoNotifier) this.payload;
                final KmzPlanLoader target = (KmzPlanLoader)this.target;
                // A missing loader ends the job at once with null, after clearing the *surface
                // entry.
                if (target == null) {
                    tracer.removeTasks("*surface");
                    return null;
                }
                try {
                    // A loader without model2 throws here; the catch turns that into a stored
                    // error and a null result.
                    Objects.requireNonNull(target.model2);
                    final WeakReference contextRef = this.contextRef;
                    if (tracer != null) {
                        tracer.schedule("*surface", ((Context)contextRef.get()).getString(R.string.computing_surfaces));
                    }
                    final String surfaceLabel = ((Context)contextRef.get()).getString(R.string.surfaces_label);
                    target.computeSurfaces();
                    StopWatch.createStarted(surfaceLabel + " " + ((Context)contextRef.get()).getString(R.string.step_done)).stop();
                    // The loader is returned only when its measuring flag reads true at the first
                    // or second check. Otherwise the job returns null after reporting the volume
                    // step.
                    if (!target.measuring) {
                        if (tracer != null) {
                            tracer.schedule("*surface", ((Context)contextRef.get()).getString(R.string.computing_volumes));
                        }
                        StopWatch.createStarted(((Context)contextRef.get()).getString(R.string.volumes_label) + " " + ((Context)contextRef.get()).getString(R.string.step_done)).stop();
                        if (!target.measuring) {
                            return null;
                        }
                    }
                    return target;
                } catch (Throwable t) {
                    this.error = t;
                    Log.e("y1.b", "Error calculating surfaces", t);
                } finally {
                    // Runs for the returns inside the try as well, so the *surface entry is
                    // cleared on every way out of this block.
                    tracer.removeTasks("*surface");
                }
                return null;
            }
            // Finds the state plane zone for a location. It reads the zone table, copies the
            // shapefile set out of the assets, initializes NativeProj4 at the point and looks up
            // the zone id it reports.
            case 1: {
                // Stays 0 unless NativeProj4 initializes successfully and has a projection to
                // report a zone from.
                int zoneId = 0;
                final GeoPoint mostCenterLocation = ((GeoPoint[])array)[0];
                final Context context = (Context)this.contextRef.get();
                final ArrayList<IntTriple> zones = new ArrayList<IntTriple>();
                try {
                    // Each line after the header is parsed into a triple whose first value is
                    // compared with the zone id. A read error is logged and leaves the list
                    // holding whatever was read before it.
                    final InputStream zoneStream = context.getResources().openRawResource(R.raw.state_plane_zones);
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(zoneStream));
                    String line = bufferedReader.readLine();
                    // the first line is a header
                    if (line != null) {
                        line = bufferedReader.readLine();
                    }
                    while (line != null) {
                        zones.add(Preconditions.parseZone(line));
                        line = bufferedReader.readLine();
                    }
                }
                catch (IOException ex) {
                    final int ignored = CrashLogger.STATE;
                    Log.e("A1.b", "Error getting state plane values", (Throwable)ex);
                }
                // The point's x and y are converted from radians to degrees before Initialize
                // receives them.
                final double xDegrees = Math.toDegrees(mostCenterLocation.x);
                final double yDegrees = Math.toDegrees(mostCenterLocation.y);
                try {
                    // Creates the Resources folder under the storage root the first time it is
                    // needed and keeps it in the shared trackDir field.
                    if (DrataliaFiles.trackDir == null) {
                        DrataliaFiles.trackDir = new File(DrataliaFiles.getStorageRoot(), "Resources");
                        if (!DrataliaFiles.trackDir.exists()) {
                            DrataliaFiles.trackDir.mkdir();
                        }
                    }
                    DrataliaFiles.trackDir.getCanonicalPath();
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
                // All four files are copied into the same files directory, and only the .shp path
                // is passed on to NativeProj4.
                copyAssetToFiles((Context)this.contextRef.get(), "spcszn83.dbf");
                copyAssetToFiles((Context)this.contextRef.get(), "spcszn83.sbx");
                copyAssetToFiles((Context)this.contextRef.get(), "spcszn83.shx");
                final File shapeFile = copyAssetToFiles((Context)this.contextRef.get(), "spcszn83.shp");
                final TerrainSceneBase scene = this.target;
                final String shapePath = shapeFile.getAbsolutePath();
                // The new projection is stored on the scene before initialization, so it stays
                // attached even when Initialize returns zero or less and no zone is looked up.
                if ((scene.projection = new NativeProj4()).Initialize(xDegrees, yDegrees, shapePath) > 0) {
                    final NativeProj4 projection = this.target.projection;
                    if (projection != null) {
                        zoneId = projection.zoneID;
                    }
                    final Iterator<IntTriple> iterator = zones.iterator();
                    IntTriple zone;
                    while (true) {
                        final boolean hasNext = iterator.hasNext();
                        // zone is reset before each step, so running out of entries leaves it
                        // null. For example, if zone 5 is reported and an entry's first value is
                        // 5, the loop stops holding that entry.
                        zone = null;
                        if (!hasNext || zoneId == (zone = iterator.next()).first) {
                            break;
                        }
                    }
                    // With no matching entry, payload is left untouched, so the method returns
                    // whatever payload held before: null for the int constructor.
                    if (zone != null) {
                        // The plan's feet setting picks between the second and third value of the
                        // matched entry.
                        payload = String.valueOf(((KmzPlanLoader) this.target).unitsFeet ? zone.second : zone.third);
                    }
                }
                // The zone list and the references to the scene and the context are dropped after
                // the lookup.
                zones.clear();
                this.target = null;
                this.contextRef = null;
                return (String)payload;
            }
        }
    }

    /**
     * Mode 2 also clears the ADF progress entry. Mode 0 turns off the Reference and Difference
     * annotation preferences, but only when the loaded plan has a model2.
     */
    @Override
    public void onPostExecute(final Object o) {
        switch (this.mode) {
            default: {
                super.onPostExecute(o);
                break;
            }
            case 2: {
                super.onPostExecute((TerrainSceneBase)o);
                ((ProgressInfoNotifier)this.payload).removeTasks("ADF");
                break;
            }
            case 0: {
                super.onPostExecute((TerrainSceneBase)o);
                final TerrainSceneBase target = (KmzPlanLoader)this.target;
                if (target == null || target.model2 == null) {
                    break;
                }
                Z1_2.a.putBoolean(PrefsEditor.key("Reference Annotation"), false);
                Z1_2.a.putBoolean(PrefsEditor.key("Difference Annotation"), false);
                break;
            }
        }
    }
}
