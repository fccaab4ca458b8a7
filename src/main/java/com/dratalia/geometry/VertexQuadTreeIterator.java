/*
 * Iterates a VertexQuadTree's four quadrant collections in turn: northWest, northEast, southEast,
 * then southWest. hasNext does the advancing, switching current to the next quadrant while the
 * present one is exhausted, and stage counts the switches. next therefore must follow a true
 * hasNext, because on its own it never leaves an exhausted quadrant. Removal is refused.
 */
package com.dratalia.geometry;

import java.util.Iterator;

public final class VertexQuadTreeIterator implements Iterator {

    public int stage = 1;
    public final VertexQuadTree tree;
    public Iterator current;

    public VertexQuadTreeIterator(VertexQuadTree tree) {
        this.tree = tree;

        current = tree.northWest.iterator();
    }

    public final boolean hasNext() {
        boolean exists = current.hasNext();

        while (!exists && stage < 4) {

            switch (stage) {
                case 1:
                    current = tree.northEast.iterator();
                    break;

                case 2:
                    current = tree.southEast.iterator();
                    break;

                case 3:
                    current = tree.southWest.iterator();
                    break;
            }

            exists = current.hasNext();

            stage++;
        }
        return exists;
    }

    public final Object next() {
        return (Vertex3D) current.next();
    }

    public final void remove() {
        throw new RuntimeException("Remove not supported for VertexQuadTreeIterator");
    }
}
