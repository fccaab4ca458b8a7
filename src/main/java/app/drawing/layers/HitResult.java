package app.drawing.layers;

import com.dratalia.geometry.NearestResult;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Vertex3D;

/**
 * A nearest-point result together with the layer that produced it. The layer is null for an empty
 * result.
 */
public final class HitResult extends NearestResult {
    public final Layer layer;

    public HitResult(NearestResult nearestResult, Layer layer) {
        super(0);
        this.point = nearestResult.point;
        this.distance = nearestResult.distance;
        this.polygon = nearestResult.polygon;
        this.nearestDistance = nearestResult.nearestDistance;
        this.layer = layer;
    }

    public HitResult(Vertex3D vertex3D, double d, Polygon polygon, double d2, Layer layer) {
        super(0);
        this.point = vertex3D;
        this.distance = d;
        this.polygon = polygon;
        // nearestDistance is the smaller of the two distances, so with d=2 and d2=0.5 it is 0.5.
        this.nearestDistance = d2 < d ? d2 : d;
        this.layer = layer;
    }

    public HitResult(Vertex3D vertex3D, double d, Layer layer) {
        super(0);
        this.point = vertex3D;
        this.distance = d;
        this.polygon = null;
        // A vertex hit has no polygon, so both distances are the same.
        this.nearestDistance = d;
        this.layer = layer;
    }

    public HitResult() {
        this.layer = null;
    }
}
