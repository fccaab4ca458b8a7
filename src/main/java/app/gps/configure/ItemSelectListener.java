/*
 * Turns a spinner choice into the token of the UserSession at the same index in options.
 */
package app.gps.configure;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener
{
    public SettingItem item;
    public UserSession[] options;

	@Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
		TextView text = (TextView) parent.getChildAt(0);
		// setTextSize(float) uses scaled pixels, so the shown choice is drawn at 18sp.
		text.setTextSize(18.0f);
		
		SettingItem item = this.item;
		
		// Position 0 and any position past the end of options clear the value to "". With three
		// options, position 2 stores options[2].token.
		if ((position > 0) && (position < options.length))
			item.value = options[position].token;
		else
			item.value = "";
    }

    @Override
    public final void onNothingSelected(AdapterView parent)
    {
    	this.item.value = "";
    }
};
