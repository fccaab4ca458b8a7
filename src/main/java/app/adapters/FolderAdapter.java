package app.adapters;

import app.model.JsonModel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Lists cloud models (projects, or a project's files) by name and marks the chosen row; its items
 * are kept in a Bundle as their JSON and rebuilt from it.
 */
public class FolderAdapter extends ArrayAdapter
{
	public int selectedPosition = -1;

	public FolderAdapter(Context context, int rowLayout, int textViewId, List items)
	{
		super(context, rowLayout, textViewId, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = super.getView(position, convertView, parent);
		row.setActivated(position == selectedPosition);
		return row;
	}

	public final void saveState(Bundle state)
	{
		ArrayList<String> items = new ArrayList<String>();
		for (int i = 0; i < getCount(); i++) {
			items.add(((JsonModel) getItem(i)).json.toString());
		}
		state.putStringArrayList("items", items);
		state.putInt("selected", selectedPosition);
	}

	/**
	 * Rebuilds the items saved by saveState as instances of type, made from their JSON.
	 */
	public final void restoreState(Bundle state, Class type)
	{
		clear();
		if (state == null) {
			return;
		}
		ArrayList<String> items = state.getStringArrayList("items");
		for (int i = 0; items != null && i < items.size(); i++) {
			try {
				add(type.getConstructor(JSONObject.class).newInstance(new JSONObject(items.get(i))));
			}
			catch (Exception e) {
				Log.e(FolderAdapter.class.getName(), "failed to restore list item", e);
			}
		}
		selectedPosition = state.getInt("selected", -1);
		notifyDataSetChanged();
	}
}
