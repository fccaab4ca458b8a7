// Stand-in for the Firebase Crashlytics time provider (renamed copy's neighbour common.SettingsContext),
// handed to app.storage.SettingsTransform; its callers use it as a type only.
package common;

public interface SettingsContext {
}
