package adf;

/**
 * A plan file (KMZ or ADF) that can't be read: its message tells the user what is wrong with it.
 */
public class KmzException extends Exception {
    public KmzException(String message) {
        super(message);
    }

    public KmzException(String message, Throwable cause) {
        super(message, cause);
    }
}
