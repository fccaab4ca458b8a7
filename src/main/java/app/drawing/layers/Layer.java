/*
 * Base for the drawing layer tree. Each layer holds an owner, a palette, its children and a list
 * of render drawables, and it extends the bounds tracker so its extent can grow. Building a layer
 * with a parent links it into that parent's children. Visibility checks and refresh calls walk up
 * through parents, while draw calls walk down through children. Every change to any layer's
 * drawables happens under one static lock, which setVisible shares with replaceDrawables and
 * addDrawables.
 */
package app.drawing.layers;

import render.GraphicsContext;
import render.RenderObject;
import app.model.project.MapLayer;
import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.BoundsTracker;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Vertex3D;
import util.HtmlUtil;
import app.kmz.MapColorPalette;
import render.gl.ColoredLine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class Layer extends BoundsTracker implements Layer2, Comparable {
    /**
     * One lock for all layers, so a drawables update in one layer blocks updates in every other.
     */
    public static final Object lock = new Object();
    /**
     * The list is synchronized per call, but iteration in setVisible still holds the static lock.
     */
    public final List drawables = Collections.synchronizedList(new ArrayList());
    /**
     * Must be true for isActive, independent of shown; AreaLayer sets it true in its constructor.
     */
    public boolean enabled2;
    public Layer2 parent;
    public final Object owner;
    public final MapColorPalette style;
    public boolean shown;
    public final ArrayList children;
    public boolean hidden;
    public boolean selected;
    /**
     * Sort key for compareTo; lower values sort first.
     */
    public int order;
    public boolean modified;
    public float[] color;
    public String label;
    /**
     * The layer's last hit and whether it is stale; a tap that picks a point label clears both.
     */
    public HitResult cachedHit;
    public boolean dirty;

    /**
     * The parent must be a Layer, since it is cast. A layer already in the parent's children is
     * not added twice.
     */
    public Layer(Object owner, Layer2 parent, MapColorPalette style) {
        this.owner = owner;
        this.label = null;
        this.parent = parent;
        if (parent != null) {
            Layer layer = (Layer) parent;
            if (!layer.children.contains(this)) {
                layer.children.add(this);
                this.parent = layer;
            }
        }
        this.style = style;
        this.shown = true;
        this.children = new ArrayList();
        this.hidden = false;
        // For a MapLayer owner, order is the label count minus its ordinal, so a higher ordinal
        // sorts earlier; with 30 labels, ordinal 3 gives 27. Other owners use the label count
        // minus 27.
        if (owner instanceof MapLayer) {
            MapLayer mapLayer = (MapLayer) owner;
            this.order = MapLayer.labels.size() - mapLayer.ordinal();
        } else {
            this.order = MapLayer.labels.size() - 27;
        }
        this.color = null;
    }

    /**
     * drawables is final and set at construction, so this is true exactly when it holds at least
     * one entry.
     */
    public final boolean hasDrawables() {
        return this.drawables != null && this.drawables.size() > 0;
    }

    /**
     * A layer takes part in hit tests only if it is enabled and it and every ancestor are shown.
     */
    public final boolean isActive() {
        return this.enabled2 && isShownInTree();
    }

    /**
     * Recurses up through parents, stopping with false at the first layer not shown or with true
     * at a shown root.
     */
    public final boolean isShownInTree() {
        Layer2 parentLayer;
        return (!this.shown || (parentLayer = this.parent) == null) ? this.shown : ((Layer) parentLayer).isShownInTree();
    }

    /**
     * Clear and refill both happen under the shared lock, so code holding that lock never sees the
     * list half refilled.
     */
    public final void replaceDrawables(Collection drawables) {
        synchronized (lock) {
            this.drawables.clear();
            this.drawables.addAll(drawables);
        }
    }

    public final void setShown(boolean shown) {
        boolean changed = this.shown != shown;
        this.shown = shown;
        // Nothing more happens when hiding, when the value did not change, or when there are no
        // children.
        if (!this.shown || !changed || this.children.size() == 0) {
            return;
        }
        // When a layer is turned back on and none of its children are shown, show them all
        boolean anyChildShown = false;
        Iterator it = this.children.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Layer2 child = (Layer2) it.next();
            if (((Layer) child).shown) {
                anyChildShown = true;
                break;
            }
        }
        if (!anyChildShown) {
            Iterator childIter = this.children.iterator();
            while (childIter.hasNext()) {
                Layer2 child = (Layer2) childIter.next();
                Layer layer = (Layer) child;
                // setShown(true) recurses, so a child whose own children are all hidden reopens
                // them too.
                layer.setShown(true);
            }
        }
    }

    /**
     * Merges a polygon's bounds into this layer's bounds. Missing corners on the polygon's box are
     * first filled with extreme sentinel vertices, and that changes the polygon's own box object.
     */
    public final void includePolygon(Polygon polygon) {
        BoundingBox aabb = polygon.getBounds();
        if (aabb.min == null) {
            aabb.min = new Vertex3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
        }
        if (aabb.max == null) {
            aabb.max = new Vertex3D(-1.7976931348623157E308d, -1.7976931348623157E308d, -1.7976931348623157E308d);
        }
        BoundingBox localAabb = this.getBounds();
        Vertex3D localMin = localAabb.min;

        HtmlUtil.minX(aabb.min, localMin, localMin.getX());
        HtmlUtil.minY(aabb.min, localAabb.min, localAabb.min.getY());
        HtmlUtil.minZ(aabb.min, localAabb.min, localAabb.min.getZ());

        Vertex3D localMax = localAabb.max;

        HtmlUtil.maxX(aabb.max, localMax, localMax.getX());
        HtmlUtil.maxY(aabb.max, localAabb.max, localAabb.max.getY());
        Vertex3D localMaxZ = localAabb.max;
        // The Z maximum is merged inline: the layer keeps the larger of its own and the polygon's
        // max Z before the bounds are written back.
        localMaxZ.setZ(Math.max(localMaxZ.getZ(), aabb.max.getZ()));
        this.setBounds(localAabb);
    }

    /**
     * Null points are ignored, and so are points whose x equals either extreme sentinel, the
     * values includePolygon gives to empty boxes.
     */
    public final void includePoint2(Vertex3D point) {
        if (point != null) {
            double x = point.getX();
            double y = point.getY();
            double z = point.getZ();
            if (x == -1.7976931348623157E308d || x == Double.MAX_VALUE) {
                return;
            }
            this.include(x, y, z);
        }
    }

    /**
     * Sorts by order in ascending order; the argument must be a Layer or the cast throws.
     */
    @Override
    public final int compareTo(Object o) {
        return this.order - ((Layer) ((Layer2) o)).order;
    }

    /**
     * Passes this layer, not the argument, to the parent, so a refresh climbs to the root and each
     * step names the child it came from.
     */
    @Override
    public void refresh(Layer2 layer) {
        Layer2 parentLayer = this.parent;
        if (parentLayer != null) {
            parentLayer.refresh(this);
        }
    }

    /**
     * Children draw in list order with the same context and distance; subclasses call this before
     * adding their own drawables.
     */
    @Override
    public void draw(GraphicsContext context, double distance) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            Layer2 child = (Layer2) it.next();
            child.draw(context, distance);
        }
    }

    /**
     * Redraws only when the flag actually changes and the layer has drawables, yet the flag is
     * recorded either way.
     */
    @Override
    public void setVisible(boolean visible) {
        if (this.selected != visible && this.drawables != null && this.drawables.size() > 0 && hasDrawables()) {
            // true picks the palette's thick stroke, false the thin one.
            float lw = visible ? this.style.thickStroke : this.style.thinStroke;
            synchronized (lock) {
                for (Object da : this.drawables) {
                    if ((da instanceof ColoredLine) && this.style.colorFor(this) != null) {
                        // Coloured lines turn opaque black when the flag is true and return to the
                        // palette colour when it is false.
                        float[] colorRgba = !visible ? this.style.colorFor(this) : new float[]{0.0f, 0.0f, 0.0f, 1.0f};
                        ColoredLine coloredLine = (ColoredLine) da;

                        float red = colorRgba[0];
                        float green = colorRgba[1];
                        float blue = colorRgba[2];
                        float alpha = colorRgba[3];
                        coloredLine.red = red;
                        coloredLine.green = green;
                        coloredLine.blue = blue;
                        coloredLine.alpha = alpha;
                    }
                    // Every drawable is cast to RenderObject, so each one added must extend it or
                    // this throws.
                    RenderObject renderObject = (RenderObject) da;
                    renderObject.setLineWidth(lw);
                }
            }
        }
        this.selected = visible;
    }

    @Override
    public boolean isVisible() {
        return this.hidden;
    }

    @Override
    public HitResult hitTest(Point2D point, double tolerance) {
        return hitTestAll(point, tolerance);
    }

    @Override
    public final String toString() {
        return getName();
    }

    public final void addDrawables(Collection drawables) {
        synchronized (lock) {
            this.drawables.addAll(drawables);
        }
    }
}
