/*
 * Saves layer visibility and pickability settings for a scene while a progress dialog, shown from
 * the constructor, stays up until onPostExecute. Mode 0 edits the scene's own Properties and hands
 * them, with the scene, to an E1_2 writer; any other mode copies the scene's zip archive and
 * replaces its preferences entry. Both paths move the file to a .bak sibling first, delete it once
 * the new file is done, and move it back after a failure, storing the exception in error and
 * logging it.
 */
package app.export;

import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import prefs.PrefKeys;
import app.model.project.TerrainSceneBase;
import app.survey.TextListener;
import app.task.BaseTask;

import android.app.ProgressDialog;
import android.util.Log;

import com.dratalia.beltedor.BelteDorActivity;
import com.google.android.gms.internal.measurement.E1_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import com.dratalia.beltedor.R;

public final class PreferencesExportTask extends BaseTask implements TextListener {
    public final BelteDorActivity activity;
    public TerrainSceneBase document;
    public final ProgressDialog progressDialog;
    /**
     * 0 selects writePreferences and the save error message; any other value selects the zip
     * rewrite and the settings error message.
     */
    public final int mode;

    public PreferencesExportTask(BelteDorActivity activity, int mode) {
        super(0);
        this.mode = mode;

        switch (mode) {
            case 1: {
                this.activity = activity;

                progressDialog = new ProgressDialog(activity);
                // Outside taps don't close the dialog; onPostExecute dismisses it.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.isIndeterminate();
                progressDialog.setMessage(activity.getResources().getString(R.string.saving_settings));
                progressDialog.show();
                break;
            }
            default: {
                this.activity = activity;

                progressDialog = new ProgressDialog(activity);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.isIndeterminate();
                progressDialog.setMessage(activity.getResources().getString(R.string.saving_settings));
                progressDialog.show();
                break;
            }
        }
    }

    /**
     * Recurses up the parent links to build a dotted path, e.g. roads under transport under base
     * gives base.transport.roads; each node must be a Layer or the cast throws.
     */
    public static String pathOf(Layer2 node) {
        Layer layer = (Layer) node;
        return layer.parent == null ? node.getName() : pathOf(layer.parent) + "." + node.getName();
    }

    /**
     * Writes visible and pickable keys for this node's path, then recurses depth-first into
     * children, where null children means a leaf; visibility comes from the node's own shown flag.
     */
    public static void putVisibility(Properties properties, Layer2 node) {
        String shownEntry = PrefKeys.normalize("com.dratalia.beltedor.visible." + pathOf(node));
        boolean shown = ((Layer) node).shown;
        properties.put(shownEntry, Boolean.valueOf(shown).toString());

        String enabledEntry = PrefKeys.normalize("com.dratalia.beltedor.pickable." + pathOf(node));
        boolean enabled = ((Layer) node).enabled2;
        properties.put(enabledEntry, Boolean.valueOf(enabled).toString());

        ArrayList<? extends Layer2> children = ((Layer) node).children;
        if (children != null) {
            for (Layer2 child : children) {
                putVisibility(properties, child);
            }
        }
    }

    @Override
    public final void onText(String message) {
        switch (mode) {
            case 0:
                publishProgress(message);
                break;
            default:
                publishProgress(message);
                break;
        }
    }

    @Override
    public final Object doInBackground(Object... parameters) {
        switch (mode) {
            case 0:
                try {
                    // A parameters[0] that isn't a TerrainSceneBase throws here and is caught
                    // below, so the task returns null.
                    document = (TerrainSceneBase) parameters[0];
                    // writePreferences catches its own write failures, so after one of them the
                    // scene is still returned, with error set.
                    writePreferences();
                } catch (Exception exception) {
                    document = null;
                    error = exception;
                    Log.e("q1.a", activity.getString(R.string.save_error), exception);
                }
                break;
            default:
                try {
                    document = (TerrainSceneBase) parameters[0];
                    rewriteZipPreferences();
                } catch (Exception exception) {
                    document = null;
                    error = exception;
                    Log.e("q1.a", activity.getString(R.string.settings_write_error), exception);
                }
                break;
        }
        return document;
    }

