/*
 * Inflates the flight processing layout into a zoomable container and exposes its progress bar as
 * a public final field, so callers can drive progress directly.
 */
package com.dratalia.smartsuite.view;

import app.ui.ZoomableLayout;

import app.ui2.ZoomActionListener;

import com.dratalia.beltedor.R;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FlightProcessingView extends ZoomableLayout implements ZoomActionListener {
    public final ProgressBar progressBar;

    public FlightProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation must come first, because the findViewById lookups below search the children it
        // adds and would find nothing without it.
        inflater.inflate(R.layout.flight_processing_view, this);
        TextView titleTextView = findViewById(R.id.TextView_FLT_Processing);
        // The progress bar is looked up once, after inflation, and kept for the life of the view.
        progressBar = findViewById(R.id.ProgressBar_FLT_Processing);

        Rect paddingBefore = new Rect();
        Rect paddingAfter = new Rect();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }
}
