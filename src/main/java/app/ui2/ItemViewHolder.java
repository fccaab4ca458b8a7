/*
 * Row holder for `ItemAdapter` that handles clicks on its own item view. A click moves the
 * adapter's selection highlight and resolves the row's position. The listener is then treated as a
 * `ProcessFlightActivity`, and the tapped string is applied to every cached project or asset
 * through a `ProjectSelector`.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalia.beltedor.ProcessFlightActivity;

import app.kmz.ProjectSelector;
import recycler.RecyclerAdapter;
import recycler.VertexList;
import com.dratalia.beltedor.R;

public final class ItemViewHolder extends VertexList implements View.OnClickListener {

	public final TextView titleView;
	public final ItemAdapter adapter;

	public ItemViewHolder(ItemAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		this.titleView = (TextView) itemView.findViewById(R.id.itemTitle);
		itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(final View v) {
		int old = this.adapter.selectedPosition;
		// The old row is refreshed before the selection moves, so it is rebound without the
		// highlight; on the first click the old value is -1.
		this.adapter.notifyItemChanged(old);
		this.adapter.selectedPosition = this.getAdapterPosition();
		this.adapter.notifyItemChanged(this.adapter.selectedPosition);
		FileSelectedListener listener = this.adapter.listener;
		if(listener != null) {
			// position within the bound adapter, or -1 when it cannot be resolved
			int position = -1;
			// The position is accepted only when this holder's binding adapter is the very adapter
			// set on the parent RecyclerView; otherwise it stays -1.
			if(this.getBindingAdapter() != null) {
				RecyclerView owner = (RecyclerView) this.itemView.getParent();
				if(owner != null) {
					RecyclerAdapter ownerAdapter = (RecyclerAdapter) owner.getAdapter();
					if(ownerAdapter != null) {
						int absolutePosition = owner.getChildAdapterPosition(this.itemView);
						if(absolutePosition != -1 && this.getBindingAdapter() == ownerAdapter) {
							position = absolutePosition;
						}
					}
				}
			}

			// apply the picked item to whichever of the two lists was tapped
			ProcessFlightActivity activity = (ProcessFlightActivity) listener;
			// `v` is the item view, because the click listener was set on it, so its parent is the
			// RecyclerView that was tapped.
			if(v.getParent() == activity.flightRecycler) {
				String item = (String) activity.sourceFolder.items.get(position);
				// Every cached project value gets a `ProjectSelector` built from the item and 0;
				// the asset list uses 1 instead.
				activity.projectCache.values().forEach(new ProjectSelector(activity, item, 0));
				return;
			}
			if(v.getParent() == activity.assetRecycler) {
				String item = (String) activity.targetFolder.items.get(position);
				activity.assetCache.values().forEach(new ProjectSelector(activity, item, 1));
			}
		}
	}
}
