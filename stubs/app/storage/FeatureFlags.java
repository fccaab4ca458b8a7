// Stand-in for Firebase Crashlytics' feature flags (renamed copy's neighbour app.storage.FeatureFlags),
// read from the settings JSON by layout.AppHelper.
package app.storage;

public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
