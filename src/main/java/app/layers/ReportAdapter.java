/*
 * Binds a list of ReportRow values to report_row views held in ReportViewHolder instances. Binding
 * first restores a default look for the reused holder. It then writes the measurements, the
 * multiplier and the unit text, and finally adjusts cell visibility and weight by the row's mode
 * and kind. rows gets no initial value here, so it must be assigned before a or c runs.
 */
package app.layers;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import report.ReportRow;

import com.dratalia.geometry.PolygonOperation;
import com.dratalia.beltedor.R;

import util.BitUtils;

import r0.A_2;
import r0.S_2;

public final class ReportAdapter extends A_2 {
    
    // Declaration of the ArrayList to hold rows for the report.
    public ArrayList rows;

    /*
     * Returns the number of report rows.
     */
    public final int a() {
        return this.rows.size();
    }

    /*
     * Creates the view holder for each row.
     */
    public final S_2 d(ViewGroup parent) {
        // Inflating with attachToRoot false gives the row layout params from the parent without
        // adding it; the caller attaches it later.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.report_row, parent, false);
        return new ReportViewHolder(view);
    }

    /*
     * Assigns data to each row for the ViewHolder.
     */
    public final void c(S_2 holder, int position) {
        // Get the ViewHolder and the data for the position.
        ReportViewHolder viewHolder = (ReportViewHolder) holder;
        ReportRow uneditedRow = (ReportRow) this.rows.get(position);
        
        /*
         * Section that assigns the data from the rows to the viewHolder.
         */
        viewHolder.titleView.setBackgroundColor(-1); // Used a hex for this.
        viewHolder.titleView.setTypeface(null, Typeface.BOLD);

        viewHolder.titleView.setText(uneditedRow.title);

        // Every cell is made visible first because holders are reused, and an earlier row may have
        // left cells GONE or INVISIBLE; the title's background and bold weight are reset above for
        // the same reason.
        viewHolder.titleView.setVisibility(View.VISIBLE);
        viewHolder.lengthView.setVisibility(View.VISIBLE);
        viewHolder.widthView.setVisibility(View.VISIBLE);
        viewHolder.heightView.setVisibility(View.VISIBLE);
        viewHolder.areaView.setVisibility(View.VISIBLE);
        viewHolder.multiplierView.setVisibility(View.VISIBLE);
        viewHolder.descriptionView.setVisibility(View.VISIBLE);
        viewHolder.unitView.setVisibility(View.VISIBLE);
        viewHolder.lengthView.setText(uneditedRow.getLength());
        viewHolder.widthView.setText(uneditedRow.getWidth());
        viewHolder.heightView.setText(uneditedRow.getHeight());
        viewHolder.areaView.setText(uneditedRow.getArea());

        PolygonOperation op = uneditedRow.operation;
        int mode = uneditedRow.mode;
        String multiplierText;
        // Only mode 4 shows the operation's scale to four decimals in the device locale, e.g. 1.5
        // becomes 1.5000, so op must be non-null for that mode; other modes show the placeholder
        // Mult.
        if (mode == 4) {
            double scale = op.scale;
            multiplierText = String.format(Locale.getDefault(), "%.4f", scale);
        } else {
            multiplierText = "Mult";
        }
        viewHolder.multiplierView.setText(multiplierText);

        viewHolder.descriptionView.setText(uneditedRow.getDescription());

        String unitText;
        // Mode 4 takes the unit from the operation's description; other modes show Un.
        if (mode == 4) {
            unitText = op.description;
        } else {
            unitText = "Un";
        }
        viewHolder.unitView.setText(unitText);

        // Changes the styling and visibility of the cells based on the row mode.
        int output = BitUtils.ordinal(mode);
        // BitUtils.ordinal(mode) picks the styling; results outside 0 to 3 keep the defaults set
        // above.
        switch (output) {
            case 0:
                // Only the title remains, on a different background colour, while all seven data
                // cells are removed from the layout.
                viewHolder.titleView.setBackgroundColor(-2039584);
                viewHolder.lengthView.setVisibility(View.GONE);
                viewHolder.widthView.setVisibility(View.GONE);
                viewHolder.heightView.setVisibility(View.GONE);
                viewHolder.areaView.setVisibility(View.GONE);
                viewHolder.multiplierView.setVisibility(View.GONE);
                viewHolder.descriptionView.setVisibility(View.GONE);
                viewHolder.unitView.setVisibility(View.GONE);
                break;
            case 1:
                // Every data cell turns bold and stays visible.
                viewHolder.lengthView.setTypeface(null, Typeface.BOLD);
                viewHolder.widthView.setTypeface(null, Typeface.BOLD);
                viewHolder.heightView.setTypeface(null, Typeface.BOLD);
                viewHolder.areaView.setTypeface(null, Typeface.BOLD);
                viewHolder.multiplierView.setTypeface(null, Typeface.BOLD);
                viewHolder.descriptionView.setTypeface(null, Typeface.BOLD);
                viewHolder.unitView.setTypeface(null, Typeface.BOLD);
                break;
            case 2:
                // Length, width, area and multiplier become INVISIBLE, which keeps their space so
                // the height, description and unit cells stay in their columns; all data cells
                // turn bold.
                viewHolder.lengthView.setVisibility(View.INVISIBLE);
                viewHolder.widthView.setVisibility(View.INVISIBLE);
                viewHolder.heightView.setTypeface(null, Typeface.BOLD);
                viewHolder.areaView.setVisibility(View.INVISIBLE);
                viewHolder.multiplierView.setVisibility(View.INVISIBLE);
                viewHolder.descriptionView.setTypeface(null, Typeface.BOLD);
                viewHolder.lengthView.setTypeface(null, Typeface.BOLD);
                viewHolder.widthView.setTypeface(null, Typeface.BOLD);
                viewHolder.heightView.setTypeface(null, Typeface.BOLD);
                viewHolder.areaView.setTypeface(null, Typeface.BOLD);
                viewHolder.multiplierView.setTypeface(null, Typeface.BOLD);
                viewHolder.descriptionView.setTypeface(null, Typeface.BOLD);
                viewHolder.unitView.setTypeface(null, Typeface.BOLD);
                break;
            case 3:
                // Every cell, the title included, goes back to normal weight.
                viewHolder.titleView.setTypeface(null, Typeface.NORMAL);
                viewHolder.lengthView.setTypeface(null, Typeface.NORMAL);
                viewHolder.widthView.setTypeface(null, Typeface.NORMAL);
                viewHolder.heightView.setTypeface(null, Typeface.NORMAL);
                viewHolder.areaView.setTypeface(null, Typeface.NORMAL);
                viewHolder.multiplierView.setTypeface(null, Typeface.NORMAL);
                viewHolder.descriptionView.setTypeface(null, Typeface.NORMAL);
                viewHolder.unitView.setTypeface(null, Typeface.NORMAL);
                break;
        }

        // Rows of kind 2 drop the unit cell from the layout whatever their mode.
        if (uneditedRow.kind == 2) {
            viewHolder.unitView.setVisibility(View.GONE);
        }
    }
    
}
