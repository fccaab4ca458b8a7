// Stand-in for AppCompat's ListPopupWindow under the copied code's name: the drop-down's popup
// window and list, and the handler and runnable its touch interceptor schedules.
package widgets;

import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

public class DropDownPopup {
    public PopupWindow popup;
    public ListView list;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable touchRunnable;
    /** The drop-down list's state; popupVisible false shows the list's selection again. */
    public ListState edit;

    public static final class ListState {
        public boolean popupVisible;
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
