package util;

import java.util.ArrayList;
import java.util.Iterator;

/** A list of points in the order they were read. */
public final class PointList implements Iterable
{
  public final ArrayList items;

  public PointList(final int capacity)
  {
    items = new ArrayList(capacity);
  }

  @Override
  public Iterator iterator()
  {
    return items.iterator();
  }
}
