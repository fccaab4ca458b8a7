// Stand-in for Material's corner size (renamed copy's neighbour layout.JobListener): a size measured
// against the bounds of a shape.
package layout;

import android.graphics.RectF;

public interface JobListener {
    float measure(RectF rect);
}
