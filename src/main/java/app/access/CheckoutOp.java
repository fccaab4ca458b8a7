/*
 * Checks out a license through the LicenseManager singleton, in one of two modes fixed by the
 * constructor. Mode 0 checks out one given key using this op's client, which is replaced by the
 * session when one is passed. Mode 1 sets the site, loads the licenses and checks out every
 * site-type key that lists the site, has already started and is not disabled. Both modes return
 * the session they received, so the chain's client is unchanged.
 */
package app.access;

import android.util.Log;

import app.files.ServerClient;

import license.LicenseInfo;
import license.LicenseKey;

import app.errors.ServiceException;

import licensecheck.LicenseManager;

import java.util.ArrayList;

public final class CheckoutOp extends AccessTask {
	// A LicenseInfo for a key checkout (mode 0), a site name for a site license checkout (mode 1)
	public final Comparable target;
    /**
     * Any value other than 0 takes the site-license branch.
     */
    public final int mode;

	public CheckoutOp(LicenseInfo key) {
		super("Checkout key #", 3);
        mode = 0;
		// Appends the key id to the label; an id of 42 gives "Checkout key #42". Key checkouts use
		// error code 3.
		label = label + key.id;
		this.target = key;
	}
	
	/**
	 * Initializes a checkout operation for a site license matching the supplied siteName
	 */
	public CheckoutOp(String progressMsg, String siteName) {
        // Site checkouts use error code 4.
        super(progressMsg, 4);
        mode = 1;
		target = siteName;
	}

	@Override
	public final ServerClient execute(final ServerClient session) throws ServiceException {
        switch (mode) {
            case 0: {
                final LicenseInfo key = (LicenseInfo) target;

                // With no session, a client set earlier on this op is kept.
                if (session != null) {
                    this.client = session;
                }
                if (client == null) {
                    // Code 1004 is inside the range AccessTask2 treats specially, but only a
                    // LoginOp is retried there, so this fails the operation at once.
                    throw new ServiceException("No storage client for checkout operation", 1004);
                }
                LicenseManager.getInstance().checkout(this.client, key, session.clientId);
                return session;
            }
            default: {
                if (session == null) {
                    throw new ServiceException("GetLicenseSiteCompatOp failed to connect", 1004);
                }
                String siteName = (String) target;
                this.client = session;
                LicenseManager licenseManager = LicenseManager.getInstance();
                licenseManager.setSite(siteName);
                final ArrayList<LicenseInfo> localLicenses = licenseManager.getLicenses(session, 30000);
                for (LicenseInfo kk : localLicenses) {
                    // Checks if this key has the supplied site license
                    if (kk.type == 4) {
                        boolean isCompatible = false;
                        // Both sites and linkedSites are searched, and a match in either list is
                        // enough.
                        for (LicenseKey site : kk.sites) {
                            if (site.siteName.equals(siteName)) {
                                isCompatible = true;
                                break;
                            }
                        }
                        for (LicenseKey site : kk.linkedSites) {
                            if (site.siteName.equals(siteName)) {
                                isCompatible = true;
                                break;
                            }
                        }
                        // A key whose validFrom is exactly now still counts as not started.
                        boolean notStarted = kk.validFrom >= System.currentTimeMillis();
                        boolean isDisabled = kk.disabled;
                        // The loop does not stop after a match: every qualifying key is synced and
                        // checked out in turn.
                        if (isCompatible && !notStarted &&  !isDisabled) {
                            licenseManager.sync(session);
                            licenseManager.checkout(session, kk, session.clientId);
                            // Read only for the log line.
                            LicenseInfo k = licenseManager.getCheckedOutLicense(false);
                            if (k != null) {
                                Log.i("z0.j", "Checked out site license " + k.name);
                            }
                        }
                    }
                }
                return session;
            }
        }


	}
}
