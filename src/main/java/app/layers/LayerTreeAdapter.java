/*
 * Feeds an Android list from a LayerTree of layers. getCount and getEntry read the tree's visible
 * items, and getView inflates or recycles a row. bindLayerView then fills in the name, the depth,
 * the visibility check and the colour swatch, and bindRow applies the indent, the expand arrow and
 * the tags. A click on a row's select area flips that layer's visibility and sends refresh notices
 * to the tree observers and the document. select hides a layer and, through clearSelection,
 * notifies the listeners and removes the layer selected before it. Reads of the visible count and
 * changes to the observer list take the tree object's lock.
 */
package app.layers;

import actions.ExpandClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratalia.geometry.ConflictReport;
import com.dratalia.geometry.Track;
import com.dratalia.beltedor.R;
import com.dratalia.beltedor.BelteDorActivity;
import com.google.android.gms.internal.measurement.Z1_2;

import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import app.drawing.layers.PointLabelOverlay;

import java.util.ArrayList;
import java.util.Locale;

import app.kmz.KmzPlanLoader;

import layertree.LayerTree;
import layertree.SwipeAnimation;
import layertree.TreeEntry;
import layertree.TreeObserver;

import app.model.project.MapLayer;
import app.model.project.PolylineEditor;

import app.model.survey.FileMarker;
import app.model.survey.TrackMarker;

import app.ui.ClickActionListener;

import util.BitUtils;

public final class LayerTreeAdapter extends BaseAdapter implements View.OnClickListener, TreeObserver {
    /**
     * Registered as the first LayerListener in the constructor; bindLayerView reads its
     * highlighted layer and onClick notifies it after each visibility change.
     */
    public final KmzPlanLoader document;
    /**
     * The list is shared with the caller; clearSelection removes entries from it and getItemId
     * reads from it, while counts and entries come from tree.getVisibleItems.
     */
    public final ArrayList visibleItems;
    public final LayerTree tree;
    public final BelteDorActivity activity;
    public final BelteDorActivity context;
    public final LayoutInflater inflater;
    /**
     * Horizontal indent per depth level in pixels; bindRow multiplies it by the entry depth, so
     * depth 3 with 24 gives 72.
     */
    public int indentPx;
    /**
     * Fixed at 5; because getItemViewType returns the entry depth, list views expect depths 0
     * through 4 only.
     */
    public final int viewTypeCount;
    public final ClickActionListener toggleClickListener = new ClickActionListener(3, this); // toggle expand
    public Drawable collapsedIcon = null;
    public Drawable expandedIcon = null;
    public Drawable backgroundDrawable = null;
    /**
     * Used as the toggle image background and as the arrow for non-expandable rows; when it is
     * null, bindRow falls back to a mutated copy of layer_row_background.
     */
    public Drawable emptyDrawable = null;
    /**
     * Arrows are shown and clickable only when this is true and the entry is expandable.
     */
    public boolean showToggles;
    public int gravity;
    /**
     * Set by each visibility click; nothing in this class clears it.
     */
    public boolean refreshPending = false;
    public final ArrayList listeners;
    /**
     * The layer most recently passed to select; clearSelection removes it from the tree and resets
     * this field to null.
     */
    public Layer selectedLayer;

    public LayerTreeAdapter(
            BelteDorActivity activity, LayerTree tree, KmzPlanLoader document, ArrayList visibleItems) {
        this.activity = activity;
        this.tree = tree;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.viewTypeCount = 5;
        this.context = activity;
        this.document = document;
        this.visibleItems = visibleItems;
        this.listeners = new ArrayList();
        // Registering the document here means every clearSelection call informs it about the layer
        // being removed.
        this.listeners.add(document);
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return true;
    }

    /**
     * Hides the chosen layer, then lets clearSelection remove the previous selection before the
     * new layer is stored; storing it first would make clearSelection remove the layer that was
     * just selected.
     */
    @Override
    public final void select(Object item) {
        Layer2 node = (Layer2) item;
        final Layer layer = (Layer) node;


        layer.setShown(false);

        clearSelection();

        this.selectedLayer = layer;
    }
    /**
     * Toggles the expandable state of an item.
     *
     * @param item Node to toggle
     */
    public final void toggleExpand(final Object item) {
        TreeEntry entry;

        entry = tree.getEntry(item);

        // Entries without children are ignored; an expanded entry collapses through the tree
        // without taking the lock.
        if (!entry.expandable) return;

        if (entry.expanded) {
            tree.collapse(item);
        } else {
            // Expansion runs under the tree lock that getCount and the observer registration
            // methods also take, and observers are notified before the lock is released.
            synchronized(this.tree) {
                Log.d("b", "Expanding direct children of " + item);
                LayerTree.setExpanded(this.tree.findNode(item), true, false);
                this.tree.notifyObservers();
            }
        }
    }

