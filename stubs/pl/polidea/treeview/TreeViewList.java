// Stands in for pl.polidea.treeview.TreeViewList (Polidea's tree-view-list-android, under its
// shrunk member names; no registry serves it): the list that shows a tree adapter's rows. f is the
// indent width, i whether branches can be opened and closed, h the adapter, b() hands those settings
// to the adapter; k and l hear a row's tap and long press.
package pl.polidea.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.layers.LayerTreeAdapter;

public class TreeViewList extends ListView {
	public int f;
	public boolean i;
	public LayerTreeAdapter h;
	public AdapterView.OnItemClickListener k;
	public AdapterView.OnItemLongClickListener l;

	public TreeViewList(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener((parent, view, position, id) -> {
			if (k != null) {
				k.onItemClick(parent, view, position, id);
			}
		});
		setOnItemLongClickListener((parent, view, position, id) -> l != null && l.onItemLongClick(parent, view, position, id));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		this.h = (LayerTreeAdapter) adapter;
		b();
		super.setAdapter(adapter);
	}

	public final void b() {
		this.h.indentPx = this.f;
		this.h.showToggles = this.i;
	}
}
