package app.kmz;

import com.dratalia.geometry.Annotation;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Vertex3D;

import app.align.ShapeEditor;

/**
 * Specialised {@link ShapeEditor} whose active state follows the attached
 * annotations.
 *
 * <p>After attaching, the editor and its {@link SurveyModel} are active only
 * when the {@code hook} annotation (and the {@code from} annotation, if given)
 * has both its orientation and its point changed. Drawing makes the editor
 * active.</p>
 */
public final class ConstrainedEditTool extends ShapeEditor {

    public ConstrainedEditTool(final SurveyModel model) {
        super(model);
        // The model starts inactive until attachTo or draw activates it.
        model.setActive(false);
    }

    @Override
    public final void draw(boolean show, final Vertex3D pos, final GeoPoint origin) {
        super.draw(show, pos, origin);
        setActive(true);
    }

    @Override
    public final void attachTo(final SurveyModel hookModel, final Annotation hook, final Annotation from, final boolean allowResize) {
        // Deactivated before the superclass attach, so the editor is not active while attaching.
        setActive(false);
        super.attachTo(hookModel, hook, from, allowResize);
        boolean isActive = false;
        if (from == null) {
            if (hook != null && hook.orientationChanged && hook.pointChanged)
                isActive = true;
        } else if (hook.orientationChanged && hook.pointChanged && from.orientationChanged && from.pointChanged)
            isActive = true;
        // The target model gets the same state as the editor.
        setActive(isActive);
        ((SurveyModel) target).setActive(isActive);
    }
}
