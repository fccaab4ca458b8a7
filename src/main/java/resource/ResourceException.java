package resource;

/**
 * A plan's resources (images, styles, structure data) could not be processed.
 */
public class ResourceException extends Exception {
    public ResourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
