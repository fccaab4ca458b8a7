package com.dratalia.geometry;

/** A vertex that a measurement snapped to. */
public class SnapVertex extends Vertex3D
{
}
