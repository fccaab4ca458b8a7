/*
 * Holds IndexedVertex entries whose vertex is a Vertex3D and mirrors each one into the outline
 * Polygon, so queries on the outline follow the list. addVertex, called directly or through
 * appendPoint, keeps items, outline, length and the minPoint/maxPoint envelope in step, and
 * updateBounds rebuilds the same state from items. clear, close and unclose act on both items and
 * outline.
 */
package com.dratalia.geometry;

import java.util.Iterator;

public final class Polyline extends VertexList
{
  /**
   * Parallel Polygon holding the bare Vertex3D of each entry added through addVertex; points
   * stored by VertexList.add or addAll do not reach it.
   */
  public final Polygon   outline   = new Polygon();
  /**
   * Component-wise envelope built with Vertex3D.ComputeMin and ComputeMax. The stored index is the
   * one-argument constructor's 1, not a list position.
   */
  public IndexedVertex                 minPoint;
  public IndexedVertex                 maxPoint;

  /**
   * The first vertex seeds both envelope points. Each later vertex adds the distance from the
   * previous entry to length and widens the envelope. The same Vertex3D object is handed to
   * outline, not a copy.
   */
  public final void addVertex(IndexedVertex vert)
  {
    items.add(vert);
    outline.addPoint((Vertex3D)vert.vertex);

    // update min and max
    if (items.size() < 2)
    {
      minPoint = new IndexedVertex((Vertex3D) vert.vertex);
      maxPoint = new IndexedVertex((Vertex3D) vert.vertex);
    }
    else
    {
      int i = items.size();
      length = length + ((Vertex3D)((IndexedVertex)items.get(i-2)).vertex).distance((Point2D)((IndexedVertex)items.get(i-1)).vertex);
      minPoint = new IndexedVertex(Vertex3D.ComputeMin((Vertex3D)minPoint.vertex, 
                                           (Vertex3D)vert.vertex));
      maxPoint = new IndexedVertex(Vertex3D.ComputeMax((Vertex3D)maxPoint.vertex, 
                                           (Vertex3D)vert.vertex));
                                          
    }
  }
                                                                                
  public final void reindex()
  {
    Polyline tmp = new Polyline();
    Iterator itrv = iterator();
    while (itrv.hasNext())
    {
      IndexedVertex v = (IndexedVertex)itrv.next();
      
      tmp.addVertex(new IndexedVertex(v.index,(Vertex3D)v.vertex)); 
    }
  }
                  
  /**
   * Clears the outline too, so a later addVertex starts both lists empty together.
   */
  @Override
  public final void clear()
  {
    super.clear();
    outline.clear();
  }
  
  @Override
  public final Iterator iterator()
  {
    return items.iterator();
  }

  /**
   * Recomputes length and the envelope from items, then asks outline to rebuild its own. An empty
   * list returns before touching either.
   */
  @Override  
  public final void updateBounds() 
  {
    int cnt = items.size();
    if (cnt < 1)
    {
      return;
    }
    minPoint = new IndexedVertex((Vertex3D)((IndexedVertex)items.get(0)).vertex);
    maxPoint = new IndexedVertex((Vertex3D)((IndexedVertex)items.get(0)).vertex);
    length = 0.0;

    for (int index = 1; index < cnt; ++index) 
    {
      length = length + ((Vertex3D)((IndexedVertex)items.get(index-1)).vertex).distance((Point2D)((IndexedVertex)items.get(index)).vertex);
      minPoint = new IndexedVertex(Vertex3D.ComputeMin((Vertex3D)minPoint.vertex, 
                                           (Vertex3D)((IndexedVertex)items.get(index)).vertex));
      maxPoint = new IndexedVertex(Vertex3D.ComputeMax((Vertex3D)maxPoint.vertex, 
                                           (Vertex3D)((IndexedVertex)items.get(index)).vertex));
    }
    
    outline.updateBounds();
  }

  @Override
  public final void appendPoint(final Object pt)
  {
    addVertex((IndexedVertex)pt);
  }

  /**
   * super.close appends the first entry through addVertex, which also appends it to outline. When
   * the outline mirrors items, outline.close then returns early through its own isClosed check.
   */
  @Override
  public final void close()
  {
    super.close();
    outline.close();
  }

  @Override
  public final boolean isClosed()
  {
    int cnt = items.size();
    if (cnt < 3)
    {
      return false;
    }
    final Vertex3D start = (Vertex3D)((IndexedVertex)items.get(0)).vertex;
    final Vertex3D end = (Vertex3D)((IndexedVertex)items.get(cnt - 1)).vertex;
    return start.samePoint(end);
  }

  /**
   * Drops the closing entry from items and from outline, each side checking its own isClosed
   * first.
   */
  @Override
  public final void unclose()
  {
    super.unclose();
    outline.unclose();
  }


  /**
   * Widens minPoint and maxPoint in place on X and Y only; Z and length are left alone. A missing
   * point is created from a default Vertex3D, with maxPoint passed through multiply(-1.0). Points
   * at X = ±Double.MAX_VALUE are ignored as sentinels.
   */
  @Override
  public final void extendBounds(final Object vertex) 
  {
    if (vertex == null)
    {
      return;
    }
    final Vertex3D pt = (Vertex3D)((IndexedVertex)vertex).vertex;
    if (pt.getX() == Double.MAX_VALUE || pt.getX() == -1.0 * Double.MAX_VALUE)
    {
      return;
    }
    if (minPoint == null)
    {
      minPoint = new IndexedVertex(new Vertex3D ());
    }
    if (maxPoint == null)
    {
      maxPoint = new IndexedVertex(new Vertex3D ());
      ((Vertex3D)maxPoint.vertex).multiply(-1.0);
    }
    if (pt.getX() < ((Vertex3D)minPoint.vertex).getX()) 
    {
      ((Vertex3D)minPoint.vertex).setX(pt.getX());
    }
    if (pt.getX() > ((Vertex3D)maxPoint.vertex).getX()) 
    {
      ((Vertex3D)maxPoint.vertex).setX(pt.getX());
    }
    if (pt.getY() < ((Vertex3D)minPoint.vertex).getY()) 
    {
      ((Vertex3D)minPoint.vertex).setY(pt.getY());
    }
    if (pt.getY() > ((Vertex3D)maxPoint.vertex).getY()) 
    {
      ((Vertex3D)maxPoint.vertex).setY(pt.getY());
    }
  }
}
