// Stand-in for the measurement consent types (renamed copy's neighbour analytics.ConsentType2).
package analytics;

public enum ConsentType2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
