package app.style;

import app.drawing.layers.GeometryLayer;
import app.drawing.layers.GroupLayer;
import app.drawing.layers.Layer;
import app.drawing.layers.LayerCallback;

/**
 * Gives each layer added while it is set the kind that tells the renderers which view draws it
 * (1 the map, 2 the 3D view, 3 both). Layers with a fixed kind keep theirs.
 */
public final class StyleCallback implements LayerCallback {
    public final int kind;

    public StyleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onLayerAdded(Layer layer) {
        if (layer instanceof GroupLayer) {
            ((GroupLayer) layer).depth = this.kind;
        } else if (layer instanceof GeometryLayer) {
            ((GeometryLayer) layer).kind = this.kind;
        }
    }
}
