/*
 * Holds a priority, two weights and a locked flag; clone returns a field-for-field copy whose
 * locked Boolean refers to the same object.
 */
package com.dratalia.geometry;

public final class RenderState implements Cloneable {
    public RenderState() {
    }

    public int priority;
    public double weightA;
    public double weightB;
    public Boolean locked;

    public final Object clone() {
        try {
            RenderState s = (RenderState) super.clone();

            s.priority = priority;
            s.weightA = weightA;
            s.weightB = weightB;

            s.locked = locked;

            return s;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}
