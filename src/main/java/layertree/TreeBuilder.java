package layertree;

/**
 * Fills a LayerTree item by item in display order, remembering the last item added and its level
 * so that the next one can be hung below it or below one of its ancestors.
 */
public final class TreeBuilder {
    public int level;
    public LayerTree tree;
    public Object lastAdded;

    /** Adds the item as the last child of parent (null for the top level). */
    public synchronized void add(Object parent, Object item, int level) {
        this.tree.addAfterChild(parent, item, null);
        this.lastAdded = item;
        this.level = level;
    }
}
