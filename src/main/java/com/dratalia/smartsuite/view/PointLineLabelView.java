/*
 * Hosts four text labels for a point, a line, a length and an angle, inflated from a layout into a
 * zoomable container. All four start hidden, and nothing in this class shows them again, so their
 * visibility and text are set through the public fields. A click listener is handed to each label
 * rather than to the container. A project change sends an empty message to a handler bound to this
 * view and requests a redraw.
 */
package com.dratalia.smartsuite.view;

import app.model.survey.Project;

import app.ui.ZoomableLayout;

import app.ui.handler.MessageHandler;

import com.dratalia.beltedor.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * This view shows the point and line labels
 */
public class PointLineLabelView extends ZoomableLayout {

    public final TextView pointLabel;
    public final TextView lineLabel;
    public final TextView angleLabel;
    public final TextView lengthLabel;

    /**
     * Handler bound to this view; onProjectChanged sends it message code 0 on every project
     * change.
     */
    public final MessageHandler handler = new MessageHandler(this);

    public PointLineLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.point_line_label_view, this);

        this.pointLabel = (TextView) findViewById(R.id.pointLabel);
        this.lineLabel = (TextView) findViewById(R.id.lineLabel);
        this.lengthLabel = (TextView) findViewById(R.id.PointLine_LengthLabel);
        this.angleLabel = (TextView) findViewById(R.id.PointLine_AngleLabel);

        // All labels start invisible until some holder of the public fields changes them.
        this.pointLabel.setVisibility(INVISIBLE);
        this.lineLabel.setVisibility(INVISIBLE);
        this.lengthLabel.setVisibility(INVISIBLE);
        this.angleLabel.setVisibility(INVISIBLE);


    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        // The container itself gets no listener from this call; each label receives the same
        // listener, so a tap on any visible label reaches it.
        this.pointLabel.setOnClickListener(listener);
        this.lineLabel.setOnClickListener(listener);
        this.lengthLabel.setOnClickListener(listener);
        this.angleLabel.setOnClickListener(listener);
    }

    @Override
    public final void onProjectChanged(Project design, int changeType) {
        // use a Handler to enforce a UI refresh
        handler.sendEmptyMessage(0);
        // postInvalidate, unlike invalidate, may be called off the UI thread, so the redraw
        // request works whichever thread reports the change.
        this.postInvalidate();

    }
}
