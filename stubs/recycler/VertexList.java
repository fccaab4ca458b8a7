// Stands in for the renamed androidx RecyclerView.ViewHolder that app.ui2.ItemViewHolder extends
// (the real ViewHolder underneath).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VertexList extends RecyclerView.ViewHolder {
    public VertexList(View itemView) {
        super(itemView);
    }
}
