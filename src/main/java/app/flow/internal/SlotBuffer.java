/*
 * Abstract holder of a Slot array with size and head fields for subclasses to manage.
 */
package app.flow.internal;

import app.flow.Slot;

public abstract class SlotBuffer {
   public Slot[] slots;
   public int size;
   public int head;
}
