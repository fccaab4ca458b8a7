/*
 * Immutable holder for app identity strings, a ConfigStore and token data, filled once by its
 * constructor.
 */
package app.storage;

import config.ConfigStore;

public final class SettingsHolder {
    public final String appId;
    public final String appVersion;
    public final String appName;
    public final String packageName;
    public final ConfigStore store;
    public final String token;
    public final String refreshToken;
    public final String expiryDate;

    public final int expiresIn;

    /**
     * The String parameter expiresIn is stored in expiryDate and the int j in expiresIn, so
     * callers pass them in that order.
     */
    public SettingsHolder(String appId, String appVersion, String appName, String packageName, ConfigStore store, String token, String refreshToken, String expiresIn, int j) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.appName = appName;
        this.packageName = packageName;
        this.store = store;
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiryDate = expiresIn;
        this.expiresIn = j;
    }
}
