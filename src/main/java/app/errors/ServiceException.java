package app.errors;

/**
 * A failure reported by the access server or the app's own services, with its numeric error code
 * (e.g. 1000 read/write failure, 1001/1004 no connection, 1031 password confirmation needed).
 */
public class ServiceException extends Exception {

    public final int code;

    public ServiceException(int code) {
        this("Error code " + code, code);
    }

    public ServiceException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ServiceException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
