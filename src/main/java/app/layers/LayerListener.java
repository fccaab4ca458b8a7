package app.layers;

import drawing.LayerNode;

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
    void onLayerUpdated(LayerNode layer);
}
