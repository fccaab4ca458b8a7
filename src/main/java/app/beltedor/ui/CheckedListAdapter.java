/*
 * Backs a list of checkbox rows with a string array, keeping each row's checked state in a
 * parallel boolean array indexed by position. getView reuses recycled rows, caching the checkbox
 * in the row's tag, then writes text, position and state onto the box. The shared listener reads
 * that position back to update the array, so the array, not the recycled views, holds the state.
 */
package app.beltedor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dratalia.beltedor.R;
import com.dratalia.beltedor.BelteDorActivity;

public final class CheckedListAdapter extends ArrayAdapter implements
  CompoundButton.OnCheckedChangeListener {
  
  /**
   * labels entries are filled only for positions getView has bound; others stay null.
   */
  public final String[] items, labels;
  public final boolean[] checked;
  
  public final int layoutResId;
  public final BelteDorActivity activity;
  
  public CheckedListAdapter(BelteDorActivity activity, String[] items) {
    super(activity, R.layout.list_item_image_text_checkbox, items);
    this.activity = activity;
    this.layoutResId = R.layout.list_item_image_text_checkbox;
    this.items = items;
    checked = new boolean[items.length];
    labels = new String[items.length];
  }
  
  public View getView(int pos, View convertView, ViewGroup parent) {
    View view;
    CheckBox checkBox;
    
    if (convertView == null) {
      view = activity.getLayoutInflater().inflate(layoutResId, parent, false);
      checkBox = (CheckBox) view.findViewById(R.id.checkbox);
      view.setTag(checkBox);
    } else {
      view = convertView;
      checkBox = (CheckBox) view.getTag();
    }
    
    labels[pos] = items[pos];
    
    checkBox.setText(items[pos]);
    // the position is kept on the box so the shared listener knows which row changed
    checkBox.setTag(Integer.valueOf(pos));
    // The tag is set first so that, on a recycled box whose listener is still attached, the
    // callback from setChecked writes into the new row's slot.
    checkBox.setChecked(checked[pos]);
    checkBox.setOnCheckedChangeListener(this);
    
    return view;
  }
  
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    checked[((Integer) buttonView.getTag()).intValue()] = isChecked;
  }
}
