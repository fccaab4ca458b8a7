package com.dratalia.geometry;

import com.dratalia.location.GPSDataStatus;

/** A vertex recorded by a receiver, with its fix time and fix quality. */
public final class TimedVertex extends Coordinate
{
  public long fixtime;
  public GPSDataStatus position;

  public TimedVertex(final double x, final double y, final double z, final String label, final long fixtime, final GPSDataStatus position)
  {
    super(x, y, z, label);
    this.fixtime = fixtime;
    this.position = position;
  }
}
