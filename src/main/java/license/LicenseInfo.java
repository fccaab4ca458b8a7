package license;

import java.util.ArrayList;

/**
 * A licence as the access server reports it: its number, type (4 a site licence), product codes
 * (keys and extra keys), sites, validity and, once checked out, how and by whom it is held. slot -1
 * means not in use. Only the server's licence replies fill it.
 */
public final class LicenseInfo implements Comparable<LicenseInfo> {
    public int id;
    public int type;
    public String name;
    public String code;
    public String key;
    public int status;
    public int checkoutType;
    public int slot = -1;
    public boolean disabled;
    public long validFrom;
    public long expireTime;
    public long checkoutTime;
    public String userName;
    public String machineName;
    public String accessPoint;
    public int sessionId;

    public final ArrayList<LicenseKey> keys = new ArrayList<>();
    public final ArrayList<LicenseKey> extraKeys = new ArrayList<>();
    public final ArrayList<LicenseKey> sites = new ArrayList<>();
    public final ArrayList<LicenseKey> linkedSites = new ArrayList<>();

    public ArrayList<LicenseKey> getExtraKeys() {
        return extraKeys;
    }

    /** Whether one of the licence's keys or extra keys carries the product code. */
    public boolean hasProduct(String productCode) {
        for (LicenseKey k : keys) {
            if (k.key != null && k.key.equals(productCode)) {
                return true;
            }
        }
        for (LicenseKey k : extraKeys) {
            if (k.key != null && k.key.equals(productCode)) {
                return true;
            }
        }
        return false;
    }

    /** An expiry time of 0 means the licence does not expire. All callers pass false. */
    public boolean isExpired(boolean unused) {
        return expireTime != 0 && expireTime <= System.currentTimeMillis();
    }

    /** Started, not expired and not disabled. */
    public boolean isActive(boolean unused) {
        return !disabled && validFrom < System.currentTimeMillis() && !isExpired(unused);
    }

    @Override
    public int compareTo(LicenseInfo other) {
        return Integer.compare(id, other.id);
    }
}
