/*
 * Holds a header and a list of x/y points appended one at a time, and names itself by the header's
 * label.
 */
package com.dratalia.geometry;

import app.model.survey.Flagged;
import util.PointList;

import java.util.ArrayList;

/**
 * A 2D polyline whose points are stored as Point2D objects.
 */
public final class Polyline2 extends Flagged
{
  public PathBuilder header;
  public final ArrayList values = new ArrayList();
  public final PointList points = new PointList(10);

  public final void addPoint(double paramDouble1, double paramDouble2)
  {
    PointList localPointList = this.points;
    Point2D localPoint2 = new Point2D(paramDouble1, paramDouble2);
    localPointList.items.add(localPoint2);
  }

  @Override
  public final String toString()
  {
    // header must be assigned before this is called, or it throws NullPointerException.
    return this.header.label;
  }
}
