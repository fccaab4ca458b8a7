/*
 * List adapter that shows each cached project's name in a reusable text row, bolding the row at
 * selectedIndex and choosing text colours from highlightOthers. Callers change selectedIndex and
 * highlightOthers directly on the adapter, and each row is tagged with its item so a click
 * listener can read the project back from the view.
 */
package app.filebrowser;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dratalia.beltedor.R;

import app.cache.CacheInfo;

public final class ProjectListAdapter extends ArrayAdapter {

    public final int dimTextColor;
    /**
     * When true, rows other than selectedIndex use the default colour and the selected row the dim
     * colour; when false every row is dim.
     */
    public boolean highlightOthers;
    public final CacheInfo[] projectItems;
    public final Context adapterContext;
    /**
     * -1 matches no position, so no row is bold.
     */
    public int selectedIndex = -1;
    public final int defaultTextColor;

    public ProjectListAdapter(Context context, CacheInfo[] items) {
        super(context, android.R.layout.simple_list_item_1, items);
        projectItems = items;
        adapterContext = context;
        highlightOthers = false;
        defaultTextColor = context.getResources().getColor(R.color.black);
        dimTextColor = context.getResources().getColor(R.color.dim_text_color);
    }

    @Override
    public final int getItemViewType(int position) {
        // A single view type means any recycled view is a row of the same layout.
        return 0;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) adapterContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.project_chooser_listitem1, null);
        }

        if (projectItems != null) {
            CacheInfo o = projectItems[position];
            // The inflated row layout must itself be a TextView, since the whole view is cast
            // directly.
            TextView txt = (TextView) view;
            // Set the text
            txt.setText(o.name);

            if (position == selectedIndex)
                txt.setTypeface(Typeface.DEFAULT_BOLD);
            else
                txt.setTypeface(Typeface.DEFAULT);
            // Set the tag so the listener can access the data
            view.setTag(o);

            if (highlightOthers && position != selectedIndex)
                txt.setTextColor(defaultTextColor);
            else
                txt.setTextColor(dimTextColor);
        }

        return view;
    }
}
