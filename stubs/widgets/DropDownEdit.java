// Stand-in for AppCompat's drop-down text field under the copied code's name: a text field whose
// drawable state is refreshed once a pending update has run.
package widgets;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class DropDownEdit extends AutoCompleteTextView {
    public Runnable pendingRunnable;

    public DropDownEdit(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
