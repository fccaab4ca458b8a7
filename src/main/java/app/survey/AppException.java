/*
 * Unchecked exception whose four constructors only forward an optional message and cause to
 * RuntimeException; StopWatch throws it on misuse.
 */
package app.survey;

public class AppException extends RuntimeException {

    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
