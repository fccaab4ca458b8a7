/*
 * Contract for every drawable layer: drawing at a depth, hit queries within a tolerance, kind,
 * name, visibility and refresh.
 */
package app.drawing.layers;

import com.dratalia.geometry.Point2D;
import render.GraphicsContext;

public interface Layer2 {
    void draw(GraphicsContext graphicsContext, double distance);

    HitResult hitTest(Point2D point, double tolerance);

    HitResult hitTestAll(Point2D point, double tolerance);

    int getKind();

    String getName();

    boolean isVisible();

    void refresh(Layer2 layer);

    void setVisible(boolean visible);
}
