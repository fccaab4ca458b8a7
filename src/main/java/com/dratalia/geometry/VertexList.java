/*
 * Implements Collection over the ArrayList items and tracks a length and bounding box that
 * subclasses maintain through updateBounds, appendPoint and extendBounds. add widens the bounds
 * before storing, and addAll stores first and then rebuilds. remove, removeAll and retainAll
 * change only items, leaving length and bounds as they were until updateBounds runs. close and
 * unclose add or remove a repeated first point and set enabled.
 */
package com.dratalia.geometry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.model.survey.Flagged;

public abstract class VertexList extends Flagged implements Collection
{
  public double length;
  public BoundingBox bounds;
  public String name;
  /**
   * List shared with subclasses, which read and write it directly and cast its elements to their
   * own point types.
   */
  public ArrayList items;

  public VertexList()
  {
    items = new ArrayList();
    bounds = new BoundingBox();
  }

  public VertexList(final int initialCapacity)
  {
    items = new ArrayList(initialCapacity);
    bounds = new BoundingBox();
  }

  /**
   * Resets items, bounds and length together and clears enabled.
   */
  public void clear()
  {
    items.clear();
    bounds = new BoundingBox();
    length = 0.0;
    enabled = false;
  }

  /**
   * extendBounds runs before the point is stored, so the subclass sees the list without it.
   */
  public final boolean add(final Object o)
  {
    extendBounds(o);
    return items.add(o);
  }

  /**
   * Stores first and then rebuilds bounds and length over the whole list, so the new points are
   * counted.
   */
  public final boolean addAll( final Collection points)
  {
    boolean result = items.addAll(points);

    updateBounds();

    return result;
  }
  
  public final boolean contains(final Object o)
  {
    return items.contains(o);
  }

  public final boolean containsAll(final Collection c)
  {
    return items.containsAll(c);
  }

  public final boolean isEmpty()
  {
    return items.isEmpty();
  }

  public Iterator iterator()
  {
    return items.iterator();
  }

  public final boolean remove(final Object o)
  {
    return items.remove(o);
  }

  public final boolean removeAll(final Collection c)
  {
    return items.removeAll(c);
  }

  public final boolean retainAll(final Collection c)
  {
    return items.retainAll(c);
  }

  public final int size()
  {
    return items.size();
  }

  public final Object[] toArray()
  {
    return items.toArray();
  }

  public final Object[] toArray( final Object[] array)
  {
    return items.toArray(array);
  }

  public abstract void updateBounds();

  public abstract void appendPoint(final Object pt);

  /**
   * Does nothing with fewer than three points or an already closed list. Otherwise it appends the
   * first item again through appendPoint, so the subclass's own bookkeeping runs, then rebuilds
   * bounds and sets enabled.
   */
  public void close()
  {
    if (items.size() < 3 || isClosed())
    {
      return;
    }

    appendPoint(items.get(0));

    updateBounds();
    enabled = true;
  }

  public final BoundingBox getBounds()
  {
    return new BoundingBox(bounds);
  }

  /**
   * Returns null for an index outside 0..size-1 instead of throwing.
   */
  public final Object getAt(final int index)
  {
    if (index >= items.size() || index < 0)
    {
      return null;
    }

    return items.get(index);
  }

  public abstract boolean isClosed();
  
  public abstract void extendBounds(final Object pt);

  /**
   * Removes the last item only when isClosed reports the list closed, then rebuilds bounds and
   * sets enabled.
   */
  public void unclose()
  {
    if(isClosed() == false)
    {
      return;
    }
    items.remove(items.size() - 1);
    updateBounds();
    enabled = true;
  }
}
