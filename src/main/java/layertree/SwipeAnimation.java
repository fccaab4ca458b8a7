package layertree;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Slides a tree row to targetX. At the end the row is at rest (flags 2) when it came back to 0,
 * or pushed out (flags 3), and then the observer, if any, selects the row's item.
 */
public final class SwipeAnimation extends AnimatorListenerAdapter {
    public final LayerTree tree;
    public final TreeEntry entry;
    public final View view;
    public final int targetX;
    public final TreeObserver observer;

    public SwipeAnimation(LayerTree tree, TreeEntry entry, View view, int targetX, TreeObserver observer) {
        this.tree = tree;
        this.entry = entry;
        this.view = view;
        this.targetX = targetX;
        this.observer = observer;
    }

    public void start() {
        this.entry.flags = 1;
        this.view.animate().x((float) this.targetX).setDuration(200L).setListener(this).start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.animate().setListener(null);
        this.entry.flags = this.targetX == 0 ? 2 : 3;
        if (this.observer != null) {
            this.observer.select(this.entry.item);
        }
    }
}
