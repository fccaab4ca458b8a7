// Stand-in for AppCompatSpinner's drop-down popup under the copied code's name: a drop-down whose
// list shows the spinner's adapter.
package widgets;

import android.widget.ListAdapter;

public class PopupHolder extends DropDownPopup {
    public ListAdapter adapter;
}
