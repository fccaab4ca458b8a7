package app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import app.items.ListItem;

import com.dratalia.beltedor.R;

/**
 * Shows settings items as rows of title, description and a check box bound to the item's key.
 */
public final class ItemAdapter extends ArrayAdapter {

    public ItemAdapter(Context context, ArrayList items) {
        super(context, R.layout.settings_list_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.settings_list_item, parent, false);
        final ListItem item = (ListItem) getItem(position);
        ((TextView) view.findViewById(R.id.setting_title)).setText(item.name);
        ((TextView) view.findViewById(R.id.setting_description)).setText(item.description);
        CheckBox box = (CheckBox) view.findViewById(R.id.setting_check);
        box.setOnCheckedChangeListener(null);
        box.setChecked(item.isChecked());
        box.setOnCheckedChangeListener((button, checked) -> item.setChecked(checked));
        return view;
    }
}
