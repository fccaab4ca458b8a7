package errors;

import app.errors.ServiceException;

/**
 * A licence failure: the access server's licence errors (codes 440 to 445; 445 when the licence is
 * held by another session) or a licence reply the client cannot use.
 */
public class LicenseException extends ServiceException {

    public LicenseException(String message) {
        this(message, 0);
    }

    public LicenseException(String message, int code) {
        super(message, code);
    }
}
