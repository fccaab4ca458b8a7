/*
 * Unchecked exception that carries only a message string.
 */
package app.drawing.layers;

public final class LayerException extends RuntimeException {
    public LayerException(String msg) {
        super(msg);
    }
}
