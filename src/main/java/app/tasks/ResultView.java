/*
 * Contract for a view of legend results: readiness and loading state, title, items and their
 * count, filter, selected ids, and applying a selection through a texture loader.
 */
package app.tasks;

import app.metadata.CompatWrapper;
import client.LegendEntry;
import client.TextureLoader;
import results.LegendItem;

import java.util.Set;

public interface ResultView {
    boolean isReady();
    LegendItem[] getLegendItems();
    boolean isVisible();
    void clear();
    String getTitle();
    Set getSelectedIds();
    void addItem(LegendEntry entry);
    void refresh();
    void setTitle(String title);
    boolean isLoading();
    void setFilter(CompatWrapper filter);
    int getCount();
    void applySelection(TextureLoader loader, Set ids);
}
