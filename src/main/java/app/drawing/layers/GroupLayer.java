/*
 * Groups child layers under a label and a kind number and passes hit-testing on to them. Both
 * hit-test methods walk the children in order, skip inactive ones, and keep the child result with
 * the smallest planar distance, so a group never produces a hit of its own.
 */
package app.drawing.layers;

import com.dratalia.geometry.Point2D;
import app.kmz.MapColorPalette;

import java.util.Iterator;

public final class GroupLayer extends Layer {
    /**
     * Returned by getKind, so a group's kind is whatever its creator stores here.
     */
    public int depth;
    /**
     * Sole source of getName; null until assigned.
     */
    public String label2;

    public GroupLayer(Object owner, Layer2 parent, MapColorPalette mapColorPalette) {
        super(owner, parent, mapColorPalette);
    }

    @Override
    public final String getName() {
        return this.label2;
    }

    @Override
    public final HitResult hitTest(Point2D point, double tolerance) {
        HitResult hitResult = null;
        Iterator it = this.children.iterator();
        while (true) {
            if (!it.hasNext()) {
                return hitResult;
            }
            Object child = (Layer2) it.next();
            Layer layer = (Layer) child;
            if (layer.isActive()) {
                HitResult childHit = layer.hitTest(point, tolerance);
                // A later child result replaces an earlier one only when its planar distance is
                // closer.
                if (hitResult == null || (childHit != null && childHit.nearestDistance < hitResult.nearestDistance)) {
                    hitResult = childHit;
                }
            }
        }
    }

    /**
     * Same selection rule as hitTest, but each child is asked for its hitTestAll result; an empty
     * result is replaced by the next child's, even when that one is null.
     */
    @Override
    public final HitResult hitTestAll(Point2D point, double tolerance) {
        HitResult hitResult = null;
        Iterator it = this.children.iterator();
        while (true) {
            if (!it.hasNext()) {
                return hitResult;
            }
            Object child = (Layer2) it.next();
            Layer layer = (Layer) child;
            if (layer.isActive()) {
                HitResult childHit = layer.hitTestAll(point, tolerance);
                if (hitResult == null || (childHit != null && childHit.nearestDistance < hitResult.nearestDistance)) {
                    hitResult = childHit;
                }
            }
        }
    }

    @Override
    public final int getKind() {
        return this.depth;
    }
}
