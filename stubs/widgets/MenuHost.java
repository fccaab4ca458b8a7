// Stand-in for AppCompat's action menu presenter under the copied code's name: shows the overflow
// menu of the toolbar it serves.
package widgets;

import androidx.appcompat.widget.Toolbar;

public class MenuHost {
    public Toolbar toolbar;

    public boolean showMenu() {
        return toolbar != null && toolbar.showOverflowMenu();
    }
}
