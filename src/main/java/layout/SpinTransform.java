/*
 * Draws one corner by starting the path from factor times size and adding a single straight line.
 */
package layout;

import shape.Preconditions;

public final class SpinTransform extends Preconditions {
    @Override
    public final void buildCorner(PathBuilder path, float size, float factor) {
        path.begin(factor * size, 180.0f, 90.0f);
        // sin 90° is 1 and sin 0° is 0, so the line ends at (factor*size, 0).
        double sin = Math.sin(Math.toRadians(90.0f));
        double factorAsDouble = factor;
        double sizeAsDouble = size;
        path.lineTo((float) (sin * factorAsDouble * sizeAsDouble), (float) (Math.sin(Math.toRadians(0.0f)) * factorAsDouble * sizeAsDouble));
    }
}
