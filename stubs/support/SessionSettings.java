// Stand-in for Firebase Crashlytics' session settings (renamed copy's neighbour support.SessionSettings),
// read from the settings JSON by layout.AppHelper.
package support;

public final class SessionSettings {
    public final int maxCustomExceptionEvents;

    public SessionSettings(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
