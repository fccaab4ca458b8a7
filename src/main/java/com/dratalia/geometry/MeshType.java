package com.dratalia.geometry;

/** How lines given to a triangulation are used: as break lines, or as a perimeter that clips it. */
public enum MeshType
{
  TRIMESH,
  PERIMETER
}
