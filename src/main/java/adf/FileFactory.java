package adf;

import android.content.Context;

import app.model.project.TerrainSceneBase;

import java.io.File;

/**
 * Writes the file that the save-share screen's extra button shares, into the chosen project's
 * folder; null when it could not be written. The screen's "*param*filefactory*" extra picks it.
 */
public interface FileFactory {
    File create(Context context, File folder, String name, String profile, TerrainSceneBase scene);
}
