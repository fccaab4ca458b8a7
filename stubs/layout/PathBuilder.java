// Stand-in for Material's shape path (renamed copy's neighbour layout.PathBuilder): records a corner's
// outline into an android.graphics.Path.
package layout;

import android.graphics.Path;

public class PathBuilder {
    public final Path path = new Path();
    public float startAngle;
    public float sweepAngle;
    public float endX;
    public float endY;

    /** Starts a new outline at (0, startY); the angles are those of the shadow it casts. */
    public void begin(float startY, float startAngle, float sweepAngle) {
        path.reset();
        path.moveTo(0.0f, startY);
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        endX = 0.0f;
        endY = startY;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }
}
