package app.adapters;

import android.content.Context;

import java.util.List;

/**
 * Lists the files of the chosen cloud project.
 */
public final class FileAdapter extends FolderAdapter
{
	public FileAdapter(Context context, List items)
	{
		super(context, android.R.layout.simple_list_item_activated_1, 0, items);
	}
}
