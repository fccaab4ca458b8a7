package com.dratalia.geometry;

import java.util.ArrayList;

/**
 * The data a PolygonOperation measures: surface layers, shapes or points, chosen by level.
 */
public final class FeatureList
{
  public int level;
  public ArrayList<Layer2> layers = new ArrayList<Layer2>();
  public StationList shapes = new StationList();
  public VertexList2 points = new VertexList2();
}
