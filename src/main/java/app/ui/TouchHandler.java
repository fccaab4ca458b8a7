/*
 * A touch listener whose kind picks its behaviour. Kind 0 starts an AutoPanView's delayed status
 * task on press and cancels it on release or cancel. Any other kind schedules a drop-down popup's
 * touch runnable when a press lands inside the popup, and cancels it on release. Both paths return
 * false, so the touch is never consumed and the view's own handling still runs.
 */
package app.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.dratalia.view.AutoPanView;

import widgets.DropDownPopup;

/**
 * Touch listener whose behaviour is selected by {@link #kind}.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            default: {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                DropDownPopup dropdown = (DropDownPopup) this.target;
                PopupWindow popup = dropdown.popup;
                // A press inside the showing popup's bounds posts the runnable after 250 ms. For
                // example, x 10 and y 5 in a 200 by 100 popup counts as inside. Any release
                // removes the runnable, so it runs only when the press lasts past 250 ms.
                if (action == MotionEvent.ACTION_DOWN && popup != null && popup.isShowing() && x >= 0 && x < dropdown.popup.getWidth() && y >= 0 && y < dropdown.popup.getHeight()) {
                    Handler handler = dropdown.handler;
                    Runnable hider = dropdown.touchRunnable;
                    handler.postDelayed(hider, 250L);
                } else {
                    if (action == MotionEvent.ACTION_UP) {
                        Handler handler = dropdown.handler;
                        Runnable hider = dropdown.touchRunnable;
                        handler.removeCallbacks(hider);
                    }
                }

                return false;
            }
            case 0: {
                int action = event.getAction();
                AutoPanView autoPanView = (AutoPanView) this.target;
                AutoPanTask hider = autoPanView.statusTask;
                Handler handler = autoPanView.timerHandler;
                // A press posts statusTask after 1000 ms, and release or cancel removes it. The
                // status therefore updates only for a press held at least a second, and other
                // actions such as moves leave it pending.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_CANCEL) {
                            handler.removeCallbacks(hider);
                        }
                    } else {
                        handler.removeCallbacks(hider);
                    }
                } else {
                    handler.postDelayed(hider, (long) 1000);
                }

                return false;
            }
        }
    }
}
