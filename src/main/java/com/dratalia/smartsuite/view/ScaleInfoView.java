/*
 * Draws a map scale bar with its length in map units beside it. It takes the bar drawable's
 * natural width, converts it to map units through the attached options, and rounds that value to
 * 1–5 times a power of ten. It then stretches the drawable to the pixel length of the rounded
 * value and writes the number to its right. The height from onSizeChanged centres the bar and
 * label vertically. The zoom, dismiss and centre-click callbacks invalidate the view so it redraws
 * at the current scale.
 */
package com.dratalia.smartsuite.view;

import app.ui2.ZoomActionListener;

import render.GraphicsContext;
import render.DisplayUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dratalia.smartsuite.graphics.MapRenderer;
import com.dratalia.beltedor.R;

public class ScaleInfoView extends View implements ZoomActionListener {

    public final Drawable scaleBar;
    public final Paint textPaint;
    public final Rect suffixBounds;
    public final String unitSuffix = "";
    public GraphicsContext options;
    public MapRenderer renderer;
    /**
     * Last height from onSizeChanged; it stays 0 until the first layout and is used to centre both
     * the bar and the text.
     */
    public int viewHeight;
    public final Rect textBounds;

    public ScaleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        scaleBar = context.getResources().getDrawable(R.drawable.scale_bar);

        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setTextSize(DisplayUtil.dpToPx(context, 15f));
        this.textBounds = new Rect();
        this.suffixBounds = new Rect();
    }

    @Override
    public final void onDraw(Canvas canvas) {

		Drawable scaleDraw = this.scaleBar;

        int h = scaleDraw.getIntrinsicHeight();
        int w = scaleDraw.getIntrinsicWidth();
        // Top edge that centres the bar; for example, a view height of 40 and a drawable height of
        // 10 give 15.
        int t = (this.viewHeight - h) / 2;
        MapRenderer scale = this.renderer;

        // Nothing is drawn until a renderer is attached; options must also be set by then,
        // or the next lines fail.
        if (scale == null)
            return;

        GraphicsContext settings = this.options;
        // Map units the drawable would span at its natural width; for example, 100 px at 0.37
        // units per pixel gives 37.
        double scalePixelLength = w * settings.unitsPerPixel;

        // determine the power of ten of the bar length
        double pixelLengthModifer = (int) Math.pow(10, (int) Math.log10(scalePixelLength));
        double barWidth = scalePixelLength / pixelLengthModifer;

        // round to the nearest: 1,2,3,4,5
        double realWidth;
        // Picks the nearest of 1–5; 3.7 becomes 4, and every value from 4.5 up, including values
        // close to 10, becomes 5.
        if (barWidth < 1.5d)
            realWidth = 1d;
        else if (barWidth < 2.5d)
            realWidth = 2d;
        else if (barWidth < 3.5d)
            realWidth = 3d;
        else if (barWidth < 4.5d)
            realWidth = 4d;
        else
            realWidth = 5d;

        // Back to map units: 4 × 10 = 40, always a whole number because the modifier was cast to
        // int.
        double resultWidth = realWidth * pixelLengthModifer;

        // Pixel length of the rounded distance: 40 / 0.37 ≈ 108.1 truncates to 108, so the bar is
        // drawn slightly longer than the drawable's natural 100 px.
        int pixelLength = (int) (resultWidth / settings.unitsPerPixel);
        scaleDraw.setBounds(0, t, pixelLength, t + h);
        scaleDraw.draw(canvas);

        String label = String.valueOf((int) resultWidth);
        Paint paint = this.textPaint;

        paint.getTextBounds(label, 0, label.length(), this.textBounds);
        h = this.textBounds.height();
        w = pixelLength;
        // The label is centred on its own measured height, not on the bar's height.
        t = (this.viewHeight - this.textBounds.height()) / 2;

        // The label starts 15 px past the right end of the bar.
        int x = (w + 15);
        // drawText takes a baseline, so the text height is added to the top edge.
        int y = t + h; // translate to baseline
        canvas.drawText(label, x, y, paint);

        // The number label is measured again to get its width, so the unit suffix is drawn right
        // after it on the same baseline.
        paint.getTextBounds(label, 0, label.length(), this.suffixBounds);
        canvas.drawText(this.unitSuffix, x += this.suffixBounds.right - this.suffixBounds.left, y, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the height is stored; the bar's width comes from the drawable and the scale, not
        // from the view.
        this.viewHeight = h;
    }

    @Override
    public final void onZoom(boolean zoomedIn) {
        this.invalidate();
    }

    @Override
    public final void onDismiss() {
        this.invalidate();
    }

    @Override
    public final void onCenterClicked() {
        this.invalidate();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

}
