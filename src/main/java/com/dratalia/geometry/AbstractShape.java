/*
 * An abstract Shape subclass that declares no members of its own.
 */
package com.dratalia.geometry;

public abstract class AbstractShape extends Shape
{
}
