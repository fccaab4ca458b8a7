/*
 * A RecyclerView adapter for a list of strings that highlights at most one row. `ItemViewHolder`
 * changes `selectedPosition` on a click, and `onBindViewHolder` paints the selected row and resets
 * the others.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import recycler.RecyclerAdapter;
import recycler.VertexList;
import com.dratalia.beltedor.R;

public final class ItemAdapter extends RecyclerAdapter {

	/**
	 * A value of -1 matches no position, so no row starts highlighted.
	 */
	public int selectedPosition = -1;
	public final LayoutInflater inflater;
	public final ArrayList items;
	public FileSelectedListener listener;

	public ItemAdapter(Context context, ArrayList items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public VertexList onCreateViewHolder(ViewGroup parent) {
		View view = inflater.inflate(R.layout.list_item_title, parent, false);
		return new ItemViewHolder(this, view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(VertexList viewHolder, int position) {
		ItemViewHolder holder = (ItemViewHolder) viewHolder;
		String item = (String) items.get(position);
		holder.titleView.setText(item);
		// This sets both the view's selected state and the background of the whole row.
		boolean selected = this.selectedPosition == position;
		holder.titleView.setSelected(selected);
		if(this.selectedPosition == position) {
			holder.itemView.setBackgroundColor(-3355444);
		} else {
			// Recycled rows must be reset to transparent, or an old highlight would show on an
			// unselected item.
			holder.itemView.setBackgroundColor(0);
		}
	}
}
