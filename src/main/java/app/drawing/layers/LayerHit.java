package app.drawing.layers;

import com.dratalia.geometry.NearestResult;

/**
 * The nearest point of a layer to a tapped point, with the layer it lies on.
 */
public class LayerHit extends NearestResult {
    public Layer2 layer;

    public LayerHit(Layer2 layer) {
        this.layer = layer;
    }
}
