// Stand-in for AppCompat's menu item with an action view (MenuItemImpl) under the copied code's
// name: the expanded item a toolbar's collapse button closes.
package menu;

public interface ExpandableMenuItem {
    void collapseActionView();
}
