package license;

import errors.LicenseException;

/**
 * The access server's refusal to check a licence in because the licence is blocked (code 443).
 */
public final class LicenseBlockedException extends LicenseException {

    public LicenseBlockedException(String message, int code) {
        super(message, code);
    }
}