    /**
     * Clears the layer's selection.
     */
    public final void clearSelection() {
        if (this.selectedLayer != null) {

            // Listeners are called before the layer leaves the tree and the visible list.
            for (LayerListener listener : (ArrayList<LayerListener>) listeners) {
                listener.onLayerUpdated(selectedLayer);
            }
            tree.removeNode(selectedLayer);
            visibleItems.remove(selectedLayer);
            // A parent left with no children is dropped as well, so an empty group row does not
            // linger; only the direct parent is checked.
            Layer2 parent = selectedLayer.parent;
            if (parent != null && ((Layer) parent).children.size() == 0) {
                visibleItems.remove(parent);
                tree.removeNode(parent);
            }

            notifyDataSetChanged();
        }

        // Reached on both paths, so after any call no layer is selected.
        this.selectedLayer = null;
    }

    public final View createActionView(TreeEntry entry, ViewGroup view) {
        ViewGroup actionGroup;

        // Returns null for layers whose owner isSupportedLayer rejects; getView uses that null to
        // set the node's actionState to 1.
        if (!isSupportedLayer(entry)) return null;

        final int index = visibleItems.indexOf(entry.item);

        actionGroup = view.findViewById(R.id.layerActionGroup);

        View actionView = actionGroup.findViewById(R.id.layerActions);

        // The action layout is inflated into the group only when it is missing, so a recycled row
        // keeps a single copy; the expand button still gets a fresh ExpandClickListener bound to
        // the current entry and swipe view on every bind.
        if (actionView == null) {
            actionView = this.activity.getLayoutInflater().inflate(R.layout.layer_item_actions, actionGroup);
        }

        final View swipeView = view.findViewById(R.id.swipeView);

        ExpandClickListener expandClickListener = new ExpandClickListener(this, this.tree, entry, swipeView);

        Button expandButton = (Button)actionView.findViewById(R.id.layerActionButton);
        expandButton.setOnClickListener(expandClickListener);

        return actionView;
    }

    /**
     * Gets a TreeEntry from a numeric tree position.
     *
     * @param position position to get the entry from
     */
    public final TreeEntry getEntry(int position) {
        // Negative positions yield null instead of an entry.
        if (position < 0) return null;
        return this.tree.getEntry(this.tree.getVisibleItems().get(position));
    }

    public final boolean isSupportedLayer(TreeEntry entry) {
        Object o = (Layer2) entry.item;
        Object obj = ((Layer) o).owner;
        // Only layers owned by a FileMarker, TrackMarker, PolylineEditor or Track get action views
        // and swipe handling.
        if ((obj instanceof FileMarker) || (obj instanceof TrackMarker) ||
                (obj instanceof PolylineEditor) ||
                (obj instanceof Track)) {
            return true;
        }
        return false;
    }

    /**
     * Drags the row by dx and, once it passes half its width either way, animates it fully off
     * that side with this adapter handed to the animation; a release short of half width animates
     * it back to 0 with no adapter. Example: with width 400, x at -250 after a move animates to
     * -400, and a release at 150 animates to 0. Only supported layers whose flags pass
     * BitUtils.equal(flags, 2) react.
     */
    public final void onSwipe(MotionEvent event, int position, View view, int dx) {

        TreeEntry entry = this.getEntry(position);
        int flags = entry.flags;

        if (isSupportedLayer(entry)) {
            if (BitUtils.equal(flags, 2)) {
                int motion = event.getActionMasked();

                if (motion == MotionEvent.ACTION_MOVE) {
                    view.setX(view.getX() + (float)dx);

                    // Integer division happens before the float conversion, so width 401 gives a
                    // threshold of -200.
                    if (view.getX() < (float)(-view.getWidth() / 2)) {
                        int targetX = -view.getWidth();
                        SwipeAnimation animation = new SwipeAnimation(tree, entry, view, targetX, this);

                        animation.start();
                    } else {
                        if (view.getX() > (float) ((view.getWidth() / 2))) {
                            SwipeAnimation animation = new SwipeAnimation(tree, entry, view, view.getWidth(), this);
                            animation.start();
                        }
                    }
                } else if (motion == MotionEvent.ACTION_UP) {
                    if (Math.abs(view.getX()) < (float) ((view.getWidth() / 2))) {
                        SwipeAnimation animation = new SwipeAnimation(tree, entry, view, 0, null);
                        animation.start();
                    }
                }
            }
        }
    }

    public final int getCount() {
        // Counted under the tree lock so it does not interleave with the locked expansion in
        // toggleExpand.
        synchronized(this.tree) {
            return tree.getVisibleItems().size();
        }
    }

