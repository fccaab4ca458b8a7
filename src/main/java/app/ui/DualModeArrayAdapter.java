/*
 * Acts as an ArrayAdapter in one of two modes fixed by the constructor. Kind 0 lists cost codes
 * for a CostCodeEdit using the platform dropdown row and a CostCodeFilter. Kind 1 lists FileNode
 * folders in a custom row showing name, last-modified date and time, size and a recovery icon. The
 * meaning of data and data2 depends on kind: kind 0 holds the edit and the filter, and kind 1
 * holds the array and the context. The header text and date and time formats are static, set by
 * the first folder-mode construction and then shared by all instances.
 */
package app.ui;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratalia.beltedor.R;
import com.dratalia.view.CostCodeEdit;

import costcode.CostCode;
import app.remote.FileNode;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class DualModeArrayAdapter extends ArrayAdapter
{
	public final int kind;
	public final Object data;
	public final Object data2;
	public DualModeArrayAdapter( final CostCodeEdit edit, final Context context, final ArrayList<CostCode> data )
	{
		super( context, android.R.layout.simple_dropdown_item_1line, data );
		kind    = 0;
		this.data = edit;
		// Built once per adapter, so getFilter hands out the same filter every time.
		data2  = new CostCodeFilter( this );
	}
	public DualModeArrayAdapter( final Context context, final FileNode[] data )
	{
		super( context, android.R.layout.simple_list_item_1, data );
		kind    = 1;
		data2   = context;
		// The same array given to super, so indexing it in getView matches the adapter's
		// positions.
		this.data = data;
		if ( headerFolder == null )
			headerFolder = context.getResources().getString(R.string.project_folder_last_opened);
		if ( dateFolder == null )
		{
			// Both formats are set together, so checking dateFolder alone is enough.
			dateFolder = android.text.format.DateFormat.getDateFormat(context);
			timeFolder = android.text.format.DateFormat.getTimeFormat(context);
		}
	}
	public static String headerFolder = null;
	public static java.text.DateFormat dateFolder = null;
	public static java.text.DateFormat timeFolder = null;
	@Override
	public int getViewTypeCount()
	{
		switch ( kind )
		{
			case 0:
				// Cost-code mode keeps ArrayAdapter's own view types, views and filtering.
				return super.getViewTypeCount();
			default: // folder
				return 1;
		}
	}
	@Override
	public int getItemViewType( final int position )
	{
		switch ( kind )
		{
			case 0:
				return super.getItemViewType( position );
			default: // folder
				return 0;
		}
	}
	@Override
	public Filter getFilter()
	{
		switch ( kind )
		{
			case 0:
				return (CostCodeFilter) data2;
			default: // folder
				return super.getFilter();
		}
	}
	@Override
	public View getView( final int position, View view, final ViewGroup list )
	{
		switch ( kind )
		{
			case 0:
				return super.getView( position, view, list );
			default: // folder
				FileNode pn = null;
				Context context = (Context) data2;
				// A recycled row is reused as it is; a new one is inflated only when none is
				// passed in.
				if ( view == null )
				{
					LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					view = vi.inflate( R.layout.project_folder_row, null);
				}
				pn = ((FileNode[]) data)[position];
				TextView folderName = (TextView) view.findViewById( R.id.projectFolderName );
				folderName.setText( pn.getName() );
				TextView modifiedDateTime = (TextView) view.findViewById( R.id.projectFolderModifiedDateTime );
				Date modDate = (pn.getLastModified()).getTime();
				// The shown text is the header, then the date, a space and the time, all from the
				// same modification instant.
				modifiedDateTime.setText( headerFolder + dateFolder.format(modDate) + " " + timeFolder.format(modDate));
				TextView folderSize = (TextView) view.findViewById( R.id.projectFolderSize );
				folderSize.setText( Formatter.formatFileSize(context, pn.getSize()));
				ImageView graphicRecovery = (ImageView) view.findViewById( R.id.projectRecoveryAvailable );
				boolean recoveryAvailable = false;
				try
				{
					// If the extra string is not JSON or lacks has_recovery, the JSONException is
					// swallowed, and the icon stays hidden.
					JSONObject json = new JSONObject( pn.getExtra() );
					recoveryAvailable = json.getBoolean("has_recovery");
				}
				catch ( JSONException e )
				{
				}
				// GONE rather than INVISIBLE, so the row gives up the icon's space.
				graphicRecovery.setVisibility(recoveryAvailable ? View.VISIBLE : View.GONE );
				return view;
		}
	}
}
