// Stands in for the General Polygon Clipper's OperationType (com.seisw.util.geom).
package com.seisw.util.geom;

/** The clipping operations. */
public enum OperationType
{
  GPC_INT
}
