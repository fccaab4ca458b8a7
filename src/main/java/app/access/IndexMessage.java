package app.access;

import app.errors.ServiceException;
import app.files.ServerClient;
import app.files.ServiceClient;

import license.LicenseInfo;

import licensecheck.LicenseManager;

/**
 * Checks the licence this app holds back in (the key release on leaving); with none held it does
 * nothing.
 */
public final class IndexMessage extends AccessTask {

    public IndexMessage(String progressMsg, int opCode) {
        super(progressMsg, opCode);
    }

    @Override
    public final ServerClient execute(ServerClient session) throws ServiceException {
        LicenseManager manager = LicenseManager.getInstance();
        LicenseInfo held = manager.getCheckedOutLicense(true);
        if (held != null && session != null) {
            new ServiceClient(session).checkinLicense(held);
            manager.release();
        }
        return session;
    }
}
