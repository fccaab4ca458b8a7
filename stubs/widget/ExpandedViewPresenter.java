// Stand-in for AppCompat Toolbar's expanded action view presenter under the copied code's name:
// the toolbar's expanded item, which its collapse button closes (Toolbar's own collapseActionView).
package widget;

import androidx.appcompat.widget.Toolbar;

import menu.ExpandableMenuItem;

public final class ExpandedViewPresenter {
    public final ExpandableMenuItem expandedItem;

    public ExpandedViewPresenter(ExpandableMenuItem expandedItem) {
        this.expandedItem = expandedItem;
    }

    /** The toolbar's presenter, or null when no action view is expanded. */
    public static ExpandedViewPresenter of(Toolbar toolbar) {
        return toolbar.hasExpandedActionView() ? new ExpandedViewPresenter(toolbar::collapseActionView) : null;
    }
}
