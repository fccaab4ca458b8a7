package license;

/**
 * One product code from the access server's licence channel (its id, code, name and description).
 * A licence lists the codes it grants under keys, and a site licence its sites under the same type;
 * two keys are equal when their codes are.
 */
public final class LicenseKey {
    public final int id;
    public final String key;
    public final String siteName;
    public final String text;

    public LicenseKey(int id, String key, String siteName, String text) {
        this.id = id;
        this.key = key;
        this.siteName = siteName;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LicenseKey && java.util.Objects.equals(((LicenseKey) other).key, key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
