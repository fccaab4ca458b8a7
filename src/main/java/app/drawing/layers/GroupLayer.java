package app.drawing.layers;

import com.dratalia.geometry.Point2D;
import app.kmz.MapColorPalette;

import java.util.Iterator;

/**
 * Container layer whose hit tests delegate to active children; its kind is the stored depth.
 */
public final class GroupLayer extends Layer {
    public int depth;
    public String label2;

    public GroupLayer(Object owner, Layer2 layer2, MapColorPalette mapColorPalette) {
        super(owner, layer2, mapColorPalette);
    }

    @Override
    public final String getName() {
        return this.label2;
    }

    @Override
    public final HitResult hitTest(Point2D point, double d) {
        HitResult hitResult = null;
        Iterator it = this.children.iterator();
        while (true) {
            if (!it.hasNext()) {
                return hitResult;
            }
            Object obj = (Layer2) it.next();
            Layer layer = (Layer) obj;
            if (layer.isActive()) {
                HitResult hitTest = layer.hitTest(point, d);
                // A later child result replaces an earlier one only when its planar distance is
                // closer.
                if (hitResult == null || (hitTest != null && hitTest.nearestDistance < hitResult.nearestDistance)) {
                    hitResult = hitTest;
                }
            }
        }
    }

    @Override
    public final HitResult hitTestAll(Point2D point, double d) {
        HitResult hitResult = null;
        Iterator it = this.children.iterator();
        while (true) {
            if (!it.hasNext()) {
                return hitResult;
            }
            Object obj = (Layer2) it.next();
            Layer layer = (Layer) obj;
            if (layer.isActive()) {
                HitResult hitTestAll = layer.hitTestAll(point, d);
                // Same replacement rule as hitTest, applied to the children's hitTestAll results.
                if (hitResult == null || (hitTestAll != null && hitTestAll.nearestDistance < hitResult.nearestDistance)) {
                    hitResult = hitTestAll;
                }
            }
        }
    }

    @Override
    public final int getKind() {
        return this.depth;
    }
}
