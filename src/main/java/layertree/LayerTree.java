package layertree;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layer tree's nodes by item. An item is visible when every node above it is expanded; the
 * observers hear of each change through notifyObservers.
 */
public final class LayerTree {
    public final ArrayList observers = new ArrayList();
    public final TreeEntry root = new TreeEntry(null, null, -1);
    public final HashMap nodes = new HashMap();

    public LayerTree() {
        this.root.expanded = true;
    }

    /** The node of the item (the root for null); throws for an item not in the tree. */
    public synchronized TreeEntry findNode(Object item) {
        TreeEntry node = item == null ? this.root : (TreeEntry) this.nodes.get(item);
        if (node == null) {
            throw new IllegalArgumentException("Node not in the tree: " + item);
        }
        return node;
    }

    public synchronized TreeEntry getNode(Object item) {
        return findNode(item);
    }

    /** The item's node, with expandable telling whether it has children now. */
    public synchronized TreeEntry getEntry(Object item) {
        TreeEntry node = findNode(item);
        node.expandable = !node.children.isEmpty();
        return node;
    }

    public synchronized Object getParent(Object item) {
        return findNode(item).parent.item;
    }

    /** Adds the item under parent (null for the top level), after sibling or last when it is null. */
    public synchronized void addAfterChild(Object parent, Object item, Object sibling) {
        TreeEntry parentNode = findNode(parent);
        int index = sibling == null ? parentNode.children.size() : parentNode.children.indexOf(findNode(sibling)) + 1;
        add(parentNode, item, index);
    }

    /** Adds the item under parent (null for the top level), before sibling or first when it is null. */
    public synchronized void addBeforeChild(Object parent, Object item, Object sibling) {
        TreeEntry parentNode = findNode(parent);
        int index = sibling == null ? 0 : Math.max(0, parentNode.children.indexOf(findNode(sibling)));
        add(parentNode, item, index);
    }

    private void add(TreeEntry parentNode, Object item, int index) {
        if (this.nodes.containsKey(item)) {
            throw new IllegalArgumentException("Node already in the tree: " + item);
        }
        TreeEntry node = new TreeEntry(item, parentNode, parentNode.depth + 1);
        parentNode.children.add(index, node);
        this.nodes.put(item, node);
        notifyObservers();
    }

    /** Removes the item and everything below it. */
    public synchronized void removeNode(Object item) {
        TreeEntry node = findNode(item);
        node.parent.children.remove(node);
        forget(node);
        notifyObservers();
    }

    private void forget(TreeEntry node) {
        this.nodes.remove(node.item);
        for (Object child : node.children) {
            forget((TreeEntry) child);
        }
    }

    /** The shown items, in tree order. */
    public synchronized List getVisibleItems() {
        ArrayList items = new ArrayList();
        collectVisible(this.root, items);
        return items;
    }

    private static void collectVisible(TreeEntry node, ArrayList items) {
        if (!node.expanded) {
            return;
        }
        for (Object child : node.children) {
            TreeEntry childNode = (TreeEntry) child;
            items.add(childNode.item);
            collectVisible(childNode, items);
        }
    }

    /** Opens or closes the node, and with recursive every node below it too. */
    public static void setExpanded(TreeEntry node, boolean expanded, boolean recursive) {
        node.expanded = expanded;
        if (recursive) {
            for (Object child : node.children) {
                setExpanded((TreeEntry) child, expanded, true);
            }
        }
    }

    /** Closes the item and every node below it, so opening it again shows only its children. */
    public synchronized void collapse(Object item) {
        setExpanded(findNode(item), false, true);
        notifyObservers();
    }

    /** Shows the item: every node above it is opened. */
    public synchronized void insert(Object item) {
        for (TreeEntry node = findNode(item).parent; node != null; node = node.parent) {
            node.expanded = true;
        }
        notifyObservers();
    }

    public synchronized void notifyObservers() {
        for (Object observer : new ArrayList(this.observers)) {
            ((DataSetObserver) observer).onChanged();
        }
    }
}
