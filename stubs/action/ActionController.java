// Stand-in for AppCompat's ActionMode under the copied code's name: the contextual action bar's
// mode, which its close button finishes.
package action;

import androidx.appcompat.view.ActionMode;

public abstract class ActionController extends ActionMode {
}
