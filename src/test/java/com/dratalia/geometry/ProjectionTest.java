package com.dratalia.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A survey model maps geodetic fixes to the project's local grid and back. */
public class ProjectionTest
{
  @Test
  public void localCoordinatesAndBack()
  {
    SurveyModel model = new SurveyModel();
    GeoPoint base = GeoPoint.fromDegrees(45.0, -75.0, 100.0);
    model.initialize(true, new Vertex3D(1000.0, 2000.0, 50.0), base);
    model.setActive(true);

    // the base fix lands on the grid point it was tied to
    Vertex3D local = new Vertex3D();
    model.computeLocal(local, base);
    assertTrue(local.samePoint(1000.0, 2000.0, 50.0, 1e-6));

    // 0.001 degrees north is about 111 m away on the grid, and comes back to the same fix
    GeoPoint fix = GeoPoint.fromDegrees(45.001, -75.0, 100.0);
    model.computeLocal(local, fix);
    assertEquals(111.1, local.distance((Point2D) new Vertex3D(1000.0, 2000.0, 0.0)), 0.1);
    GeoPoint back = new GeoPoint();
    model.projectPoint(local, back);
    assertTrue(back.almostEquals(fix));

    // in US survey feet the same offset is 3.28 times longer
    model.setMetric(false);
    Vertex3D feet = new Vertex3D();
    model.computeLocal(feet, fix);
    assertEquals(local.distance(model.end.point) * 3.2808, feet.distance(model.end.point), 0.05);
  }

  // Two benchmarks turn the grid against the site, about the base or one away from them; placing
  // the plan again by one point takes the turn away. After each, a fix mapped to the grid maps
  // back to itself.
  @Test
  public void eachPlacementReplacesTheRotationOfTheLast() throws GeometryException
  {
    SurveyModel model = new SurveyModel();
    GeoPoint base = GeoPoint.fromDegrees(45.0, -75.0, 100.0);
    GeoPoint fix = GeoPoint.fromDegrees(45.001, -75.0, 100.0);
    model.initialize(true, new Vertex3D(1000.0, 2000.0, 50.0), base);
    model.setActive(true);
    Vertex3D local = new Vertex3D();
    model.computeLocal(local, fix);
    GeoPoint back = new GeoPoint();
    model.projectPoint(local, back);

    // B lies north of A on the site and diagonally from it on the grid
    Annotation a = new Annotation(1000.0, 2000.0, 50.0, false, 0, 0, 0, "A");
    a.setOrientation(base);
    Annotation b = new Annotation(1100.0, 2100.0, 50.0, false, 0, 0, 0, "B");
    b.setOrientation(fix);
    model.alignPoints(true, base, a, b, new Vertex3D());
    model.setActive(true);
    assertTrue(model.rotation != 0.0);
    model.computeLocal(local, fix);
    model.projectPoint(local, back);
    assertTrue(back.almostEquals(fix));

    // about a base 1.1 km south of A, the curvature at A comes off the heights both ways
    model.alignPoints(true, GeoPoint.fromDegrees(44.99, -75.0, 100.0), a, b, new Vertex3D());
    model.setActive(true);
    model.computeLocal(local, fix);
    model.projectPoint(local, back);
    assertTrue(back.almostEquals(fix));
    // A keeps its grid point, which the model records as its first anchor
    assertTrue(a.point.samePoint(1000.0, 2000.0, 50.0, 1e-9));
    assertTrue(model.anchorA.point.samePoint(1000.0, 2000.0, 50.0, 1e-9));

    model.initialize(true, new Vertex3D(1000.0, 2000.0, 50.0), base);
    model.setActive(true);
    SurveyModel unturned = new SurveyModel();
    unturned.initialize(true, new Vertex3D(1000.0, 2000.0, 50.0), base);
    Vertex3D expected = new Vertex3D();
    unturned.computeLocal(expected, fix);
    model.computeLocal(local, fix);
    assertTrue(local.samePoint(expected.getX(), expected.getY(), expected.getZ(), 1e-6));
    model.projectPoint(local, back);
    assertTrue(back.almostEquals(fix));
  }
}
