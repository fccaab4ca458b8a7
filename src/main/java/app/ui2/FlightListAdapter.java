/*
 * Adapts a list of `LicenseInfo` objects to rows with three fields: a `#`-prefixed id, the name
 * and code when the license is active, and all of its keys on one line rendered as HTML. The row
 * count is fixed when the adapter is built.
 */
package app.ui2;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ui.HostActivity;
import license.LicenseInfo;
import license.LicenseKey;

import java.util.ArrayList;
import java.util.Iterator;
import com.dratalia.beltedor.R;

public final class FlightListAdapter extends ArrayAdapter {

	public final ArrayList items;
	public final HostActivity context;
	/**
	 * This is a snapshot of the size, so items added to or removed from the list later are not
	 * counted until a new adapter is made.
	 */
	public final int count;

	public FlightListAdapter(HostActivity context, ArrayList items) {
		// The superclass gets no objects; rows are read straight from `items`, which is why
		// `getCount` is overridden.
		super(context, android.R.layout.simple_list_item_1);
		this.context = context;
		this.items = items;
		this.count = items.size();
	}

	public int getCount() {
		return this.count;
	}

	public int getItemViewType(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Object view = convertView;
		if(convertView == null) {
			LayoutInflater inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
			view = inflater.inflate(R.layout.license_list_item, null);
		}

		((TextView)((View)view).findViewById(R.id.license_number)).setText("#" + ((LicenseInfo)this.items.get(position)).id);
		// For an inactive license the name view is left as it is.
		if(((LicenseInfo)this.items.get(position)).isActive(false)) {
			((TextView)((View)view).findViewById(R.id.license_name)).setText(((LicenseInfo)this.items.get(position)).name + "   " + ((LicenseInfo)this.items.get(position)).code);
		}

		// Keys are joined with single spaces, and the spaces inside each key become `&nbsp;`, so
		// lines wrap only between keys. For example, keys "AB 1" and "C" give "AB&nbsp;1 C".
		StringBuffer buffer = new StringBuffer();
		boolean first = true;
		ArrayList keys = new ArrayList();
		keys.addAll(((LicenseInfo)this.items.get(position)).keys);
		keys.addAll(((LicenseInfo)this.items.get(position)).getExtraKeys());
		Iterator iterator = keys.iterator();

		while(iterator.hasNext()) {
			LicenseKey key = (LicenseKey)iterator.next();
			// The `first` flag keeps a separator from being placed before the first key.
			if(!first) {
				buffer.append(" ");
			}

			buffer.append(key.text.replace(" ", "&nbsp;"));
			first = false;
		}

		((TextView)((View)view).findViewById(R.id.license_keys)).setText(Html.fromHtml(buffer.toString()));
		return (View)view;
	}

	public int getViewTypeCount() {
		return 1;
	}
}
