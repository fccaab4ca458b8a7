// Stand-in for Material's corner treatment (renamed copy's neighbour shape.Preconditions): draws one
// corner of a shape into a path.
package shape;

import layout.PathBuilder;

public abstract class Preconditions {
    public abstract void buildCorner(PathBuilder path, float size, float factor);
}
