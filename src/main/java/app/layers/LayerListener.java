package app.layers;

import app.drawing.layers.Layer2;

/**
 * Listener to handle layer changes.
 */
public interface LayerListener
{
    /**
     * Called when the layer has been updated.
     *
     * @param layer the layer that was updated
     */
    void onLayerUpdated(Layer2 layer);
}
