/*
 * Callback that receives the selected PolylineEditor together with its AreaMeasureOverlay.
 */
package app.kmz;

import app.drawing.layers.AreaMeasureOverlay;

import app.model.project.PolylineEditor;

public interface SelectionCallback {
   void onSelected(PolylineEditor m, AreaMeasureOverlay overlay);
}
