package adf;

import android.content.Context;

import app.model.project.TerrainSceneBase;

import java.io.File;

/**
 * The plan's points as the plain point list (id, northing, easting, elevation, description),
 * whatever profile is chosen.
 */
public final class BasFileFactory extends GcpFileFactory {

    @Override
    public File create(Context context, File folder, String name, String profile, TerrainSceneBase scene) {
        return super.create(context, folder, name, null, scene);
    }
}
