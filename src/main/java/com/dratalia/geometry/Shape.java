package com.dratalia.geometry;

/** Base of the shape kinds. */
public abstract class Shape
{
}
