package kml;

/**
 * A ground overlay: an image (iconHref) laid over the four corners of its lat/lon box
 * (lineCoordinates). It holds no children.
 */
public final class Shape extends Feature {
}
