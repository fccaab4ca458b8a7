// Stands in for the General Polygon Clipper's Poly (com.seisw.util.geom): the members the app calls.
package com.seisw.util.geom;

/** A polygon of one or more contours; each contour is an inner poly of points. */
public interface Poly
{
  void add(double x, double y);

  int getNumPoints();

  double getX(int index);

  double getY(int index);

  boolean isEmpty();

  int getNumInnerPoly();

  Poly getInnerPoly(int index);
}
