// Stands in for the renamed androidx RecyclerView.Adapter that app.ui2.ItemAdapter extends: the
// holder is made from the parent alone (one view type); the real RecyclerView.Adapter underneath.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<VertexList> {
    public abstract VertexList onCreateViewHolder(ViewGroup parent);

    @Override
    public final VertexList onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }
}
