/*
 * Single hook that LayerManager.notifyAdded calls for each newly added layer.
 */
package app.drawing.layers;

public interface LayerCallback {
    void onLayerAdded(Layer layer);
}
