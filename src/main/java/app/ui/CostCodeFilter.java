/*
 * Filters the cost codes of the CostCodeEdit behind a DualModeArrayAdapter, matching the text
 * case-insensitively against each code or description. CostCode.NONE is always kept first, and the
 * result is pushed back into that adapter.
 */
package app.ui;

import android.widget.Filter;

import com.dratalia.view.CostCodeEdit;

import costcode.CostCode;

import java.util.ArrayList;

public final class CostCodeFilter extends Filter
{
	public final DualModeArrayAdapter adapter;
	public CostCodeFilter( DualModeArrayAdapter a )
	{
		super();
		adapter = a;
	}
	public FilterResults performFiltering(final CharSequence constr) {
		ArrayList<CostCode> filtered = new ArrayList();
		// Added before any match, so the count is always at least 1.
		filtered.add( CostCode.NONE );
		if ((constr == null) || constr.equals(""))
			filtered.addAll( ( (CostCodeEdit) adapter.data ).codes );
		else
		{
			// Trimmed and lower-cased, so " AB " matches a code "ab12"; an empty CharSequence that
			// is not a String gets here and matches every code.
			String c = constr.toString().trim().toLowerCase();
			for ( CostCode cc : ( (CostCodeEdit) adapter.data ).codes )
			{
				if ( cc.code.toLowerCase().contains(c) || cc.description.toLowerCase().contains(c) )
					filtered.add( cc );
			}
		}
		FilterResults results = new FilterResults();
		results.count  = filtered.size();
		results.values = filtered;
		return(results);
	}
	public void publishResults(final CharSequence unused, final FilterResults results)
	{
		ArrayList<CostCode> filtered = (ArrayList<CostCode>) results.values;
		adapter.clear();
		if (results.count > 0)
		{
			adapter.addAll(filtered);
			adapter.notifyDataSetChanged();
		}
		else
			adapter.notifyDataSetInvalidated();
	}
}
