// Stands in for the General Polygon Clipper's PolyDefault (com.seisw.util.geom).
package com.seisw.util.geom;

import java.util.ArrayList;

/**
 * A polygon kept as a list of contours. Points added go to the first contour, so a poly built
 * point by point is a simple polygon.
 */
public class PolyDefault implements Poly
{
  final ArrayList<double[]> points = new ArrayList<>();
  final ArrayList<PolyDefault> contours = new ArrayList<>();

  @Override
  public void add(final double x, final double y)
  {
    if (contours.isEmpty())
    {
      points.add(new double[]{x, y});
    }
    else
    {
      contours.get(0).add(x, y);
    }
  }

  @Override
  public int getNumPoints()
  {
    return contours.isEmpty() ? points.size() : contours.get(0).getNumPoints();
  }

  @Override
  public double getX(final int index)
  {
    return contours.isEmpty() ? points.get(index)[0] : contours.get(0).getX(index);
  }

  @Override
  public double getY(final int index)
  {
    return contours.isEmpty() ? points.get(index)[1] : contours.get(0).getY(index);
  }

  @Override
  public boolean isEmpty()
  {
    return points.isEmpty() && contours.isEmpty();
  }

  @Override
  public int getNumInnerPoly()
  {
    return contours.isEmpty() ? (points.isEmpty() ? 0 : 1) : contours.size();
  }

  @Override
  public Poly getInnerPoly(final int index)
  {
    return contours.isEmpty() ? this : contours.get(index);
  }
}
