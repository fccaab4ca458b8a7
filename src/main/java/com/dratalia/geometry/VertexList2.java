/*
 * Stores Vertex3D objects in insertion order in an ArrayList, duplicates included, while keeping
 * the inherited bounds in step with the contents. Every addition goes through addVertex, which
 * appends the vertex and passes it to includePoint. Every removal rebuilds the bounds with reset
 * followed by includePoint over the remaining vertices. Mutating calls set the inherited enabled
 * flag. Because elements is public, editing it directly bypasses both the bounds and the flag.
 */
package com.dratalia.geometry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A vertex collection that keeps its vertices in a simple ArrayList and tracks their bounding box.
 * No duplicate checking is done.
 */

public final class VertexList2 extends BoundsTracker implements VertexCollection {
    public final ArrayList<Vertex3D> elements;

    /**
     * Set up an empty set of vertices
     */
    public VertexList2() {
        elements = new ArrayList<Vertex3D>();

        reset();
    }

    /**
     * size only sets the initial capacity; the list starts empty.
     */
    public VertexList2(int size) {
        elements = new ArrayList<Vertex3D>(size);

        reset();
    }


    @Override
    public final boolean add(Vertex3D vertex) {
        return addVertex(vertex);
    }

    @Override
    public final boolean addAll(Collection<? extends Vertex3D> vertexCollection) {
        // A null collection adds nothing and returns false. Since addVertex always returns true,
        // the result is true exactly when the argument had at least one element.
        if (vertexCollection == null) {
            return false;
        }

        boolean b = false;

        for (Vertex3D v : vertexCollection) {
            if (addVertex(v)) {
                b = true;
            }
        }

        this.enabled |= b;

        return b;
    }

    @Override
    public final void clear() {
        enabled = true;
        elements.clear();

        reset();
    }

    @Override
    public final Object clone() {

        VertexList2 collection = new VertexList2(elements.size());
        // Each vertex is re-added through addVertex, so the copy builds its own bounds, and its
        // flag is set when it is non-empty. The Vertex3D objects are shared with this list, not
        // duplicated.
        collection.addAll(elements);

        return collection;
    }

    @Override
    public final boolean contains(Object element) {
        // A linear scan using the elements' equals, as ArrayList.contains does.
        return elements.contains(element);
    }

    @Override
    public final boolean containsAll(Collection<?> elementCollection) {
        if (elementCollection == null) {
            return false;
        }

        for (Object element : elementCollection) {
            // A non-Vertex3D or missing element returns false, and an empty argument returns true.
            if (!(element instanceof Vertex3D) || !contains(element))

            return false;
        }

        return true;
    }

    @Override
    public final boolean isEmpty() {
        return (elements.size() == 0);
    }

    @Override
    public final Iterator<Vertex3D> iterator() {
        return elements.iterator();
    }

    @Override
    public final boolean remove(Object element) {

        // The flag is set even when nothing matches, and the bounds are rebuilt from every
        // remaining vertex, so each call makes a full pass.
        enabled = true;

        boolean b = elements.remove(element);

        reset();

        for (Vertex3D v : elements) {
            includePoint(v);
        }

        return b;
    }

    @Override
    public final boolean removeAll(Collection<?> elementCollection) {

        if (elementCollection == null) {
            return false;
        }

        boolean b = false;

        for (Object element : elementCollection) {

            if (!(element instanceof Vertex3D)) {
                continue;
            }

            // Each remove already rebuilds the bounds, so the pass after the loop repeats that
            // work once more.
            if (remove(element)) {
                b = true;
            }
        }

        // This resets the bounds after the loop and rebuilds them from the remaining vertices.
        reset();

        for (Vertex3D v : elements) {
            includePoint(v);
        }

        this.enabled |= b;

        return b;
    }

    @Override
    public final boolean retainAll(Collection<?> elementCollection) {
        throw new UnsupportedOperationException("Sorry, not at this time");
    }

    @Override
    public final int size() {
        return elements.size();
    }

    public final Object[] toArray() {
        return elements.toArray();
    }

    public final <T> T[] toArray(T[] a) {
        return elements.toArray(a);
    }

    @Override
    public final String toString() {
        // duplicates is fixed at 0, so the percentage is 0, or NaN for an empty list because 0.0
        // is divided by 0.0.
        int hashCode = elements.hashCode();
        int size = elements.size();
        int duplicates = 0;
        double percentDuplicates = (double) (duplicates * 100) / (double) size;

        return hashCode + "[" + size + "] duplicates " + duplicates + " " + percentDuplicates;
    }

    /**
     * Always appends, even a vertex already present, and always returns true.
     */
    public final boolean addVertex(Vertex3D v) {

        enabled = true;

        elements.add(v);

        includePoint(v);

        return true;
    }
}
