/*
 * A relative layout base class whose zoom, center-click and dismiss callbacks only invalidate it
 * so that it redraws. It ignores project change notifications and keeps a public Project reference
 * in controller.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.model.survey.Project;
import app.model.survey.ProjectListener;

public abstract class ZoomableLayout extends RelativeLayout implements ProjectListener {
    public Project controller;

    public void onZoom(boolean in) {
        invalidate();
    }

    public void onCenterClicked() {
        invalidate();
    }

    public void onDismiss() {
        invalidate();
    }

    @Override
    public void onProjectChanged(Project controller, int changeMask) {
    }

    public ZoomableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
