package layertree;

import java.util.ArrayList;

/**
 * One node of a LayerTree: the item it shows, its depth (top-level items have depth 0), whether
 * it has children and shows them, and the row's swipe state in flags (2 at rest, 1 while it
 * slides, 3 when it is pushed out).
 */
public final class TreeEntry {
    public final Object item;
    public final TreeEntry parent;
    public final int depth;
    public final ArrayList children = new ArrayList();
    public boolean expanded;
    public boolean expandable;
    public int flags = 2;
    // 1 when the row has no action view.
    public int actionState;

    public TreeEntry(Object item, TreeEntry parent, int depth) {
        this.item = item;
        this.parent = parent;
        this.depth = depth;
    }
}
