/*
 * Marks a Collection whose elements are Vertex3D, adding no methods of its own.
 */
package com.dratalia.geometry;

import java.util.Collection;

public interface VertexCollection extends Collection<Vertex3D> {
}
