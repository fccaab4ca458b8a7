/*
 * Receives batches of layers that LayerManager reports as created, changed or deleted.
 */
package app.drawing.layers;

public interface LayerListener {
    void layerChanged(Layer2... layer2Arr);

    void layerCreated(Layer2... layer2Arr);

    void layerDeleted(Layer2... layer2Arr);
}
