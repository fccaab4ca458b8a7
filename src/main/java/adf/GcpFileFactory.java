package adf;

import android.content.Context;
import android.util.Log;

import app.model.project.TerrainSceneBase;
import app.survey.ImageMetadata;

import java.io.File;
import java.io.IOException;

/**
 * The plan's ground control points, written in the export profile chosen on the screen (Drone
 * Deploy, PhotoModeler, Pix 4D, AgiSoft; any other profile gives the plain point list).
 */
public class GcpFileFactory implements FileFactory {

    @Override
    public File create(Context context, File folder, String name, String profile, TerrainSceneBase scene) {
        File file = new File(folder, name);
        file.delete();
        try {
            new ImageMetadata(file, profile).exportPoints(scene);
            return file;
        } catch (IOException e) {
            Log.e(GcpFileFactory.class.getName(), "Unable to write " + file, e);
            return null;
        }
    }
}