    public final Object getItem(int position) {
        // Returns the boxed id from getItemId, not the layer itself.
        return this.getItemId(position);
    }

    public final long getItemId(int position) {
        Layer2 layer = (Layer2) visibleItems.get(position);
        // Ids are layer hash codes, and hasStableIds reports them as stable; two layers with equal
        // hash codes would share an id.
        return layer.hashCode();
    }

    public final int getItemViewType(int position) {
        TreeEntry entry = this.getEntry(position);
        // The depth doubles as the view type, so rows are recycled only among rows of the same
        // depth.
        return entry.depth;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        TreeEntry entry = this.getEntry(position);
        ViewGroup layout = null;
        // A new row gets its shell and item view inflated, bindRow adds the item into the frame
        // with isNew true, and the action view is attached.
        if (convertView == null) {
            layout = (ViewGroup) inflater.inflate(R.layout.layer_item_row, null);
            LinearLayout childView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layer_item, null);
            View bindedView = bindLayerView(childView, entry);
            bindRow(layout, bindedView, entry, true);
            View createdView = createActionView(entry, layout);
            if (createdView == null) {
                tree.getNode(entry.item).actionState = 1;
            }
            layout.forceLayout();
            return layout;
        }

        // On the recycled path the item view is the frame's first child, and the swipe view is
        // placed at its full width when BitUtils.equal(flags, 3) holds or at 0 otherwise, so a
        // reused row drops the previous entry's offset.
        layout = (ViewGroup) convertView;
        FrameLayout rowRoot = (FrameLayout)layout.findViewById(R.id.layerItemFrame);
        View childView = rowRoot.getChildAt(0);

        View swipeView = layout.findViewById(R.id.swipeView);
        if (BitUtils.equal(entry.flags, 3)) {
            swipeView.setX((float)swipeView.getWidth());
        } else {
            swipeView.setX(0.0F);
        }

        View bindedView = bindLayerView(childView, entry);
        if (bindedView != childView) {
            rowRoot.removeViewAt(0);
            rowRoot.addView(bindedView);
            rowRoot.forceLayout();
            childView = bindedView;
        }

