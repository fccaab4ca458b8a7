/*
 * Click listener whose behaviour is fixed at construction by an action number and a client object,
 * which onClick casts to the type that branch needs. Action 0 builds a file for the save/share
 * activity through its file factory in the chosen project's folder and passes it to the share
 * helper, or shows an error toast. Action 1 opens the activity's class/phase dialog. Other actions
 * copy the tree dialog's check states into the scene's document and store them, then refresh the
 * scene and close the dialog.
 */
package app.filebrowser;

import android.view.View;
import android.widget.Toast;

import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.geometry.Document;
import com.dratalia.beltedor.R;
import com.dratalia.beltedor.BelteDorActivity;
import com.google.android.gms.internal.measurement.Z1_2;

import adf.FileFactory;
import dratalia.export.DrataliaFiles;
import app.model.project.TerrainSceneBase;
import app.cache.CacheInfo;
import metadata.FileMetadata;
import app.beltedor.dialog.BelteDorTreeDialog;

import java.io.File;

/**
 * The action number picks the branch and how listenerBase is cast: 0 is save/share, 1 is the
 * BelteDor class/phase dialog, and any other value applies the tree dialog's check states.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Each branch casts this object to its own type, so a client whose run-time type does not
     * match the action throws ClassCastException on the first click.
     */
    public final Object listenerBase;

    public ActionClickListener(int act, Object client) {
        this.listenerBase = client;
        this.action = act;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SaveShareUploadActivity base = (SaveShareUploadActivity) listenerBase;
                String requestedFileName = base.fileNameEdit.getText().toString();
                // The spinner item must be a FileMetadata or the cast throws; an empty spinner
                // yields null, which the check below turns into the error toast before any
                // directory is created.
                CacheInfo selectedProject = (FileMetadata) base.projectSpinner.getSelectedItem();
                if (selectedProject == null) {
                    String errMsg = base.getResources().getString(R.string.file_creation_error);
                    Toast.makeText(base, errMsg, Toast.LENGTH_LONG).show();
                    return;
                }

                // The target folder is the access directory plus the project name, created when
                // absent so the factory has a place to write.
                File newdir = new File(base.projectManager.accessDir, selectedProject.name);
                DrataliaFiles.mkdirsIfMissing(newdir);
                FileFactory factory = base.fileFactory;
                // A missing factory counts as a failed creation: sendFile stays null and the same
                // error toast appears as for a null result.
                File sendFile = (factory == null) ? null : factory.create(base, newdir, requestedFileName, base.selectedOptionF, base.accessConfig);

                if (sendFile != null) {
                    DrataliaFiles.shareFile(base, sendFile, base.authority, base.fileType, base.fileTitle);
                } else {
                    String errMsg = base.getResources().getString(R.string.file_creation_error);
                    Toast.makeText(base, errMsg, Toast.LENGTH_LONG).show();
                }

                break;
            case 1:
                int mode = ((BelteDorActivity) listenerBase).viewMode;
                BelteDorActivity ctx = (BelteDorActivity) listenerBase;
                ctx.showClassPhaseDialog();
                break;
            default:
                // Example: class labels {A, B} checked {true, false} put A to true and B to false
                // in visibleByName, and the keys CLASS_A and CLASS_B receive the same values;
                // phases work the same way with the PHASE_ prefix.
                BelteDorTreeDialog dlg = (BelteDorTreeDialog) listenerBase;
                TerrainSceneBase gls = dlg.scene;
                if (gls != null) {
                    Document doc = gls.model2;
                    if (doc != null) {
                        // The loops run over the checked arrays' lengths, so each labels array
                        // must be at least as long as its checked array.
                        for (int i = 0; i < dlg.classAdapter.checked.length; i++) {
                            String className = dlg.classAdapter.labels[i];
                            boolean testValue = dlg.classAdapter.checked[i];
                            doc.visibleByName.put(className, testValue);
                            Z1_2.a.putBoolean("CLASS_" + className, testValue);

                        }
                        for (int i = 0; i < dlg.phaseAdapter.checked.length; i++) {
                            String phaseName = dlg.phaseAdapter.labels[i];
                            boolean testValue = dlg.phaseAdapter.checked[i];
                            doc.enabledByName.put(phaseName, testValue);
                            Z1_2.a.putBoolean("PHASE_" + phaseName, testValue);

                        }
                    }
                }
                // Runs after the loops even when the document is null and nothing was copied, so
                // the dialog closes either way.
                dlg.scene.refresh();
                dlg.dialog.dismiss();
                break;

        }
    }
}
