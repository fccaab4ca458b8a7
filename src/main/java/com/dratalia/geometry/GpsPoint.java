package com.dratalia.geometry;

import android.location.Location;

/** A GPS fix together with its position in the project's local coordinates. */
public final class GpsPoint extends Location
{
  public final Vertex3D position;
  public float accuracy;

  public GpsPoint(final Location location)
  {
    super(location);
    position = new Vertex3D(0.0, 0.0, 0.0);
    accuracy = location.getAccuracy();
  }

  public GpsPoint(final Location location, final float accuracy, final Vertex3D position)
  {
    super(location);
    this.position = position;
    this.accuracy = accuracy;
  }
}
