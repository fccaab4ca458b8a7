/*
 * Checked exception thrown by mesh operations, carrying a message and optionally an underlying
 * cause.
 */
package com.dratalia.geometry;

public final class GeometryException extends Exception {

    public GeometryException(String message) {
        super(message);
    }

    public GeometryException(String message, Throwable cause) {
        super(message, cause);
    }
}
