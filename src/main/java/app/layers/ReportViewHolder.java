/*
 * Holds the eight text cells of one report row, each looked up by id once when the holder is
 * built, so ReportAdapter.c can fill and style them on every bind without searching the view tree
 * again.
 */
package app.layers;

import android.view.View;
import android.widget.TextView;

import com.dratalia.beltedor.R;

import r0.S_2;

public final class ReportViewHolder extends S_2 {
    public final TextView areaView;
    public final TextView descriptionView;
    public final TextView heightView;
    public final TextView lengthView;
    public final TextView multiplierView;
    public final TextView titleView;
    public final TextView unitView;
    public final TextView widthView;

    public ReportViewHolder(View itemView) {
        super(itemView);

        this.titleView = itemView.findViewById(R.id.layerTitleText);
        this.lengthView = itemView.findViewById(R.id.lengthText);
        this.widthView = itemView.findViewById(R.id.widthText);
        this.heightView = itemView.findViewById(R.id.heightText);
        this.areaView = itemView.findViewById(R.id.areaText);
        // The multiplier cell is found under the areaMultiplierText id.
        this.multiplierView = itemView.findViewById(R.id.areaMultiplierText);
        this.descriptionView = itemView.findViewById(R.id.descriptionText);
        this.unitView = itemView.findViewById(R.id.unitText);
    }
}
