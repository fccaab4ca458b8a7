// Stand-in for the measurement event and user property recorder (renamed copy's neighbour analytics.ConsentFlow).
// Analytics sends nothing: events and properties go only to the local verbose log.
package analytics;

import android.os.Bundle;

public class ConsentFlow extends ClientConfig {
    /** The measurement service it records for, where one is set. */
    public Object owner;
    /** Hears the trigger registration while one runs. */
    public UploadListener listener;

    public ConsentFlow(t0_2 service) {
        super(service);
    }

    public void applyConsent(Bundle consent, int source, long timestampMillis) {
        ((t0_2) service).j.verbose.logWithTwoArgs(source, consent, "Consent not sent");
    }

    public void logEvent(String origin, String name, Bundle params, boolean checkName, boolean checkParams, long timestampMillis) {
        logEventAt(timestampMillis, params, origin, name);
    }

    public void logEventAt(long timestampMillis, Bundle params, String origin, String name) {
        ((t0_2) service).j.verbose.logWithTwoArgs(name, params, "Event not sent");
    }

    public void setUserProperty(long timestampMillis, Object value, String origin, String name) {
        ((t0_2) service).j.verbose.logWithTwoArgs(name, value, "User property not sent");
    }
}
