package com.dratalia.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dialog.MessageDialogFragment;
import app.gps.ClickHandler;

import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.R;

import dratalia.export.DrataliaFiles;

import ui.HostActivity;

/**
 * The launcher screen: asks for the run-time permissions that the GPS and the survey camera need
 * and, from Android 11 on, for the folder of the app's files (DrataliaFiles waits for it before it
 * settles its root), then opens the plan screen. A folder granted at an earlier start is used
 * without asking. A plan file opened from another app (VIEW) comes here too and goes on to the plan
 * screen.
 */
public class PermissionsActivity extends HostActivity implements DialogInterface.OnDismissListener {

	public ActivityResultLauncher<String[]> permissionRequest;
	public ActivityResultLauncher<Uri> folderPicker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		permissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), granted -> askForFolder());
		folderPicker = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), this::onFolderPicked);
		String location = Manifest.permission.ACCESS_FINE_LOCATION, coarse = Manifest.permission.ACCESS_COARSE_LOCATION, camera = Manifest.permission.CAMERA;
		// before Android 11 the app's files are in the public DRATALIA folder, which needs the write permission
		permissionRequest.launch(Build.VERSION.SDK_INT < Build.VERSION_CODES.R
				? new String[]{location, coarse, camera, Manifest.permission.WRITE_EXTERNAL_STORAGE}
				: new String[]{location, coarse, camera});
	}

	/** Goes on with the folder granted at an earlier start, else asks for one. */
	public void askForFolder() {
		Uri granted = null;
		for (UriPermission permission : getContentResolver().getPersistedUriPermissions()) {
			if (permission.isReadPermission() && permission.isWritePermission()) {
				granted = permission.getUri();
			}
		}
		if (granted != null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			start(granted);
			return;
		}
		new AlertDialog.Builder(this).setTitle(R.string.select_folder).setMessage(R.string.pick_storage_folder)
				.setPositiveButton(R.string.ok, new ClickHandler(0, folderPicker))
				.setOnCancelListener(dialog -> finish()).show();
	}

	/** The picker's answer: the folder is kept for later starts; without one the need is explained. */
	public void onFolderPicked(Uri folder) {
		if (folder == null) {
			MessageDialogFragment explanation = MessageDialogFragment.newInstance(getString(R.string.storage_denied_title), getString(R.string.storage_folder_needed));
			explanation.permissionsActivity = this;
			explanation.s0(E(), "Error dialog");
			return;
		}
		getContentResolver().takePersistableUriPermission(folder, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		start(folder);
	}

	/** The explanation was read: the folder is asked for again. */
	@Override
	public void onDismiss(DialogInterface dialog) {
		askForFolder();
	}

	/**
	 * Hands the folder to DrataliaFiles, waking whoever waits for it, and opens the plan screen on
	 * the plan file that a VIEW intent names, with the read grant that came with it.
	 */
	public void start(Uri folder) {
		synchronized (DrataliaFiles.class) {
			DrataliaFiles.rootUri = folder;
			DrataliaFiles.class.notifyAll();
		}
		startActivity(new Intent(this, BelteDorActivity.class).setData(getIntent().getData())
				.addFlags(getIntent().getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION));
		finish();
	}
}
