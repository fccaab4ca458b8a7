/*
 * Carries one hit-test answer: the NearestResult fields point, distance, polygon and
 * nearestDistance, plus the layer that produced it. One constructor copies a filled NearestResult,
 * one records a polygon hit, and one records a bare vertex hit. The no-argument form leaves layer
 * null and serves as the reusable nearestPoint output in GeometryLayer.hitTest.
 */
package app.drawing.layers;

import com.dratalia.geometry.NearestResult;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Vertex3D;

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

    public HitResult(Vertex3D point, double distance, Polygon polygon, double polygonDistance, Layer layer) {
        super(0);
        this.point = point;
        this.distance = distance;
        this.polygon = polygon;
        // nearestDistance is the smaller of the two distances, so with distance=2 and polygonDistance=0.5 it is 0.5.
        this.nearestDistance = polygonDistance < distance ? polygonDistance : distance;
        this.layer = layer;
    }

    public HitResult(Vertex3D point, double distance, Layer layer) {
        super(0);
        this.point = point;
        this.distance = distance;
        this.polygon = null;
        // With no polygon, nearestDistance equals distance, so comparisons on nearestDistance also
        // work for vertex hits.
        this.nearestDistance = distance;
        this.layer = layer;
    }

    public HitResult() {
        this.layer = null;
    }
}
