/*
 * Extends the platform zoom listener with callbacks for a center press and dismissal.
 */
package app.ui2;

import android.widget.ZoomButtonsController;

public interface ZoomActionListener extends ZoomButtonsController.OnZoomListener {
    void onCenterClicked();
    void onDismiss();
}