    public void writePreferences() {
        // The backup sits beside the file with .bak appended, so file.zip becomes file.zip.bak.
        File originalFile = document.file;
        File backupFile = new File(originalFile + ".bak");

        Properties properties = document.properties;
        // Keys are gathered first and removed in a second loop, since removing from a Hashtable
        // while iterating its key set throws ConcurrentModificationException.
        Vector<String> shownPreferenceKeys = new Vector<>();

        for (String key : (Set<String>) (Set<?>) properties.keySet()) {
            if (key.startsWith("com.dratalia.beltedor.visible.")) {
                shownPreferenceKeys.add(key);
            }
        }
        for (String key : shownPreferenceKeys) {
            properties.remove(key);
        }

        // Every visible key was cleared, nested paths included, but only root layers get new ones,
        // keyed by bare name and taken from isShownInTree(); pickable keys are overwritten, not
        // cleared.
        for (Layer2 rootLayer : (ArrayList<Layer2>) document.rootLayers) {
            String shownPreference = PrefKeys.normalize("com.dratalia.beltedor.visible." + rootLayer.getName());
            boolean shownInTree = ((Layer) rootLayer).isShownInTree();
            properties.put(shownPreference, Boolean.valueOf(shownInTree).toString());

            String enabledKey = PrefKeys.normalize("com.dratalia.beltedor.pickable." + rootLayer.getName());
            String enabledText = Boolean.valueOf(((Layer) rootLayer).enabled2).toString();
            properties.put(enabledKey, enabledText);
        }
        try {
            originalFile.renameTo(backupFile);
            E1_2 writer = new E1_2(backupFile, originalFile, "Info.txt");
            writer.q(document.properties);
            writer.v(document);
            writer.c();
            // The backup is deleted only after both writes succeed and the file is finished.
            backupFile.delete();
        } catch (Exception exception) {
            error = exception;
            // put the backup back in place of the failed write
            if (backupFile.exists()) {
                // Any partly written file is deleted first so the backup can take back the
                // original name.
                if (originalFile.exists()) {
                    originalFile.delete();
                }
                backupFile.renameTo(originalFile);
            }
            Log.e("q1.a", activity.getString(R.string.save_error), exception);
        }
    }

    public void rewriteZipPreferences() {
        File sourceFile = document.file;
        File backupFile = new File(sourceFile + ".bak");

        try {
            sourceFile.renameTo(backupFile);
            // The old archive is read from the backup while the new one is written at the original
            // path.
            ZipFile zipFile = new ZipFile(backupFile);

            BufferedOutputStream bostream = new BufferedOutputStream(new FileOutputStream(sourceFile));
            ZipOutputStream zipos = new ZipOutputStream(bostream);

            byte[] bytes = new byte[4096];

            // copy every entry except the old preferences entry
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry zipEntry = enumeration.nextElement();

                // The old preferences entry is skipped because writePreferencesEntry adds a fresh
                // one, and ZipOutputStream rejects two entries with the same name.
                if (!zipEntry.getName().equals("com.dratalia.beltedor.preferences")) {
                    InputStream zin = zipFile.getInputStream(zipEntry);
                    // Clearing the compressed size makes ZipOutputStream recompute it; the copied
                    // value may not match the recompressed data and would cause a ZipException.
                    zipEntry.setCompressedSize(-1);
                    zipos.putNextEntry(zipEntry);
                    int bread;
                    InputStream bin = new BufferedInputStream(zin);
                    // Each pass writes only the bytes that read returned, and the copy stops when
                    // read returns -1 at the end of the entry.
                    while ((bread = bin.read(bytes)) > 0) {
                        zipos.write(bytes, 0, bread);
                    }
                }
            }

            writePreferencesEntry(zipos);

            // Both archives close before the backup is deleted, so the backup survives until the
            // new file is complete.
            zipFile.close();
            zipos.close();
            backupFile.delete();
        } catch (Exception exception) {
            error = exception;
            // put the backup back in place of the failed write
            if (backupFile.exists()) {
                if (sourceFile.exists()) {
                    sourceFile.delete();
                }
                backupFile.renameTo(sourceFile);
            }
            Log.e("q1.a", activity.getString(R.string.settings_write_error), exception);
        }
    }

    public void writePreferencesEntry(ZipOutputStream zipStream) throws IOException {
        // A fresh Properties means the entry holds only keys for layers now in the tree, and it is
        // written after all copied entries.
        Properties preferencesProperties = new Properties();
        for (Layer2 rootLayer : (ArrayList<Layer2>) document.rootLayers) {
            putVisibility(preferencesProperties, rootLayer);
        }

        ZipEntry zipEntry = new ZipEntry("com.dratalia.beltedor.preferences");
        zipStream.putNextEntry(zipEntry);
        // Properties.list writes a header line and key=value lines, cutting values over 40
        // characters; here every value is true or false, so none are cut.
        preferencesProperties.list(new PrintStream(zipStream));
    }

    @Override
    public final void onPostExecute(Object scene) {
        switch (mode) {
            case 0:
                super.onPostExecute(scene);
                progressDialog.dismiss();
                break;
            default:
                super.onPostExecute(scene);
                progressDialog.dismiss();
                break;
        }
    }

    @Override
    public final void onProgressUpdate(Object... progress) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
