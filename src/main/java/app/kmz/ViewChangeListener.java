package app.kmz;

import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.smartsuite.graphics.ProjectGLView;

import app.drawing.layers.Layer2;
import app.model.project.TerrainSceneBase;
import app.model.survey.Project;
import app.model.survey.ProjectListener;

/**
 * Listens to project model changes.
 * <ul>
 *   <li>{@code mode = 0}: on event code 4 the toolbar title is set to the
 *       name of the active layer; other event codes are ignored.</li>
 *   <li>{@code mode = other}: the renderer of the activity is notified.</li>
 * </ul>
 */
public final class ViewChangeListener implements ProjectListener {

    public final int mode;
    public final BelteDorActivity activity;

    public ViewChangeListener(final BelteDorActivity activ, final int mode) {
        this.mode = mode;
        activity = activ;
    }

    @Override
    public final void onProjectChanged(final Project project, final int eventType) {
        switch(mode) {
            case 0:
                // Only event code 4 updates the title. The title stays unchanged when the scene or
                // its active layer is null.
                if (eventType == 4) {
                    // The cast throws ClassCastException if the project is not a KmzPlanLoader.
                    final TerrainSceneBase scene = (KmzPlanLoader) project;
                    if (scene != null) {
                        final Layer2 activeLayer = scene.activeLayer;
                        if (activeLayer != null) {
                            activity.titleView.setText(activeLayer.getName());
                            return;
                        }
                    }
                }
                break;
            default:
                final ProjectGLView renderer = activity.glView;
                if (renderer != null) {
                    // Mode other than 0 redraws on every event type, and does nothing before a
                    // renderer exists.
                    renderer.requestRender();
                }
        }
    }
}
