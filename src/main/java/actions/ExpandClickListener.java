package actions;

import android.view.View;

import app.layers.LayerTreeAdapter;
import layertree.LayerTree;
import layertree.SwipeAnimation;
import layertree.TreeEntry;

/**
 * The button behind a pushed-out layer row: it takes the swipe back. The layer, hidden and
 * selected by the swipe, is shown again and no longer selected, and the row slides back.
 */
public final class ExpandClickListener implements View.OnClickListener {
    public final LayerTreeAdapter adapter;
    public final LayerTree tree;
    public final TreeEntry entry;
    public final View swipeView;

    public ExpandClickListener(LayerTreeAdapter adapter, LayerTree tree, TreeEntry entry, View swipeView) {
        this.adapter = adapter;
        this.tree = tree;
        this.entry = entry;
        this.swipeView = swipeView;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.selectedLayer == this.entry.item) {
            this.adapter.selectedLayer.setShown(true);
            this.adapter.selectedLayer = null;
        }
        new SwipeAnimation(this.tree, this.entry, this.swipeView, 0, null).start();
        this.adapter.notifyDataSetChanged();
    }
}
