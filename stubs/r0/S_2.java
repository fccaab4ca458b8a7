// Stands in for the R8-obfuscated androidx RecyclerView.ViewHolder that app.layers.ReportViewHolder
// extends (the real ViewHolder underneath).
package r0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class S_2 extends RecyclerView.ViewHolder {
    public S_2(View itemView) {
        super(itemView);
    }
}
