package com.dratalia.geometry;

/**
 * An axis-aligned box given by its min and max corners; a corner may be null while the box is
 * empty.
 */
public final class BoundingBox
{
  public Vertex3D min;
  public Vertex3D max;

  public BoundingBox()
  {
  }

  public BoundingBox(final Vertex3D min, final Vertex3D max)
  {
    this.min = min;
    this.max = max;
  }

  /** Copies the corners, so changing the copy leaves box as it was. */
  public BoundingBox(final BoundingBox box)
  {
    if (box.min != null) min = new Vertex3D(box.min);
    if (box.max != null) max = new Vertex3D(box.max);
  }
}
