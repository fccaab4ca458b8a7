// Stands in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot: one collector's slot in a
// shared flow.
package app.flow;

public abstract class Slot {
}
