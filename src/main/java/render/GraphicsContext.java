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
}