        createActionView(entry, layout);
        // isNew is false here, so bindRow does not add the item view a second time.
        bindRow(layout, childView, entry, false);
        return layout;
    }

    public final int getViewTypeCount() {
        return this.viewTypeCount;
    }

    public final void bindRow(ViewGroup row, View view, TreeEntry entry, boolean isNew) {
        Drawable expandArrow;

        Drawable background = this.backgroundDrawable;
        // The fallback is mutated so that changes to one row's drawable do not affect the shared
        // resource state.
        row.setBackgroundDrawable(background == null
                ? this.activity.getResources().getDrawable(R.drawable.layer_row_background).mutate()
                : background);

        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the toggle group wraps its width and
        // fills the row height.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(-2, -1);

        LinearLayout linearLayout = row.findViewById(R.id.layerToggleGroup);
        linearLayout.setGravity(this.gravity);
        linearLayout.setLayoutParams(layout);

        ImageView imageView = row.findViewById(R.id.layerToggle);
        // The arrow reflects the expanded state only for expandable entries while toggles are
        // enabled; otherwise the empty drawable or its fallback is shown.
        if (entry.expandable && this.showToggles) {
            expandArrow = entry.expanded ? this.expandedIcon : this.collapsedIcon;
        } else {
            expandArrow = this.emptyDrawable;
            if (expandArrow == null) {
                expandArrow = this.activity.getResources().getDrawable(R.drawable.layer_row_background).mutate();
            }
        }

        imageView.setImageDrawable(expandArrow);

        Drawable imageDrawable = this.emptyDrawable;
        if (imageDrawable == null) imageDrawable = this.activity.getResources().getDrawable(R.drawable.layer_row_background).mutate();
        imageView.setBackgroundDrawable(imageDrawable);

        Object tag = entry.item;
        imageView.setTag(tag);

        if (entry.expandable && this.showToggles) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this.toggleClickListener);
        } else {
            imageView.setVisibility(View.GONE);
            imageView.setOnClickListener(null);
        }

        row.setTag(tag);

        // The indent width grows linearly with depth, e.g. depth 2 at 24 px per level gives 48 px.
        int indentPx = this.indentPx * entry.depth;
        layout = new LinearLayout.LayoutParams(indentPx, -1);
        View indentView = row.findViewById(R.id.layerIndent);
        indentView.setLayoutParams(layout);

        FrameLayout actualLayerItem = (FrameLayout) row.findViewById(R.id.layerItemFrame);

        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(-1, -1);

        // Only new rows get the item view added; recycled rows already hold it as the frame's
        // first child.
        if (isNew) actualLayerItem.addView(view, fl);

        actualLayerItem.setTag(tag);
    }

    public final boolean hasStableIds() {
        return true;
    }

    public final View bindLayerView(View view, TreeEntry entry) {
        LinearLayout layout = (LinearLayout)view;
        TextView title = layout.findViewById(R.id.layerName);
        TextView levelLabel = layout.findViewById(R.id.layerLevel);
        Layer2 object = (Layer2) entry.item;
        // A null item returns null without touching the views.
        if (object == null) {
            return null;
        } else {
            title.setText(object.getName());
            levelLabel.setText(String.format(Locale.getDefault(), "%d", entry.depth));
            CheckBox checkBox = layout.findViewById(R.id.layerCheck);
            checkBox.setChecked(((Layer) object).shown);
            // The checkbox only displays the shown flag; toggling goes through selectView, whose
            // click lands in onClick.
            checkBox.setClickable(false);
            Resources res = this.context.getResources();
            // The simple name is cut from the canonical name, so app.drawing.layers.PointLayer
            // becomes PointLayer, and it decides between an image icon and a colour swatch.
            String fullName = object.getClass().getCanonicalName();
            String simpleClassName = fullName.substring(fullName.lastIndexOf(".") + 1);

            float[] color;

            if (simpleClassName.equals("PointLayer")) {
                // Point layers show an image decoded from the file path held in key.
                Bitmap bitmap = BitmapFactory.decodeFile(((PointLabelOverlay)object).key);
                Drawable bitmapDrawable = new BitmapDrawable(res, bitmap);
                TextView colorView = layout.findViewById(R.id.layerColor);
                colorView.setBackground(bitmapDrawable);
            } else {
                color = ((Layer) object).style.colorFor((Layer)object);
                TextView colorView = layout.findViewById(R.id.layerColor);
                // Layers owned by a ConflictReport always get this fixed colour, overriding the
                // style's colour.
                if (((Layer) object).owner instanceof ConflictReport) color = new float[]{1.0f, 0.3019608f, 0.3019608f, 1.0f};
                if (color != null) {
                    // Components in the range 0 to 1 are scaled to 0 to 255 and packed as ARGB;
                    // {0.5, 0.25, 0, 1} gives 127, 63, 0 and 255, which is 0xFF7F3F00. A null
                    // colour shows the drawing view background instead.
                    int red = (int)(color[0] * 255.0f);
                    int green = (int)(color[1] * 255.0f);
                    int blue = (int)(color[2] * 255.0f);
                    int alpha = (int)(color[3] * 255.0f);
                    int argb = (alpha << 24) + (red << 16) + (green << 8) + blue;
                    colorView.setBackgroundColor(argb);
                } else colorView.setBackgroundColor(res.getColor(R.color.drawingViewBackground));

            }

            View selectView = view.findViewById(R.id.selectView);
            selectView.setTag(object);
            selectView.setOnClickListener(this);

            // The document's highlighted layer gets a fixed colour, and every other row reverts to
            // the background, which recycled rows need.
            if (object == this.document.highlighted) {
                layout.setBackgroundColor(-3355444);
            } else {
                layout.setBackgroundColor(res.getColor(R.color.drawingViewBackground));
            }

            return layout;
        }
    }

    public final boolean isEmpty() {
        return this.getCount() == 0;
    }

    public final boolean isEnabled(int position) {
        return true;
    }

    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // registerDataSetObserver keeps list observers in the tree's list, so notifying the tree
        // is how they hear about changes.
        this.tree.notifyObservers();
    }

    /**
     * Flips the visibility of the layer tagged on the clicked selectView. For layers owned by
     * MapLayer.IMAGES, Background-display is then set to 2 when isShownInTree reports shown and to
     * 3 otherwise. Finally the refresh flag is set, and the tree observers and the document
     * listeners (with 0) are notified.
     */
    public final void onClick(View view) {
        Object tag = view.getTag();
        final Layer layer = (Layer) ((Layer2) tag);
        layer.setShown(!layer.shown);
        if (layer.owner == MapLayer.IMAGES) {
            if (layer.isShownInTree()) {
                Z1_2.a.putInt("Background-display", 2);
            } else {
                Z1_2.a.putInt("Background-display", 3);
            }
        }

        this.refreshPending = true;
        this.notifyDataSetChanged();
        this.tree.notifyObservers();
        this.document.notifyListeners(0);
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        synchronized(this.tree) {
            // Observers go into the tree's list under its lock rather than into the base adapter's
            // own registry.
            this.tree.observers.add(observer);
        }
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        synchronized(this.tree) {
            this.tree.observers.remove(observer);
        }
    }


}
