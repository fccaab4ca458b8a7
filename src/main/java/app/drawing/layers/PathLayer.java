/*
 * Draws a survey path's markers as coloured circles, one per marker, each shifted by a shared
 * offset vector. Each draw clears the drawables, lets children draw, builds circles through a new
 * painter and adds the painter's output. Both hit-test methods return null, so this layer never
 * reports a hit.
 */
package app.drawing.layers;

import app.transport.ContextUriPair;
import render.GraphicsContext;
import app.model.survey.Marker;
import app.model.survey.SampleMarker;
import app.model.survey.SurveyPath;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Vertex3D;
import app.kmz.MapColorPalette;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathLayer extends Layer {
    public final SurveyPath pathData;
    /**
     * Marker positions shifted by the offset at construction time; draw recomputes the positions
     * and does not read this list.
     */
    public final ArrayList pointVertices;
    /**
     * Three times the base width: 9 when shouldExpandBounds is true, 30 otherwise.
     */
    public final float strokeWidth;
    public Vertex3D offset;
    public ContextUriPair painter;

    public PathLayer(Object owner, GroupLayer groupLayer, MapColorPalette mapColorPalette, boolean shouldExpandBounds, SurveyPath surveyPath) {
        super(owner, groupLayer, mapColorPalette);
        this.offset = new Vertex3D(0.0, 0.0, 0.0);
        this.pathData = surveyPath;
        this.pointVertices = new ArrayList();
        // Every marker must be a SampleMarker, since each one is cast.
        Iterator it = surveyPath.markers.iterator();
        while (it.hasNext()) {
            Marker marker = (SampleMarker) it.next();
            Vertex3D position = new Vertex3D(marker.position);
            position.add(this.offset);
            this.pointVertices.add(position);
        }
        double width = shouldExpandBounds ? 3.0d : 10.0d;
        this.strokeWidth = (float) width * 3.0f;
    }

    @Override
    public final String getName() {
        return this.pathData.name;
    }

    @Override
    public final void refresh(Layer2 source) {
        // Only a refresh that names this layer itself resets the offset's Z and bubbles up;
        // refreshes passed up from children stop here.
        if (source != this) {
            return;
        }
        this.offset.setZ(0.0d);
        super.refresh(source);
    }

    @Override
    public final void draw(GraphicsContext gc, double distance) {
        synchronized (lock) {
            this.drawables.clear();
        }
        super.draw(gc, distance);
        // A new painter is made on every draw, so circles from earlier draws are not reused.
        this.painter = new ContextUriPair(gc);
        Iterator it = this.pathData.markers.iterator();
        while (it.hasNext()) {
            SampleMarker marker = (SampleMarker) it.next();
            Vertex3D position = new Vertex3D(marker.position);
            position.add(this.offset);
            float[] green = {0.25f, 0.5f, 0.12f, 1.0f};
            float[] cyan = {0.0f, 1.0f, 1.0f, 1.0f};
            float[] red = {1.0f, 0.0f, 0.0f, 1.0f};
            float width = this.strokeWidth;
            int type = marker.kind;
            // Kind 50 uses the green array, kind 0 the cyan array, and every other kind the red
            // array; all circles share one stroke width.
            if (type == 50) {
                this.painter.buildCircleVertices(position, width, green);
                continue;
            }
            if (type == 0) {
                this.painter.buildCircleVertices(position, width, cyan);
                continue;
            }
            this.painter.buildCircleVertices(position, width, red);
        }
        // The painter's secondary list goes into the drawables that were cleared at the start of
        // this draw.
        addDrawables((ArrayList) this.painter.secondary);
    }

    @Override
    public final HitResult hitTest(Point2D point, double tolerance) {
        return null;
    }

    @Override
    public final HitResult hitTestAll(Point2D point, double tolerance) {
        return null;
    }

    @Override
    public final int getKind() {
        return 1;
    }
}
