/*
 * Handles list item clicks in one of four ways, chosen by kind: updating a cost-code editor's
 * label, applying a spinner adapter's selection and passing the click on to the adapter's own
 * listener, selecting a row in a popup holder's list, or, for kind 2, only casting the target to a
 * LayoutOwner. The constructor pairs the kind with a target, and that target must have the type
 * its case casts to, or the click throws ClassCastException. Kinds 0 and 1 and the default case
 * end by closing their input or popup.
 */
package app.ui;

import inputs.SpinnerAdapter;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratalia.view.CostCodeEdit;

import costcode.CostCode;

import fragments.LayoutOwner;

import widgets.DropDownPopup;
import widgets.PopupHolder;
import com.dratalia.beltedor.R;

/**
 * General purpose item click listener.
 * {@link #kind} selects different behaviors and {@link #ItemClickHandler(int, Object)} requires
 * the target.
 * <p>Specific targets take other parameters - e.g. for {@link #kind} 0, the target must be a {@link CostCodeEdit}.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 2:
                ListView listView = (ListView) parent;
                ((LayoutOwner) target).getClass();
                return;
            case 1:
                SpinnerAdapter adapter = (SpinnerAdapter) target;
                Object item;
                // A negative position means no row was given. The item then comes from the popup
                // list's current selection, or is null when the popup is not showing.
                if (position < 0) {
                    DropDownPopup popup = adapter.popup;
                    item = !popup.popup.isShowing() ? null : popup.list.getSelectedItem();
                } else {
                    item = adapter.getAdapter().getItem(position);
                }

                // The selection is applied first, then any listener registered on the adapter is
                // called, and the popup is dismissed last whether or not such a listener exists.
                SpinnerAdapter.applySelection(adapter, item);
                AdapterView.OnItemClickListener userListener = adapter.getOnItemClickListener();
                DropDownPopup popup = adapter.popup;
                if (userListener != null) {
                    // When the view is missing or the position is negative, the listener's
                    // arguments are rebuilt from the popup list. A closed popup gives view null,
                    // position -1 and id Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        view = popup.popup.isShowing() ? popup.list.getSelectedView() : null;
                        position = !popup.popup.isShowing() ? -1 : popup.list.getSelectedItemPosition();
                        id = !popup.popup.isShowing() ? Long.MIN_VALUE : popup.list.getSelectedItemId();
                    }
                    userListener.onItemClick(popup.list, view, position, id);
                }

                popup.dismiss();
                return;
            case 0:
                CostCodeEdit editView = (CostCodeEdit) this.target;
                // The position indexes the editor's own adapter, whose item at that position must
                // be a CostCode.
                CostCode code = (CostCode) editView.adapter.getItem(position);
                TextView label;
                // A code whose groupId and itemId are both 0 counts as no selection and shows the
                // hint in the dim colour. Any other code shows its number and description in the
                // cost-code colour, for example code "12" with description "Concrete" gives "12 -
                // Concrete".
                if (code.groupId != 0 || code.itemId != 0) {
                    label = editView.codeLabel;
                    int colorId = R.color.cost_code_text;
                    int color = editView.getContext().getResources().getColor(colorId);
                    label.setTextColor(color);
                    label = editView.codeLabel;
                    String number = code.code;
                    String description = code.description;
                    String text = number + " - " + description;
                    label.setText(text);
                } else {
                    label = editView.codeLabel;
                    int colorId = R.color.dim_text_color;
                    int color = editView.getContext().getResources().getColor(colorId);
                    label.setTextColor(color);
                    editView.codeLabel.setText(editView.hintText);
                }

                // In both branches the text input is hidden, the soft keyboard is closed through
                // the input's window token, and the typed text is cleared.
                editView.codeInput.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) editView.getContext().getSystemService("input_method");
                AutoCompleteTextView input = editView.codeInput;
                IBinder token = input.getWindowToken();
                imm.hideSoftInputFromWindow(token, 0);
                editView.codeInput.setText("");
                return;
            default:
                PopupHolder holder = (PopupHolder) this.target;
                // Moves the list to the clicked row. If the list has its own click listener, the
                // click is replayed on it with the adapter's id for that row, and then the holder
                // is dismissed.
                holder.list.setSelection(position);
                if (holder.list.getOnItemClickListener() != null) {
                    holder.list.performItemClick(view, position, holder.adapter.getItemId(position));
                }

                holder.dismiss();
        }

    }
}
