package app.kmz;

import app.drawing.layers.AreaMeasureOverlay;
import app.model.project.PolylineEditor;

/**
 * Told when a measure and its overlay have changed.
 */
public interface ModelListener {
    void onModelUpdated(PolylineEditor model, AreaMeasureOverlay overlay);
}
