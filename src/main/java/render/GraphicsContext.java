package render;

/**
 * Mutable settings holder; RenderBatch and the quad classes copy fields from it when they are
 * constructed.
 */
public final class GraphicsContext {
    public double step, scale, minValue, maxValue;
    public int level;
    public float lineWidth;
    public float alpha;
    public boolean enabled, inverted;
    /** Set once the origin (minValue, maxValue, step) is centred on the project's bounds. */
    public boolean biasSet;
    public double factor;
    public int units;
    /** The view mode the layers draw for: 2 neutral, 3 light, others the plan's own colours. */
    public int mode;
    /** The plan view's zoom, its map units per screen pixel and its zoom limit, kept while initialized. */
    public float zoom;
    public double unitsPerPixel, maxZoom;
    public boolean initialized;
    /** The map view's base map type (1 none, 2 road map, 3 satellite). */
    public int mapType;
}
