package adf;

/**
 * A plan file (KMZ or ADF) that can't be read: its message tells the user what is wrong with it.
 * Unchecked: the plan screen catches it around the finished load task's result.
 */
public class KmzException extends RuntimeException {
    public KmzException(String message) {
        super(message);
    }

    public KmzException(String message, Throwable cause) {
        super(message, cause);
    }
}
