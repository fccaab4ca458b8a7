/*
 * Declares a final GeoPoint subtype that adds no fields or behaviour.
 */
package com.dratalia.geometry;

public final class DefaultGeoPoint extends GeoPoint {
}
