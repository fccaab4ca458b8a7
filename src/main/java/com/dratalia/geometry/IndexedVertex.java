/*
 * Pairs a vertex object with an int index; the one-argument constructor sets the index to 1.
 */
package com.dratalia.geometry;

public final class IndexedVertex
{
  public final Object  vertex;
  public final int index;

  public IndexedVertex(final Object v)
  {
    index = 1;
    vertex = v;
  }
  
  public IndexedVertex(final int newIndex, final Object v)
  {
    vertex = v;
    index = newIndex;
  }
  
}
