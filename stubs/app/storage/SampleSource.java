// Stand-in for the Firebase Crashlytics settings' feature flag data (renamed copy's neighbour app.storage.SampleSource),
// carried by app.storage.Sample; its callers use it as a type only.
package app.storage;

public final class SampleSource {
}
