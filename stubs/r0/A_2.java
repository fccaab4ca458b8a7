// Stands in for the R8-obfuscated androidx RecyclerView.Adapter that app.layers.ReportAdapter
// extends under its short member names: a() the item count, d(parent) a new holder, c(holder,
// position) binding. The real RecyclerView.Adapter underneath.
package r0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class A_2 extends RecyclerView.Adapter<S_2> {
    public abstract int a();

    public abstract S_2 d(ViewGroup parent);

    public abstract void c(S_2 holder, int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final S_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }

    @Override
    public final void onBindViewHolder(S_2 holder, int position) {
        c(holder, position);
    }
}
