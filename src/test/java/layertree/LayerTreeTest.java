package layertree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DataSetObserver;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The layer tree's rows: what is shown as nodes open, close, come and go. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayerTreeTest {

    private static LayerTree tree() {
        // a: b (b: c), d; e at the top level, added out of order through the sibling forms
        LayerTree tree = new LayerTree();
        tree.addAfterChild(null, "a", null);
        tree.addAfterChild(null, "e", "a");
        tree.addAfterChild("a", "b", null);
        tree.addAfterChild("a", "d", "b");
        tree.addBeforeChild("b", "c", null);
        return tree;
    }

    @Test
    public void onlyChildrenOfOpenNodesAreShownInTreeOrder() {
        LayerTree tree = tree();
        assertEquals(Arrays.asList("a", "e"), tree.getVisibleItems());
        LayerTree.setExpanded(tree.findNode("a"), true, false);
        assertEquals(Arrays.asList("a", "b", "d", "e"), tree.getVisibleItems());
        TreeEntry a = tree.getEntry("a");
        assertTrue(a.expandable);
        assertEquals(0, a.depth);
        assertEquals(1, tree.getEntry("b").depth);
        assertFalse(tree.getEntry("d").expandable);
        assertEquals("b", tree.getParent("c"));
    }

    @Test
    public void collapseClosesTheWholeBranchAndInsertOpensThePathToAnItem() {
        LayerTree tree = tree();
        final int[] changes = {0};
        tree.observers.add(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        tree.insert("c");
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), tree.getVisibleItems());
        tree.collapse("a");
        LayerTree.setExpanded(tree.findNode("a"), true, false);
        // reopening shows the direct children only: b was closed with its parent
        assertEquals(Arrays.asList("a", "b", "d", "e"), tree.getVisibleItems());
        assertEquals(2, changes[0]);
    }

    @Test
    public void removingANodeRemovesItsBranch() {
        LayerTree tree = tree();
        tree.insert("c");
        tree.removeNode("b");
        assertEquals(Arrays.asList("a", "d", "e"), tree.getVisibleItems());
        assertFalse(tree.nodes.containsKey("c"));
        try {
            tree.getEntry("c");
            throw new AssertionError("a removed item still has a node");
        } catch (IllegalArgumentException expected) {
        }
    }
}
