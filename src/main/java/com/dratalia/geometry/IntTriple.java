/*
 * Holds three mutable int fields and has no behaviour of its own.
 */
package com.dratalia.geometry;

public final class IntTriple
{
    public int first;
    public int second;
    public int third;
}
